// Stand-in for androidx.viewbinding.ViewBinding (AndroidX is not served here): the binding's root view.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
