package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.app.booster.R;

/** Offers to set a security question (to reset a forgotten lock password), with a "don't ask again" box. */
public class SecurityQuestionDialog extends Dialog {
    private final CheckBox checkBox;

    public SecurityQuestionDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_security_question);
        checkBox = findViewById(R.id.cb_no_more);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        findViewById(R.id.btn_positive).setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        findViewById(R.id.btn_negative).setOnClickListener(listener);
    }

    public void setOnCloseListener(View.OnClickListener listener) {
        findViewById(R.id.iv_close).setOnClickListener(listener);
    }
}
