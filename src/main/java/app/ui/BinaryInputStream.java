package app.ui;

import java.io.DataInput;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public abstract class BinaryInputStream extends InputStream implements DataInput {

    /**
     * Temporary buffer used for reading primitive types
     */
    public byte[] buffer = new byte[8];

    /**
     * Reads an unsigned 16 bit length from {@code in}, then that many bytes,
     * and decodes them into a string.
     *
     * @param in the stream to read from
     * @return the decoded string
     */
    public static final String readUtf(DataInput in) throws IOException {
        return readDecodedString(in.readUnsignedShort(), in);
    }

    private static String readDecodedString(int utfSize, DataInput input) throws IOException {
        byte[] buf = new byte[utfSize];
        input.readFully(buf, 0, utfSize);
        char[] outBuf = new char[utfSize];
        return ModifiedUtf8.decodeUtf8(buf, outBuf, 0, utfSize);
    }

    /**
     * Reads into the temporary buffer until the specified number of bytes
     * has been read or the end of the stream is reached.
     *
     * @param bufferlen the number of bytes to read.
     * @return the number of bytes read, or -1 at the end of the stream.
     */
    private int fillBuffer(int bufferlen) throws IOException {
        int bytesRead = 0;
        while (bytesRead < bufferlen) {
            int r = read(buffer, bytesRead, bufferlen - bytesRead);
            if (r == -1) {
                return r;
            }
            bytesRead += r;
        }
        return bytesRead;
    }

    /**
     * Reads {@code length} bytes from this stream and decodes them into a string.
     *
     * @param length the number of encoded bytes
     * @return the decoded string
     */
    public String readStringOfLength(int length) throws IOException {
        return readDecodedString(length, this);
    }

    /**
     * To read boolean from this stream.
     */
    @Override
    public final boolean readBoolean() throws IOException {
        int ch = this.read();
        if (ch < 0) {
            throw new EOFException();
        }
        return (ch != 0);
    }

    /**
     * To read byte from this stream.
     */
    @Override
    public final byte readByte() throws IOException {
        int ch = this.read();
        if (ch < 0) {
            throw new EOFException();
        }
        return (byte) ch;
    }

    /**
     * To read char from this stream.
     */
    @Override
    public final char readChar() throws IOException {
        if (fillBuffer(2) < 0) {
            throw new EOFException();
        }
        return (char) (((buffer[0] & 255) << 8) | (buffer[1] & 255));
    }

    /**
     * To read double from this stream.
     */
    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    /**
     * To read float from this stream.
     */
    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] buf) throws IOException {
        readFully(buf, 0, buf.length);
    }

    @Override
    public final void readFully(byte[] buf, int off, int len) throws IOException {
        if (len == 0) {
            return;
        }
        if (buf == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if ((off | len) < 0 || off > buf.length - len) {
            throw new IndexOutOfBoundsException();
        }
        while (len > 0) {
            int result = read(buf, off, len);
            if (result < 0) {
                throw new EOFException();
            }
            off += result;
            len -= result;
        }
    }

    /**
     * To read int from this stream.
     */
    @Override
    public final int readInt() throws IOException {
        if (fillBuffer(4) < 0) {
            throw new EOFException();
        }
        return ((buffer[0] & 255) << 24) | ((buffer[1] & 255) << 16)
                | ((buffer[2] & 255) << 8) | (buffer[3] & 255);
    }

    /**
     * Not supported.
     *
     * @deprecated Not supported.
     */
    @Override
    @Deprecated
    public final String readLine() throws IOException {
        throw new RuntimeException(StringDecoder.decode("") + this);
    }

    /**
     * To read long from this stream.
     */
    @Override
    public final long readLong() throws IOException {
        if (fillBuffer(8) < 0) {
            throw new EOFException();
        }
        int i1 = ((buffer[0] & 255) << 24) | ((buffer[1] & 255) << 16) | ((buffer[2] & 255) << 8)
                | (buffer[3] & 255);
        int i2 = ((buffer[4] & 255) << 24) | ((buffer[5] & 255) << 16) | ((buffer[6] & 255) << 8)
                | (buffer[7] & 255);
        return ((long) i1 & 0xFFFFFFFFL) << 32 | (long) i2 & 0xFFFFFFFFL;
    }

    /**
     * To read short from this stream.
     */
    @Override
    public final short readShort() throws IOException {
        if (fillBuffer(2) < 0) {
            throw new EOFException();
        }
        return (short) (((buffer[0] & 255) << 8) | (buffer[1] & 255));
    }

    /**
     * To read UTF from this stream.
     */
    @Override
    public final String readUTF() throws IOException {
        return readStringOfLength(this.readUnsignedShort());
    }

    /**
     * To read unsigned byte from this stream.
     */
    @Override
    public final int readUnsignedByte() throws IOException {
        int ch = this.read();
        if (ch < 0) {
            throw new EOFException();
        }
        return ch;
    }

    /**
     * To read unsigned short from this stream.
     */
    @Override
    public final int readUnsignedShort() throws IOException {
        if (fillBuffer(2) < 0) {
            throw new EOFException();
        }
        return (char) (((buffer[0] & 255) << 8) | (buffer[1] & 255));
    }

    /**
     * To skip bytes in this stream.
     */
    @Override
    public final int skipBytes(int n) throws IOException {
        long canSkip;
        int skipped = 0;
        while (skipped < n && ((canSkip = skip(n - skipped)) != 0)) {
            skipped += canSkip;
        }
        return skipped;
    }

}
