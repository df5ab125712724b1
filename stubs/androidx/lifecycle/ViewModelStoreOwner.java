// Stand-in for androidx.lifecycle.ViewModelStoreOwner (AndroidX is not served here).
package androidx.lifecycle;

import androidx.annotation.NonNull;

public interface ViewModelStoreOwner {
    @NonNull
    ViewModelStore getViewModelStore();
}
