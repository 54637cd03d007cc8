package app.ui;

public interface ByteTransformer extends ThrowingFunction2 {

     byte[] transform(byte[] source) throws EncoderException;

}
