/*
 * Binds the change-password dialog layout to a close button, an update button, three password
 * input fields, a header row and an info text. `inflate` builds the tree and hands the root to
 * `bind`. `bind` looks up all seven children by ID in field-name order and returns the binding, or
 * throws on the first one absent. Nothing is shared between calls; each call yields a new binding
 * over its own view tree.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogChangePasswordBinding implements ViewBinding {
  /**
   * Root returned by `getRoot`; `bind` obtains it by casting the view it is given to
   * `LinearLayout`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnUpdatePassword;

  /**
   * The three password fields are `TextInputEditText` views, and `bind` requires all of them.
   * Elements with these IDs of another type throw `ClassCastException` on assignment.
   */
  @NonNull
  public final TextInputEditText edtConfirmNewPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtOldPassword;

  @NonNull
  public final LinearLayout headerChangePassword;

  @NonNull
  public final TextView txtInfo;

  private DialogChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnUpdatePassword, @NonNull TextInputEditText edtConfirmNewPassword,
      @NonNull TextInputEditText edtNewPassword, @NonNull TextInputEditText edtOldPassword,
      @NonNull LinearLayout headerChangePassword, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpdatePassword = btnUpdatePassword;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.headerChangePassword = headerChangePassword;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; only the explicit `addView` does, so attachToParent true needs
    // a non-null `parent`.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // `btn_close` is typed `ImageButton` here, while `DialogMoreOptionsBinding` types the same
      // ID as `ImageView`. Each binding checks the ID against its own layout only.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update_password;
      MaterialButton btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      // The confirm field is searched before the new and old password fields because lookups
      // follow field-name order. If all three are absent, only `edt_confirm_new_password` is
      // reported.
      id = R.id.edt_confirm_new_password;
      TextInputEditText edtConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_old_password;
      TextInputEditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.header_change_password;
      LinearLayout headerChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (headerChangePassword == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // Reached only after every lookup returned a non-null view, so each public field is
      // non-null.
      return new DialogChangePasswordBinding((LinearLayout) rootView, btnClose, btnUpdatePassword,
          edtConfirmNewPassword, edtNewPassword, edtOldPassword, headerChangePassword, txtInfo);
    }
    // `id` holds the ID whose lookup returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
