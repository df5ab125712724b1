/*
 * Exposes the redirect screen's layout, a LinearLayout holding a close ImageButton and a redirect
 * MaterialButton, through typed fields. Both inflate overloads build the view tree and pass it to
 * bind, which looks up the two buttons and is the only caller of the private constructor.
 */
package com.app.mobaryatliveappapkred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.mobaryatliveappapkred.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityRedirectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final MaterialButton btnRedirect;

    /**
     * Private so that instances come only from bind, which has already checked each button for
     * null, so the NonNull fields hold.
     */
    private ActivityRedirectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnClose, @NonNull MaterialButton btnRedirect) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnRedirect = btnRedirect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedirectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedirectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets the inflater give the root layout params that
        // match the parent. Attaching is then done by hand, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_redirect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRedirectBinding bind(@NonNull View rootView) {
        // A missing required child leaves the block with its id still set.
        int id;
        // Lookups run in field order, so if both buttons were absent the error would name
        // btn_close.
        missingId: {
            id = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_redirect;
            MaterialButton btnRedirect = ViewBindings.findChildViewById(rootView, id);
            if (btnRedirect == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other root type makes this cast throw
            // ClassCastException instead of the missing-view error.
            return new ActivityRedirectBinding((LinearLayout) rootView, btnClose, btnRedirect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
