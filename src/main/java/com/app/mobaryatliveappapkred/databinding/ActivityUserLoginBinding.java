/*
 * Gives code typed access to the views of R.layout.activity_user_login: two buttons, email and
 * password inputs, a bottom container and two text views. inflate builds the layout and hands its
 * root to bind, and bind can also wrap a tree inflated elsewhere. Lookups run in a fixed order and
 * stop at the first missing ID, which is reported by its resource name in a NullPointerException.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityUserLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain Button, unlike btnLogin. bind's assignment fails with ClassCastException if
   * the view under btn_create is not a Button.
   */
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtForgot;

  /**
   * Private, and bind calls it only after every lookup has found its view, so none of the fields
   * is null.
   */
  private ActivityUserLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreate,
      @NonNull MaterialButton btnLogin, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputEditText edtPassword, @NonNull LinearLayout lytBottom,
      @NonNull TextView textView, @NonNull TextView txtForgot) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnLogin = btnLogin;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.lytBottom = lytBottom;
    this.textView = textView;
    this.txtForgot = txtForgot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without a container's layout params.
   */
  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break exits the block with the failing ID still in
    // it.
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edt_email;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.lyt_bottom;
      LinearLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_forgot;
      TextView txtForgot = ViewBindings.findChildViewById(rootView, id);
      if (txtForgot == null) {
        break missingId;
      }

      return new ActivityUserLoginBinding((RelativeLayout) rootView, btnCreate, btnLogin, edtEmail,
          edtPassword, lytBottom, textView, txtForgot);
    }
    // For example, if txt_forgot is the only ID absent, the six lookups before it succeed and the
    // message ends with <package>:id/txt_forgot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
