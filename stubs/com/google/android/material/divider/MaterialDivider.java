// Stand-in for com.google.android.material.divider.MaterialDivider (Material Components are not served here): a framework View.
package com.google.android.material.divider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MaterialDivider extends View {

    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
