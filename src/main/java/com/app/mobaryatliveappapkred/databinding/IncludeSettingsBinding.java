/*
 * Wraps the include_settings layout in an object that holds typed references to its eleven
 * clickable rows, the theme switch and the cache-size label. The inflate overloads create the view
 * tree and hand it to bind. bind resolves all thirteen children in a fixed order and builds the
 * object only when every one is found. Otherwise it throws NullPointerException with the resource
 * name of the first missing ID. getRoot exposes the root LinearLayout for the caller to place on
 * screen.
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
import com.google.android.material.materialswitch.MaterialSwitch;

public final class IncludeSettingsBinding implements ViewBinding {
  /**
   * The root of the layout, cast from the view passed to bind, and the value returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAbout;

  @NonNull
  public final RelativeLayout btnClearCache;

  @NonNull
  public final RelativeLayout btnClearSearchHistory;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final RelativeLayout btnNotification;

  @NonNull
  public final RelativeLayout btnPrivacyPolicy;

  @NonNull
  public final RelativeLayout btnPublisherInfo;

  @NonNull
  public final RelativeLayout btnRate;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final RelativeLayout btnSwitchTheme;

  @NonNull
  public final RelativeLayout btnTextSize;

  /**
   * The switch is bound separately from btnSwitchTheme, so the row and the switch can each get
   * their own listeners.
   */
  @NonNull
  public final MaterialSwitch switchTheme;

  @NonNull
  public final TextView txtCacheSize;

  /**
   * Private so that an instance can only come out of bind, after all thirteen lookups have
   * succeeded.
   */
  private IncludeSettingsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnAbout,
      @NonNull RelativeLayout btnClearCache, @NonNull RelativeLayout btnClearSearchHistory,
      @NonNull RelativeLayout btnMore, @NonNull RelativeLayout btnNotification,
      @NonNull RelativeLayout btnPrivacyPolicy, @NonNull RelativeLayout btnPublisherInfo,
      @NonNull RelativeLayout btnRate, @NonNull RelativeLayout btnShare,
      @NonNull RelativeLayout btnSwitchTheme, @NonNull RelativeLayout btnTextSize,
      @NonNull MaterialSwitch switchTheme, @NonNull TextView txtCacheSize) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnClearCache = btnClearCache;
    this.btnClearSearchHistory = btnClearSearchHistory;
    this.btnMore = btnMore;
    this.btnNotification = btnNotification;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnPublisherInfo = btnPublisherInfo;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.btnSwitchTheme = btnSwitchTheme;
    this.btnTextSize = btnTextSize;
    this.switchTheme = switchTheme;
    this.txtCacheSize = txtCacheSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root view has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so that a non-null parent only supplies layout params; attaching is
    // done only in the branch below.
    View root = inflater.inflate(R.layout.include_settings, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The checks run in the same order as the fields. On the first null the block is left, and id
    // holds that view's ID.
    missingId: {
      id = R.id.btn_about;
      RelativeLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_clear_cache;
      RelativeLayout btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btn_clear_search_history;
      RelativeLayout btnClearSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchHistory == null) {
        break missingId;
      }

      id = R.id.btn_more;
      RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      RelativeLayout btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      RelativeLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_publisher_info;
      RelativeLayout btnPublisherInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPublisherInfo == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      RelativeLayout btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_switch_theme;
      RelativeLayout btnSwitchTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchTheme == null) {
        break missingId;
      }

      id = R.id.btn_text_size;
      RelativeLayout btnTextSize = ViewBindings.findChildViewById(rootView, id);
      if (btnTextSize == null) {
        break missingId;
      }

      id = R.id.switch_theme;
      // The cast to MaterialSwitch happens at this assignment, so a different widget class under
      // switch_theme throws ClassCastException instead of the missing-ID error.
      MaterialSwitch switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.txt_cache_size;
      // txt_cache_size is the last required view; only once it is found can the object be built.
      TextView txtCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (txtCacheSize == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout. The arguments must stay in the
      // constructor's parameter order, because most of them share the RelativeLayout type and a
      // swap would still compile.
      return new IncludeSettingsBinding((LinearLayout) rootView, btnAbout, btnClearCache,
          btnClearSearchHistory, btnMore, btnNotification, btnPrivacyPolicy, btnPublisherInfo,
          btnRate, btnShare, btnSwitchTheme, btnTextSize, switchTheme, txtCacheSize);
    }
    // For example, if btn_rate is absent, id is btn_rate at the break, and the message names it
    // even when later views such as btn_share also exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
