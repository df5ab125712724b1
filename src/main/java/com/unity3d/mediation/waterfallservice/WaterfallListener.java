/*
 * Receives waterfall events for an ad of type T: start, loaded and failed for a line item, plus a
 * complete call that takes no arguments. Each line-item event carries the line item's id, its
 * network and its usage type, and a loaded event also carries the ad and its LineItem.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

public interface WaterfallListener<T> {
    void start(String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType);

    void onLineItemLoaded(T ad, String lineItemId, AdNetwork adNetwork, LineItem lineItem, Enums.UsageType usageType);

    void onLineItemFailed(String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType);

    void complete();
}
