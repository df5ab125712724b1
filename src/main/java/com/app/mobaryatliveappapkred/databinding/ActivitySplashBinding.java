/*
 * Binds the splash layout: inflate creates R.layout.activity_splash and passes the root to bind.
 * bind finds the image and the progress bar by ID and, if either is absent, throws with the
 * missing ID's resource name.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSplash;

  /**
   * Not looked up by ID: bind stores the root itself here, so parentView and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSplash,
      @NonNull RelativeLayout parentView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgSplash = imgSplash;
    this.parentView = parentView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing view's ID, which the error path
    // below reports.
    missingId: {
      id = R.id.img_splash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout fails with ClassCastException
      // before the progress bar is checked.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, imgSplash, parentView,
          progressBar);
    }
    // Only reached through a break. For example, a missing progressBar leads to a message ending
    // in <package>:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
