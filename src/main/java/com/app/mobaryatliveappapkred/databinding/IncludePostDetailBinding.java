/*
 * Wraps the include_post_detail layout in an object that holds typed references to twenty-four
 * child views. These include the header texts and icons, the image and video thumbnail, a WebView,
 * a RecyclerView, a TabLayout paired with a ViewPager2, and the comment and view counters. The
 * inflate overloads create the tree and pass it to bind. bind resolves every child in a fixed
 * order and passes them all to the private constructor. If any child is missing, bind throws
 * instead, so a built object never holds a null field. getRoot returns the root LinearLayout.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.tabs.TabLayout;

public final class IncludePostDetailBinding implements ViewBinding {
  /**
   * The root of the layout. bind sets it by casting the view it is given, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout btnView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icComment;

  @NonNull
  public final ImageView icDate;

  @NonNull
  public final ImageView icView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout lytDate;

  @NonNull
  public final RelativeLayout lytHead;

  @NonNull
  public final RelativeLayout lytImage;

  @NonNull
  public final RelativeLayout lytRelated;

  @NonNull
  public final LinearLayout nativeAdView;

  @NonNull
  public final WebView newsDescription;

  @NonNull
  public final RecyclerView recyclerViewRelated;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView thumbnailVideo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtCommentText;

  @NonNull
  public final TextView txtRelated;

  @NonNull
  public final TextView txtViewCount;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private IncludePostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnComment, @NonNull LinearLayout btnView, @NonNull CardView cardView,
      @NonNull TextView category, @NonNull TextView date, @NonNull ImageView icComment,
      @NonNull ImageView icDate, @NonNull ImageView icView, @NonNull ImageView image,
      @NonNull RelativeLayout lytDate, @NonNull RelativeLayout lytHead,
      @NonNull RelativeLayout lytImage, @NonNull RelativeLayout lytRelated,
      @NonNull LinearLayout nativeAdView, @NonNull WebView newsDescription,
      @NonNull RecyclerView recyclerViewRelated, @NonNull TabLayout tabLayout,
      @NonNull ImageView thumbnailVideo, @NonNull TextView title, @NonNull TextView txtCommentCount,
      @NonNull TextView txtCommentText, @NonNull TextView txtRelated,
      @NonNull TextView txtViewCount, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnView = btnView;
    this.cardView = cardView;
    this.category = category;
    this.date = date;
    this.icComment = icComment;
    this.icDate = icDate;
    this.icView = icView;
    this.image = image;
    this.lytDate = lytDate;
    this.lytHead = lytHead;
    this.lytImage = lytImage;
    this.lytRelated = lytRelated;
    this.nativeAdView = nativeAdView;
    this.newsDescription = newsDescription;
    this.recyclerViewRelated = recyclerViewRelated;
    this.tabLayout = tabLayout;
    this.thumbnailVideo = thumbnailVideo;
    this.title = title;
    this.txtCommentCount = txtCommentCount;
    this.txtCommentText = txtCommentText;
    this.txtRelated = txtRelated;
    this.txtViewCount = txtViewCount;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so that a non-null parent only supplies layout params; adding
    // the view is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.include_post_detail, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePostDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step below sets id before its lookup. When the lookup returns null, the break leaves id
    // holding that failed ID for the error message.
    missingId: {
      id = R.id.btn_comment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_view;
      LinearLayout btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The declared type must match the class used in the layout. The result is cast at the
      // assignment, so a mismatch throws ClassCastException rather than reaching the missing-ID
      // message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The three icons (ic_comment, ic_date, ic_view) are each required, even though they sit
      // beside the counters and date.
      id = R.id.ic_comment;
      ImageView icComment = ViewBindings.findChildViewById(rootView, id);
      if (icComment == null) {
        break missingId;
      }

      id = R.id.ic_date;
      ImageView icDate = ViewBindings.findChildViewById(rootView, id);
      if (icDate == null) {
        break missingId;
      }

      id = R.id.ic_view;
      ImageView icView = ViewBindings.findChildViewById(rootView, id);
      if (icView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_date;
      RelativeLayout lytDate = ViewBindings.findChildViewById(rootView, id);
      if (lytDate == null) {
        break missingId;
      }

      id = R.id.lyt_head;
      RelativeLayout lytHead = ViewBindings.findChildViewById(rootView, id);
      if (lytHead == null) {
        break missingId;
      }

      id = R.id.lyt_image;
      RelativeLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.lyt_related;
      RelativeLayout lytRelated = ViewBindings.findChildViewById(rootView, id);
      if (lytRelated == null) {
        break missingId;
      }

      // native_ad_view is required like every other child. A layout without it makes bind throw,
      // even if the container is meant to stay empty.
      id = R.id.native_ad_view;
      LinearLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.news_description;
      // newsDescription is the WebView from the layout; this lookup fails if news_description is
      // declared as a different view type.
      WebView newsDescription = ViewBindings.findChildViewById(rootView, id);
      if (newsDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view_related;
      RecyclerView recyclerViewRelated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelated == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // tab_layout and viewPager2 are looked up separately here; any link between the tabs and the
      // pages is set up outside this binding.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail_video;
      ImageView thumbnailVideo = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_comment_count;
      TextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txt_comment_text;
      TextView txtCommentText = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentText == null) {
        break missingId;
      }

      id = R.id.txt_related;
      TextView txtRelated = ViewBindings.findChildViewById(rootView, id);
      if (txtRelated == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      TextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      // The resource ID is viewPager2 in camel case, unlike the snake_case IDs above, and the
      // field takes the same name.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout. The arguments follow the constructor's
      // parameter order, so reordering either one without the other assigns views to the wrong
      // fields.
      return new IncludePostDetailBinding((LinearLayout) rootView, btnComment, btnView, cardView,
          category, date, icComment, icDate, icView, image, lytDate, lytHead, lytImage, lytRelated,
          nativeAdView, newsDescription, recyclerViewRelated, tabLayout, thumbnailVideo, title,
          txtCommentCount, txtCommentText, txtRelated, txtViewCount, viewPager2);
    }
    // Reached only by a break. For example, if every view up to txt_related exists but
    // txt_view_count does not, id is txt_view_count and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
