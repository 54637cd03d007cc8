package app.ui;

/** An encoder of any value (the base of ByteTransformer). */
public interface ThrowingFunction2 {
    Object apply(Object source) throws EncoderException;
}
