/*
 * Callback for a header-bidding token fetch: one method receives the token, the other an error
 * kind and a message.
 */
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;

public interface IHeaderBiddingTokenFetchListener {
    void onHeaderBiddingTokenReceived(String token);

    void onHeaderBiddingTokenFailed(HeaderBiddingTokenError error, String message);
}
