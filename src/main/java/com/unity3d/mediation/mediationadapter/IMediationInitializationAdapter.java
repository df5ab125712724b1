/*
 * Contract an adapter implements to initialize with a context, a listener and a configuration, and
 * to fetch a header-bidding token for an ad format, answered through the token listener.
 */
package com.unity3d.mediation.mediationadapter;

import android.content.Context;

public interface IMediationInitializationAdapter {
    void initialize(Context context, IMediationInitializationListener listener, MediationAdapterConfiguration configuration);

    void getHeaderBiddingToken(Context context, AdUnitFormat adUnitFormat, IHeaderBiddingTokenFetchListener listener);
}
