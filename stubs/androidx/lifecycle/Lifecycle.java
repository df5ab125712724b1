// Stand-in for androidx.lifecycle.Lifecycle (AndroidX is not served here): the current state of a LifecycleOwner.
package androidx.lifecycle;

import androidx.annotation.NonNull;

public abstract class Lifecycle {

    @NonNull
    public abstract State getCurrentState();

    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }
}
