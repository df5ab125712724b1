/*
 * Holds one scorer row: a LinearLayout root plus a team image and five text views, each resolved
 * once into a final field. inflate builds the row from the item_scorer_layout layout and hands it
 * to bind. bind checks each id in turn and throws on the first one that is absent. The row is
 * added to a parent only when the caller passes one and asks for it.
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

public final class ItemScorerLayoutBinding implements ViewBinding {
  /**
   * Top-level row view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTeam;

  @NonNull
  public final TextView txtAssets;

  @NonNull
  public final TextView txtGoals;

  @NonNull
  public final TextView txtPlayerName;

  @NonNull
  public final TextView txtSrNo;

  @NonNull
  public final TextView txtTeamName;

  private ItemScorerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTeam,
      @NonNull TextView txtAssets, @NonNull TextView txtGoals, @NonNull TextView txtPlayerName,
      @NonNull TextView txtSrNo, @NonNull TextView txtTeamName) {
    this.rootView = rootView;
    this.imageTeam = imageTeam;
    this.txtAssets = txtAssets;
    this.txtGoals = txtGoals;
    this.txtPlayerName = txtPlayerName;
    this.txtSrNo = txtSrNo;
    this.txtTeamName = txtTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScorerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row stays detached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScorerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Keeping attachToRoot false makes root the row
    // itself.
    View root = inflater.inflate(R.layout.item_scorer_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScorerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips construction; id then holds the lookup that failed, and
    // that id is reported.
    missingId: {
      id = R.id.imageTeam;
      // The search covers the root's descendants only.
      ImageView imageTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageTeam == null) {
        break missingId;
      }

      id = R.id.txtAssets;
      TextView txtAssets = ViewBindings.findChildViewById(rootView, id);
      if (txtAssets == null) {
        break missingId;
      }

      id = R.id.txtGoals;
      TextView txtGoals = ViewBindings.findChildViewById(rootView, id);
      if (txtGoals == null) {
        break missingId;
      }

      id = R.id.txtPlayerName;
      TextView txtPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerName == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemScorerLayoutBinding((LinearLayout) rootView, imageTeam, txtAssets, txtGoals,
          txtPlayerName, txtSrNo, txtTeamName);
    }
    // Resolves the failed id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
