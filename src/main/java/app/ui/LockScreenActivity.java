package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * The lock screen: shown over the keyguard when the screen goes off (AdHost's trigger). It holds LockScreenFragment,
 * or the app's news page in lock mode when the Listener's lock-screen roll says so.
 */
public class LockScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        if (savedInstanceState == null) {
            AdHost.Listener listener = AdHost.getInstance(this).getListener();
            Fragment fragment = null;
            if (listener != null && listener.rollLockScreenRisk(this)) {
                fragment = listener.createFragment();
            }
            if (fragment == null) {
                fragment = new LockScreenFragment();
            }
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
