package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.booster.R;

/** Home's guide tip under the antivirus tile: a line of text that opens the scan when tapped. */
public class GuideTipComponent implements GuidePage {

    private View.OnClickListener onTipClickListener;

    public void setOnTipClickListener(View.OnClickListener listener) {
        onTipClickListener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        TextView tip = new TextView(inflater.getContext());
        tip.setText(R.string.home_guide_tip);
        tip.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.colorWhite));
        int padding = DisplayUtil.dpToPx(inflater.getContext(), 16);
        tip.setPadding(padding, padding, padding, padding);
        tip.setOnClickListener(onTipClickListener);
        return tip;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
    }

    @Override
    public void onDestroy() {
        onTipClickListener = null;
    }
}
