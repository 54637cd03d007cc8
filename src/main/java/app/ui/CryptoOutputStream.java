package app.ui;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class CryptoOutputStream extends FilterOutputStream {

    private final CipherEngine cipher;

    private final boolean encrypt;

    private final byte[] singleByte = new byte[1];

    public CryptoOutputStream(OutputStream out, CipherEngine cipher, boolean encrypt) {
        super(out);
        this.cipher = cipher;
        this.encrypt = encrypt;
    }

    // Writes whatever output the cipher has ready to the underlying stream
    private void drain(boolean flush) throws IOException {
        int available = cipher.outputSize();
        if (available > 0) {
            byte[] buf = new byte[available];
            int produced = cipher.readOutput(buf, 0, available);
            if (produced > 0) {
                out.write(buf, 0, produced);
            }
        }
        if (flush) {
            out.flush();
        }
    }

    @Override
    public void close() throws IOException {
        if (encrypt) {
            cipher.encrypt(singleByte, 0, -1);
        } else {
            cipher.decrypt(singleByte, 0, -1);
        }
        flush();
        out.close();
    }

    @Override
    public void flush() throws IOException {
        drain(true);
    }

    @Override
    public void write(int b) throws IOException {
        singleByte[0] = (byte) b;
        write(singleByte, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        Objects.requireNonNull(b);
        if (off < 0 || len < 0) {
            throw new IndexOutOfBoundsException();
        } else if (off > b.length || (off + len) > b.length) {
            throw new IndexOutOfBoundsException();
        }
        if (len > 0) {
            if (encrypt) {
                cipher.encrypt(b, off, len);
            } else {
                cipher.decrypt(b, off, len);
            }
            drain(false);
        }
    }
}
