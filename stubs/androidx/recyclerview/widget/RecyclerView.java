// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX is not served here): the framework's
// own com.android.internal.widget.RecyclerView, whose Adapter, ViewHolder and VERTICAL are inherited.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends com.android.internal.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
