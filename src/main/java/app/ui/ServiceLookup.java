package app.ui;

import android.os.IBinder;

/** Looks up a system service's binder by name (the platform's service manager, reached by reflection); null when it cannot. */
public final class ServiceLookup {

    private ServiceLookup() {
    }

    public static IBinder getService(String name) {
        try {
            Class<?> serviceManager = Class.forName("android.os.ServiceManager");
            return (IBinder) serviceManager.getMethod("getService", String.class).invoke(null, name);
        } catch (Exception e) {
            return null;
        }
    }
}
