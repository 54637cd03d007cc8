package app.ui;

import java.util.Collections;
import java.util.Map;

public class BoostTrigger {
    private static final String TAG = BoostTrigger.class.getSimpleName();

    public static final String TAG_KEY = StringDecoder.decode("");
    public static final String EVENT_NAME_KEY = StringDecoder.decode("");
    public static final String LEVEL_KEY = StringDecoder.decode("");
    public static final String COUNT_KEY = StringDecoder.decode("");

    public static final String EVENT_PREFIX = StringDecoder.decode("");
    public static final String EVENT_SUFFIX = StringDecoder.decode("");

    public static final int[] THRESHOLDS = new int[]{};

    public static void trackPlayTime(double appFrontTime) {
        float localEclipseTime = AppPrefs2.getPlayTime();
        int thresholdConst = AppPrefs2.getPlayTimeThreshold();
        float increment = (float) (1 * (appFrontTime / 1000));
        localEclipseTime += increment;

        updateThresholdLevel(appFrontTime);

        if (localEclipseTime >= thresholdConst / 100f && thresholdConst <= 500) {
            String eclipseTag = buildTagKey(thresholdConst);
            reportLevel(thresholdConst);
            Map<String, Object> eventParams = Collections.singletonMap(TAG_KEY, localEclipseTime);
            EventTracker.getInstance().logEventWithParams(eclipseTag, eventParams);
            thresholdConst += 50;
            AppPrefs2.setPlayTimeThreshold(thresholdConst);

        }
        if (increment != 0) {
            AppPrefs2.setPlayTime(localEclipseTime);
        }
    }

    private static void updateThresholdLevel(double appFrontTime) {
        int level;
        if (appFrontTime >= 500) {
            level = 500;
        } else if (appFrontTime >= 300) {
            level = 300;
        } else if (appFrontTime >= 199) {
            level = 199;
        } else if (appFrontTime >= 180) {
            level = 180;
        } else if (appFrontTime >= 150) {
            level = 150;
        } else if (appFrontTime >= 100) {
            level = 100;
        } else if (appFrontTime >= 90) {
            level = 90;
        } else if (appFrontTime >= 80) {
            level = 80;
        } else if (appFrontTime > 70) {
            level = 70;
        } else if (appFrontTime > 60) {
            level = 60;
        } else if (appFrontTime >= 50) {
            level = 50;
        } else if (appFrontTime >= 40) {
            level = 40;
        } else if (appFrontTime >= 30) {
            level = 30;
        } else {
            return;
        }
        enableLevelsUpTo(indexOfLevel(level));
    }

    private static void enableLevelsUpTo(int maxIndex) {
        for (int i = 0; i < THRESHOLDS.length; i++) {
            if (i <= maxIndex) {
                AppPrefs2.increaseLevelCount(THRESHOLDS[i]);
            }
        }
    }

    private static void reportLevel(int thresholdConst) {
        logAllLevels(thresholdConst);
    }

    private static void logAllLevels(int thresholdConst) {
        for (int i = 0; i < THRESHOLDS.length; i++) {
            int count = AppPrefs2.getLevelCount(THRESHOLDS[i]);
            for (int j = 0; j < count; j++) {
                logEvent(thresholdConst, THRESHOLDS[i], j + 1);
            }
        }
    }

    public static int indexOfLevel(int level) {
        for (int i = 0; i < THRESHOLDS.length; i++) {
            if (THRESHOLDS[i] == level) {
                return i;
            }
        }
        return 0;
    }

    private static String buildEventKey(int threshold, int level, int index) {
        return EVENT_NAME_KEY + threshold + LEVEL_KEY + level + COUNT_KEY + index;
    }

    private static String buildTagKey(int threshold) {
        return EVENT_PREFIX + threshold + EVENT_SUFFIX;
    }

    private static void logEvent(int threshold, int level, int index) {
        String key = buildEventKey(threshold, level, index);
        EventTracker.getInstance().logEvent(key);
    }

}
