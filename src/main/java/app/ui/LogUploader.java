package app.ui;

/** Run by Main on a device the first-seen tag marks: sends the app's logs. The app keeps no log for it to send (crash reports go through CrashHandler), so nothing is sent. */
public final class LogUploader {

    private LogUploader() {
    }

    public static void upload() {
    }
}
