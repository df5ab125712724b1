/*
 * Binds the more-options bottom sheet layout, whose root is a `FrameLayout`, to a close icon, four
 * option rows, their four icons and three text labels. `inflate` creates the tree and passes the
 * root to `bind`. `bind` takes the root as the bottom sheet, then looks up the twelve children by
 * ID in field-name order, and either returns the binding or throws on the first absent one. The
 * rows pair with their icons by name, such as the favorite row with `imgFavorite` and
 * `txtFavorite`.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;

public final class DialogMoreOptionsBinding implements ViewBinding {
  /**
   * Same object as `bottomSheet`; both come from casting the view passed to `bind`.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Carries the root's own ID, so `bind` takes it from the root rather than searching children.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ImageView btnClose;

  /**
   * The option rows are `LinearLayout` containers, while the close control is an `ImageView`; the
   * layout's elements must have these types or `bind` throws `ClassCastException`.
   */
  @NonNull
  public final LinearLayout btnFavorite;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgShare;

  /**
   * Only the favorite and share rows have text fields here, so only those labels can be changed
   * through the binding; the feedback and report rows expose their icons alone.
   */
  @NonNull
  public final TextView txtFavorite;

  @NonNull
  public final TextView txtShare;

  /**
   * A separate `TextView` with no matching row or icon field.
   */
  @NonNull
  public final TextView txtView;

  private DialogMoreOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnFavorite, @NonNull LinearLayout btnFeedback,
      @NonNull LinearLayout btnReport, @NonNull LinearLayout btnShare,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgFeedback, @NonNull ImageView imgReport,
      @NonNull ImageView imgShare, @NonNull TextView txtFavorite, @NonNull TextView txtShare,
      @NonNull TextView txtView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnClose = btnClose;
    this.btnFavorite = btnFavorite;
    this.btnFeedback = btnFeedback;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.imgFavorite = imgFavorite;
    this.imgFeedback = imgFeedback;
    this.imgReport = imgReport;
    this.imgShare = imgShare;
    this.txtFavorite = txtFavorite;
    this.txtShare = txtShare;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attach, leaving the caller to host the sheet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the `addView` below does so only on request and needs a non-null
    // `parent` then.
    View root = inflater.inflate(R.layout.dialog_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a `FrameLayout` throws `ClassCastException`
      // immediately, ahead of any missing-ID report.
      FrameLayout bottomSheet = (FrameLayout) rootView;

      // Search order runs `btn_close`, the four `btn_` rows, the four `img_` icons, then the three
      // `txt_` labels. If both `img_report` and `txt_view` are absent, only `img_report` is named.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      LinearLayout btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_report;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // `btn_share` is a `LinearLayout` here but a `FloatingActionButton` in
      // `CustomDialogExitBinding`. Each `bind` resolves it only within its own tree, so the types
      // do not conflict.
      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.txt_favorite;
      TextView txtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, so every public field holds a non-null
      // reference.
      return new DialogMoreOptionsBinding((FrameLayout) rootView, bottomSheet, btnClose, btnFavorite,
          btnFeedback, btnReport, btnShare, imgFavorite, imgFeedback, imgReport, imgShare,
          txtFavorite, txtShare, txtView);
    }
    // The message names the single ID whose lookup failed; later IDs are not checked on that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
