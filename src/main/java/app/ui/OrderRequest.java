package app.ui;

import android.content.Context;
import android.os.Bundle;

/** One scene ("order") ad request: the scene's ad key, its tag, the extras for the scene screen and its ad unit. */
public class OrderRequest {

    public final Context context;
    /** The scene's own ad (shown when no ad unit is set). */
    public final String adId;
    /** The ad unit loaded first, when set. */
    public final String slotId;
    public final String tag;
    /** The scene's ad is loaded into a layout of its own. */
    public final boolean useLayout;
    private final Bundle extras;

    public OrderRequest(Context context, String key, String tag, Bundle extras, String adUnit, boolean useLayout) {
        this.context = context;
        this.adId = key;
        this.tag = tag;
        this.extras = extras;
        this.slotId = adUnit;
        this.useLayout = useLayout;
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return adId;
    }

    public String getAdUnit() {
        return slotId;
    }

    public String getPlacement() {
        return tag;
    }

    public Bundle getBundle() {
        return extras;
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return "OrderRequest{" + tag + ", " + adId + ", " + slotId + "}";
    }
}
