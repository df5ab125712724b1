/*
 * Builds typed access to fourteen children of the activity_comments layout. inflate creates the
 * view tree and passes its root to bind. bind finds each child by id in a fixed order, wraps the
 * two included layouts in their own bindings, and hands everything to the private constructor. A
 * comments screen reads its title, count and comment-text views, list, refresh and placeholder
 * containers from the resulting fields. A layout missing any of these ids makes bind throw, so a
 * caller never receives a binding with a null field.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.solodroid.ads.sdk.ui.BannerAdView;

public final class ActivityCommentsBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout. bind's cast means the layout's top element has to be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerAdView bannerAdView;

  /**
   * This is the stub object itself. After the stub inflates, the hierarchy holds its inflated
   * layout instead, while this field still refers to the detached stub.
   */
  @NonNull
  public final ViewStub headerView;

  @NonNull
  public final LinearLayout lytCommentHeader;

  /**
   * The no-network include is stored as its binding; its own views are read through that object
   * rather than found again here.
   */
  @NonNull
  public final IncludeNoNetworkBinding lytFailedCategory;

  @NonNull
  public final LinearLayout lytFooter;

  /**
   * The no-comment include is stored as its binding, built from the include's root view during
   * bind.
   */
  @NonNull
  public final IncludeNoCommentBinding lytNoItemCategory;

  @NonNull
  public final NestedScrollView nestedContent;

  @NonNull
  public final CoordinatorLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutCategory;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtCommentText;

  @NonNull
  public final TextView txtPostTitle;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivityCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerAdView bannerAdView, @NonNull ViewStub headerView,
      @NonNull LinearLayout lytCommentHeader, @NonNull IncludeNoNetworkBinding lytFailedCategory,
      @NonNull LinearLayout lytFooter, @NonNull IncludeNoCommentBinding lytNoItemCategory,
      @NonNull NestedScrollView nestedContent, @NonNull CoordinatorLayout parentView,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutCategory, @NonNull TextView txtCommentCount,
      @NonNull TextView txtCommentText, @NonNull TextView txtPostTitle) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.headerView = headerView;
    this.lytCommentHeader = lytCommentHeader;
    this.lytFailedCategory = lytFailedCategory;
    this.lytFooter = lytFooter;
    this.lytNoItemCategory = lytNoItemCategory;
    this.nestedContent = nestedContent;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayoutCategory = swipeRefreshLayoutCategory;
    this.txtCommentCount = txtCommentCount;
    this.txtCommentText = txtCommentText;
    this.txtPostTitle = txtPostTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no parent layout params are generated, and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added manually, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for every missing view. A break skips the constructor
    // call, and the code after the block reports the id last assigned.
    missingId: {
      id = R.id.bannerAdView;
      // The lookup covers only descendants of rootView, so an id set on the root itself is not
      // found.
      BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.header_view;
      ViewStub headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.lyt_comment_header;
      LinearLayout lytCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytCommentHeader == null) {
        break missingId;
      }

      id = R.id.lyt_failed_category;
      View lytFailedCategory = ViewBindings.findChildViewById(rootView, id);
      if (lytFailedCategory == null) {
        break missingId;
      }
      // Binding the include here fixes its nested binding into the parent binding. The order
      // matters only in that lytFailedCategory must already be known to be non-null.
      IncludeNoNetworkBinding binding_lytFailedCategory = IncludeNoNetworkBinding.bind(lytFailedCategory);

      id = R.id.lyt_footer;
      LinearLayout lytFooter = ViewBindings.findChildViewById(rootView, id);
      if (lytFooter == null) {
        break missingId;
      }

      id = R.id.lyt_no_item_category;
      View lytNoItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (lytNoItemCategory == null) {
        break missingId;
      }
      // Uses IncludeNoCommentBinding, unlike the no-network include above. Each include keeps its
      // own binding type.
      IncludeNoCommentBinding binding_lytNoItemCategory = IncludeNoCommentBinding.bind(lytNoItemCategory);

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.parent_view;
      CoordinatorLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout_category;
      SwipeRefreshLayout swipeRefreshLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutCategory == null) {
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

      id = R.id.txt_post_title;
      TextView txtPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPostTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The argument order must match the
      // constructor's parameter order.
      return new ActivityCommentsBinding((RelativeLayout) rootView, bannerAdView, headerView,
          lytCommentHeader, binding_lytFailedCategory, lytFooter, binding_lytNoItemCategory,
          nestedContent, parentView, recyclerView, shimmerViewContainer, swipeRefreshLayoutCategory,
          txtCommentCount, txtCommentText, txtPostTitle);
    }
    // Lookups run in declaration order, so when several views are missing only the first is named.
    // For example, missing both lyt_footer and txt_post_title reports lyt_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
