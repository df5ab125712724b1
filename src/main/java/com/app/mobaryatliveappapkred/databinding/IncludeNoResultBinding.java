/*
 * Wraps the include_no_result layout in an object that holds typed references to its two text
 * views. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * required child by ID and builds the object only when all of them are found. Otherwise it throws
 * an exception naming the first ID that was not found. getRoot returns the RelativeLayout the
 * object was created from.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;

public final class IncludeNoResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noItemMessage;

  @NonNull
  public final TextView noItemTitle;

  private IncludeNoResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView noItemMessage,
      @NonNull TextView noItemTitle) {
    this.rootView = rootView;
    this.noItemMessage = noItemMessage;
    this.noItemTitle = noItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params, while adding
    // the view stays under the caller's control below.
    View root = inflater.inflate(R.layout.include_no_result, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.no_item_message;
      TextView noItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (noItemMessage == null) {
        break missingId;
      }

      id = R.id.no_item_title;
      TextView noItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (noItemTitle == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new IncludeNoResultBinding((RelativeLayout) rootView, noItemMessage, noItemTitle);
    }
    // This line is reached only through a break, so id holds the first missing ID. For example, it
    // is no_item_title when no_item_message was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
