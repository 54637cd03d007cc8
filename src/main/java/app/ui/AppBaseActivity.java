package app.ui;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the short-video and WeChat clean screens: shows getLayoutId(), lets the screen find its views
 * (initViews, or bindViews then setupPages), asks a CleanPageContract screen for its permissions, and shows its
 * ads through the app's AppServices helper.
 */
public abstract class AppBaseActivity extends AppCompatActivity {

    /** When the screen's result page came up. */
    public long resultShowTime;
    private FrameLayout listAdContainer;

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void bindViews() {
    }

    public void setupPages() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        bindViews();
        setupPages();
        if (this instanceof CleanPageContract) {
            ((CleanPageContract) this).requestPermissionDelayed();
        }
    }

    public void preloadAd(String codeId, boolean status) {
        AppServices.getInstance().getHelper().requestAdOnly(this, codeId, status);
    }

    public void showAd(String codeId, boolean status) {
        AppServices.getInstance().getHelper().showAd(this, codeId, status, null, null);
    }

    public void showListAd(ListView listView, String codeId, boolean status) {
        AppServices.getInstance().getHelper().showAd(this, codeId, status, listAdContainer(listView), null);
    }

    public void showNativeListAd(ListView listView, String codeId, String channelId) {
        AppServices.getInstance().getHelper().loadNativeAd(this, listAdContainer(listView), codeId, channelId);
    }

    /** The list's ad header (made on first use); it carries the list's tag. */
    private FrameLayout listAdContainer(ListView listView) {
        if (listAdContainer == null) {
            listAdContainer = new FrameLayout(this);
            listView.addHeaderView(listAdContainer, null, false);
        }
        listAdContainer.setTag(listView.getTag());
        return listAdContainer;
    }
}
