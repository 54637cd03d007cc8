package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProfileResolver {
    private static final int DEFAULT_ID = 1;
    private static final String DEFAULT_LANG = StringDecoder.decode("");
    private static final List<String> SUPPORTED_LOCALES = new ArrayList<>();
    private static final Map<String, Integer> LANGUAGE_IDS = new HashMap<>();

    static {
        SUPPORTED_LOCALES.add(StringDecoder.decode(""));
        SUPPORTED_LOCALES.add(StringDecoder.decode(""));
        SUPPORTED_LOCALES.add(StringDecoder.decode(""));
        LANGUAGE_IDS.put(StringDecoder.decode(""), 1);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 2);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 3);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 4);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 5);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 6);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 7);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 8);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 9);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 10);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 11);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 12);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 13);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 14);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 15);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 16);
        LANGUAGE_IDS.put(StringDecoder.decode(""), 17);
    }

    public static int getLanguageId(Context context) {
        String tag = getLocaleTag(context);
        Integer id = (Integer)LANGUAGE_IDS.get(tag);
        return id == null?DEFAULT_ID:id.intValue();
    }

    public static int getIdOf(String tag) {
        return ((Integer)LANGUAGE_IDS.get(tag)).intValue();
    }

    public static String getLocaleTag(Context context) {
        Locale locale = AppSignatureUtils.getLocale(context);
        // full locale tag for the listed locales, otherwise just the language
        return SUPPORTED_LOCALES.contains(locale.toString())?locale.toString():locale.getLanguage();
    }


}
