/*
 * Binds a league card layout and exposes its three card buttons, league image, title and inner
 * linear layout as typed fields. Both inflate overloads build the view tree and hand it to bind.
 * Bind looks up each child by id and builds the binding only once all six are found, so no field
 * is ever null. A missing child stops the lookups and is reported by its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLeagueLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView btnFixtures;

  @NonNull
  public final MaterialCardView btnScorer;

  @NonNull
  public final MaterialCardView btnStandings;

  @NonNull
  public final ImageView imageLeague;

  @NonNull
  public final TextView leagueTitle;

  @NonNull
  public final LinearLayout mainView;

  private ItemLeagueLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView btnFixtures, @NonNull MaterialCardView btnScorer,
      @NonNull MaterialCardView btnStandings, @NonNull ImageView imageLeague,
      @NonNull TextView leagueTitle, @NonNull LinearLayout mainView) {
    this.rootView = rootView;
    this.btnFixtures = btnFixtures;
    this.btnScorer = btnScorer;
    this.btnStandings = btnStandings;
    this.imageLeague = imageLeague;
    this.leagueTitle = leagueTitle;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned view, because inflating with attach
    // set would return parent instead, while parent still supplies layout params. Attaching is
    // done by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_league_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and after a break it is the id that failed. For
    // example, if btnFixtures is found but btnScorer is not, it holds R.id.btnScorer when control
    // leaves the block.
    int id;
    missingId: {
      id = R.id.btnFixtures;
      MaterialCardView btnFixtures = ViewBindings.findChildViewById(rootView, id);
      if (btnFixtures == null) {
        break missingId;
      }

      id = R.id.btnScorer;
      MaterialCardView btnScorer = ViewBindings.findChildViewById(rootView, id);
      if (btnScorer == null) {
        break missingId;
      }

      id = R.id.btnStandings;
      MaterialCardView btnStandings = ViewBindings.findChildViewById(rootView, id);
      if (btnStandings == null) {
        break missingId;
      }

      id = R.id.imageLeague;
      ImageView imageLeague = ViewBindings.findChildViewById(rootView, id);
      if (imageLeague == null) {
        break missingId;
      }

      id = R.id.leagueTitle;
      TextView leagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (leagueTitle == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new ItemLeagueLayoutBinding((MaterialCardView) rootView, btnFixtures, btnScorer,
          btnStandings, imageLeague, leagueTitle, mainView);
    }
    // Reached only through a break; getResourceName turns the failed id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
