package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * Asks about the folders the rule database does not know. The app has no look-up service to ask, so it answers
 * that nothing matched and completes, at once.
 */
public class CleanController {

    public interface CleanListener {
        void onProgress(int value);

        void onComplete();

        void onResult(List<String> foundPaths, List<JunkItem> items);

        void onCancel();
    }

    private static final CleanController INSTANCE = new CleanController();

    public static CleanController getInstance() {
        return INSTANCE;
    }

    public void start(CleanListener listener) {
        listener.onResult(Collections.emptyList(), Collections.emptyList());
        listener.onComplete();
    }
}
