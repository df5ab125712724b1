/*
 * Holds typed references to the fragment_matches layout: the LinearLayout root, two tab layouts,
 * the previous and next date buttons, the date text, the progress bar, the fixture list and the
 * empty text. inflate builds the layout and hands it to bind. bind looks up each of the eight ids
 * under the root in a fixed order and builds the holder only when all are found. The first id not
 * found ends the lookups and is named in a NullPointerException.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView nextDatebtn;

  @NonNull
  public final ImageView previousBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyMainfixture;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutDate;

  @NonNull
  public final TextView txtDate;

  private FragmentMatchesBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull ImageView nextDatebtn, @NonNull ImageView previousBtn,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyMainfixture,
      @NonNull TabLayout tabLayout, @NonNull TabLayout tabLayoutDate, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.empty = empty;
    this.nextDatebtn = nextDatebtn;
    this.previousBtn = previousBtn;
    this.progressBar = progressBar;
    this.recyMainfixture = recyMainfixture;
    this.tabLayout = tabLayout;
    this.tabLayoutDate = tabLayoutDate;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a given parent only supplies layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup, so after a break it is the id that failed, and the message
    // shows it as package:id/name.
    int id;
    missingId: {
      // Order decides what is reported: with nextDatebtn and txtDate both absent, the break at
      // nextDatebtn comes first and only it is named.
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.nextDatebtn;
      ImageView nextDatebtn = ViewBindings.findChildViewById(rootView, id);
      if (nextDatebtn == null) {
        break missingId;
      }

      id = R.id.previousBtn;
      ImageView previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyMainfixture;
      RecyclerView recyMainfixture = ViewBindings.findChildViewById(rootView, id);
      if (recyMainfixture == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutDate;
      TabLayout tabLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDate == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // before the holder exists.
      return new FragmentMatchesBinding((LinearLayout) rootView, empty, nextDatebtn, previousBtn,
          progressBar, recyMainfixture, tabLayout, tabLayoutDate, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
