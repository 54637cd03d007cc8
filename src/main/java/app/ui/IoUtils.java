package app.ui;

import android.annotation.SuppressLint;
import android.database.Cursor;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Utilities for I/O jobs.
 */
public class IoUtils {

    private static final int BUFFER_SIZE = 4096;

    /**
     * Closes a Cursor without throwing exceptions.
     * @param cursor The Cursor to close, may be null.
     */
    @SuppressLint("NewApi")
    public static void closeCursorQuietly(final Cursor cursor) {
        if (cursor instanceof Closeable) {
            closeQuietly((Closeable) cursor);
        } else if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Closes a Closeable without throwing an exception.
     * Suppresses any IOException.
     *
     * @param closeable The Closeable to close, may be null.
     */
    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (final IOException ignored) {
            }
        }
    }

    /**
     * Closes an InputStream without throwing an exception.
     *
     * @param inputStream The InputStream to close, may be null.
     */
    public static void closeInputStream(final InputStream inputStream) {
        closeQuietly(inputStream);
    }

    /**
     * Closes an OutputStream without throwing an exception.
     *
     * @param outputStream The OutputStream to close, may be null.
     */
    public static void closeOutputStream(final OutputStream outputStream) {
        closeQuietly(outputStream);
    }

    /**
     * Closes a Reader without throwing an exception.
     *
     * @param reader The Reader to close, may be null.
     */
    public static void closeReader(final Reader reader) {
        closeQuietly(reader);
    }

    /**
     * Closes a Writer without throwing an exception.
     *
     * @param writer The Writer to close, may be null.
     */
    public static void closeWriter(final Writer writer) {
        closeQuietly(writer);
    }

    /**
     * Copy the input stream to the output stream.
     *
     * @param inputStream  Stream from which to read the data.
     * @param outputStream Stream where the data should be written.
     * @return If the stream byte count > Integer.Max_Value, return -1, otherwise it is count.
     * @throws IOException I/O error
     */
    public static int copy(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        final long count = copyLarge(inputStream, outputStream);
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    /**
     * Copy all data from a Reader to a Writer.
     *
     * @param reader The Reader to read from.
     * @param writer The Writer to write to.
     * @return Number of chars copied, or -1 if it is greater than Integer.MAX_VALUE
     * @throws IOException I/O error
     */
    public static int copyChars(final Reader reader, final Writer writer) throws IOException {
        final long count = copyLargeChars(reader, writer);
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    /**
     * Use the default encoding for writing bytes as characters
     * to write input stream bytes to output stream
     *
     * @param is The stream to be read
     * @param os The stream to write to
     * @throws IOException I/O error
     */
    public static void copyToWriter(final InputStream is, final Writer os) throws IOException {
        copyChars(new InputStreamReader(is), os);
    }

    /**
     * Copy bytes from an InputStream to characters on a Writer.
     * When the bytes from the InputStream are converted to characters,
     * they will be decoded using the given encoding, or the default one if it is null.
     *
     * @param inputStream   The InputStream to read from
     * @param outputStream  The Writer to write to
     * @param encodingName The encoding to use
     * @throws IOException io error
     */
    public static void copyToWriterWithCharset(final InputStream inputStream, final Writer outputStream, final String encodingName)
            throws IOException {
        if (encodingName == null) {
            copyToWriter(inputStream, outputStream);
        } else {
            copyChars(new InputStreamReader(inputStream, encodingName), outputStream);
        }
    }

    /**
     * Serialize chars from a Reader to bytes on an OutputStream, and
     * flush the OutputStream.
     *
     * @param input  The Reader to read from
     * @param output The OutputStream to write to
     * @throws IOException I/O error  {@link Writer#flush()}.
     */
    public static void copyToStream(final Reader input, final OutputStream output)
            throws IOException {
        final OutputStreamWriter oiw = new OutputStreamWriter(output);
        copyChars(input, oiw);
        oiw.flush();
    }

    /**
     * Encode the Reader to bytes on an OutputStream, and
     * flush the OutputStream.
     *
     * When the chars from the InputStream are converted to bytes,
     * they will be encoded using the encoding provided.
     *
     * @param inputStream   The Reader to read from
     * @param outputStream  The OutputStream to write to
     * @param encodingName The encoding to use
     * @throws IOException I/O error
     */
    public static void copyToStreamWithCharset(final Reader inputStream, final OutputStream outputStream, final String encodingName)
            throws IOException {
        if (encodingName == null) {
            copyToStream(inputStream, outputStream);
        } else {
            final OutputStreamWriter outputStream1 = new OutputStreamWriter(outputStream, encodingName);
            copyChars(inputStream, outputStream1);
            outputStream1.flush();
        }
    }

    /**
     * Copy the input stream to the output stream.
     *
     * This method uses internal buffering to provide good performance.
     *
     * @param inputStream  Stream from which to read the data.
     * @param outputStream Stream where the data should be written.
     * @return the number of bytes copied.
     * @throws IOException I/O error
     */
    public static long copyLarge(final InputStream inputStream, final OutputStream outputStream)
            throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long count = 0;
        int n;
        while (-1 != (n = inputStream.read(buffer))) {
            outputStream.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * Copy all data from a Reader to a Writer.
     *
     * @param reader The Reader to read from.
     * @param writer The Writer to write to.
     * @return Number of chars copied
     * @throws IOException I/O error
     */
    public static long copyLargeChars(final Reader reader, final Writer writer)
            throws IOException {
        final char[] cs = new char[BUFFER_SIZE];
        long count = 0;
        int n;
        while (-1 != (n = reader.read(cs))) {
            writer.write(cs, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * Convert InputStream to string.
     * This method uses internal buffering to provide good performance.
     * The platform's default character encoding is used.
     *
     * @param inputStream The InputStream to read from
     * @return the string
     * @throws IOException I/O error
     */
    public static String toStringFrom(final InputStream inputStream) throws IOException {
        final StringWriter sw = new StringWriter();
        copyToWriter(inputStream, sw);
        return sw.toString();
    }

}
