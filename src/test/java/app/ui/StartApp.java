package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.app.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app on its host as a user does; not part of the test run (its name is no test's). README, "Start":
 * {@code mvn -B test -Dtest=StartApp}, or {@code -Dscreen=CleanActivity} to start it as the notification's buttons do.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String screen = System.getProperty("screen");
        if (screen != null && !screen.isEmpty()) {
            String name = screen.contains(".") ? screen : "app.ui." + screen;
            launch.putExtra(SplashActivity.EXTRA_ORIGINAL_INTENT, new Intent().setClassName(app, name));
        }
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        for (ServiceInfo declared : info.services) { // a screen binding one of the app's services gets it running
            Intent bind = new Intent().setClassName(app, declared.name);
            Service service = Robolectric.buildService(Class.forName(declared.name).asSubclass(Service.class), bind)
                    .create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = launch;
        for (int step = 1; intent != null; step++) {
            if (intent.getComponent() == null) {
                System.out.println("== " + step + ". not this app's: " + intent);
                return;
            }
            String name = intent.getComponent().getClassName();
            System.out.println("== " + step + ". " + name);
            Activity activity;
            try {
                activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                Button agree = dialog == null ? null : dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (agree != null && dialog.isShowing()
                        && agree.getText().toString().equals(app.getString(R.string.startup_dialog_agree))) {
                    printTexts(dialog.getWindow().getDecorView());
                    System.out.println("   tap: " + agree.getText());
                    agree.performClick();
                }
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            } catch (Throwable t) {
                report(t);
                return;
            }
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("   picture: " + png);
            }
            // The host hands the last started first; of screens started together the system shows that one.
            intent = shadowOf(app).getNextStartedActivity();
            for (Intent under; (under = shadowOf(app).getNextStartedActivity()) != null; ) {
                System.out.println("   under it: " + under.getComponent().getClassName());
            }
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void report(Throwable t) {
        for (Throwable cause = t; cause != null; cause = cause.getCause()) {
            System.out.println("   threw: " + cause);
            for (StackTraceElement frame : cause.getStackTrace()) {
                if (frame.getClassName().startsWith("app.") || frame.getClassName().startsWith("com.app.")) {
                    System.out.println("     at " + frame);
                }
            }
        }
    }
}
