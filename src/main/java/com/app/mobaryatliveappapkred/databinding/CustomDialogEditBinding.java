/*
 * Binds the edit/delete menu dialog layout. `inflate` creates the tree and forwards its root to
 * `bind`. `bind` fetches the two menu rows by ID and wraps them together with the root, throwing
 * if either row is absent.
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

public final class CustomDialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as `rootView`, because `bind` takes it from the root by cast
   * rather than by lookup.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final LinearLayout menuDelete;

  @NonNull
  public final LinearLayout menuEdit;

  private CustomDialogEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull LinearLayout menuDelete,
      @NonNull LinearLayout menuEdit) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.menuDelete = menuDelete;
    this.menuEdit = menuEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that attaching stays under this method's
    // control; attachToParent true requires a non-null `parent`.
    View root = inflater.inflate(R.layout.custom_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // `findChildViewById` searches only below the root, so the view carrying the root's own ID
      // comes from casting the root. A root that is not a `LinearLayout` throws
      // `ClassCastException` here, before any child is looked up.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      // `menu_delete` is checked before `menu_edit`, so when both rows are absent only
      // `menu_delete` is reported.
      id = R.id.menu_delete;
      LinearLayout menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_edit;
      LinearLayout menuEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuEdit == null) {
        break missingId;
      }

      return new CustomDialogEditBinding((LinearLayout) rootView,
          customDialogLayoutDesignUserInput, menuDelete, menuEdit);
    }
    // `getResourceName` turns the numeric ID into its resource name for the message, e.g. the name
    // of `menu_edit` when only that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
