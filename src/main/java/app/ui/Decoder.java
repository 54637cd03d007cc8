package app.ui;

/** A decoder of bytes, or of any value (HexCodec). */
public interface Decoder {
    Object decode(Object source) throws SdkException;

    byte[] decode(byte[] source) throws SdkException;
}
