package app.ui;

/** A decoder of bytes, or of any value (HexCodec2). */
public interface Decoder {
    Object decode(Object source) throws SdkException;

    byte[] decode(byte[] source) throws SdkException;
}
