package app.ui;

/** The result an {@link ImageScanner} hands its listener. */
public class ImageScanResult {
}
