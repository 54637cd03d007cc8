package app.ui;

import android.app.Activity;

public abstract class OnceActivityHandler extends ListItemData {
    private boolean firstCall = true;

    @Override
    public void onActivityResult(Activity activity, ActivityCallback activityCallback, CardAdapter cardAdapter, int resultCode) {
        if (firstCall) {
            firstCall = false;
            logEvent(cardAdapter.getCardKey(), StringDecoder.decode(""), resultCode);
        }
        handleActivityResult(activity, activityCallback, cardAdapter, resultCode);
    }

    public abstract void handleActivityResult(Activity activity, ActivityCallback activityCallback, CardAdapter cardAdapter, int resultCode);
}
