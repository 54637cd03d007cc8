package app.ui;

/** Hears the package registry (ConfigLoader) about removed and changed packages. */
public interface PackageListener {
    void onPackageRemoved(String packageName);

    void onPackageChanged(String packageName);
}
