// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX is not served here): the framework's
// own com.android.internal.widget.LinearLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends com.android.internal.widget.LinearLayoutManager {

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
