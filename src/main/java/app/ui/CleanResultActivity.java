package app.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;

/** Base of the screens that scan, clean and then show a result page (junk clean, memory boost, CPU cooling). */
public abstract class CleanResultActivity extends AppCompatActivity {

    /** The screen's ad slot (R.id.ad_container), found once the layout is set. */
    protected View adContainer;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        adContainer = findViewById(R.id.ad_container);
    }

    /** Puts a header slot for a native ad above the list's rows; it stays empty while no ad is shown. */
    protected void addAdHeader(ExpandableListView listView, String slotId, String placementId) {
        FrameLayout header = new FrameLayout(this);
        header.setTag(slotId);
        listView.addHeaderView(header, null, false);
    }

    /** The result page replaces the scan: the scan's ad slot goes away. */
    protected void onCleanResultShown() {
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
    }
}
