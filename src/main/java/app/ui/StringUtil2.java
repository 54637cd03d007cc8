package app.ui;

import java.util.Locale;

/** Paths and keys in the one form the junk rules compare them in. */
public final class StringUtil2 {

    private StringUtil2() {
    }

    /** Lower case, forward slashes, no doubled or trailing slash. */
    public static String normalizePath(String path) {
        if (path == null) {
            return null;
        }
        String normalized = path.trim().replace('\\', '/').toLowerCase(Locale.ENGLISH);
        while (normalized.contains("//")) {
            normalized = normalized.replace("//", "/");
        }
        while (normalized.length() > 1 && normalized.endsWith("/")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized;
    }

    public static String normalizeKey(String key) {
        return key == null ? null : key.trim().toLowerCase(Locale.ENGLISH);
    }

    /** A path relative to a storage root, as the scan writes it: normalized, without a leading slash. */
    public static String toComparablePath(String path) {
        String normalized = normalizePath(path);
        while (normalized != null && normalized.startsWith("/")) {
            normalized = normalized.substring(1);
        }
        return normalized;
    }
}
