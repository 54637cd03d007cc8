package app.ui;

public class SdkException2 extends Exception {

    public SdkException2(String message) {
        super(message);
    }
}
