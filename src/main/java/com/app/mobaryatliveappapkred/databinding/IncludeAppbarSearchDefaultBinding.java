/*
 * Binds the include_appbar_search_default layout, an AppBarLayout root containing a toolbar, a
 * search text field and a clear button. inflate creates the view and calls bind. bind takes the
 * root as the AppBarLayout, then finds the three children by ID in order, throwing with the name
 * of the first missing ID.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.appbar.AppBarLayout;

public final class IncludeAppbarSearchDefaultBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The root itself, held a second time; bind passes the same cast view for both arguments.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btClear;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final Toolbar toolbar;

  private IncludeAppbarSearchDefaultBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btClear,
      @NonNull EditText edtSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btClear = btClear;
    this.edtSearch = edtSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppbarSearchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppbarSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the view is attached after inflation, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_appbar_search_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppbarSearchDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any ID is assigned, so a root that is not an AppBarLayout throws
      // ClassCastException rather than the missing-ID error.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.bt_clear;
      ImageButton btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // Example: if only toolbar is missing, btClear and edtSearch pass, id is R.id.toolbar, and
      // the error below names that ID.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new IncludeAppbarSearchDefaultBinding((AppBarLayout) rootView, appBarLayout, btClear,
          edtSearch, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
