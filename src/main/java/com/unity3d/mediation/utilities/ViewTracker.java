/*
 * Keeps a snapshot of a view's screen position, measured size and visibility that other threads
 * can read, refreshed by a global layout listener. startTracking registers updateState on the
 * view's ViewTreeObserver. stopTracking removes the listener and resets the snapshot. Each value
 * sits in its own atomic holder, so each field reads safely, but the four together are not read as
 * one consistent set.
 */
package com.unity3d.mediation.utilities;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class ViewTracker {
    public static class Position {
        public final int x;
        public final int y;

        public Position(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    public enum Visibility {
        GONE,
        VISIBLE,
        INVISIBLE
    }

    public final View view;
    public final AtomicReference<Position> position;
    public final AtomicInteger width = new AtomicInteger(0);
    public final AtomicInteger height = new AtomicInteger(0);
    public final AtomicReference<Visibility> visibility;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * View.VISIBLE and View.INVISIBLE map directly; View.GONE and any other int become GONE.
     */
    public final Visibility toVisibility(int v) {
        switch (v) {
            case View.VISIBLE:
                return Visibility.VISIBLE;
            case View.INVISIBLE:
                return Visibility.INVISIBLE;
            default:
                return Visibility.GONE;
        }
    }

    private void updateState() {
        // While the view is detached, position becomes null rather than (0, 0), so readers must
        // handle a null position.
        if (view.isAttachedToWindow()) {
            final int[] location = new int[2];
            view.getLocationOnScreen(location);
            position.set(new Position(location[0], location[1]));
            width.set(view.getMeasuredWidth());
            height.set(view.getMeasuredHeight());
            visibility.set(toVisibility(view.getVisibility()));
        } else {
            position.set(null);
            width.set(0);
            height.set(0);
            visibility.set(toVisibility(View.GONE));
        }
    }

    public ViewTracker(View view) {
        this.view = view;
        this.position = new AtomicReference<>(new Position(0, 0));
        this.visibility = new AtomicReference<>(toVisibility(View.GONE));
    }

    public void startTracking() {
        // Removes the earlier listener first, so repeated calls never leave two listeners updating
        // the same state.
        if (layoutListener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = this::updateState;
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void stopTracking() {
        // Does nothing if tracking never started; otherwise resets the snapshot to the
        // constructor's values.
        if (layoutListener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            position.set(new Position(0, 0));
            width.set(0);
            height.set(0);
            visibility.set(Visibility.GONE);
            layoutListener = null;
        }
    }
}
