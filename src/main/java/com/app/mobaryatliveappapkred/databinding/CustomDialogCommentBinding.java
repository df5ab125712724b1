/*
 * Binds the comment dialog layout to typed view fields. The `inflate` methods build the view tree
 * and pass its root to `bind`. `bind` finds each required child by ID and either returns a binding
 * holding those views or throws. The binding keeps only final view references, so after one
 * `inflate` or `bind` call the caller reads the fields directly.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;

public final class CustomDialogCommentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which `getRoot` hands back so the caller can use it as the dialog's
   * content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDateTime;

  @NonNull
  public final EditText edtId;

  @NonNull
  public final EditText edtUpdateMessage;

  @NonNull
  public final LinearLayout headerUpdateComment;

  private CustomDialogCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDateTime, @NonNull EditText edtId, @NonNull EditText edtUpdateMessage,
      @NonNull LinearLayout headerUpdateComment) {
    this.rootView = rootView;
    this.edtDateTime = edtDateTime;
    this.edtId = edtId;
    this.edtUpdateMessage = edtUpdateMessage;
    this.headerUpdateComment = headerUpdateComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with attach set to false still lets the parent supply layout params for the
    // root, and attachment is then done by hand below. A call with attachToParent true and a null
    // parent therefore throws `NullPointerException` at `addView`.
    View root = inflater.inflate(R.layout.custom_dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // `id` always holds the last ID tried, so a break carries it to the error report below. For
    // example, if `edt_date_time` is found but `edt_id` is not, the message names `edt_id`, and
    // the later fields are never searched.
    missingId: {
      id = R.id.edt_date_time;
      EditText edtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (edtDateTime == null) {
        break missingId;
      }

      id = R.id.edt_id;
      EditText edtId = ViewBindings.findChildViewById(rootView, id);
      if (edtId == null) {
        break missingId;
      }

      id = R.id.edt_update_message;
      EditText edtUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtUpdateMessage == null) {
        break missingId;
      }

      id = R.id.header_update_comment;
      LinearLayout headerUpdateComment = ViewBindings.findChildViewById(rootView, id);
      if (headerUpdateComment == null) {
        break missingId;
      }

      // This cast throws `ClassCastException` when the root passed to `bind` is not a
      // `LinearLayout`.
      return new CustomDialogCommentBinding((LinearLayout) rootView, edtDateTime, edtId,
          edtUpdateMessage, headerUpdateComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
