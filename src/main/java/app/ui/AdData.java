package app.ui;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.Collections;
import java.util.List;

/** An ad row of the news list: where it came from, its kind, its place and whether it was seen. */
public class AdData implements IBasicCPUData {
    public String adSource;
    public int adType;
    public int sortIndex;
    public boolean exposed;

    @Override
    public String getType() {
        return StringDecoder.decode("");
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public String getThumbUrl() {
        return "";
    }

    @Override
    public String getUpdateTime() {
        return "";
    }

    @Override
    public String getAdLogoUrl() {
        return "";
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getPlayCounts() {
        return 0;
    }

    @Override
    public List<String> getImageUrls() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getSmallImageUrls() {
        return Collections.emptyList();
    }

    @Override
    public void handleClick(View view) {
    }

    @Override
    public void onImpression(View view) {
    }
}
