/*
 * Binds the include_no_comment layout, a LinearLayout root holding one TextView that must have the
 * txt_no_comment ID. inflate creates the view and calls bind, which throws an exception naming
 * that ID when the TextView is absent.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;

public final class IncludeNoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNoComment;

  private IncludeNoCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNoComment) {
    this.rootView = rootView;
    this.txtNoComment = txtNoComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching is a separate step, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_no_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_no_comment;
      // Returns null when no view below the root has this ID, which sends control to the error
      // after the block.
      TextView txtNoComment = ViewBindings.findChildViewById(rootView, id);
      if (txtNoComment == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new IncludeNoCommentBinding((LinearLayout) rootView, txtNoComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
