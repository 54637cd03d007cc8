package app.ui;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.app.booster.app.BoostApplication;

/** Whether one of the app's components is enabled (its manifest default unless the app turned it off). */
public final class ComponentRegistry {

    private static final ComponentRegistry instance = new ComponentRegistry();

    public static ComponentRegistry getInstance() {
        return instance;
    }

    public boolean isComponentEnabled(ComponentName component) {
        int state = BoostApplication.getInstance().getPackageManager().getComponentEnabledSetting(component);
        return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER;
    }
}
