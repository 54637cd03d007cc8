package com.app.booster.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

/** Home's big circle: the junk size found (the number large, its unit small) or a state text. */
public class CleanAnimView extends AppCompatTextView {

    private static final float UNIT_SCALE = 0.4f;

    public CleanAnimView(Context context) {
        super(context);
    }

    public CleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showText(@StringRes int text) {
        setText(text);
    }

    public void showSize(String value, String unit) {
        SpannableString size = new SpannableString(value + unit);
        size.setSpan(new RelativeSizeSpan(UNIT_SCALE), value.length(), size.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(size);
    }
}
