/*
 * Robolectric tests of ActivityStateTracker, which follows the lifecycle of one activity in its
 * state field and tells registered listeners about each change. The first test drives the tracked
 * activity and a second, unrelated one, showing that only the tracked activity's resume, pause and
 * destroy reach the tracker. The second test shows that a tracker built on an already resumed
 * activity starts as RESUMED, and that adding the same listener twice still yields one
 * notification per change.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.unity3d.mediation.ActivityStateTracker.ActivityState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityStateTrackerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DefaultAdNetworkProvider provider = new DefaultAdNetworkProvider(app);

    @Test
    public void followsResumePauseDestroyOfItsActivityOnly() {
        // The activity is created but not started, so the tracker begins as UNKNOWN.
        ActivityController<Activity> own = Robolectric.buildActivity(Activity.class).create();
        ActivityStateTracker tracker = new ActivityStateTracker(provider, own.get());
        List<ActivityState> seen = new ArrayList<>();
        tracker.addListener(seen::add);
        assertEquals(ActivityState.UNKNOWN, tracker.state.get());

        own.start().resume();
        assertEquals(ActivityState.RESUMED, tracker.state.get());
        own.pause();
        // A whole lifecycle of another activity runs while the tracked one is paused; the state
        // stays PAUSED and the listener sees nothing from it.
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        assertEquals(ActivityState.PAUSED, tracker.state.get());
        own.stop().destroy();

        assertEquals(ActivityState.DESTROYED, tracker.state.get());
        // Start and stop produce no listener events; only resume, pause and destroy are recorded,
        // in that order.
        assertEquals(Arrays.asList(ActivityState.RESUMED, ActivityState.PAUSED, ActivityState.DESTROYED), seen);
    }

    @Test
    public void startsResumedWhenCurrentAndNotifiesAListenerOnce() {
        ActivityController<Activity> own = Robolectric.buildActivity(Activity.class).setup();
        ActivityStateTracker tracker = new ActivityStateTracker(provider, own.get());
        assertEquals(ActivityState.RESUMED, tracker.state.get());

        List<ActivityState> seen = new ArrayList<>();
        ActivityStateTracker.ActivityStateListener listener = seen::add;
        tracker.addListener(listener);
        tracker.addListener(listener);
        own.pause();

        assertEquals(Arrays.asList(ActivityState.PAUSED), seen);
    }
}
