/*
 * Lists the tracking hooks that the mediation flow calls at each stage it reports: SDK
 * initialization, ad unit configuration, load and show calls, waterfall requests, and each line
 * item's request, receipt, failure, show, impression, click, completion and reward. Initialization
 * hooks take no arguments. Ad unit hooks take an ad unit id and a waterfall id. Waterfall hooks
 * add the request info, adapter name and ordinal. Line item hooks also carry the ad network and
 * usage type. In EventTrackerImpl every hook becomes exactly one tracking event posted over HTTP.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

public interface EventTracker {
    void onInitializeCalled();
    /**
     * Waterfall hooks take no ad network, usage type or separate waterfall id, so their events
     * hold only the request info, ad unit, adapter name and ordinal.
     */
    void onWaterfallAdRequestFailed(
            AdRequestInfo adRequestInfo, String adUnitId, String adapterName, int lineItemOrdinal);
    /**
     * EventTrackerImpl sends the waterfallId argument as the line item waterfall id. This is
     * separate from the waterfall id carried inside adRequestInfo, which goes in its own field.
     */
    void onLineItemAdReceived(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal);
    void onAdUnitConfigurationRequestSucceeded(String adUnitId, String waterfallId);
    void onInitializeFailed();
    void onWaterfallAdRequested(
            AdRequestInfo adRequestInfo, String adUnitId, String adapterName, int lineItemOrdinal);
    void onLineItemImpression(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal);
    void onAdUnitLoadCalled(String adUnitId, String waterfallId);
    void onInitializeSucceeded();
    /**
     * EventTrackerImpl puts the first argument in the same adapter name field that every other
     * line item hook fills.
     */
    void onLineItemAdRequested(
            String adapterClassName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal);
    void onAdUnitShowCalled(String adUnitId, String waterfallId);
    void onLineItemClicked(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal);
    void onAdUnitConfigurationRequestFailed(String adUnitId, String waterfallId);
    void onLineItemAdShown(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal);
    void onAdUnitConfigurationRequested(String adUnitId, String waterfallId);
    void onLineItemAdRequestFailed(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal);
    void onLineItemRewardCallback(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal);
    void onLineItemCompleted(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal);
}
