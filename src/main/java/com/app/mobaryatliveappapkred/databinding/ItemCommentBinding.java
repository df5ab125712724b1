/*
 * Binds the item_comment layout to final fields for its overflow button, date, message text,
 * profile-image card, user image and user name. The RelativeLayout root is returned by getRoot and
 * is also the lytParent field. inflate builds the tree and passes its root to bind, which resolves
 * the six children in order. bind returns an instance only if every one is found; the first
 * missing one ends the search with a NullPointerException carrying its resource name.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnOverflow;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final TextView edtCommentMessage;

  @NonNull
  public final CardView lytImageProfile2;

  @NonNull
  public final RelativeLayout lytParent;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Arguments are positional and several share a type (three TextViews, two ImageViews). Swapping
   * two in the call from bind would still compile and would silently bind the wrong views.
   */
  private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnOverflow,
      @NonNull TextView commentDate, @NonNull TextView edtCommentMessage,
      @NonNull CardView lytImageProfile2, @NonNull RelativeLayout lytParent,
      @NonNull ImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnOverflow = btnOverflow;
    this.commentDate = commentDate;
    this.edtCommentMessage = edtCommentMessage;
    this.lytImageProfile2 = lytImageProfile2;
    this.lytParent = lytParent;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent, if given, only shapes the LayoutParams. parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_overflow;
      ImageView btnOverflow = ViewBindings.findChildViewById(rootView, id);
      if (btnOverflow == null) {
        break missingId;
      }

      id = R.id.comment_date;
      TextView commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      // The field is typed as TextView. Any TextView subclass placed under this ID satisfies the
      // lookup, but only TextView methods are reachable through the field.
      id = R.id.edt_comment_message;
      TextView edtCommentMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtCommentMessage == null) {
        break missingId;
      }

      id = R.id.lyt_image_profile2;
      CardView lytImageProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (lytImageProfile2 == null) {
        break missingId;
      }

      // The root is taken as lytParent without a lookup, so it can never trigger the missing-ID
      // path. A root of another type throws ClassCastException instead.
      RelativeLayout lytParent = (RelativeLayout) rootView;

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemCommentBinding((RelativeLayout) rootView, btnOverflow, commentDate,
          edtCommentMessage, lytImageProfile2, lytParent, userImage, userName);
    }
    // Reached only by a break, so id is the ID whose lookup returned null. Example: a layout
    // lacking user_name but holding every earlier view yields a message ending in id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
