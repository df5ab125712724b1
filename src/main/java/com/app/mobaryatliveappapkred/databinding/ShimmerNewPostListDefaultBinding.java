/*
 * Wraps the shimmer_new_post_list_default layout so that its root LinearLayout is available
 * through getRoot. bind performs no child lookups, only a null check and a cast of the root.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.mobaryatliveappapkred.R;

public final class ShimmerNewPostListDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerNewPostListDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNewPostListDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNewPostListDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, addView below
    // attaches the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_new_post_list_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNewPostListDefaultBinding bind(@NonNull View rootView) {
    // A null root stops here with NullPointerException("rootView"), and any root that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerNewPostListDefaultBinding((LinearLayout) rootView);
  }
}
