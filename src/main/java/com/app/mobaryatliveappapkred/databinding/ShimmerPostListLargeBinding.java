/*
 * Wraps the inflated shimmer_post_list_large layout in a holder that exposes only its LinearLayout
 * root, with no child lookups.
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

public final class ShimmerPostListLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerPostListLargeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPostListLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPostListLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to the parent afterwards only when
    // requested, so passing a null parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.shimmer_post_list_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPostListLargeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not check anything at runtime, so a null root is rejected here
    // with a NullPointerException named "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other view type fails this cast.
    return new ShimmerPostListLargeBinding((LinearLayout) rootView);
  }
}
