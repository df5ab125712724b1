/*
 * Binds the fragment_standing layout to typed view fields. inflate builds the view tree and hands
 * its root to bind. bind looks up four child views by id and wraps them, together with the root,
 * in one object. Callers reach the root through getRoot and the children through the public final
 * fields, which are set once and never change.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;

public final class FragmentStandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout singleGroup;

  @NonNull
  public final RecyclerView singleStandingRec;

  private FragmentStandingBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout singleGroup,
      @NonNull RecyclerView singleStandingRec) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.singleGroup = singleGroup;
    this.singleStandingRec = singleStandingRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller adds getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, so inflate returns the layout root
    // itself rather than the parent, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when one view is missing the break leaves id
    // holding that view's id for the error message below; lookups stop at the first missing view.
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.singleGroup;
      LinearLayout singleGroup = ViewBindings.findChildViewById(rootView, id);
      if (singleGroup == null) {
        break missingId;
      }

      id = R.id.singleStandingRec;
      RecyclerView singleStandingRec = ViewBindings.findChildViewById(rootView, id);
      if (singleStandingRec == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentStandingBinding((LinearLayout) rootView, emptyText, progressBar,
          singleGroup, singleStandingRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
