package app.ui;

import java.io.UTFDataFormatException;

public class ModifiedUtf8 {

    private ModifiedUtf8() {
    }

    /**
     * Returns the string represented by the specified modified UTF-8 encoded
     * bytes.
     *
     * @param bytes the source of the UTF-8 encoded string.
     * @param buffer the buffer to use; must be at least {@code byteCount} long.
     * @param offset the starting position in {@code bytes} to read from.
     * @param byteCount the number of bytes of {@code bytes} to be used.
     * @throws UTFDataFormatException if the bytes are malformed; the reported
     *         position is relative to {@code offset}.
     */
    public static String decodeUtf8(byte[] bytes, char[] buffer, int offset, int byteCount)
            throws UTFDataFormatException {
        int i = 0;
        int j = 0;
        while (i < byteCount) {
            char firstByte = (char) bytes[offset + i++];
            buffer[j] = firstByte;
            if (firstByte < 0x80) {
                // One byte.
                j++;
                continue;
            }
            
            java.io.UTFDataFormatException udfe;
            if ((firstByte & 0xe0) == 0xc0) {
                // Two bytes.
                if (i >= byteCount) {
                    throw new UTFDataFormatException(StringDecoder.decode("") + i);
                }
                char byte2 = (char) bytes[offset + i++];
                if ((byte2 & 0xC0) != 0x80) {
                    udfe = new UTFDataFormatException(StringDecoder.decode("") + (i - 1));
                    throw udfe;
                }
                buffer[j] = (char) ((firstByte << 6 & 0x07c0) | (byte2 & 0x003f));
            } else if ((firstByte & 0xf0) == 0xe0) {
                // Three bytes.
                if (i + 1 >= byteCount) {
                    throw new UTFDataFormatException(StringDecoder.decode("") + (i + 1));
                }
                char byte2 = (char) bytes[offset + i++];
                char byte3 = (char) bytes[offset + i++];
                if ((byte2 & 0xC0) != 0x80 || (byte3 & 0xC0) != 0x80) {
                    udfe = new UTFDataFormatException(StringDecoder.decode("") + (i - 2));
                    throw udfe;
                }
                buffer[j] = (char) ((firstByte << 12 & 0xf000) | (byte2 << 6 & 0x0fc0) | (byte3 & 0x003f));
            } else {
                throw new UTFDataFormatException(StringDecoder.decode("") + (i - 1));
            }
            j++;
        }
        return new String(buffer, 0, j);
    }

}
