package com.app.booster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.ui.BottomBarState;
import app.ui.BottomTabListener;

/** Main's bottom tabs: one checked at a time; a tap selects the tab and tells the listener. */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private BottomTabListener listener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(BottomBarTab tab) {
        int index = tabs.size();
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.setOnClickListener(v -> selectTab(index));
    }

    public void setOnTabSelectedListener(BottomTabListener listener) {
        this.listener = listener;
    }

    /** Checks the tab and tells the listener. */
    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        highlightTab(index);
        BottomBarState.setSelectedIndex(index);
        if (listener != null) {
            listener.onTabSelected(index);
        }
    }

    /** Checks the tab only. */
    public void highlightTab(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setChecked(i == index);
        }
    }

    public ViewGroup getTab(int index) {
        return tabs.get(index);
    }
}
