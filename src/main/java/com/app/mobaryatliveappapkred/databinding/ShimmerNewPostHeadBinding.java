/*
 * Exposes the root LinearLayout of the shimmer_new_post_head layout and nothing else. inflate
 * builds the tree and bind wraps its root after a null check and a cast.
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

public final class ShimmerNewPostHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerNewPostHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNewPostHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNewPostHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView when requested.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.shimmer_new_post_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNewPostHeadBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this check is the only guard against a null root; the
    // following cast then requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerNewPostHeadBinding((LinearLayout) rootView);
  }
}
