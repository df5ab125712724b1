/*
 * Tracks the activity in the foreground by listening to the application's activity lifecycle. A
 * resume records the activity, and a pause of that same activity clears the record. The reference
 * is weak and volatile, so it does not keep an activity alive and other threads see each update.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class DefaultAdNetworkProvider implements AdNetworkProvider {

    public volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public DefaultAdNetworkProvider(Application application) {
        // Activities already resumed before this constructor runs are seen only at their next
        // resume.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Comparing first means a pause from any activity other than the recorded one
                // leaves the record in place.
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Null when no activity is resumed or the recorded one was garbage collected.
     */
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }
}
