/*
 * Exposes the views of item_fixture_layout under a LinearLayout root: three LinearLayouts named as
 * buttons, two MaterialCardViews, a title, a logo ImageView and a RecyclerView. inflate creates
 * the tree and hands it to bind, which resolves the eight children one after another. The instance
 * is built only when every lookup succeeds; a missing child stops the chain and raises a
 * NullPointerException with that child's resource name. Unlike the snake_case IDs of the other
 * layouts, these IDs match the field names exactly, for example R.id.btnFixture.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFixtureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFixture;

  @NonNull
  public final LinearLayout btnScorer;

  @NonNull
  public final LinearLayout btnStanding;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final TextView leagueTitle;

  @NonNull
  public final ImageView logoLeague;

  @NonNull
  public final RecyclerView recyFixtures;

  @NonNull
  public final MaterialCardView rooCard;

  /**
   * Arguments are positional with repeated types: three LinearLayouts first, then two
   * MaterialCardViews separated by a TextView, an ImageView and a RecyclerView. They must stay in
   * the order bind passes them, or views swap silently.
   */
  private ItemFixtureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnFixture, @NonNull LinearLayout btnScorer,
      @NonNull LinearLayout btnStanding, @NonNull MaterialCardView card1,
      @NonNull TextView leagueTitle, @NonNull ImageView logoLeague,
      @NonNull RecyclerView recyFixtures, @NonNull MaterialCardView rooCard) {
    this.rootView = rootView;
    this.btnFixture = btnFixture;
    this.btnScorer = btnScorer;
    this.btnStanding = btnStanding;
    this.card1 = card1;
    this.leagueTitle = leagueTitle;
    this.logoLeague = logoLeague;
    this.recyFixtures = recyFixtures;
    this.rooCard = rooCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixtureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixtureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root itself, which bind needs.
    // Attaching is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fixture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixtureLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the failing view. Example: with
    // btnFixture and btnScorer present but btnStanding absent, the error names btnStanding and
    // nothing from card1 onward is searched.
    missingId: {
      id = R.id.btnFixture;
      LinearLayout btnFixture = ViewBindings.findChildViewById(rootView, id);
      if (btnFixture == null) {
        break missingId;
      }

      id = R.id.btnScorer;
      LinearLayout btnScorer = ViewBindings.findChildViewById(rootView, id);
      if (btnScorer == null) {
        break missingId;
      }

      id = R.id.btnStanding;
      LinearLayout btnStanding = ViewBindings.findChildViewById(rootView, id);
      if (btnStanding == null) {
        break missingId;
      }

      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.leagueTitle;
      TextView leagueTitle = ViewBindings.findChildViewById(rootView, id);
      if (leagueTitle == null) {
        break missingId;
      }

      id = R.id.logoLeague;
      ImageView logoLeague = ViewBindings.findChildViewById(rootView, id);
      if (logoLeague == null) {
        break missingId;
      }

      id = R.id.recyFixtures;
      // findChildViewById calls findViewById on each child of the root, so this view may sit at
      // any depth below the root, not only as a direct child.
      RecyclerView recyFixtures = ViewBindings.findChildViewById(rootView, id);
      if (recyFixtures == null) {
        break missingId;
      }

      id = R.id.rooCard;
      MaterialCardView rooCard = ViewBindings.findChildViewById(rootView, id);
      if (rooCard == null) {
        break missingId;
      }

      return new ItemFixtureLayoutBinding((LinearLayout) rootView, btnFixture, btnScorer,
          btnStanding, card1, leagueTitle, logoLeague, recyFixtures, rooCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
