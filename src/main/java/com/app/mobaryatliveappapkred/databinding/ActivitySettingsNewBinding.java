/*
 * Wraps the inflated settings layout in a holder with one typed, final field for each view the
 * screen's code reaches by ID, so callers avoid repeated findViewById calls and casts. Control
 * enters through either inflate overload, which inflates R.layout.activity_settings_new and hands
 * the root to bind, or goes straight into bind for a tree inflated elsewhere. bind looks up each
 * required view in a fixed order and stops at the first one that is absent, throwing an exception
 * that names it. The included sign-in and sign-out sections are bound through their own binding
 * classes and exposed as nested bindings rather than raw views.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Instances come only from bind, since the constructor is private. Each field is assigned once and
 * never changes, so a binding stays tied to the view tree it was built from.
 */
public final class ActivitySettingsNewBinding implements ViewBinding {
    /**
     * The outermost view of the layout, kept private and exposed through getRoot. bind casts it to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout btnAbout;
    @NonNull
    public final ImageButton btnArrowAbout;
    @NonNull
    public final ImageButton btnArrowCache;
    @NonNull
    public final ImageButton btnArrowGeneral;
    @NonNull
    public final ImageButton btnArrowPrivacy;
    @NonNull
    public final RelativeLayout btnClearCache;
    @NonNull
    public final RelativeLayout btnClearSearchHistory;
    @NonNull
    public final MaterialButton btnLogout;
    @NonNull
    public final LinearLayout btnMoreApps;
    @NonNull
    public final LinearLayout btnNotification;
    @NonNull
    public final LinearLayout btnPrivacyPolicy;
    @NonNull
    public final LinearLayout btnPublisherInfo;
    @NonNull
    public final LinearLayout btnRate;
    @NonNull
    public final LinearLayout btnShare;
    @NonNull
    public final LinearLayout btnSwitchTheme;
    @NonNull
    public final LinearLayout btnTextSize;
    @NonNull
    public final LinearLayout btnToggleAbout;
    @NonNull
    public final LinearLayout btnToggleCache;
    @NonNull
    public final LinearLayout btnToggleGeneral;
    @NonNull
    public final LinearLayout btnTogglePrivacy;
    /**
     * Holds the ViewStub itself, not whatever it inflates later, so content produced by inflating
     * the stub must be reached through the stub's inflate result or a fresh lookup.
     */
    @NonNull
    public final ViewStub headerView;
    @NonNull
    public final LinearLayout lytExpandAbout;
    @NonNull
    public final LinearLayout lytExpandCache;
    @NonNull
    public final LinearLayout lytExpandGeneral;
    @NonNull
    public final LinearLayout lytExpandPrivacy;
    @NonNull
    public final RelativeLayout lytUser;
    @NonNull
    public final MaterialDivider materialDivider;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final MaterialSwitch switchTheme;
    @NonNull
    public final TextView txtCacheSize;
    /**
     * Nested binding built from the view found under R.id.view_sign_in rather than that view
     * itself. The raw included view is not stored as a field of this class.
     */
    @NonNull
    public final IncludeSignInBinding viewSignIn;
    /**
     * Nested binding for the sign-out section, built from the view under R.id.view_sign_out.
     */
    @NonNull
    public final IncludeSignOutBinding viewSignOut;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
     * Argument order must match the parameter order, because many parameters share a type and a
     * swapped pair would still compile.
     */
    private ActivitySettingsNewBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout btnAbout, @NonNull ImageButton btnArrowAbout,
                                       @NonNull ImageButton btnArrowCache, @NonNull ImageButton btnArrowGeneral,
                                       @NonNull ImageButton btnArrowPrivacy, @NonNull RelativeLayout btnClearCache,
                                       @NonNull RelativeLayout btnClearSearchHistory, @NonNull MaterialButton btnLogout,
                                       @NonNull LinearLayout btnMoreApps, @NonNull LinearLayout btnNotification,
                                       @NonNull LinearLayout btnPrivacyPolicy, @NonNull LinearLayout btnPublisherInfo,
                                       @NonNull LinearLayout btnRate, @NonNull LinearLayout btnShare,
                                       @NonNull LinearLayout btnSwitchTheme, @NonNull LinearLayout btnTextSize,
                                       @NonNull LinearLayout btnToggleAbout, @NonNull LinearLayout btnToggleCache,
                                       @NonNull LinearLayout btnToggleGeneral, @NonNull LinearLayout btnTogglePrivacy,
                                       @NonNull ViewStub headerView,
                                       @NonNull LinearLayout lytExpandAbout, @NonNull LinearLayout lytExpandCache,
                                       @NonNull LinearLayout lytExpandGeneral, @NonNull LinearLayout lytExpandPrivacy,
                                       @NonNull RelativeLayout lytUser,
                                       @NonNull MaterialDivider materialDivider, @NonNull NestedScrollView nestedScrollView,
                                       @NonNull MaterialSwitch switchTheme, @NonNull TextView txtCacheSize,
                                       @NonNull IncludeSignInBinding viewSignIn, @NonNull IncludeSignOutBinding viewSignOut) {
        this.rootView = rootView;
        this.btnAbout = btnAbout;
        this.btnArrowAbout = btnArrowAbout;
        this.btnArrowCache = btnArrowCache;
        this.btnArrowGeneral = btnArrowGeneral;
        this.btnArrowPrivacy = btnArrowPrivacy;
        this.btnClearCache = btnClearCache;
        this.btnClearSearchHistory = btnClearSearchHistory;
        this.btnLogout = btnLogout;
        this.btnMoreApps = btnMoreApps;
        this.btnNotification = btnNotification;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnPublisherInfo = btnPublisherInfo;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.btnSwitchTheme = btnSwitchTheme;
        this.btnTextSize = btnTextSize;
        this.btnToggleAbout = btnToggleAbout;
        this.btnToggleCache = btnToggleCache;
        this.btnToggleGeneral = btnToggleGeneral;
        this.btnTogglePrivacy = btnTogglePrivacy;
        this.headerView = headerView;
        this.lytExpandAbout = lytExpandAbout;
        this.lytExpandCache = lytExpandCache;
        this.lytExpandGeneral = lytExpandGeneral;
        this.lytExpandPrivacy = lytExpandPrivacy;
        this.lytUser = lytUser;
        this.materialDivider = materialDivider;
        this.nestedScrollView = nestedScrollView;
        this.switchTheme = switchTheme;
        this.txtCacheSize = txtCacheSize;
        this.viewSignIn = viewSignIn;
        this.viewSignOut = viewSignOut;
    }

    /**
     * Returns the LinearLayout given to bind, the top of the inflated tree and the view to attach
     * or display.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached for the caller to place.
     */
    @NonNull
    public static ActivitySettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToRoot false so that parent only supplies layout params during inflation, then
     * attaches by hand with addView when asked. When attachToParent is true, parent must be
     * non-null. Either way the result goes through bind, so a layout missing a required ID fails
     * here.
     */
    @NonNull
    public static ActivitySettingsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings_new, parent, false);
        // The root is added with the layout params it received from parent during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree whose root is a LinearLayout containing all the required
     * IDs. Each step stores its ID in id before searching, so when a search returns null and
     * breaks out of the labelled block, id still names the missing view. Because lookups run in a
     * fixed order and stop at the first miss, only that view is reported even when several are
     * absent.
     */
    @NonNull
    public static ActivitySettingsNewBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block used as a forward jump: break missingId skips the constructor call and
        // lands on the error path below, with no flag and no nested ifs.
        missingId:
        {
            id = R.id.btn_about;
            // findChildViewById searches the views under rootView and returns null when none
            // carries the ID. Its generic result is assigned to the declared type, so a view of
            // some other class under this ID fails with ClassCastException rather than null.
            LinearLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
            if (btnAbout == null) {
                break missingId;
            }

            id = R.id.btn_arrow_about;
            ImageButton btnArrowAbout = ViewBindings.findChildViewById(rootView, id);
            if (btnArrowAbout == null) {
                break missingId;
            }

            id = R.id.btn_arrow_cache;
            ImageButton btnArrowCache = ViewBindings.findChildViewById(rootView, id);
            if (btnArrowCache == null) {
                break missingId;
            }

            id = R.id.btn_arrow_general;
            ImageButton btnArrowGeneral = ViewBindings.findChildViewById(rootView, id);
            if (btnArrowGeneral == null) {
                break missingId;
            }

            id = R.id.btn_arrow_privacy;
            ImageButton btnArrowPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (btnArrowPrivacy == null) {
                break missingId;
            }

            id = R.id.btn_clear_cache;
            RelativeLayout btnClearCache = ViewBindings.findChildViewById(rootView, id);
            if (btnClearCache == null) {
                break missingId;
            }

            id = R.id.btn_clear_search_history;
            RelativeLayout btnClearSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnClearSearchHistory == null) {
                break missingId;
            }

            id = R.id.btn_logout;
            MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.btn_more_apps;
            LinearLayout btnMoreApps = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreApps == null) {
                break missingId;
            }

            id = R.id.btn_notification;
            LinearLayout btnNotification = ViewBindings.findChildViewById(rootView, id);
            if (btnNotification == null) {
                break missingId;
            }

            id = R.id.btn_privacy_policy;
            LinearLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.btn_publisher_info;
            LinearLayout btnPublisherInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnPublisherInfo == null) {
                break missingId;
            }

            id = R.id.btn_rate;
            LinearLayout btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }

            id = R.id.btn_share;
            LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btn_switch_theme;
            LinearLayout btnSwitchTheme = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchTheme == null) {
                break missingId;
            }

            id = R.id.btn_text_size;
            LinearLayout btnTextSize = ViewBindings.findChildViewById(rootView, id);
            if (btnTextSize == null) {
                break missingId;
            }

            id = R.id.btn_toggle_about;
            LinearLayout btnToggleAbout = ViewBindings.findChildViewById(rootView, id);
            if (btnToggleAbout == null) {
                break missingId;
            }

            id = R.id.btn_toggle_cache;
            LinearLayout btnToggleCache = ViewBindings.findChildViewById(rootView, id);
            if (btnToggleCache == null) {
                break missingId;
            }

            id = R.id.btn_toggle_general;
            LinearLayout btnToggleGeneral = ViewBindings.findChildViewById(rootView, id);
            if (btnToggleGeneral == null) {
                break missingId;
            }

            id = R.id.btn_toggle_privacy;
            LinearLayout btnTogglePrivacy = ViewBindings.findChildViewById(rootView, id);
            if (btnTogglePrivacy == null) {
                break missingId;
            }

            // The stub is found only while it is still in the tree. An inflated ViewStub is
            // removed from its parent, so binding that tree afterwards would fail at this ID.
            id = R.id.header_view;
            ViewStub headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.lyt_expand_about;
            LinearLayout lytExpandAbout = ViewBindings.findChildViewById(rootView, id);
            if (lytExpandAbout == null) {
                break missingId;
            }

            id = R.id.lyt_expand_cache;
            LinearLayout lytExpandCache = ViewBindings.findChildViewById(rootView, id);
            if (lytExpandCache == null) {
                break missingId;
            }

            id = R.id.lyt_expand_general;
            LinearLayout lytExpandGeneral = ViewBindings.findChildViewById(rootView, id);
            if (lytExpandGeneral == null) {
                break missingId;
            }

            id = R.id.lyt_expand_privacy;
            LinearLayout lytExpandPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (lytExpandPrivacy == null) {
                break missingId;
            }

            id = R.id.lyt_user;
            RelativeLayout lytUser = ViewBindings.findChildViewById(rootView, id);
            if (lytUser == null) {
                break missingId;
            }

            id = R.id.material_divider;
            MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
            if (materialDivider == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.switch_theme;
            MaterialSwitch switchTheme = ViewBindings.findChildViewById(rootView, id);
            if (switchTheme == null) {
                break missingId;
            }

            id = R.id.txt_cache_size;
            TextView txtCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (txtCacheSize == null) {
                break missingId;
            }

            // Included layouts are looked up as plain View because only the include's root is
            // needed at this point. The typed nested binding is built on the next step.
            id = R.id.view_sign_in;
            View viewSignIn = ViewBindings.findChildViewById(rootView, id);
            if (viewSignIn == null) {
                break missingId;
            }
            // IncludeSignInBinding.bind receives the found view as its root. Any checks it makes
            // on that section therefore run before the outer binding exists.
            IncludeSignInBinding binding_viewSignIn = IncludeSignInBinding.bind(viewSignIn);

            id = R.id.view_sign_out;
            View viewSignOut = ViewBindings.findChildViewById(rootView, id);
            if (viewSignOut == null) {
                break missingId;
            }
            // Same pattern for the sign-out include. It runs only after the sign-in section has
            // bound.
            IncludeSignOutBinding binding_viewSignOut = IncludeSignOutBinding.bind(viewSignOut);

            // Reached only when no lookup broke out. The root is cast here, after all children are
            // found, so a root of the wrong type surfaces as a ClassCastException rather than a
            // missing-ID message.
            return new ActivitySettingsNewBinding((LinearLayout) rootView, btnAbout, btnArrowAbout, btnArrowCache,
                    btnArrowGeneral, btnArrowPrivacy, btnClearCache, btnClearSearchHistory, btnLogout, btnMoreApps,
                    btnNotification, btnPrivacyPolicy, btnPublisherInfo, btnRate, btnShare, btnSwitchTheme, btnTextSize,
                    btnToggleAbout, btnToggleCache, btnToggleGeneral, btnTogglePrivacy, headerView, lytExpandAbout,
                    lytExpandCache, lytExpandGeneral, lytExpandPrivacy, lytUser, materialDivider,
                    nestedScrollView, switchTheme, txtCacheSize, binding_viewSignIn, binding_viewSignOut);
        }
        // getResourceName turns the numeric ID into its package:type/name form. For example, if
        // btn_share were absent, the lookups before it would succeed, id would hold
        // R.id.btn_share, and the message would end with <package>:id/btn_share.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, matching the @NonNull return, so callers never receive
        // a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
