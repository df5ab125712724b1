/*
 * Gives typed access to six children of the activity_competition_detail layout, whose root is a
 * ConstraintLayout. inflate builds the tree and forwards its root to bind. bind finds the back
 * button, league image, a linear layout, tab layout, league name text and ViewPager2 by id before
 * constructing the binding. It throws if any is missing, so every field is non-null once a binding
 * exists.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCompetitionDetailBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so this layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgLeague;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtLeagueName;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCompetitionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView imgLeague, @NonNull LinearLayout linearLayout2,
      @NonNull TabLayout tabLayout, @NonNull TextView txtLeagueName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgLeague = imgLeague;
    this.linearLayout2 = linearLayout2;
    this.tabLayout = tabLayout;
    this.txtLeagueName = txtLeagueName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater; attachToParent true with a
    // null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_competition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break from this block lands on the error path, with id naming the view that was not found.
    missingId: {
      id = R.id.btnBack;
      // Looks only among descendants of rootView; a null here means the layout has no child with
      // this id.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgLeague;
      ImageView imgLeague = ViewBindings.findChildViewById(rootView, id);
      if (imgLeague == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtLeagueName;
      TextView txtLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (txtLeagueName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All six views were found, so the constructor receives no null argument.
      return new ActivityCompetitionDetailBinding((ConstraintLayout) rootView, btnBack, imgLeague,
          linearLayout2, tabLayout, txtLeagueName, viewPager);
    }
    // The failing id becomes a package:type/entry resource name, so a missing tabLayout is named
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
