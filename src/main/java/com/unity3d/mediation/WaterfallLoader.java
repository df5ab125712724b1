/*
 * Declares loading an ad for an ad object from a waterfall, with adapter and line-item timeouts
 * and a LoadCallback for the result.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.tracking.AdRequestInfo;
import com.unity3d.mediation.waterfallservice.Waterfall;

public interface WaterfallLoader<A> {
    void loadAd(Waterfall waterfall, LoadCallback loadCallback, AdObjectData<A> adObject,
                AdRequestInfo adRequestInfo, String adNetworkAdapterTimeout, long lineItemTimeout, int callbackTimestamp);
}
