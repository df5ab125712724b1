/*
 * Binds an image-detail item made of a RelativeLayout root that holds a CardView and a
 * ShapeableImageView. The inflate overloads build the layout and hand it to bind. Bind finds the
 * two children by id in that order and throws with the resource name of the first one missing. The
 * itemView field is the root itself, so getRoot and itemView return the same view.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNewImageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView imageDetail;

  @NonNull
  public final RelativeLayout itemView;

  private ItemNewImageDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ShapeableImageView imageDetail, @NonNull RelativeLayout itemView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageDetail = imageDetail;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewImageDetailBinding bind(@NonNull View rootView) {
    // Holds the id being searched, and on a break it is the one not found. For example, it holds
    // R.id.image_detail when card_view exists but image_detail does not.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_detail;
      ShapeableImageView imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      // Taken by cast rather than searched, since findChildViewById looks only among the root's
      // children.
      RelativeLayout itemView = (RelativeLayout) rootView;

      return new ItemNewImageDetailBinding((RelativeLayout) rootView, cardView, imageDetail,
          itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
