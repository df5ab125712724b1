/*
 * Wraps an image-slider item whose whole layout is a single PhotoView, so the root and imageDetail
 * are one and the same view. Either inflate overload builds the layout and hands it to bind, and a
 * view inflated elsewhere can go straight to bind.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.mobaryatliveappapkred.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemImageSliderBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView imageDetail;

  private ItemImageSliderBinding(@NonNull PhotoView rootView, @NonNull PhotoView imageDetail) {
    this.rootView = rootView;
    this.imageDetail = imageDetail;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSliderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child to search, because the root is the image view itself. A root of any
    // other type fails here with a ClassCastException.
    PhotoView imageDetail = (PhotoView) rootView;

    return new ItemImageSliderBinding((PhotoView) rootView, imageDetail);
  }
}
