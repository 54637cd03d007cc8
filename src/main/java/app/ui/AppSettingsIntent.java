package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the system's settings page of an app, where the user grants what was denied for good. */
public final class AppSettingsIntent {

    private AppSettingsIntent() {
    }

    public static Intent create(String packageName) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
    }
}
