/*
 * Binds the settings screen's layout, a LinearLayout root, to typed fields for a logout button, a
 * CoordinatorLayout, a header ViewStub, a user area, and sign-in and sign-out panels wrapped in
 * their own bindings. inflate builds the tree and passes it to bind. bind resolves the children in
 * field order and either returns a complete instance or throws, naming the first missing id.
 * parentView and getRoot refer to the same view object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnLogout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ViewStub headerView;

    @NonNull
    public final RelativeLayout lytUser;

    /**
     * Not a separate child: bind fills this with the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout parentView;

    @NonNull
    public final IncludeSignInBinding viewSignIn;

    @NonNull
    public final IncludeSignOutBinding viewSignOut;

    private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLogout,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull ViewStub headerView,
            @NonNull RelativeLayout lytUser, @NonNull LinearLayout parentView,
            @NonNull IncludeSignInBinding viewSignIn, @NonNull IncludeSignOutBinding viewSignOut) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.coordinatorLayout = coordinatorLayout;
        this.headerView = headerView;
        this.lytUser = lytUser;
        this.parentView = parentView;
        this.viewSignIn = viewSignIn;
        this.viewSignOut = viewSignOut;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // A missing required child leaves the block with its id still set.
        int id;
        missingId: {
            // Checks stop at the first miss, so if btn_logout and lyt_user were both absent, only
            // btn_logout would be reported.
            id = R.id.btn_logout;
            MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.header_view;
            ViewStub headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.lyt_user;
            RelativeLayout lytUser = ViewBindings.findChildViewById(rootView, id);
            if (lytUser == null) {
                break missingId;
            }

            // parent_view is the root of this layout, so it is taken by casting rootView rather
            // than by a child lookup, and no missing-view check applies. A root of another type
            // throws ClassCastException here.
            LinearLayout parentView = (LinearLayout) rootView;

            id = R.id.view_sign_in;
            View viewSignIn = ViewBindings.findChildViewById(rootView, id);
            if (viewSignIn == null) {
                break missingId;
            }
            // Both panels are bound and returned together, whichever one the screen shows. Each
            // binding wraps the included layout's root, found by the id on its include tag.
            IncludeSignInBinding binding_viewSignIn = IncludeSignInBinding.bind(viewSignIn);

            id = R.id.view_sign_out;
            View viewSignOut = ViewBindings.findChildViewById(rootView, id);
            if (viewSignOut == null) {
                break missingId;
            }
            IncludeSignOutBinding binding_viewSignOut = IncludeSignOutBinding.bind(viewSignOut);

            // The root is cast a second time for rootView. The same cast has already succeeded
            // above, so this one cannot fail.
            return new ActivitySettingsBinding((LinearLayout) rootView, btnLogout, coordinatorLayout,
                    headerView, lytUser, parentView, binding_viewSignIn, binding_viewSignOut);
        }
        // The id still names the view whose lookup came back null; it is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
