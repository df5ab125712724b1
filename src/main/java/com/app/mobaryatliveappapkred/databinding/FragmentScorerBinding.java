/*
 * Holds typed references to the fragment_scorer layout: the LinearLayout root, emptyText,
 * progressBar, scorerRec and singleGroup. inflate builds the layout and passes it to bind. bind
 * finds each id under the root in turn and throws a NullPointerException naming the first one
 * missing.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;

public final class FragmentScorerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView scorerRec;

  @NonNull
  public final LinearLayout singleGroup;

  private FragmentScorerBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView scorerRec,
      @NonNull LinearLayout singleGroup) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.scorerRec = scorerRec;
    this.singleGroup = singleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so a given parent only sets layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_scorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScorerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error message names the view whose absence broke
    // out of the block.
    int id;
    missingId: {
      // With emptyText found but progressBar and singleGroup missing, progressBar is reported
      // because it is looked up earlier.
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scorerRec;
      RecyclerView scorerRec = ViewBindings.findChildViewById(rootView, id);
      if (scorerRec == null) {
        break missingId;
      }

      id = R.id.singleGroup;
      LinearLayout singleGroup = ViewBindings.findChildViewById(rootView, id);
      if (singleGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentScorerBinding((LinearLayout) rootView, emptyText, progressBar, scorerRec,
          singleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
