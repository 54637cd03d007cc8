package app.ui;

import java.io.UnsupportedEncodingException;

/**
 * This class implements Hex decoding/encoding.
 *
 */
public class HexCodec implements Decoder, ByteTransformer {

    /**
     * Used to building output as Hex
     */
    private static final char[] LOWER_HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    private static final char[] UPPER_HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    public static final String DEFAULT_CHARSET = StringDecoder.a("");

    /**
     * Charset name
     */
    private final String charset;

    /**
     * Creates a new codec with the default charset name.
     */
    public HexCodec() {
        this.charset = StringDecoder.a("");
    }

    /**
     * Creates a new codec with the given charset name.
     *
     * @param charset the charset.
     */
    public HexCodec(final String charset) {
        this.charset = charset;
    }

    /**
     * Converts a hexadecimal digit to an int.
     *
     * @param ch    a character to convert to a hexadecimal digit
     * @param index the index of the character in the source
     * @return an int
     * @throws SdkException Thrown if ch is an illegal hex character
     */
    public static int digitValue(final char ch, final int index) throws SdkException {
        final int digit = Character.digit(ch, 16);
        if (digit == -1) {
            throw new SdkException(StringDecoder.a("") + ch + StringDecoder.a("") + index);
        }
        return digit;
    }

    /**
     * Converts an array of characters representing hexadecimal values into an
     * array of bytes of those same values. The returned array will be half the
     * length of the passed array, as it takes two characters to represent any
     * given byte. An exception is thrown if the passed char array has an odd
     * number of elements.
     *
     * @param data An array of characters containing hexadecimal digits
     * @return A byte array containing binary data decoded from the supplied
     *         char array.
     * @throws SdkException Thrown if an odd number or illegal of characters
     *                      is supplied
     */
    public static byte[] decodeHex(final char[] data) throws SdkException {
        final int len = data.length;
        if ((len & 1) != 0) {
            throw new SdkException(StringDecoder.a(""));
        }

        final byte[] out = new byte[len >> 1];

        // two characters form the hex value.
        for (int i = 0, j = 0; j < len; i++) {
            int f = digitValue(data[j], j) << 4;
            j++;
            f = f | digitValue(data[j], j);
            j++;
            out[i] = (byte) (f & 0xFF);
        }

        return out;
    }

    /**
     * Converts an array of bytes into an array of characters representing the hexadecimal values of each byte in order. The returned array will be double
     * the length of the passed array, as it takes two characters to represent any given byte.
     * <p>
     * Java byte has a range of -128 to 127.
     * </p>
     *
     * @param data       a byte[] to convert to hex characters
     * @param toLowerCase {@code true} converts to lowercase, {@code false} to uppercase
     * @return A char[] containing hexadecimal characters in the selected case
     */
    public static char[] encodeHex(final byte[] data, final boolean toLowerCase) {
        return encodeHexWith(data, toLowerCase ? LOWER_HEX_DIGITS : UPPER_HEX_DIGITS);
    }

    /**
     * Converts an array of bytes into an array of characters representing the hexadecimal values of each byte in order.
     * The returned array will be double the length of the passed array, as it takes two characters to represent any
     * given byte.
     *
     * <p>
     * Java byte has a range of -128 to 127.
     * </p>
     *
     * @param data     a byte[] to convert to hex characters
     * @param toDigits the output alphabet, must contain at least 16 chars.
     * @return A char[] containing the appropriate characters from the alphabet For best results, this should be either
     * upper- or lower-case hex.
     */
    public static char[] encodeHexWith(final byte[] data, final char[] toDigits) {
        final int dataLen = data.length;
        final char[] out = new char[dataLen << 1];
        // two characters form the hex value.
        for (int i = 0, j = 0; i < dataLen; i++) {
            out[j++] = toDigits[(0xF0 & data[i]) >>> 4];
            out[j++] = toDigits[0x0F & data[i]];
        }
        return out;
    }

    /**
     * Converts an array of bytes into an array of characters representing the hexadecimal values of each byte in order.
     * The returned array will be double the length of the passed array, as it takes two characters to represent any
     * given byte.
     * <p>
     * Java byte has a range of -128 to 127.
     * </p>
     *
     * @param data a byte[] to convert to Hex characters
     * @return A char[] containing lower-case hexadecimal characters.
     */
    public static char[] encodeLowerHex(final byte[] data) {
        return encodeHex(data, true);
    }

    /**
     * Converts an array of bytes into a String representing the hexadecimal values of each byte in order. The returned
     * String will be double the length of the passed array, as it takes two characters to represent any given byte.
     *
     * <p>
     * Java byte has a range of -128 to 127.
     * </p>
     *
     * @param data a byte[] to convert to Hex characters
     * @return A String containing hexadecimal lower case characters.
     */
    public static String encodeHexString(final byte[] data) {
        return new String(encodeLowerHex(data));
    }

    /**
     * Converts a String or an array of characters representing hexadecimal digits into an
     * array of bytes of those same values. The returned array will be half the
     * length of the passed array, as it takes two characters to represent any
     * given byte. An exception is thrown if the passed char array has an odd
     * number of elements.
     *
     * @param pObject A String or character array containing hexadecimal digits
     * @return A byte array containing binary data decoded from
     *         the supplied characters.
     * @throws SdkException Thrown if an odd number of characters is supplied
     *                      to this function
     * @see #decodeHex(char[])
     */
    @Override
    public Object decode(final Object pObject) throws SdkException {
        try {
            if (pObject instanceof String) {
                return decodeHex(((String) pObject).toCharArray());
            } else {
                return decodeHex((char[]) pObject);
            }
        } catch (final ClassCastException e) {
            throw new SdkException(e.getMessage(), e);
        }
    }

    /**
     * Converts an array of character bytes representing hexadecimal digits into an
     * array of bytes of those same values. The returned array will be half the
     * length of the passed array, as it takes two characters to represent any
     * given byte. An exception is thrown if the passed char array has an odd
     * number of elements.
     *
     * @param pObject A byte array of characters containing hexadecimal digits
     * @return A byte array containing binary data decoded from
     *         the supplied byte array (representing characters).
     * @throws SdkException Thrown if an odd number of characters is supplied
     *                      to this function
     * @see #decodeHex(char[])
     */
    @Override
    public byte[] decode(final byte[] pObject) throws SdkException {
        try {
            return decodeHex(new String(pObject, getCharset()).toCharArray());
        } catch (final UnsupportedEncodingException e) {
            throw new SdkException(e.getMessage(), e);
        }
    }

    /**
     * Converts a String or an array of bytes into an array of characters of the lower-case
     * hexadecimal representation of those bytes.
     *
     * @param pObject a String or array of bytes to convert
     * @return char[] hexadecimal representation of the bytes
     * @throws EncoderException A wrapping {@link EncoderException} if an exception is encountered
     */
    @Override
    public Object apply(final Object pObject) throws EncoderException {
        try {
            return encodeLowerHex(pObject instanceof String ? ((String) pObject).getBytes(getCharset()) : (byte[]) pObject);
        } catch (final ClassCastException e) {
            throw new EncoderException(e.getMessage(), e);
        } catch (final UnsupportedEncodingException e) {
            throw new EncoderException(e.getMessage(), e);
        }
    }

    public String getCharset() {
        return this.charset;
    }

    @Override
    public byte[] transform(final byte[] source) {
        return CharsetCodec.encode(encodeHexString(source), getCharset());
    }

    @Override
    public String toString() {
        return super.toString() + StringDecoder.a("") + this.charset + StringDecoder.a("");
    }
}
