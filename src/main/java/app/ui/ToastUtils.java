package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

public class ToastUtils {
    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return makeToastView(context, text, duration);
    }

    private static Toast makeToastView(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        TextView textView = view.findViewById(com.xyz.dom.R.id.text);
        textView.setText(text);
        toast.setView(view);
        if (Build.VERSION.SDK_INT <= 25) {
            hookToastHandler(toast);
        }
        return toast;
    }

    public static Toast makeToastFromResource(Context context, int resId, int duration) {
        return makeToastOnMainThread(context, context.getText(resId), duration);
    }

    // Off the main thread the toast is built on the main thread and this call waits for it.
    public static Toast makeToastOnMainThread(final Context context, final CharSequence text, final int duration) {
        Context ctx = context;
        if (Looper.myLooper() != Looper.getMainLooper()){
            final CountDownLatch latch = new CountDownLatch(1);
            final Toast[] toasts = new Toast[1];
            BackgroundExecutor.postMain(new Runnable() {
                @Override
                public void run() {
                    toasts[0] = makeToast(BoostApplication.getInstance(), text, duration);
                    latch.countDown();
                }
            });
            try {
                latch.await();
            } catch (InterruptedException e) {
                
            }
            return toasts[0];
        }
        return makeToastView(ctx, text, duration);
    }

    public static Toast makeTopToast(Context context, CharSequence text, int duration, int yOffset) {
        Toast result = makeToastOnMainThread(context, text, duration);
        result.setGravity(Gravity.TOP, 0, yOffset);
        return result;
    }

    public static Toast makeCenterToast(Context context, CharSequence text, int duration) {
        Toast result = makeToastOnMainThread(context, text, duration);
        result.setGravity(Gravity.CENTER, 0, 0);
        return result;
    }

    // Replaces the toast's internal handler with one that swallows exceptions thrown while it is shown.
    private static void hookToastHandler(Toast toast) {
        try {
            Field tnField = Toast.class.getDeclaredField(StringDecoder.decode(""));
            tnField.setAccessible(true);
            Field handlerField = tnField.getType().getDeclaredField(StringDecoder.decode(""));
            handlerField.setAccessible(true);
            Object obj = tnField.get(toast);
            handlerField.set(obj, new SafeToastHandler((Handler) handlerField.get(obj)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class SafeToastHandler extends Handler {
        private Handler delegate;

        public SafeToastHandler(Handler base) {
            this.delegate = base;
        }

        @Override 
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override 
        public void handleMessage(Message msg) {
            this.delegate.handleMessage(msg);
        }
    }
}
