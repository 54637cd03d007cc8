package app.ui;

import com.app.booster.app.BoostApplication;

/** Starts junk scans; the screens keep the service it returns to read the result, clean or cancel. */
public class CleanerProvider {

    private static CleanerProvider instance;

    public static synchronized CleanerProvider getInstance() {
        if (instance == null) {
            instance = new CleanerProvider();
        }
        return instance;
    }

    /**
     * Starts a scan on a worker thread and returns its service at once.
     *
     * @param largeFiles also look for large files
     * @param skipMemory leave the running apps out
     */
    public CleanerService startScan(JunkScanCallback callback, boolean largeFiles, boolean skipMemory) {
        CleanerService service = new CleanerService(BoostApplication.getInstance(), callback, largeFiles, skipMemory);
        service.start();
        return service;
    }
}
