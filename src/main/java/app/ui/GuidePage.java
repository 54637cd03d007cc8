package app.ui;

import android.view.LayoutInflater;
import android.view.View;

/** One view a guide overlay shows beside its target. */
public interface GuidePage {

    int ANCHOR_TOP = 0;
    int ANCHOR_BOTTOM = 1;

    View getView(LayoutInflater inflater);

    /** The side of the target the view sits on: ANCHOR_TOP or ANCHOR_BOTTOM. */
    int getAnchor();

    void onDestroy();
}
