package app.ui;

/** Text for list rows. */
public final class TextFormatter {

    private TextFormatter() {
    }

    /** The text without surrounding blanks; empty for none. */
    public static String format(String text) {
        return text == null ? "" : text.trim();
    }
}
