package app.ui;

import java.io.FileReader;
import java.io.IOException;

/** Reads a system file (a thermal zone, a /proc entry) up to a delimiter. */
public class ValueReader {

    private static final ValueReader instance = new ValueReader();

    public static ValueReader getInstance() {
        return instance;
    }

    /** The file's text up to the delimiter, trimmed; null when the file cannot be read. */
    public String read(String path, char delimiter) {
        StringBuilder text = new StringBuilder();
        try (FileReader reader = new FileReader(path)) {
            int c;
            while ((c = reader.read()) != -1 && c != delimiter) {
                text.append((char) c);
            }
        } catch (IOException e) {
            return null;
        }
        return text.toString().trim();
    }
}
