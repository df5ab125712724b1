// Stand-in for com.facebook.shimmer.ShimmerFrameLayout (Shimmer is not served here): a framework FrameLayout without the shimmer effect.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
