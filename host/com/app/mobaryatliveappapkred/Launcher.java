// Launcher: starts the app under Robolectric, its host on these machines, and does the host's part: it
// starts MainActivity, performs the taps named in the "taps" property (a view's id name or its visible text,
// "#n" after it for the n-th such view, separated by ";"), waits for the answers, and after each step prints the texts on screen and writes a PNG
// of the screen into the "screens" folder. The football API base URL comes from the "football.api.url"
// setting. Not a test: surefire runs it only when asked for by name (see README).
package com.app.mobaryatliveappapkred;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.mobaryatliveappapkred.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * NATIVE graphics lets draw() produce real pixels; the qualifiers fix a 411x891 dp screen, so
 * every screenshot has the same size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Launcher {

    /**
     * The top of the stack is the activity on screen. A tap that starts an activity pushes it, and
     * finishing the top one pops it.
     */
    private final Deque<Activity> activities = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        File screens = new File(System.getProperty("screens", "target/screens"));
        screens.mkdirs();
        activities.push(Robolectric.buildActivity(MainActivity.class).setup().get());
        settle();
        show(0, "start", screens);

        // An unset or empty property splits into one empty entry, which is skipped, so only the
        // start screen is shown.
        String[] taps = System.getProperty("taps", "").split(";");
        for (int step = 1; step <= taps.length; step++) {
            String tap = taps[step - 1].trim();
            if (tap.isEmpty()) {
                continue;
            }
            // This splits only at a "#" followed by digits up to the end, so "Standings#2" gives
            // name "Standings" and n 2, while any other "#" stays part of the name.
            String[] named = tap.split("#(?=\\d+$)");
            // n is a one-element array so the countdown carries across the recursive search.
            View view = find(activities.peek().getWindow().getDecorView(), named[0], new int[]{named.length > 1 ? Integer.parseInt(named[1]) : 1});
            if (view == null) {
                System.out.println("no view to tap: " + tap);
                // A tap that finds nothing ends the run, and later taps are not tried.
                break;
            }
            view.performClick();
            settle();
            // Robolectric does not launch started activities itself: the intent is taken here and
            // its activity built by hand.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                activities.push(Robolectric.buildActivity(type, started).setup().get());
                settle();
            } else if (activities.peek().isFinishing() && activities.size() > 1) {
                activities.pop();
            }
            show(step, tap, screens);
        }
    }

    // runs the main looper until the screen has stopped changing for a while (answers and images arrived)
    private void settle() throws InterruptedException {
        String last = "";
        // This stops after 10 unchanged rounds in a row, or after 200 rounds: 10 to 200 looper
        // slices of 50 ms, with 0.2 to 4 s of real sleep.
        for (int quiet = 0, round = 0; quiet < 10 && round < 200; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives worker threads time to post their answers to the main looper.
            Thread.sleep(20);
            String now = texts(activities.peek().getWindow().getDecorView(), new StringBuilder()).toString();
            // Only visible text counts as change.
            quiet = now.equals(last) ? quiet + 1 : 0;
            last = now;
        }
    }

    private void show(int step, String tap, File screens) throws Exception {
        View root = activities.peek().getWindow().getDecorView();
        System.out.println("== step " + step + ": " + tap + " (" + activities.peek().getClass().getSimpleName() + ")");
        System.out.print(texts(root, new StringBuilder()));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Step 0 is the start screen. Skipped empty taps leave gaps in the numbers, and files from
        // earlier runs with the same step are overwritten.
        File file = new File(screens, "step-" + step + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen: " + file.getPath());
    }

    /**
     * Depth first in child order. A hidden view's whole subtree is skipped, and each non-empty
     * text goes on its own line with three spaces in front.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("   ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    // the n-th shown view with this id name or text; a text's view hands the tap to its clickable parent
    private static View find(View view, String name, int[] n) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() != View.NO_ID && view.getId() == view.getResources().getIdentifier(name, "id", view.getContext().getPackageName())) {
            return --n[0] == 0 ? view : null;
        }
        // Short-circuit: n only counts down when the text matches.
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText()) && --n[0] == 0) {
            View target = view;
            // This climbs to the nearest ancestor with a click listener; if there is none, the
            // text view itself is tapped.
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.hasOnClickListeners() ? target : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name, n);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
