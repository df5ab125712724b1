// Stand-in for androidx.lifecycle.LifecycleOwner (AndroidX is not served here).
package androidx.lifecycle;

import androidx.annotation.NonNull;

public interface LifecycleOwner {
    @NonNull
    Lifecycle getLifecycle();
}
