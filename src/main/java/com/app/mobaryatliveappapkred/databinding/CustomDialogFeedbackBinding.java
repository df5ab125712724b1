/*
 * Binds the feedback dialog layout to a dismiss button, a send button, the feedback text field, a
 * header row and an info text. `inflate` builds the tree and passes the root to `bind`. `bind`
 * requires all five children, takes them by ID in field-name order and returns the binding, or
 * throws on the first absent one. Callers read the public final fields after a single `inflate` or
 * `bind` call.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.button.MaterialButton;

public final class CustomDialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An `ImageButton` here, while the send control is a `MaterialButton`; each field's type must
   * match the element in the layout.
   */
  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final MaterialButton btnSendFeedback;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final LinearLayout headerFeedback;

  @NonNull
  public final TextView txtInfo;

  private CustomDialogFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDismiss, @NonNull MaterialButton btnSendFeedback,
      @NonNull EditText edtFeedback, @NonNull LinearLayout headerFeedback,
      @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSendFeedback = btnSendFeedback;
    this.edtFeedback = edtFeedback;
    this.headerFeedback = headerFeedback;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds the root itself, for example
    // as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` only supplies layout params; the explicit `addView` below attaches, and it
    // requires a non-null `parent` when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // `btn_dismiss` is searched first, so a layout lacking every child reports `btn_dismiss`.
      id = R.id.btn_dismiss;
      ImageButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_send_feedback;
      MaterialButton btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.edt_feedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.header_feedback;
      LinearLayout headerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (headerFeedback == null) {
        break missingId;
      }

      id = R.id.txt_info;
      // `txt_info` is also looked up by `DialogChangePasswordBinding`. Each `bind` searches only
      // beneath its own root, so the shared ID does not mix the two dialogs.
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // The root cast throws `ClassCastException` unless the layout's top element is a
      // `LinearLayout`.
      return new CustomDialogFeedbackBinding((LinearLayout) rootView, btnDismiss, btnSendFeedback,
          edtFeedback, headerFeedback, txtInfo);
    }
    // `id` still holds the ID from the failed lookup, so the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
