/*
 * Tests ViewTracker on a 40x30 view placed at margins 10,20 in a FrameLayout that serves as an
 * activity's content view. After each forced layout, the tracker's position, width, height and
 * visibility should match the view. stopTracking must reset them to 0,0, a size of 0x0 and GONE,
 * and they must stay that way through later layouts. A GONE view reports GONE, and a detached view
 * reports a null position and zero width.
 */
package com.unity3d.mediation.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewTrackerTest {

    private FrameLayout root;
    private View view;
    private ViewTracker tracker;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the content view is
        // attached and can be laid out.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        view = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(40, 30);
        params.leftMargin = 10;
        params.topMargin = 20;
        root.addView(view, params);
        activity.setContentView(root);
        tracker = new ViewTracker(view);
        tracker.startTracking();
    }

    /**
     * requestLayout only schedules a pass. Idling the main looper runs it, so the tracker has seen
     * the new layout before the test reads its fields.
     */
    private void layout() {
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertState(int x, int y, int width, int height, ViewTracker.Visibility visibility) {
        assertEquals(x, tracker.position.get().x);
        assertEquals(y, tracker.position.get().y);
        assertEquals(width, tracker.width.get());
        assertEquals(height, tracker.height.get());
        assertEquals(visibility, tracker.visibility.get());
    }

    @Test
    public void updatesOnLayoutAndResetsOnStop() {
        layout();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The view's screen x minus the root's should be the 10 px left margin. This confirms the
        // layout is as built before the tracker is compared.
        assertEquals(10, location[0] - rootX());
        // The tracker's position uses the same screen coordinates that getLocationOnScreen gives.
        assertState(location[0], location[1], 40, 30, ViewTracker.Visibility.VISIBLE);

        view.setVisibility(View.INVISIBLE);
        layout();
        assertEquals(ViewTracker.Visibility.INVISIBLE, tracker.visibility.get());

        tracker.stopTracking();
        // After stopTracking, all four fields are reset at once.
        assertState(0, 0, 0, 0, ViewTracker.Visibility.GONE);
        // Showing the view again and laying out still leaves the reset values, so a stopped
        // tracker no longer follows the view.
        view.setVisibility(View.VISIBLE);
        layout();
        assertState(0, 0, 0, 0, ViewTracker.Visibility.GONE);
    }

    @Test
    public void goneAndDetachedViewsReportNoArea() {
        view.setVisibility(View.GONE);
        layout();
        assertEquals(ViewTracker.Visibility.GONE, tracker.visibility.get());

        // Once the view is removed, the position becomes null, unlike the 0,0 left by
        // stopTracking.
        root.removeView(view);
        layout();
        assertNull(tracker.position.get());
        assertEquals(0, tracker.width.get());
        assertEquals(ViewTracker.Visibility.GONE, tracker.visibility.get());
    }

    private int rootX() {
        int[] location = new int[2];
        root.getLocationOnScreen(location);
        return location[0];
    }
}
