package app.ui;

import android.content.Context;

/**
 * AdManager3 under the name some scene screens use: the same instance.
 */
public class AdManager extends AdManager3 {

    AdManager(Context context) {
        super(context);
    }
}
