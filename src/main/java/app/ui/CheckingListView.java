package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.booster.R;

/** The rows of the network scan's check list (the children of checking_list): each dim until checked, then green or red. */
public class CheckingListView {

    private final ViewGroup rows;

    public CheckingListView(View root) {
        this.rows = (ViewGroup) root;
    }

    public void setChecking(int index) {
        rows.getChildAt(index).setAlpha(1f);
    }

    public void setResult(int index, boolean passed) {
        TextView row = (TextView) rows.getChildAt(index);
        row.setAlpha(1f);
        row.setTextColor(ContextCompat.getColor(row.getContext(), passed ? R.color.color_2CD9A6 : R.color.color_EB3223));
    }
}
