package app.ui;

/** Thrown when a codec cannot decode its input (HexCodec). */
public class SdkException extends Exception {

    public SdkException(String message) {
        super(message);
    }

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
