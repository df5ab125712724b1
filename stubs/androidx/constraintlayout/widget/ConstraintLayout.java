// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX is not served here): a framework FrameLayout; constraints are app: attributes, which the layouts do not use.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
