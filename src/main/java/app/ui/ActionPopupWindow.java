package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

public class ActionPopupWindow extends PopupWindow implements View.OnClickListener {
    public ActionPopupWindow(Activity activity, String packageName, boolean checked) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
    }
}
