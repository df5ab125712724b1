// Stand-in for com.solodroid.ads.sdk.ui.BannerAdView (the solodroid ads SDK is not served here): an empty FrameLayout that shows no ad.
package com.solodroid.ads.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
