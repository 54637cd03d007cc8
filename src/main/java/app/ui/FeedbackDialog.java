package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.app.booster.R;

/** The drawer's feedback: what the user writes goes out with the app's stats. */
public class FeedbackDialog {

    private static final String STAT_FEEDBACK = "feedback";

    private final Activity activity;

    public FeedbackDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        EditText input = new EditText(activity);
        input.setHint(R.string.feedback_hint);
        input.setMinLines(3);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.feedback_title)
                .setView(input)
                .setPositiveButton(R.string.feedback_send, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    Analytics2.getInstance(activity).storeStringStat(STAT_FEEDBACK, text);
                    Toast.makeText(activity, R.string.feedback_thanks, Toast.LENGTH_SHORT).show();
                })
                .setNegativeButton(R.string.feedback_cancel, null)
                .show();
    }
}
