// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (AndroidX is not served here): a framework FrameLayout.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No refresh gesture or spinner, unlike AndroidX.
 */
public class SwipeRefreshLayout extends FrameLayout {

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
