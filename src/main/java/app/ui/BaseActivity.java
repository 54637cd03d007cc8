package app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The AppCompat base of the plain screens (settings, app manager, lock password): kept in ActivityUtils while alive. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.track(this, getClass());
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.untrack(this);
        super.onDestroy();
    }
}
