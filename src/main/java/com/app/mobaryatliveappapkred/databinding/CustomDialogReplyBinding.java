/*
 * Binds the reply/report menu dialog layout. `inflate` creates the tree and forwards its root to
 * `bind`. `bind` takes the root itself as one field and fetches the reply and report rows by ID,
 * throwing if either is absent.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;

public final class CustomDialogReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as `rootView`; `bind` assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final LinearLayout menuReply;

  @NonNull
  public final LinearLayout menuReport;

  private CustomDialogReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull LinearLayout menuReply,
      @NonNull LinearLayout menuReport) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.menuReply = menuReply;
    this.menuReport = menuReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the `addView` below, which throws `NullPointerException`
    // when attachToParent is true and `parent` is null.
    View root = inflater.inflate(R.layout.custom_dialog_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogReplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root's own ID cannot be found by `findChildViewById`, which searches only descendants,
      // so the root is reused here. A non-`LinearLayout` root throws `ClassCastException` before
      // the menu rows are searched.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      id = R.id.menu_reply;
      LinearLayout menuReply = ViewBindings.findChildViewById(rootView, id);
      if (menuReply == null) {
        break missingId;
      }

      // Reached only when `menu_reply` exists, so when both rows are absent the error names
      // `menu_reply`.
      id = R.id.menu_report;
      LinearLayout menuReport = ViewBindings.findChildViewById(rootView, id);
      if (menuReport == null) {
        break missingId;
      }

      return new CustomDialogReplyBinding((LinearLayout) rootView, customDialogLayoutDesignUserInput,
          menuReply, menuReport);
    }
    // Converts the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
