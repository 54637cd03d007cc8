package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;

/**
 * Where the short-video and WeChat clean screens reach the rest of the app (ads, result pages, stats, the
 * storage-denied flag): the app registers its CleanHelper here (AdSlotHelper.registerAdSlots).
 */
public class AppServices {

    private static final AppServices INSTANCE = new AppServices();

    private CleanHelper helper;

    public static AppServices getInstance() {
        return INSTANCE;
    }

    public void register(Context context, CleanHelper helper) {
        this.helper = helper;
    }

    public CleanHelper getHelper() {
        return helper;
    }

    public interface CleanHelper {

        void onProgress(int increase);

        /** The ad placements: first the list ad, second the native list ad, third the result ad. */
        LabelSet createLabels();

        void onEvent(String key, JSONObject labels);

        Fragment createResultFragment(boolean completed, String from, String tip, String category, int which);

        Fragment createCompletelyFragment(boolean completed, String from, int which);

        /** True when the fragment is a result page that took the back press. */
        boolean isResultFragment(Fragment fragment);

        int getRiskLevel(String codeId);

        /** Whether the user denied storage access for good. */
        boolean isFlagSet();

        void showAd(@NonNull Activity activity, String codeId, boolean status, ViewGroup container,
                    @Nullable View.OnClickListener onCloseListener);

        void loadNativeAd(@NonNull Activity activity, ViewGroup container, String codeId, String channelId);

        void showInterstitial(@NonNull Activity activity, String codeId, boolean status);

        void setFlag(boolean status);

        void requestAdOnly(@NonNull Activity activity, String codeId, boolean status);

        void destroyAds();
    }
}
