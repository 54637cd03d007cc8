package app.ui;

import com.app.booster.R;

/** The content of the scan-result popup (ScanResultActivity): the size cleaned, or being cleaned. */
public class ResultFragment extends ConfirmContentFragment {

    public static ResultFragment newInstance(String size, boolean cleaned) {
        return withArguments(new ResultFragment(), size, cleaned);
    }

    @Override
    protected int getTextId(boolean cleaned) {
        return cleaned ? R.string.ui_result_cleaned : R.string.ui_result_cleaning;
    }
}
