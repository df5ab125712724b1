/*
 * Holds typed references to the views of the include_sign_out layout, so callers reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by ID, then either returns a fully populated
 * instance or throws a NullPointerException naming the first ID it could not find. The
 * RelativeLayout root doubles as lytLoginRegister, and the instance keeps no state beyond these
 * final references.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class IncludeSignOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ShapeableImageView imgProfile2;

  @NonNull
  public final RelativeLayout lytLoginRegister;

  @NonNull
  public final TextView txtNotRegistered;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final TextView txtWelcome;

  private IncludeSignOutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull ShapeableImageView imgProfile2, @NonNull RelativeLayout lytLoginRegister,
      @NonNull TextView txtNotRegistered, @NonNull TextView txtRegister,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imgProfile2 = imgProfile2;
    this.lytLoginRegister = lytLoginRegister;
    this.txtNotRegistered = txtNotRegistered;
    this.txtRegister = txtRegister;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies LayoutParams and the inflated root
    // itself is what reaches bind; the attach happens by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSignOutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // assigned before each search, it holds the failing ID at the break. Example: if btn_login and
    // img_profile2 are found but txt_not_registered is not, id is left at R.id.txt_not_registered
    // and txt_register is never searched.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.img_profile2;
      ShapeableImageView imgProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile2 == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as lytLoginRegister. A root of another type fails
      // with ClassCastException rather than the missing-ID error.
      RelativeLayout lytLoginRegister = (RelativeLayout) rootView;

      id = R.id.txt_not_registered;
      TextView txtNotRegistered = ViewBindings.findChildViewById(rootView, id);
      if (txtNotRegistered == null) {
        break missingId;
      }

      id = R.id.txt_register;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.txt_welcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      return new IncludeSignOutBinding((RelativeLayout) rootView, btnLogin, imgProfile2,
          lytLoginRegister, txtNotRegistered, txtRegister, txtWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
