/*
 * Holds one standings row: a LinearLayout root with a team image and nine text views, each bound
 * once to a final field. inflate creates the row from the item_standing_layout layout and passes
 * it to bind. bind looks up ten ids in a fixed order and builds the object only if all ten are
 * found. The first absent id stops the search and is reported by its resource name in a
 * NullPointerException.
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

public final class ItemStandingLayoutBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the row, handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTeam;

  @NonNull
  public final TextView txtDiffer;

  @NonNull
  public final TextView txtDraw;

  @NonNull
  public final TextView txtLoss;

  @NonNull
  public final TextView txtPlayed;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtRatio;

  @NonNull
  public final TextView txtSrNo;

  @NonNull
  public final TextView txtTeamName;

  @NonNull
  public final TextView txtWon;

  private ItemStandingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTeam,
      @NonNull TextView txtDiffer, @NonNull TextView txtDraw, @NonNull TextView txtLoss,
      @NonNull TextView txtPlayed, @NonNull TextView txtPoints, @NonNull TextView txtRatio,
      @NonNull TextView txtSrNo, @NonNull TextView txtTeamName, @NonNull TextView txtWon) {
    this.rootView = rootView;
    this.imageTeam = imageTeam;
    this.txtDiffer = txtDiffer;
    this.txtDraw = txtDraw;
    this.txtLoss = txtLoss;
    this.txtPlayed = txtPlayed;
    this.txtPoints = txtPoints;
    this.txtRatio = txtRatio;
    this.txtSrNo = txtSrNo;
    this.txtTeamName = txtTeamName;
    this.txtWon = txtWon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is never attached, and its layout_ attributes get no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so matching layout params are built. Attaching happens separately
    // below, keeping root equal to the row.
    View root = inflater.inflate(R.layout.item_standing_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id left at the failing id. For example, if txtDraw is
    // absent, txtLoss through txtWon are never searched and txtDraw is the one named.
    missingId: {
      id = R.id.imageTeam;
      // Only the root's descendants are searched, not the root.
      ImageView imageTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageTeam == null) {
        break missingId;
      }

      id = R.id.txtDiffer;
      TextView txtDiffer = ViewBindings.findChildViewById(rootView, id);
      if (txtDiffer == null) {
        break missingId;
      }

      id = R.id.txtDraw;
      TextView txtDraw = ViewBindings.findChildViewById(rootView, id);
      if (txtDraw == null) {
        break missingId;
      }

      id = R.id.txtLoss;
      TextView txtLoss = ViewBindings.findChildViewById(rootView, id);
      if (txtLoss == null) {
        break missingId;
      }

      id = R.id.txtPlayed;
      TextView txtPlayed = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayed == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtRatio;
      TextView txtRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtRatio == null) {
        break missingId;
      }

      id = R.id.txtSrNo;
      TextView txtSrNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSrNo == null) {
        break missingId;
      }

      id = R.id.txtTeamName;
      TextView txtTeamName = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamName == null) {
        break missingId;
      }

      id = R.id.txtWon;
      TextView txtWon = ViewBindings.findChildViewById(rootView, id);
      if (txtWon == null) {
        // Reaching past this check means all ten lookups succeeded.
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemStandingLayoutBinding((LinearLayout) rootView, imageTeam, txtDiffer, txtDraw,
          txtLoss, txtPlayed, txtPoints, txtRatio, txtSrNo, txtTeamName, txtWon);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
