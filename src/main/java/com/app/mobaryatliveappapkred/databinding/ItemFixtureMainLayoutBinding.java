/*
 * Holds the views of item_fixture_main_layout under a LinearLayout root: three MaterialCardViews
 * (finishedCard, inPlayCard, scheduled) and three sets of views grouped by name. The Finished and
 * InPlay sets each have goal, image and team-name views; the unsuffixed set has image and
 * team-name views only. Two time texts complete the layout. inflate builds the tree and passes the
 * root to bind, which checks all 21 children in turn. The instance is constructed only when every
 * child is present; the first absent ID ends binding with a NullPointerException naming it.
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

public final class ItemFixtureMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Finished and InPlay fields come in matching away/home pairs of goal text, image and team
   * text. bind requires both members of every pair.
   */
  @NonNull
  public final TextView awayGoalFinished;

  @NonNull
  public final TextView awayGoalInPlay;

  @NonNull
  public final ImageView awayImageFinished;

  @NonNull
  public final ImageView awayImageInPlay;

  @NonNull
  public final MaterialCardView finishedCard;

  @NonNull
  public final TextView homeGoalFinished;

  @NonNull
  public final TextView homeGoalInPlay;

  @NonNull
  public final ImageView homeImageFinished;

  @NonNull
  public final ImageView homeImageInPlay;

  @NonNull
  public final ImageView imageAway;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final MaterialCardView inPlayCard;

  @NonNull
  public final MaterialCardView scheduled;

  @NonNull
  public final TextView timeLive;

  @NonNull
  public final TextView txtAwayTeam;

  @NonNull
  public final TextView txtAwayTeamFinished;

  @NonNull
  public final TextView txtAwayTeamInPlay;

  @NonNull
  public final TextView txtHomeTeam;

  @NonNull
  public final TextView txtHomeTeamFinished;

  @NonNull
  public final TextView txtHomeTeamInPlay;

  @NonNull
  public final TextView txtTime;

  /**
   * Takes the root plus 21 views positionally. There are long runs of one type, such as the four
   * ImageViews from homeImageFinished to imageHome and the eight TextViews from timeLive to
   * txtTime, so a misordered argument compiles and binds the wrong view.
   */
  private ItemFixtureMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayGoalFinished, @NonNull TextView awayGoalInPlay,
      @NonNull ImageView awayImageFinished, @NonNull ImageView awayImageInPlay,
      @NonNull MaterialCardView finishedCard, @NonNull TextView homeGoalFinished,
      @NonNull TextView homeGoalInPlay, @NonNull ImageView homeImageFinished,
      @NonNull ImageView homeImageInPlay, @NonNull ImageView imageAway, @NonNull ImageView imageHome,
      @NonNull MaterialCardView inPlayCard, @NonNull MaterialCardView scheduled,
      @NonNull TextView timeLive, @NonNull TextView txtAwayTeam,
      @NonNull TextView txtAwayTeamFinished, @NonNull TextView txtAwayTeamInPlay,
      @NonNull TextView txtHomeTeam, @NonNull TextView txtHomeTeamFinished,
      @NonNull TextView txtHomeTeamInPlay, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.awayGoalFinished = awayGoalFinished;
    this.awayGoalInPlay = awayGoalInPlay;
    this.awayImageFinished = awayImageFinished;
    this.awayImageInPlay = awayImageInPlay;
    this.finishedCard = finishedCard;
    this.homeGoalFinished = homeGoalFinished;
    this.homeGoalInPlay = homeGoalInPlay;
    this.homeImageFinished = homeImageFinished;
    this.homeImageInPlay = homeImageInPlay;
    this.imageAway = imageAway;
    this.imageHome = imageHome;
    this.inPlayCard = inPlayCard;
    this.scheduled = scheduled;
    this.timeLive = timeLive;
    this.txtAwayTeam = txtAwayTeam;
    this.txtAwayTeamFinished = txtAwayTeamFinished;
    this.txtAwayTeamInPlay = txtAwayTeamInPlay;
    this.txtHomeTeam = txtHomeTeam;
    this.txtHomeTeamFinished = txtHomeTeamFinished;
    this.txtHomeTeamInPlay = txtHomeTeamInPlay;
    this.txtTime = txtTime;
  }

  /**
   * Returns the LinearLayout passed in as rootView; none of the 21 public fields refers to it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixtureMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root's layout_ attributes have no parent LayoutParams
    // to map onto.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixtureMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the item root itself, which bind needs.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_fixture_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixtureMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical field order, not layout order, and stop at the first null. The
    // reported ID is therefore the alphabetically first missing one: if both scheduled and txtTime
    // are absent, the message names scheduled.
    missingId: {
      id = R.id.awayGoalFinished;
      TextView awayGoalFinished = ViewBindings.findChildViewById(rootView, id);
      if (awayGoalFinished == null) {
        break missingId;
      }

      id = R.id.awayGoalInPlay;
      TextView awayGoalInPlay = ViewBindings.findChildViewById(rootView, id);
      if (awayGoalInPlay == null) {
        break missingId;
      }

      id = R.id.awayImageFinished;
      ImageView awayImageFinished = ViewBindings.findChildViewById(rootView, id);
      if (awayImageFinished == null) {
        break missingId;
      }

      id = R.id.awayImageInPlay;
      ImageView awayImageInPlay = ViewBindings.findChildViewById(rootView, id);
      if (awayImageInPlay == null) {
        break missingId;
      }

      // The three cards are found at lookups 5, 12 and 13 of the 21. bind only checks that each ID
      // exists somewhere under the root, not that a card's goal, image and team views are nested
      // inside that card.
      id = R.id.finishedCard;
      MaterialCardView finishedCard = ViewBindings.findChildViewById(rootView, id);
      if (finishedCard == null) {
        break missingId;
      }

      id = R.id.homeGoalFinished;
      TextView homeGoalFinished = ViewBindings.findChildViewById(rootView, id);
      if (homeGoalFinished == null) {
        break missingId;
      }

      id = R.id.homeGoalInPlay;
      TextView homeGoalInPlay = ViewBindings.findChildViewById(rootView, id);
      if (homeGoalInPlay == null) {
        break missingId;
      }

      id = R.id.homeImageFinished;
      ImageView homeImageFinished = ViewBindings.findChildViewById(rootView, id);
      if (homeImageFinished == null) {
        break missingId;
      }

      id = R.id.homeImageInPlay;
      ImageView homeImageInPlay = ViewBindings.findChildViewById(rootView, id);
      if (homeImageInPlay == null) {
        break missingId;
      }

      id = R.id.imageAway;
      ImageView imageAway = ViewBindings.findChildViewById(rootView, id);
      if (imageAway == null) {
        break missingId;
      }

      id = R.id.imageHome;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.inPlayCard;
      MaterialCardView inPlayCard = ViewBindings.findChildViewById(rootView, id);
      if (inPlayCard == null) {
        break missingId;
      }

      id = R.id.scheduled;
      MaterialCardView scheduled = ViewBindings.findChildViewById(rootView, id);
      if (scheduled == null) {
        break missingId;
      }

      id = R.id.timeLive;
      TextView timeLive = ViewBindings.findChildViewById(rootView, id);
      if (timeLive == null) {
        break missingId;
      }

      // txtAwayTeam and txtHomeTeam are distinct IDs from their Finished and InPlay namesakes, and
      // each of the three variants must be present.
      id = R.id.txtAwayTeam;
      TextView txtAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtAwayTeam == null) {
        break missingId;
      }

      id = R.id.txtAwayTeamFinished;
      TextView txtAwayTeamFinished = ViewBindings.findChildViewById(rootView, id);
      if (txtAwayTeamFinished == null) {
        break missingId;
      }

      id = R.id.txtAwayTeamInPlay;
      TextView txtAwayTeamInPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtAwayTeamInPlay == null) {
        break missingId;
      }

      id = R.id.txtHomeTeam;
      TextView txtHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeTeam == null) {
        break missingId;
      }

      id = R.id.txtHomeTeamFinished;
      TextView txtHomeTeamFinished = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeTeamFinished == null) {
        break missingId;
      }

      id = R.id.txtHomeTeamInPlay;
      TextView txtHomeTeamInPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeTeamInPlay == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after all 21 lookups return non-null. The cast to LinearLayout throws
      // ClassCastException if bind was given another root type, which is a separate failure from
      // the missing-ID error.
      return new ItemFixtureMainLayoutBinding((LinearLayout) rootView, awayGoalFinished, awayGoalInPlay, awayImageFinished, awayImageInPlay, finishedCard, homeGoalFinished, homeGoalInPlay, homeImageFinished, homeImageInPlay, imageAway, imageHome, inPlayCard, scheduled, timeLive, txtAwayTeam, txtAwayTeamFinished, txtAwayTeamInPlay, txtHomeTeam, txtHomeTeamFinished, txtHomeTeamInPlay, txtTime);
    }
    // id still holds the failing lookup's ID because each step assigns it before searching.
    // getResourceName renders it as package:id/name, for example ending in id/homeGoalInPlay when
    // that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
