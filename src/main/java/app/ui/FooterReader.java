package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FooterReader {
	public static byte[] buffer = new byte[8];

	public static boolean readBoolean(InputStream stream) throws IOException {
		return readInt(stream) == 1;
	}

	public static int readInt(InputStream stream) throws IOException {
		byte[] bytes = acquireBuffer();
		int value = 0;
		if (stream.read(bytes, 0, 4) == 4) {
			for (int i = 0; i < 4; i++) {
				value <<= 8;
				value |= (bytes[i] & 0xff);
			}
		}
		releaseBuffer(bytes);
		return value;
	}

	public static int readUnsignedByte(InputStream stream) throws IOException {
		return stream.read() & 0xff;
	}

	public static long readLong(InputStream stream) throws IOException {
		byte[] bytes = acquireBuffer();
		long value = 0;
		if (stream.read(bytes, 0, 8) == 8) {
			for (int i = 0; i < 8; i++) {
				value <<= 8;
				value |= (bytes[i] & 0xff);
			}
		}
		releaseBuffer(bytes);
		return value;
	}

	public static String readString(InputStream stream, int n) throws IOException {
		StringBuilder sb = new StringBuilder(n);
		for (int i = 0; i < n; i++) {
			sb.append((char) (stream.read() & 0xff));
		}
		return sb.toString();
	}

	public static void writeInt(OutputStream stream, int value) throws IOException {
		byte[] bytes = acquireBuffer();

		bytes[0] = (byte) ((value >>> 24) & 0xff);
		bytes[1] = (byte) ((value >>> 16) & 0xff);
		bytes[2] = (byte) ((value >>> 8) & 0xff);
		bytes[3] = (byte) ((value >>> 0) & 0xff);

		stream.write(bytes, 0, 4);

		releaseBuffer(bytes);
	}

	public static void writeUnsignedByte(OutputStream stream, int i) throws IOException {
		stream.write(i & 0xff);
	}

	public static void writeLong(OutputStream stream, long value) throws IOException {
		byte[] bytes = acquireBuffer();

		bytes[0] = (byte) ((value >>> 56) & 0xff);
		bytes[1] = (byte) ((value >>> 48) & 0xff);
		bytes[2] = (byte) ((value >>> 40) & 0xff);
		bytes[3] = (byte) ((value >>> 32) & 0xff);
		bytes[4] = (byte) ((value >>> 24) & 0xff);
		bytes[5] = (byte) ((value >>> 16) & 0xff);
		bytes[6] = (byte) ((value >>> 8) & 0xff);
		bytes[7] = (byte) ((value >>> 0) & 0xff);

		stream.write(bytes, 0, 8);
		releaseBuffer(bytes);
	}

	public static void writeLine(OutputStream stream, CharSequence charSequence) throws IOException {
		int count = charSequence.length();
		for (int i = 0; i < count; i++) {
			stream.write(charSequence.charAt(i));
		}

		stream.write('\n');
	}

	public static void writeChars(OutputStream stream, CharSequence charSequence) throws IOException {
		int count = charSequence.length();
		for (int i = 0; i < count; i++) {
			stream.write(charSequence.charAt(i));
		}
	}

	public static void writeBoolean(OutputStream stream, boolean value) throws IOException {
		writeInt(stream, value ? 0x01 : 0x00);
	}

	public static void writeBytesWithLength(OutputStream stream, byte[] value) throws IOException {
		writeInt(stream, value.length);
		stream.write(value);
	}

	public static String readLine(InputStream stream) throws IOException {
		StringBuilder sb = new StringBuilder(16);
		int c;
		do {
			c = stream.read();
			if (c == -1) {
				break;
			}
			sb.append((char) (c & 0xff));
		} while (c != '\n');

		return sb.toString();
	}

	public static byte[] readBytesWithLength(InputStream stream) throws IOException {
		int length = readInt(stream);
		byte[] buffer = new byte[length];
		stream.read(buffer);
		return buffer;
	}

	private static synchronized void releaseBuffer(byte[] data) {
		if (data != null && data.length == 8) {
			buffer = data;
		}
	}

	private static synchronized byte[] acquireBuffer() {
		byte[] data = buffer;
		buffer = null;
		if (data != null) {
			return data;
		}
		return new byte[8];
	}
}
