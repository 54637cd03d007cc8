package app.ui;

import android.content.Intent;

public class IntentActionChecker {

    private static final String logTag = StringDecoder.decode("");
    private static final String type = StringDecoder.decode("");
    private static final String typeA = StringDecoder.decode("");
    private static final String actionLaunch = StringDecoder.decode("");

    private static final String firstExtraValue = StringDecoder.decode("");
    private static final String secondExtraValue = StringDecoder.decode("");
    private static final String firstExtraKey = StringDecoder.decode("");
    private static final String secondExtraKey = StringDecoder.decode("");

    private static final String typeB = StringDecoder.decode("");

    public static boolean isLaunchIntent(Intent intent) {
        if (intent == null) {
            return false;
        }

        String action = intent.getAction();
        String firstExtra = intent.getStringExtra(firstExtraKey);
        String secondExtra = intent.getStringExtra(secondExtraKey);
        if (actionLaunch.equals(action) && firstExtraValue.equalsIgnoreCase(firstExtra) && secondExtraValue.equalsIgnoreCase(secondExtra)) {
            return true;
        } else {
            String type_ = intent.getStringExtra(type);
            if (StringDecoder.decode("").equals(action) && typeA.equals(type_)) {
                Logger3.log(logTag, StringDecoder.decode("") + action + StringDecoder.decode("") + type_);
                return true;
            }
            if (StringDecoder.decode("").equals(type_)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLaunchOrTypeIntent(Intent intent) {
        if (intent == null) {
            return false;
        }

        String action = intent.getAction();
        String firstExtra = intent.getStringExtra(firstExtraKey);
        String secondExtra = intent.getStringExtra(secondExtraKey);
        if (actionLaunch.equals(action) && firstExtraValue.equalsIgnoreCase(firstExtra) && secondExtraValue.equalsIgnoreCase(secondExtra)) {
            return true;
        } else {
            String type_ = intent.getStringExtra(type);
            if (StringDecoder.decode("").equals(action) && (typeA.equals(type_) || typeB.equals(type_))) {
                Logger3.log(logTag, StringDecoder.decode("") + action + StringDecoder.decode("") + type_);
                return true;
            }

            if (StringDecoder.decode("").equals(type_)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTypeBIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        String type_ = intent.getStringExtra(type);
        return StringDecoder.decode("").equals(action) && typeB.equals(type_);

    }
}
