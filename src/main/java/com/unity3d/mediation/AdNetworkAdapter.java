/*
 * Contract for one ad network adapter. It exposes the network's name, its init parameters and its
 * initialization state, which moves through four values from UNINITIALIZED to INITIALIZED or
 * FAILED. It also offers a header bidding token fetch that takes a listener, an ad unit format and
 * a timeout in milliseconds.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdUnitFormat;
import com.unity3d.mediation.mediationadapter.IHeaderBiddingTokenFetchListener;

import java.util.Map;

public interface AdNetworkAdapter {

    enum InitState {
        UNINITIALIZED,
        INITIALIZING,
        INITIALIZED,
        FAILED
    }

    void getHeaderBiddingToken(IHeaderBiddingTokenFetchListener iTokenFetchListener, AdUnitFormat adUnitFormat, long timeoutMillis);

    InitState getState();

    Enums.AdNetworkName getAdNetworkName();

    Map<String, String> getInitParameters();
}
