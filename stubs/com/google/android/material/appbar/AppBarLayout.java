// Stand-in for com.google.android.material.appbar.AppBarLayout (Material Components are not served here): a framework LinearLayout.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
