package app.ui;

import android.content.Context;
import android.provider.Settings;

/** Apps that are never closed: this app, the home app and the keyboard in use. */
public class ExcludedAppsManager {

    private static ExcludedAppsManager instance;
    private final Context context;

    private ExcludedAppsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ExcludedAppsManager getInstance(Context context) {
        if (instance == null) {
            instance = new ExcludedAppsManager(context);
        }
        return instance;
    }

    public boolean isExcluded(String packageName) {
        if (packageName.equals(context.getPackageName()) || packageName.equals(MemoryUtils.getDefaultLauncher(context))) {
            return true;
        }
        String inputMethod = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return inputMethod != null && inputMethod.startsWith(packageName + "/");
    }
}
