/*
 * Binds a group-standing item: a linear layout whose one required child is the standingRec
 * RecyclerView. Both inflate overloads inflate the layout and route it through bind. Bind searches
 * the root's children for that id and builds the binding only when it is found, so standingRec is
 * never null.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;

public final class ItemMultiGroupStandingLayoutrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView standingRec;

  private ItemMultiGroupStandingLayoutrBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView standingRec) {
    this.rootView = rootView;
    this.standingRec = standingRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiGroupStandingLayoutrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiGroupStandingLayoutrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the inflated layout, not parent. Attaching is
    // then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_multi_group_standing_layoutr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiGroupStandingLayoutrBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.standingRec;
      RecyclerView standingRec = ViewBindings.findChildViewById(rootView, id);
      if (standingRec == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ItemMultiGroupStandingLayoutrBinding((LinearLayout) rootView, standingRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
