package app.ui;

import android.content.Intent;

public class PushIntentChecker {

    private static final String TAG = StringDecoder.decode("");

    private static final String EXTRA_TYPE = StringDecoder.decode("");
    private static final String EXTRA_VALUE_A = StringDecoder.decode("");
    private static final String EXTRA_VALUE_B = StringDecoder.decode("");

    private static final String ACTION_SCREEN = StringDecoder.decode("");
    private static final String EXTRA_ONE = StringDecoder.decode("");
    private static final String EXTRA_TWO = StringDecoder.decode("");
    private static final String EXTRA_NAME = StringDecoder.decode("");
    private static final String EXTRA_DATA = StringDecoder.decode("");

    public static boolean isLockScreenIntent(Intent intent) {
        if (intent == null) {
            return false;
        }

        String action = intent.getAction();
        String name = intent.getStringExtra(EXTRA_NAME);
        String data = intent.getStringExtra(EXTRA_DATA);

        if (Logger3.debug)
            Logger3.log(TAG, StringDecoder.decode("")+ action + StringDecoder.decode("")+ name + StringDecoder.decode("")+ data);

        if (ACTION_SCREEN.equals(action) &&
                EXTRA_ONE.equalsIgnoreCase(name) &&
                EXTRA_TWO.equalsIgnoreCase(data)) {
            return true;
        }

        String type = intent.getStringExtra(EXTRA_TYPE);
        if (Logger3.debug) Logger3.log(TAG, StringDecoder.decode("")+ action + StringDecoder.decode("")+ type);
        if (StringDecoder.decode("").equals(action) &&
                EXTRA_VALUE_A.equals(type)) {

            Logger3.log(TAG, StringDecoder.decode("")+ action + StringDecoder.decode("")+ type);
            return true;
        } else if (StringDecoder.decode("").equals(type)) {
            return true;
        }

        return false;
    }

    public static boolean isLockScreenExtended(Intent intent) {
        if (intent == null) {
            return false;
        }

        String action = intent.getAction();
        String name = intent.getStringExtra(EXTRA_NAME);
        String data = intent.getStringExtra(EXTRA_DATA);

        if (Logger3.debug)
            Logger3.log(TAG, StringDecoder.decode("")+ action + StringDecoder.decode("")+ name + StringDecoder.decode("")+ data);

        if (ACTION_SCREEN.equals(action) &&
                EXTRA_ONE.equalsIgnoreCase(name) &&
                EXTRA_TWO.equalsIgnoreCase(data)) {
            return true;
        }

        String type = intent.getStringExtra(EXTRA_TYPE);
        if (Logger3.debug) Logger3.log(TAG, StringDecoder.decode("")+ action + StringDecoder.decode("")+ type);
        if (StringDecoder.decode("").equals(action) &&
                (EXTRA_VALUE_A.equals(type)
                        || EXTRA_VALUE_B.equals(type))) {

            Logger3.log(TAG, StringDecoder.decode("")+ action + StringDecoder.decode("")+ type);
            return true;
        } else if (StringDecoder.decode("").equals(type)) {
            return true;
        }

        return false;
    }

    public static boolean isUserPresentIntent(Intent intent) {
        if (intent == null) {
            return false;
        }

        String action = intent.getAction();
        String type = intent.getStringExtra(EXTRA_TYPE);

        return StringDecoder.decode("").equals(action) &&
                EXTRA_VALUE_B.equals(type);
    }
}
