// Stand-in for androidx.fragment.app.Fragment (AndroidX is not served here): the framework's
// android.app.Fragment with the members the app calls; getViewLifecycleOwner() gives an owner per created
// view that is destroyed with the view (onDestroyView).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class Fragment extends android.app.Fragment {

    private ViewLifecycleOwner viewLifecycleOwner;

    @NonNull
    public final FragmentActivity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (FragmentActivity) activity;
    }

    @NonNull
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /**
     * Unlike AndroidX, which throws IllegalStateException when the fragment has no view, this stub
     * makes an owner on any call. Its state stays CREATED rather than moving on through STARTED
     * and RESUMED.
     */
    @NonNull
    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            viewLifecycleOwner = new ViewLifecycleOwner();
        }
        return viewLifecycleOwner;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.state = Lifecycle.State.DESTROYED;
            viewLifecycleOwner = null;
        }
    }

    private static final class ViewLifecycleOwner extends Lifecycle implements LifecycleOwner {

        Lifecycle.State state = Lifecycle.State.CREATED;

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return this;
        }

        @NonNull
        @Override
        public Lifecycle.State getCurrentState() {
            return state;
        }
    }
}
