package app.ui;

import android.widget.Toast;

import com.app.booster.app.BoostApplication;

/** A short toast from anywhere, on the application context. */
public final class ToastUtils2 {

    private ToastUtils2() {
    }

    public static void show(CharSequence text) {
        ToastUtils.makeToast(BoostApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
