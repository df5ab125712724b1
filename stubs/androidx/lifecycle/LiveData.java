// Stand-in for androidx.lifecycle.LiveData (AndroidX is not served here): a new observer gets the current
// value (if one was set), every later setValue / postValue (posted to the main looper) reaches the observers,
// and observers whose owner is destroyed, or that removeObservers takes away, are never called again.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class LiveData<T> {

    private final Map<Observer<? super T>, LifecycleOwner> observers = new LinkedHashMap<>();
    private T data;
    private boolean hasData;

    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        if (isDestroyed(owner)) {
            return;
        }
        observers.put(observer, owner);
        if (hasData) {
            observer.onChanged(data);
        }
    }

    public void removeObservers(@NonNull LifecycleOwner owner) {
        observers.values().removeIf(observing -> observing == owner);
    }

    protected void setValue(T value) {
        data = value;
        hasData = true;
        List<Map.Entry<Observer<? super T>, LifecycleOwner>> entries = new ArrayList<>(observers.entrySet());
        for (Map.Entry<Observer<? super T>, LifecycleOwner> entry : entries) {
            if (isDestroyed(entry.getValue())) {
                observers.remove(entry.getKey());
            } else if (observers.containsKey(entry.getKey())) {
                // Owners that are only CREATED are called too, while AndroidX needs STARTED.
                entry.getKey().onChanged(value);
            }
        }
    }

    protected void postValue(T value) {
        // Every post arrives, while AndroidX delivers only the latest pending one.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    private static boolean isDestroyed(LifecycleOwner owner) {
        return owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }
}
