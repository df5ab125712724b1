/*
 * Binds the include_no_network layout, a RelativeLayout root with a failure-message TextView and a
 * retry MaterialButton. inflate builds the view and calls bind. bind finds failed_message and then
 * failed_retry, and creates the binding only when both exist; otherwise it throws with the name of
 * the missing ID.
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
import com.google.android.material.button.MaterialButton;

public final class IncludeNoNetworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView failedMessage;

  @NonNull
  public final MaterialButton failedRetry;

  /**
   * Private, so the only way to get an instance is through bind with both views found.
   */
  private IncludeNoNetworkBinding(@NonNull RelativeLayout rootView, @NonNull TextView failedMessage,
      @NonNull MaterialButton failedRetry) {
    this.rootView = rootView;
    this.failedMessage = failedMessage;
    this.failedRetry = failedRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets the root's layout params but the view is not attached here; addView below needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.failed_message;
      TextView failedMessage = ViewBindings.findChildViewById(rootView, id);
      if (failedMessage == null) {
        break missingId;
      }

      // Reached only after failed_message was found; if this view is missing, id now names
      // failed_retry for the error.
      id = R.id.failed_retry;
      MaterialButton failedRetry = ViewBindings.findChildViewById(rootView, id);
      if (failedRetry == null) {
        break missingId;
      }

      return new IncludeNoNetworkBinding((RelativeLayout) rootView, failedMessage, failedRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
