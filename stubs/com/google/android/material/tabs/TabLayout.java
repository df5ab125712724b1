// Stand-in for com.google.android.material.tabs.TabLayout (Material Components are not served here): a framework
// HorizontalScrollView whose only child is the strip holding one TextView per tab; the first tab added is
// selected and shaded, tapping a tab's view selects it, and listeners hear of selected / unselected / reselected tabs.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every selection goes through selectTab, which marks only the chosen tab's view as selected and
 * tells listeners, last added first, of the old tab before the new one. Unlike Material's
 * TabLayout, selecting here neither scrolls the strip to the tab nor animates an indicator.
 */
public class TabLayout extends HorizontalScrollView {

    private final LinearLayout slidingTabIndicator;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private Tab selectedTab;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        slidingTabIndicator = new LinearLayout(context);
        slidingTabIndicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(slidingTabIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @NonNull
    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        // Material's TabLayout gives each tab its own TabView with an indicator, where this stub
        // uses a plain TextView whose only selected look is a fixed light-blue background.
        tab.view = new TextView(getContext());
        tab.view.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        tab.view.setPadding(padding, padding, padding, padding);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(0xFFBBDEFB));
        tab.view.setBackground(background);
        tab.view.setOnClickListener(v -> tab.select());
        return tab;
    }

    public void addTab(@NonNull Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(@NonNull Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        slidingTabIndicator.addView(tab.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            tab.select();
        }
    }

    @Nullable
    public Tab getTabAt(int index) {
        return (index < 0 || index >= tabs.size()) ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.getPosition() : -1;
    }

    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    void selectTab(Tab tab) {
        Tab currentTab = selectedTab;
        if (currentTab == tab) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabReselected(tab);
            }
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).view.setSelected(tabs.get(i) == tab);
        }
        if (currentTab != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(currentTab);
            }
        }
        selectedTab = tab;
        for (int i = selectedListeners.size() - 1; i >= 0; i--) {
            selectedListeners.get(i).onTabSelected(tab);
        }
    }

    public static class Tab {

        @NonNull
        public TextView view;
        private TabLayout parent;
        private int position = -1;

        @NonNull
        public Tab setText(@Nullable CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
