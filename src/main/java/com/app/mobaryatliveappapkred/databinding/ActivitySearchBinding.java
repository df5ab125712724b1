/*
 * Binds the search screen's layout, rooted in a RelativeLayout, to typed fields: a banner ad view,
 * suggestion and result RecyclerViews, a shimmer container, two ViewStubs, and no-network and
 * no-result panels that are each wrapped in their own binding. inflate builds the tree and hands
 * it to bind. bind looks up every required child in a fixed order and wraps the two included
 * panels. It then either returns a fully populated instance or throws, naming the first id it
 * could not find. The fields are final, so a binding reflects the tree as it stood when bind ran.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.solodroid.ads.sdk.ui.BannerAdView;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BannerAdView bannerAdView;

    @NonNull
    public final View bgView;

    /**
     * Holds the stub itself, not the view it inflates into. Once the stub is inflated, Android
     * removes it from its parent, so this field then no longer refers to a view that is on screen.
     */
    @NonNull
    public final ViewStub headerView;

    @NonNull
    public final LinearLayout lytAds;

    /**
     * The included panel is exposed through its own binding rather than as a bare View, so its
     * children are reached as fields of lytFailed.
     */
    @NonNull
    public final IncludeNoNetworkBinding lytFailed;

    @NonNull
    public final IncludeNoResultBinding lytNoItem;

    @NonNull
    public final LinearLayout lytSuggestion;

    @NonNull
    public final CoordinatorLayout parentView;

    @NonNull
    public final RecyclerView recyclerSuggestion;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final ViewStub shimmerViewPost;

    /**
     * Private so that bind, having checked every lookup for null, is the only caller, and each
     * NonNull field holds.
     */
    private ActivitySearchBinding(@NonNull RelativeLayout rootView,
            @NonNull BannerAdView bannerAdView, @NonNull View bgView,
            @NonNull ViewStub headerView, @NonNull LinearLayout lytAds,
            @NonNull IncludeNoNetworkBinding lytFailed, @NonNull IncludeNoResultBinding lytNoItem,
            @NonNull LinearLayout lytSuggestion, @NonNull CoordinatorLayout parentView,
            @NonNull RecyclerView recyclerSuggestion, @NonNull RecyclerView recyclerView,
            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ViewStub shimmerViewPost) {
        this.rootView = rootView;
        this.bannerAdView = bannerAdView;
        this.bgView = bgView;
        this.headerView = headerView;
        this.lytAds = lytAds;
        this.lytFailed = lytFailed;
        this.lytNoItem = lytNoItem;
        this.lytSuggestion = lytSuggestion;
        this.parentView = parentView;
        this.recyclerSuggestion = recyclerSuggestion;
        this.recyclerView = recyclerView;
        this.shimmerViewContainer = shimmerViewContainer;
        this.shimmerViewPost = shimmerViewPost;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to size the root. Attaching happens afterwards by hand, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // A missing required child leaves the block with its id still set.
        int id;
        // Checks run top to bottom and stop at the first miss. A layout lacking both bg_view and
        // lyt_ads therefore reports only bg_view.
        missingId: {
            id = R.id.bannerAdView;
            BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.header_view;
            ViewStub headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.lyt_ads;
            LinearLayout lytAds = ViewBindings.findChildViewById(rootView, id);
            if (lytAds == null) {
                break missingId;
            }

            id = R.id.lyt_failed;
            // The include is found by the id on its include tag, and the view found is the
            // included layout's root.
            View lytFailed = ViewBindings.findChildViewById(rootView, id);
            if (lytFailed == null) {
                break missingId;
            }
            // That root is wrapped by the included binding's own bind. Nothing here catches an
            // error from that call, so any error it raises leaves this method as is.
            IncludeNoNetworkBinding binding_lytFailed = IncludeNoNetworkBinding.bind(lytFailed);

            id = R.id.lyt_no_item;
            View lytNoItem = ViewBindings.findChildViewById(rootView, id);
            if (lytNoItem == null) {
                break missingId;
            }
            // Same pattern as lyt_failed: find the include's root by id, then wrap it, so a miss
            // here reports lyt_no_item.
            IncludeNoResultBinding binding_lytNoItem = IncludeNoResultBinding.bind(lytNoItem);

            id = R.id.lyt_suggestion;
            LinearLayout lytSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (lytSuggestion == null) {
                break missingId;
            }

            id = R.id.parent_view;
            CoordinatorLayout parentView = ViewBindings.findChildViewById(rootView, id);
            if (parentView == null) {
                break missingId;
            }

            id = R.id.recyclerSuggestion;
            RecyclerView recyclerSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSuggestion == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // recyclerView and recyclerSuggestion are separate required ids. Both must be present
            // for bind to succeed, whichever list the screen shows.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.shimmer_view_post;
            ViewStub shimmerViewPost = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewPost == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type makes this cast throw
            // ClassCastException rather than the missing-view error.
            return new ActivitySearchBinding((RelativeLayout) rootView, bannerAdView, bgView,
                    headerView, lytAds, binding_lytFailed, binding_lytNoItem, lytSuggestion,
                    parentView, recyclerSuggestion, recyclerView, shimmerViewContainer,
                    shimmerViewPost);
        }
        // getResourceName turns the numeric id back into its full resource name for the message.
        // It throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so a caller that wants to handle a
        // mismatched layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
