// Stand-in for androidx.viewpager2.widget.ViewPager2 (AndroidX is not served here): a framework FrameLayout, used as the container of the shown page's fragment.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager2 extends FrameLayout {

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
