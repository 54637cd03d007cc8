package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

import java.util.HashSet;
import java.util.Set;

/** The risk marks the app raises about its own install (kept once each) and the risk events it reports. */
public final class RiskControl {

    private static final String FILE = "risk_control";
    private static final String KEY_MARKS = "marks";

    private RiskControl() {
    }

    /** Keeps the mark and reports it, the first time only. */
    public static void mark(String key) {
        SharedPreferences prefs = BoostApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
        Set<String> marks = new HashSet<>(prefs.getStringSet(KEY_MARKS, new HashSet<>()));
        if (marks.add(key)) {
            prefs.edit().putStringSet(KEY_MARKS, marks).apply();
            report(key);
        }
    }

    public static void addRiskKey(String key) {
        mark(key);
    }

    public static void report(String event) {
        Analytics2.getInstance(BoostApplication.getInstance()).storeStringStat(FILE, event);
    }
}
