/*
 * Follows the lifecycle of one Activity through app-wide lifecycle callbacks and pushes each
 * change to registered listeners. The constructor picks the starting state, keeps it in an atomic
 * reference and registers callbacks on the Activity's Application. Those callbacks ignore every
 * other Activity. On resume, pause or destroy of the tracked one they set the state and then call
 * notifyListeners, which hands the new state to each listener in the order it was added.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ActivityStateTracker {

    public enum ActivityState {
        RESUMED,
        PAUSED,
        DESTROYED,
        UNKNOWN
    }

    public interface ActivityStateListener {
        void onStateChanged(ActivityState state);
    }

    /**
     * Written from the lifecycle callbacks and read by notifyListeners; it starts as RESUMED or
     * UNKNOWN and afterwards only becomes RESUMED, PAUSED or DESTROYED.
     */
    public final AtomicReference<ActivityState> state;
    public final List<ActivityStateListener> listeners;
    public final Activity activity;

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public ActivityStateTracker(AdNetworkProvider provider, Activity activity) {
        this.activity = activity;
        // The provider must be a DefaultAdNetworkProvider, or this cast throws ClassCastException.
        // If the provider already reports this same instance as current, tracking starts at
        // RESUMED; otherwise the state stays UNKNOWN until the first matching callback.
        ActivityState initialState = (((DefaultAdNetworkProvider) provider).getCurrentActivity() == activity) ? ActivityState.RESUMED : ActivityState.UNKNOWN;
        this.state = new AtomicReference<>(initialState);
        this.listeners = Collections.synchronizedList(new ArrayList<>());
        this.lifecycleCallbacks = createLifecycleCallbacks();
        // Callbacks arrive for every Activity of the app, so each handler below filters by
        // identity.
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void addListener(ActivityStateListener listener) {
        // Equal listeners are added once, so each gets one notification per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Each listener receives the value read from state at the moment it is called.
     */
    public static void notifyListeners(ActivityStateTracker tracker) {
        for (ActivityStateListener listener : tracker.listeners) {
            listener.onStateChanged(tracker.state.get());
        }
    }

    public final Application.ActivityLifecycleCallbacks createLifecycleCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Do nothing
            }

            // Started, stopped, created and saved-state events leave the state unchanged.
            @Override
            public void onActivityStarted(Activity activity) {
                //Do nothing
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Reference comparison: a recreated Activity of the same class is a different
                // object and is ignored.
                if (ActivityStateTracker.this.activity == activity) {
                    state.set(ActivityState.RESUMED);
                    notifyListeners(ActivityStateTracker.this);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (ActivityStateTracker.this.activity == activity) {
                    state.set(ActivityState.PAUSED);
                    notifyListeners(ActivityStateTracker.this);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                //Do nothing
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                //Do nothing
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (ActivityStateTracker.this.activity == activity) {
                    state.set(ActivityState.DESTROYED);
                    notifyListeners(ActivityStateTracker.this);
                }
            }
        };
    }
}
