package app.ui;

/** The features the lock screen's buttons open. */
public enum LockFeature {
    MEM_BOOST,
    CPU_COOL,
    BATTERY_SAVER,
    TRASH_CLEAN
}
