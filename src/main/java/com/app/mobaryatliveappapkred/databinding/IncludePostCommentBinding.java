/*
 * Wraps the include_post_comment layout in an object that holds typed references to a send button
 * container, a comment input and the block that surrounds them. The inflate overloads build the
 * view tree and pass it to bind. bind checks the three IDs in order and builds the object only if
 * every lookup succeeds. On the first miss it throws NullPointerException with that view's
 * resource name. Callers then use the public fields directly, and getRoot gives them the outer
 * RelativeLayout to place on screen.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;

public final class IncludePostCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnPostComment;

  @NonNull
  public final EditText edtCommentMessage;

  @NonNull
  public final RelativeLayout lytPostComment;

  private IncludePostCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnPostComment, @NonNull EditText edtCommentMessage,
      @NonNull RelativeLayout lytPostComment) {
    this.rootView = rootView;
    this.btnPostComment = btnPostComment;
    this.edtCommentMessage = edtCommentMessage;
    this.lytPostComment = lytPostComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so that attaching happens in one place: the addView call just
    // below.
    View root = inflater.inflate(R.layout.include_post_comment, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePostCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the order btn_post_comment, edt_comment_message, lyt_post_comment. The
    // first null ends the block, and later IDs are not checked.
    missingId: {
      id = R.id.btn_post_comment;
      LinearLayout btnPostComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPostComment == null) {
        break missingId;
      }

      id = R.id.edt_comment_message;
      // If the view with this ID is not an EditText, the assignment throws ClassCastException
      // rather than going to the missing-ID path.
      EditText edtCommentMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtCommentMessage == null) {
        break missingId;
      }

      id = R.id.lyt_post_comment;
      RelativeLayout lytPostComment = ViewBindings.findChildViewById(rootView, id);
      if (lytPostComment == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a RelativeLayout.
      return new IncludePostCommentBinding((RelativeLayout) rootView, btnPostComment,
          edtCommentMessage, lytPostComment);
    }
    // id still holds the lookup that failed. For example, if only lyt_post_comment is absent, the
    // message names lyt_post_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
