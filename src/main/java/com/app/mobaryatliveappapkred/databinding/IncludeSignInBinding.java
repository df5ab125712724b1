/*
 * Wraps the include_sign_in layout in an object that holds typed references to an edit button, a
 * profile image and two text views. The inflate overloads build the tree and pass its root to
 * bind. bind looks up the four IDs in order and builds the object only if all of them exist.
 * Otherwise it throws NullPointerException naming the first ID that was not found. getRoot returns
 * the root LinearLayout.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class IncludeSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnEdit;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtUsername;

  /**
   * Private, so that callers get an instance only through bind, which has already rejected any
   * null view.
   */
  private IncludeSignInBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnEdit,
      @NonNull ShapeableImageView imgProfile, @NonNull TextView txtEmail,
      @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.imgProfile = imgProfile;
    this.txtEmail = txtEmail;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching in the single addView call below, while a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.include_sign_in, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSignInBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_edit;
      RelativeLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.img_profile;
      // The view under img_profile must be a ShapeableImageView; any other class throws
      // ClassCastException at this assignment.
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout for this cast to succeed.
      return new IncludeSignInBinding((LinearLayout) rootView, btnEdit, imgProfile, txtEmail,
          txtUsername);
    }
    // Reached only via a break. For example, if btn_edit and img_profile exist but txt_email does
    // not, the message names txt_email, and txt_username is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
