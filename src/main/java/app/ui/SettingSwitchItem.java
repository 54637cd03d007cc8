package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

import com.app.booster.R;

/** One settings row: a title, a summary and a switch; a change of the switch goes to the listener. */
public class SettingSwitchItem {

    public interface SwitchChangeListener {
        void onSwitchChanged(boolean oldState, boolean newState);
    }

    private final TextView summary;
    private final SwitchCompat toggle;
    private final SwitchChangeListener listener;

    private SettingSwitchItem(View view, SwitchChangeListener listener) {
        this.summary = view.findViewById(R.id.setting_switch_summary);
        this.toggle = view.findViewById(R.id.setting_switch);
        this.listener = listener;
    }

    /** Inflates the row into the parent, adding it there when attachToParent is set. */
    public static SettingSwitchItem create(ViewGroup parent, boolean attachToParent, @StringRes int title,
                                           SwitchChangeListener listener, View.OnClickListener clickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_switch_item, parent, false);
        ((TextView) view.findViewById(R.id.setting_switch_title)).setText(title);
        view.setOnClickListener(clickListener);
        if (attachToParent) {
            parent.addView(view);
        }
        return new SettingSwitchItem(view, listener);
    }

    public void setSummary(@StringRes int text) {
        summary.setText(text);
    }

    public boolean isChecked() {
        return toggle.isChecked();
    }

    public void setChecked(boolean checked) {
        boolean old = toggle.isChecked();
        if (old == checked) {
            return;
        }
        toggle.setChecked(checked);
        if (listener != null) {
            listener.onSwitchChanged(old, checked);
        }
    }
}
