package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The leftover folders the last scan could not match, split into their first path parts. */
public final class PathRules {

    private static final PathRules INSTANCE = new PathRules();

    private final List<String[]> paths = new ArrayList<>();
    private final List<String[]> prefixedPaths = new ArrayList<>();

    public static PathRules getInstance() {
        return INSTANCE;
    }

    public synchronized void addPath(String first, String second, String third) {
        paths.add(new String[]{first, second, third});
    }

    public synchronized void addPrefixedPath(String first, String second) {
        prefixedPaths.add(new String[]{first, second});
    }
}
