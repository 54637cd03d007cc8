package app.ui;

/** Thrown when a codec cannot encode its input (HexCodec). */
public class EncoderException extends Exception {

    public EncoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
