package com.app.booster.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/** One tab of the bottom bar: an icon over a title, each with a checked and an unchecked look. */
public class BottomBarTab extends LinearLayout {

    private final ImageView icon;
    private final TextView title;
    private int color;
    private int checkedColor;
    private int iconRes;
    private int checkedIconRes;

    public BottomBarTab(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        title = new TextView(context);
        title.setTextSize(11);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public static BottomBarTab create(Context context, @StringRes int titleRes, @ColorRes int colorRes,
                                      @ColorRes int checkedColorRes, @DrawableRes int iconRes,
                                      @DrawableRes int checkedIconRes) {
        BottomBarTab tab = new BottomBarTab(context);
        tab.title.setText(titleRes);
        tab.color = ContextCompat.getColor(context, colorRes);
        tab.checkedColor = ContextCompat.getColor(context, checkedColorRes);
        tab.iconRes = iconRes;
        tab.checkedIconRes = checkedIconRes;
        tab.setChecked(false);
        return tab;
    }

    public void setChecked(boolean checked) {
        icon.setImageResource(checked ? checkedIconRes : iconRes);
        title.setTextColor(checked ? checkedColor : color);
    }

    /** Lets go of the icons when the screen closes. */
    public void release() {
        icon.setImageDrawable(null);
        setOnClickListener(null);
    }
}
