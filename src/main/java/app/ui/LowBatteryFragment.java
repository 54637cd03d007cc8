package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xyz.dom.R;

import org.jetbrains.annotations.NotNull;

public class LowBatteryFragment extends BaseAdFragment {

    private String closedAppCount;
    private static Context sContext;

    public static LowBatteryFragment newInstance(boolean isSave, Context context, String from, String key, String adPosition) {
        sContext = context;
        LowBatteryFragment batteryFragment = new LowBatteryFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(""), isSave);
        bundle.putString(StringDecoder.decode(""), from);
        bundle.putString(StringDecoder.decode(""), key);
        bundle.putString(StringDecoder.decode(""), adPosition);
        batteryFragment.setArguments(bundle);
        return batteryFragment;
    }

    @Override
    public void onAdFinished() {
    }

    @Override
    public FrameLayout getAdLayout() {
        return null;
    }

    @Override
    public String getPlacementId() {
        return getString(R.string.closed_app_num, closedAppCount);
    }

    @Override
    public String getAdPosition() {
        return AdManager.getInstance(sContext).getConfig().adPosition;
    }

    @Override
    public String getAdSource() {
        if (closedAppCount == null) {
            closedAppCount = (int) (3 + (20 - 3) * Math.random()) + "";
        }
        return closedAppCount;
    }

    @Override
    public void loadAd() {
        scheduleAd();
    }

    @Override
    public String getAdSourceName() {
        return getString(R.string.unlock_boot_app_btn_text_battery);
    }

    @Override
    public String getAdUnitKey() {
        return getString(R.string.save_battery_opend);
    }

    @Override
    public String getFallbackPlacement() {
        return sourceKey;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_low_battery, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adDelayMillis = 0;
        getAdSource();
    }
}
