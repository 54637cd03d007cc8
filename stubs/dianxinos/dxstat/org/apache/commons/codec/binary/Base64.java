package dianxinos.dxstat.org.apache.commons.codec.binary;

/** Stand-in for the stats SDK's repackaged Base64; it hands on to commons-codec: no ad, no data, nothing sent. */
public final class Base64 {

    private Base64() {
    }

    public static byte[] encodeBase64(byte[] data) {
        return org.apache.commons.codec.binary.Base64.encodeBase64(data);
    }
}
