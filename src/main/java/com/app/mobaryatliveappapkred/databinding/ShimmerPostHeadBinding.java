/*
 * Wraps the inflated shimmer_post_head layout in a typed holder whose root is a RelativeLayout and
 * which exposes the single child found by lyt_shimmer_head. Both inflate overloads end in bind,
 * which looks up that child and throws if it is absent.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;

public final class ShimmerPostHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lytShimmerHead;

  private ShimmerPostHeadBinding(@NonNull RelativeLayout rootView, @NonNull View lytShimmerHead) {
    this.rootView = rootView;
    this.lytShimmerHead = lytShimmerHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPostHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPostHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned view
    // as the layout root; if attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_post_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPostHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a failed lookup one exit, which breaks to the shared error code
    // below.
    missingId: {
      id = R.id.lyt_shimmer_head;
      View lytShimmerHead = ViewBindings.findChildViewById(rootView, id);
      if (lytShimmerHead == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ShimmerPostHeadBinding((RelativeLayout) rootView, lytShimmerHead);
    }
    // Turns the numeric id into its full resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
