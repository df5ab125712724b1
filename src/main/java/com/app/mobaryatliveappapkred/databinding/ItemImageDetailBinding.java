/*
 * Binds item_image_detail, a RelativeLayout holding one ShapeableImageView. inflate builds the
 * tree and calls bind, which requires only image_detail. The root itself is reused as itemView, so
 * getRoot and itemView return the same object.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageDetail;

  @NonNull
  public final RelativeLayout itemView;

  private ItemImageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageDetail, @NonNull RelativeLayout itemView) {
    this.rootView = rootView;
    this.imageDetail = imageDetail;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent, if any, only supplies LayoutParams. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageDetailBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a missing image_detail is the only way to reach the error path,
    // and the exception always names that ID.
    missingId: {
      id = R.id.image_detail;
      ShapeableImageView imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      // Cast without a lookup: a root of another type throws ClassCastException rather than the
      // missing-ID error.
      RelativeLayout itemView = (RelativeLayout) rootView;

      return new ItemImageDetailBinding((RelativeLayout) rootView, imageDetail, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
