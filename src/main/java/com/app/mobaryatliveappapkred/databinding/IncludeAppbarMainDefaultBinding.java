package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class IncludeAppbarMainDefaultBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final RelativeLayout btnProfile;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ShapeableImageView btnSettings;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final AppBarLayout tabAppbarLayout;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every view has been found; the final fields
   * never change afterwards.
   */
  private IncludeAppbarMainDefaultBinding(@NonNull AppBarLayout rootView,
      @NonNull RelativeLayout btnProfile, @NonNull ImageButton btnSearch,
      @NonNull ShapeableImageView btnSettings, @NonNull ShapeableImageView imgAvatar,
      @NonNull ShapeableImageView imgProfile, @NonNull AppBarLayout tabAppbarLayout,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnProfile = btnProfile;
    this.btnSearch = btnSearch;
    this.btnSettings = btnSettings;
    this.imgAvatar = imgAvatar;
    this.imgProfile = imgProfile;
    this.tabAppbarLayout = tabAppbarLayout;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppbarMainDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppbarMainDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent;
    // with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.include_appbar_main_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppbarMainDefaultBinding bind(@NonNull View rootView) {
    // Each lookup first assigns its ID here, so when a break leaves the labeled block, the error
    // reports exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_profile;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID, which triggers the jump to the error path.
      RelativeLayout btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ShapeableImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as this field, so no ID is set and no null check
      // follows. A root that is not an AppBarLayout fails here with ClassCastException.
      AppBarLayout tabAppbarLayout = (AppBarLayout) rootView;

      id = R.id.title_toolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new IncludeAppbarMainDefaultBinding((AppBarLayout) rootView, btnProfile, btnSearch,
          btnSettings, imgAvatar, imgProfile, tabAppbarLayout, titleToolbar, toolbar);
    }
    // Example: if btn_search is absent, id still equals R.id.btn_search. getResourceName then
    // yields its full name in the form package:id/btn_search, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
