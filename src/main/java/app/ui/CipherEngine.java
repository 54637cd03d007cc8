package app.ui;

/**
 * A streaming cipher as CryptoOutputStream drives it: data goes in through encrypt/decrypt (a length of -1 ends the
 * stream), the output it has ready is read back with readOutput.
 */
public interface CipherEngine {
    int outputSize();

    int readOutput(byte[] buffer, int offset, int length);

    void encrypt(byte[] data, int offset, int length);

    void decrypt(byte[] data, int offset, int length);
}
