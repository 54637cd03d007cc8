package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the full-screen scene flows (LongCleanFlowActivity): the scene's source, read from the starting
 * intent, its log tag, and its ad load through AdManager3.
 */
public abstract class BaseAdActivity extends AppCompatActivity {

    public static final String EXTRA_SOURCE = "source";

    /** What started the flow (boost, battery, network, charging...). */
    public String source = "";
    public final String tag = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        readSource(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        readSource(intent);
        super.onNewIntent(intent);
    }

    private void readSource(Intent intent) {
        String extra = intent == null ? null : intent.getStringExtra(EXTRA_SOURCE);
        source = extra == null ? "" : extra;
    }

    /** Loads the flow's full-screen ad to have it ready; the listener hears onAdLoaded or onError. */
    public void loadAd(String adUnitId, AdManager3.AdListener listener) {
        AdManager3.get(this).getAdLoader().load(this, adUnitId, null, true, listener);
    }

    /** The flow's own back (its close button): subclasses leave the flow. */
    public void onBackPressedCustom() {
        Logger3.log(tag, "back");
    }
}
