package app.ui;

import android.text.TextUtils;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static int categorize(String mimeType) {
        mimeType = normalize(mimeType);
        if (TextUtils.isEmpty(mimeType)) {
            return 0;
        }
        if (mimeType.startsWith(StringDecoder.decode(""))) {
            if (StringDecoder.decode("").equals(mimeType)) {
                return 5;
            }
            if (StringDecoder.decode("").equals(mimeType)
                    || StringDecoder.decode("").equals(mimeType)
                    || StringDecoder.decode("").equals(mimeType)
                    || StringDecoder.decode("").equals(mimeType)
                    || StringDecoder.decode("").equals(mimeType)
                    || StringDecoder.decode("").equals(mimeType)
                    || StringDecoder.decode("").equals(mimeType)
                    || StringDecoder.decode("").equals(mimeType)
                    || StringDecoder.decode("").equals(mimeType)
                    || StringDecoder.decode("").equals(mimeType)) {
                return 4;
            }
            if (StringDecoder.decode("").equals(mimeType)) {
                return 2;
            }
            return 0;
        }
        if (mimeType.startsWith(StringDecoder.decode(""))) {
            return 1;
        }
        if (mimeType.startsWith(StringDecoder.decode(""))) {
            return 3;
        }
        if (mimeType.startsWith(StringDecoder.decode(""))) {
            return 2;
        }
        if (mimeType.startsWith(StringDecoder.decode(""))) {
            return 4;
        }
        return 0;
    }

    public static String normalize(String mimeType) {
        return FileExtensions.getInstance().getMimeType(mimeType);
    }
}
