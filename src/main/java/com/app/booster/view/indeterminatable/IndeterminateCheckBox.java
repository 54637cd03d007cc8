package com.app.booster.view.indeterminatable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

/** A check box with a third, partly-checked state: {@code null}. */
public class IndeterminateCheckBox extends AppCompatCheckBox {

    private static final int[] STATE_INDETERMINATE = {android.R.attr.state_middle};

    public interface OnStateChangedListener {
        void onStateChanged(IndeterminateCheckBox checkBox, @Nullable Boolean state);
    }

    private boolean indeterminate;
    private OnStateChangedListener stateListener;

    public IndeterminateCheckBox(Context context) {
        super(context);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** {@code true} checked, {@code false} unchecked, {@code null} partly checked. */
    public void setState(@Nullable Boolean state) {
        if (state == null) {
            if (!indeterminate) {
                indeterminate = true;
                super.setChecked(false);
                refreshDrawableState();
                notifyState();
            }
        } else {
            setChecked(state);
        }
    }

    @Nullable
    public Boolean getState() {
        return indeterminate ? null : isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = indeterminate || checked != isChecked();
        indeterminate = false;
        super.setChecked(checked);
        if (changed) {
            refreshDrawableState();
            notifyState();
        }
    }

    @Override
    public void toggle() {
        setChecked(indeterminate || !isChecked());
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }

    private void notifyState() {
        if (stateListener != null) {
            stateListener.onStateChanged(this, getState());
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (indeterminate) {
            mergeDrawableStates(state, STATE_INDETERMINATE);
        }
        return state;
    }
}
