/*
 * Binds the exit dialog layout, whose root is a `RelativeLayout`, to two material buttons, two
 * floating action buttons and three `LinearLayout` panels. `inflate` creates the tree and forwards
 * the root to `bind`. `bind` checks all seven children by ID in field-name order and then builds
 * the binding, or throws on the first one absent. The constructor is private, so a binding only
 * comes from these static factories with every field non-null.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CustomDialogExitBinding implements ViewBinding {
  /**
   * Typed as `RelativeLayout` because `bind` casts the root to it. A layout whose top element is
   * another type fails in `bind` with `ClassCastException`.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final FloatingActionButton btnRate;

  @NonNull
  public final FloatingActionButton btnShare;

  @NonNull
  public final LinearLayout lytPanelDialog;

  @NonNull
  public final LinearLayout lytPanelView;

  /**
   * Typed `LinearLayout` here, so the element with this ID in the layout must be a `LinearLayout`
   * or `bind` fails on assignment.
   */
  @NonNull
  public final LinearLayout nativeAdView;

  private CustomDialogExitBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnExit,
      @NonNull FloatingActionButton btnRate, @NonNull FloatingActionButton btnShare,
      @NonNull LinearLayout lytPanelDialog, @NonNull LinearLayout lytPanelView,
      @NonNull LinearLayout nativeAdView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.lytPanelDialog = lytPanelDialog;
    this.lytPanelView = lytPanelView;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's own layout attributes get no parent to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the separate `addView` below does the attaching. This
    // means attachToParent true with a null parent throws `NullPointerException`.
    View root = inflater.inflate(R.layout.custom_dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogExitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order is `btn_cancel`, `btn_exit`, `btn_rate`, `btn_share`, then the three panels.
      // For example, if both `btn_rate` and `native_ad_view` are absent, only `btn_rate` is
      // reported.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      // `findChildViewById` is generic, so its result is cast to `FloatingActionButton` on
      // assignment. A view with this ID of another type throws `ClassCastException` instead of
      // reaching the null check.
      FloatingActionButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FloatingActionButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.lyt_panel_dialog;
      LinearLayout lytPanelDialog = ViewBindings.findChildViewById(rootView, id);
      if (lytPanelDialog == null) {
        break missingId;
      }

      id = R.id.lyt_panel_view;
      LinearLayout lytPanelView = ViewBindings.findChildViewById(rootView, id);
      if (lytPanelView == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      LinearLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new CustomDialogExitBinding((RelativeLayout) rootView, btnCancel, btnExit, btnRate,
          btnShare, lytPanelDialog, lytPanelView, nativeAdView);
    }
    // Only one ID is ever reported per call; fixing it and retrying may expose the next missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
