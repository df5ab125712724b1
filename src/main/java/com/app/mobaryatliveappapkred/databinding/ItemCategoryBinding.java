/*
 * Wraps an item_category view tree rooted at a CardView and exposes its image, inner container and
 * two text views as final fields. inflate creates the tree and delegates to bind. bind resolves
 * every child by ID and returns an instance only when all four are present; otherwise it throws a
 * NullPointerException naming the missing resource.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView categoryImage;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView postCount;

  private ItemCategoryBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView categoryImage, @NonNull LinearLayout lytParent,
      @NonNull TextView name, @NonNull TextView postCount) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.lytParent = lytParent;
    this.name = name;
    this.postCount = postCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies LayoutParams. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (category_image, lyt_parent, name, post_count) and stop at the
    // first null. id is left at that view's ID for the message below.
    missingId: {
      id = R.id.category_image;
      ShapeableImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      // Unlike the comment and sign-out layouts, lyt_parent here is a child found by ID, not the
      // root itself.
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.post_count;
      TextView postCount = ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
        break missingId;
      }

      return new ItemCategoryBinding((CardView) rootView, categoryImage, lytParent, name,
          postCount);
    }
    // getResourceName turns the integer ID into a readable package:id/entry name for the exception
    // text, for example one ending in id/post_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
