/*
 * Wraps the include_divider layout, whose root is the MaterialDivider itself, so the binding
 * offers that single view both through getRoot and as viewDivider. inflate creates the view and
 * hands it to bind.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.divider.MaterialDivider;

public final class IncludeDividerBinding implements ViewBinding {
  @NonNull
  private final MaterialDivider rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final MaterialDivider viewDivider;

  private IncludeDividerBinding(@NonNull MaterialDivider rootView,
      @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialDivider getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added to it only after
    // inflation.
    View root = inflater.inflate(R.layout.include_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException; a null root was already
    // rejected above.
    MaterialDivider viewDivider = (MaterialDivider) rootView;

    return new IncludeDividerBinding((MaterialDivider) rootView, viewDivider);
  }
}
