/*
 * Packs and unpacks byte blocks in a framed layout: a header whose fields are separated by the
 * MAGIC value, then length-prefixed blocks, then a footer. For writing, initialize loads a private
 * and a public key, makes a fresh symmetric key and wraps it with the private key; writeHeader,
 * writeBytesBlock and writeFooter mirror parseHeader, readBlock and verifyFooter. For reading,
 * loadPublicKey must run first. unpack then checks a header digest keyed with the public key and
 * the caller's id, unwraps the symmetric key with the public key, and decrypts and optionally
 * inflates each block before checking the footer. Ciphers, key bytes and two growable scratch
 * buffers are instance state shared by these calls.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * CryptoPacker — упаковка блоков данных: симметричный ключ оборачивается RSA-ключом,
 * блоки при необходимости сжимаются и шифруются, данные обрамляются заголовком и
 * завершающей меткой с magic-разделителями.
 */
public class CryptoPacker {

    // Magic-число, разделяющее поля формата запакованных данных
    private static final int MAGIC = 1635010898;
    /**
     * Added to the byte count when the footer's size field is written and again when it is
     * checked, so the two sides must use the same value.
     */
    private static final int IV_LENGTH = 16;
    private PrivateKey privateKey;
    private PublicKey publicKey;
    private SecretKey key;

    private KeyGenerator keyGenerator;
    /**
     * Encrypts with the private key; generateSymmetricKey uses it to wrap the encoded symmetric
     * key into secret.
     */
    private Cipher envelope;
    /**
     * Decrypts with the public key. It is set only by loadPublicKey, and unpack needs it to unwrap
     * the key stored in the header.
     */
    private Cipher pub;
    /**
     * Encrypting cipher for the current symmetric key. It is replaced on each generateSymmetricKey
     * call and used by encryptBlock.
     */
    private Cipher aes;
    /**
     * Encoded public key that prefixes every keyed digest. It is set by both initialize and
     * loadPublicKey.
     */
    private byte[] pubBytes;
    /**
     * Wrapped symmetric key, written into the header by writeHeader.
     */
    private byte[] secret;
    /**
     * Scratch outputs for deflate and inflate. They are replaced by larger arrays when full and
     * kept at that size for later calls.
     */
    private byte[] buffer = new byte[BUFFER], buffer2 = new byte[BUFFER];

    public static final String DIGEST_ALGORITHM = StringDecoder.a("");
    private static final String HEADER_TAG = StringDecoder.a("");
    private static final String FOOTER_TAG = StringDecoder.a("");

    private static final int FORMAT_VERSION = 2;
    static private final int BUFFER = 1024 * 8;

    /**
     * Fields read back by parseHeader. wrappedIv holds the bytes writeHeader took from secret. enc
     * selects inflation in decryptBlock, and compressed is used by unpack as the number of blocks.
     */
    public class Header {
        public String tag;
        public byte[] digest;
        public byte[] wrappedIv;
        public boolean enc;
        public int compressed;
    }

    /**
     * Swallows any Throwable so that a close failure in a finally block does not replace the
     * exception already in flight.
     */
    private void closeQuietly(Closeable c) {
        try {
            if (c != null) c.close();
        } catch (Throwable t) {
            // ошибки закрытия игнорируются
        }
    }

    /**
     * Must start at stream position zero because the trailing length field is checked against the
     * absolute byte count. Fields are read in the exact order writeHeader writes them, with a
     * magic check after each one.
     */
    public Header parseHeader(CountingInputStream counter, byte[] headerKeyedSHA) throws IOException {
        if (counter.getCount() != 0) {
            throw new IOException(StringDecoder.a(""));
        }

        // Header is an inner class, so it needs this enclosing instance.
        Header result = this.new Header();
        result.tag = CryptoPacker.HEADER_TAG;

        // Чтение заголовка и проверка формата
        String type = IOUtil.readString(counter, result.tag.length());
        readMagic(counter);
        if (!type.equals(result.tag)) {
            throw new IOException(StringDecoder.a("") + type);
        }
        result.digest = IOUtil.readBytesWithLength(counter);
        readMagic(counter);

        // Проверка ключа
        if (!Arrays.equals(headerKeyedSHA, result.digest)) {
            throw new IOException(StringDecoder.a("") +
                    HexUtil.bytesToHex(headerKeyedSHA) + StringDecoder.a("") +
                    HexUtil.bytesToHex(result.digest));
        }
        // This is the wrapped symmetric key, unwrapped later with the public key in unpack.
        result.wrappedIv = IOUtil.readBytesWithLength(counter);
        readMagic(counter);
        result.enc = IOUtil.readBoolean(counter);
        readMagic(counter);
        result.compressed = IOUtil.readInt(counter);
        readMagic(counter);
        final int lengthOfHeader = IOUtil.readInt(counter);
        // For example, if writeHeader had written 60 bytes before the length, it stored 64; after
        // reading that int here the count is also 64.
        if (counter.getCount() != lengthOfHeader) {
            throw new IOException(StringDecoder.a("") + lengthOfHeader + StringDecoder.a("") + counter.getCount());
        }

        return result;
    }

    /**
     * Decodes Base64 into PKCS#8 bytes, and a null decode result is treated as failure. Every
     * error becomes an unchecked RuntimeException.
     */
    public PrivateKey loadPrivateKey(KeyFactory pair, String privateKey) {
        if (!pair.getAlgorithm().equals(StringDecoder.a(""))) {
            throw new RuntimeException(StringDecoder.a("") + pair.getAlgorithm());
        }

        byte[] enc = Base64Util.base64Decode(privateKey, 0);
        if (enc == null) {
            throw new RuntimeException(StringDecoder.a(""));
        }

        try {
            return pair.generatePrivate(new PKCS8EncodedKeySpec(enc));
        } catch (Exception ex) {
            throw new RuntimeException(StringDecoder.a(""), ex);
        }
    }

    /**
     * Any checked exception from lookup or init is rethrown unchecked, so callers see no JCE
     * exceptions.
     */
    public Cipher createCipher(int mode, Key key) {
        try {
            final Cipher cipher = Cipher.getInstance(StringDecoder.a(""));
            cipher.init(mode, key);
            return cipher;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The IV comes from KeyUtil.deriveIv applied to the key bytes, so each side rebuilds the same
     * IV from the key alone and the IV is never stored in the stream.
     */
    public Cipher createAesCipher(int mode, byte[] secret) {
        try {
            final Cipher cipher = Cipher.getInstance(StringDecoder.a(""));
            cipher.init(mode, new SecretKeySpec(secret, StringDecoder.a("")), new IvParameterSpec(KeyUtil.deriveIv(secret)));
            return cipher;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void generateSymmetricKey() throws Exception {
        key = keyGenerator.generateKey();
        byte[] data = key.getEncoded();

        aes = createAesCipher(Cipher.ENCRYPT_MODE, data);

        // Wraps the same encoded key that seeded aes, so a reader who unwraps it with the public
        // key gets a matching cipher.
        secret = envelope.doFinal(key.getEncoded());
    }

    /**
     * Writes fields in the order parseHeader reads them. The counter must still be at zero.
     */
    public void writeHeader(CountingOutputStream counter, byte[] keyedSHA, boolean encrypted, int compressed) throws IOException {
        if (counter.getCount() != 0) {
            throw new RuntimeException(StringDecoder.a(""));
        }

        // Write our header.
        IOUtil.writeChars(counter, CryptoPacker.HEADER_TAG);
        IOUtil.writeInt(counter, MAGIC);
        IOUtil.writeBytesWithLength(counter, keyedSHA);
        IOUtil.writeInt(counter, MAGIC);
        IOUtil.writeBytesWithLength(counter, secret);
        IOUtil.writeInt(counter, MAGIC);
        IOUtil.writeBoolean(counter, encrypted);
        IOUtil.writeInt(counter, MAGIC);
        IOUtil.writeInt(counter, compressed);
        IOUtil.writeInt(counter, MAGIC);
        // Counts the length field itself, which is why parseHeader compares against the count
        // after reading it.
        IOUtil.writeInt(counter, (int) counter.getCount() + 4); // length of header + the 4 bytes for the length field.
    }

    /**
     * Reads magic, offset and size fields, then the closing tag. Both sides cast to int, so only
     * the low 32 bits of start are compared.
     */
    public void verifyFooter(InputStream dataIn, long start, long size) throws IOException {
        readMagic(dataIn);
        int len = IOUtil.readInt(dataIn);
        if ((int) start != len) {
            throw new RuntimeException(StringDecoder.a("") + Long.toHexString(start) + StringDecoder.a("") + Long.toHexString(len));
        }
        len = IOUtil.readInt(dataIn);
        // writeFooter stored size plus IV_LENGTH, so the same sum is expected here. For example, a
        // count of 1000 is stored as 1016.
        if (size + IV_LENGTH != len) {
            throw new RuntimeException(StringDecoder.a("") + size + StringDecoder.a("") + len);
        }
        String mark = IOUtil.readString(dataIn, CryptoPacker.FOOTER_TAG.length());
        if (!mark.equals(CryptoPacker.FOOTER_TAG)) {
            throw new RuntimeException(StringDecoder.a(""));
        }
    }

    public void writeFooter(OutputStream dataOut, long start, long size) throws IOException {
        IOUtil.writeInt(dataOut, MAGIC);
        IOUtil.writeInt(dataOut, (int) start);
        IOUtil.writeInt(dataOut, (int) size + IV_LENGTH);
        IOUtil.writeChars(dataOut, CryptoPacker.FOOTER_TAG);
    }

    /**
     * Frames one block as magic then length-prefixed bytes, the form readBlock expects.
     */
    public void writeBytesBlock(OutputStream sault, byte[] bytes) throws IOException {
        IOUtil.writeInt(sault, CryptoPacker.MAGIC);
        IOUtil.writeBytesWithLength(sault, bytes);
    }

    /**
     * Prepares only the reading side: pub and pubBytes. It sets no private key or symmetric
     * cipher.
     */
    public void loadPublicKey(String enc) throws NoSuchAlgorithmException {
        if (enc == null) {
            throw new RuntimeException(StringDecoder.a(""));
        }
        KeyFactory pair = KeyFactory.getInstance(StringDecoder.a(""));
        publicKey = parsePublicKey(pair, enc);
        pubBytes = publicKey.getEncoded();
        pub = createCipher(Cipher.DECRYPT_MODE, publicKey);
    }

    /**
     * Both key strings are required. The private key becomes the envelope cipher, and the public
     * key only supplies pubBytes for digests.
     */
    public void initialize(String enc, String input) throws Exception {
        if (enc == null) {
            throw new RuntimeException(StringDecoder.a(""));
        }

        if (input == null) {
            throw new RuntimeException(StringDecoder.a(""));
        }

        KeyFactory pair = KeyFactory.getInstance(StringDecoder.a(""));

        privateKey = loadPrivateKey(pair, enc);
        envelope = createCipher(Cipher.ENCRYPT_MODE, privateKey);

        publicKey = parsePublicKey(pair, input);
        pubBytes = publicKey.getEncoded();

        // Длина ключа ограничена диапазоном 128..256
        int size = Cipher.getMaxAllowedKeyLength(StringDecoder.a(""));
        // Clamps the allowed length to 128..256. An unlimited policy (Integer.MAX_VALUE) gives
        // 256, a limit of 192 stays 192, and a limit of 64 becomes 128.
        size = Math.max(Math.min(256, size), 128);

        keyGenerator = KeyGenerator.getInstance(StringDecoder.a(""));
        keyGenerator.init(size);

        // Must come last because it needs both keyGenerator and envelope.
        generateSymmetricKey();
    }

    public byte[] readBlock(InputStream cropped) throws IOException {
        readMagic(cropped);
        return IOUtil.readBytesWithLength(cropped);
    }

    /**
     * Hashes the encoded public key followed by data. Matching digests therefore need both the
     * same key and the same data, such as the decimal text of a file id.
     */
    public byte[] computeKeyedDigest(MessageDigest sha, byte[] data) {
        if (!sha.getAlgorithm().equals(DIGEST_ALGORITHM)) {
            throw new RuntimeException(StringDecoder.a("") + sha.getAlgorithm());
        }

        // Clears any earlier state so that a reused MessageDigest starts fresh.
        sha.reset();
        sha.update(pubBytes, 0, pubBytes.length);
        sha.update(data, 0, data.length);
        return sha.digest();
    }

    /**
     * Decrypts the whole block first, then raw-inflates it when asked. The no-wrap Inflater
     * matches the no-wrap Deflater in encryptBlock.
     */
    public byte[] decryptBlock(Cipher aes, byte[] block, boolean compressed) throws IllegalBlockSizeException, BadPaddingException, DataFormatException {
        byte[] tempBytes;
        if (compressed) {
            tempBytes = aes.doFinal(block);
            Inflater decompresser = new Inflater(true);
            decompresser.setInput(tempBytes);
            int resultLength = 0;
            byte[] decompressed = buffer2;
            do {
                resultLength += decompresser.inflate(decompressed, resultLength, decompressed.length - resultLength);
                // A full buffer grows by BUFFER. For example, 8192 inflated bytes fill the first
                // buffer, so a 16384-byte copy replaces it before the loop continues.
                if (resultLength >= decompressed.length) {
                    tempBytes = new byte[decompressed.length + BUFFER];
                    System.arraycopy(decompressed, 0, tempBytes, 0, resultLength);
                    decompressed = tempBytes;
                    buffer2 = decompressed;
                }
            } while (!decompresser.finished());
            decompresser.end();
            // Copies out only the inflated length, so the caller never sees the scratch buffer's
            // spare tail.
            block = new byte[resultLength];
            System.arraycopy(decompressed, 0, block, 0, resultLength);
        } else {
            block = aes.doFinal(block);
        }
        return block;
    }

    /**
     * Deflates into the shared buffer, growing it by BUFFER whenever it fills, then encrypts only
     * the first resultLength bytes.
     */
    public byte[] encryptBlock(byte[] block, boolean compressed) throws IllegalBlockSizeException, BadPaddingException {
        byte[] tempBytes;
        if (compressed) {
            Deflater compresser = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
            compresser.setInput(block, 0, block.length);
            compresser.finish();
            int resultLength = 0;
            do {
                resultLength += compresser.deflate(buffer, resultLength, buffer.length - resultLength);
                if (resultLength >= buffer.length) {
                    tempBytes = new byte[buffer.length + BUFFER];
                    System.arraycopy(buffer, 0, tempBytes, 0, resultLength);
                    buffer = tempBytes;
                }
            } while (!compresser.finished());
            compresser.end();

            tempBytes = aes.doFinal(buffer, 0, resultLength);
        } else {
            tempBytes = aes.doFinal(block);
        }
        return tempBytes;
    }

    public byte[][] unpack(byte[] payload, int offset, int size, long fid) throws Exception {
        InputStream dataIn = null;
        CountingInputStream variable = null;

        try {
            // Читаем данные
            dataIn = new ByteArrayInputStream(payload, offset, size);
            variable = new CountingInputStream(dataIn);
            final MessageDigest sha = MessageDigest.getInstance(DIGEST_ALGORITHM);

            // разбор и проверка заголовка
            Header header = parseHeader(variable, computeKeyedDigest(sha, String.valueOf(fid).getBytes()));

            // снимаем RSA-обёртку с симметричного ключа
            byte[] tempBytes = pub.doFinal(header.wrappedIv);
            // Uses the unwrapped key bytes, from which createAesCipher also derives the IV.
            final Cipher aes = createAesCipher(Cipher.DECRYPT_MODE, tempBytes);

            // The header's int field gives how many blocks follow, so zero yields an empty array
            // and goes straight to the footer.
            final byte[][] blocks = new byte[header.compressed][];

            for (int i = 0; i < header.compressed; i++) {
                blocks[i] = decryptBlock(aes, readBlock(variable), header.enc);
            }

            // Both arguments are evaluated before any footer byte is read, so the count is the
            // position where the footer begins.
            verifyFooter(variable, variable.getLimit(), variable.getCount());

            return blocks;

        } finally {
            // Closes the counting wrapper before the underlying stream, and failures here are
            // ignored.
            closeQuietly(variable);
            closeQuietly(dataIn);
        }
    }

    /**
     * Returns the value only for convenience. Any mismatch throws, with the value read shown in
     * hex.
     */
    public int readMagic(InputStream countingStream) throws IOException {
        int magic = IOUtil.readInt(countingStream);
        if (magic != MAGIC) {
            throw new IOException(StringDecoder.a("") + Integer.toHexString(magic));
        }
        return magic;
    }

    /**
     * Decodes Base64 into X.509 bytes, and a null decode result is treated as failure. The factory
     * must report the expected algorithm name.
     */
    public PublicKey parsePublicKey(KeyFactory pair, String publicKey) {
        if (!pair.getAlgorithm().equals(StringDecoder.a(""))) {
            throw new RuntimeException(StringDecoder.a("") + pair.getAlgorithm());
        }

        byte[] enc = Base64Util.base64Decode(publicKey, 0);
        if (enc == null) {
            throw new RuntimeException(StringDecoder.a(""));
        }

        try {
            return pair.generatePublic(new X509EncodedKeySpec(enc));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
