/*
 * Turns each EventTracker hook into a protobuf tracking event and posts it to the tracking
 * service. Each hook delegates to one of four builders: ad unit, initialization, line item or
 * waterfall. Every builder stamps the common fields (app id and version, Android platform, a fresh
 * random event id, current ad info, session id, SDK version, optional installation id), then hands
 * a serialize-and-send lambda to the retry manager. The base URL is read from the endpoint
 * registry on every send. Outcomes are logged, and exceptions or non-success HTTP statuses are
 * counted through the TrackingReporter. The settings and sender must be EndpointRegistryImpl and
 * HttpEventSender instances, because the send paths cast them to those types.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.EndpointRegistry;
import com.unity3d.mediation.EndpointRegistry.EndpointType;
import com.unity3d.mediation.EndpointRegistryImpl;
import com.unity3d.mediation.ad.AdInfo;
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.SessionInfo;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.retrymanager.RetryManager.RetryTrigger;
import com.unity3d.mediation.tracking.v2.proto.AdUnitAction;
import com.unity3d.mediation.tracking.v2.proto.InitializationAction;
import com.unity3d.mediation.tracking.v2.proto.LineItemAction;
import com.unity3d.mediation.tracking.v2.proto.Platform;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;
import com.unity3d.mediation.tracking.v2.proto.TrackingUsageType;
import com.unity3d.mediation.tracking.v2.proto.WaterfallAction;

import java.util.UUID;

import kotlin.Unit;

import okhttp3.Response;

public class EventTrackerImpl implements EventTracker {

    /**
     * Must be an EndpointRegistryImpl, because getTrackingBaseUrl casts it to read the TRACKING
     * entry from its endpointUrls map.
     */
    public final EndpointRegistry settings;
    /**
     * Supplies the session id written into every event at build time.
     */
    public final SessionInfo sessionManager;
    /**
     * Must be an HttpEventSender, because every send lambda casts it to call sendAsync.
     */
    public final EventSender sender;
    /**
     * Used here only by reportException and reportResponseFailure to count failed deliveries.
     */
    public final TrackingReporter reporter;
    public final DeviceInfoProvider deviceInfo;
    /**
     * Supplies the app id, app version and installation id, which are read again for each event
     * rather than cached.
     */
    public final GameInfo gameInfo;
    /**
     * Runs each send lambda together with a log label and an outcome callback; every call here
     * passes RetryTrigger.PER_ATTEMPT.
     */
    public final RetryManager retryManager;

    /**
     * Only stores the collaborators; nothing is checked or sent until a hook is called.
     */
    public EventTrackerImpl(
            EndpointRegistry settings,
            SessionInfo sessionManager,
            EventSender sender,
            TrackingReporter reporter,
            DeviceInfoProvider deviceInfo,
            GameInfo gameInfo,
            RetryManager retryManager) {
        this.settings = settings;
        this.sessionManager = sessionManager;
        this.sender = sender;
        this.reporter = reporter;
        this.deviceInfo = deviceInfo;
        this.gameInfo = gameInfo;
        this.retryManager = retryManager;
    }

    /**
     * Initialization hooks carry no ids, so these events hold only the app, session and device
     * fields.
     */
    @Override
    public void onInitializeCalled() {
        sendInitializationEvent(
                InitializationAction.INITIALIZATION_ACTION_INITIALIZE_CALLED);
    }

    /**
     * Shares every field with onWaterfallAdRequested; only the WaterfallAction constant differs.
     */
    @Override
    public void onWaterfallAdRequestFailed(
            AdRequestInfo adRequestInfo, String adUnitId, String adapterName, int lineItemOrdinal) {
        sendWaterfallEvent(
                WaterfallAction.WATERFALL_ACTION_AD_REQUEST_FAILED,
                adRequestInfo,
                adUnitId,
                adapterName,
                lineItemOrdinal);
    }

    /**
     * Line item hooks turn the AdNetwork into its name first, so a null network is sent as the
     * UNKNOWN constant's name.
     */
    @Override
    public void onLineItemAdReceived(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal) {
        sendLineItemEvent(
                adapterName,
                networkName(adNetwork),
                LineItemAction.LINE_ITEM_ACTION_AD_RECEIVED,
                adRequestInfo,
                adUnitId,
                waterfallId,
                usageType,
                lineItemOrdinal);
    }

    /**
     * The waterfallId argument lands in the ad unit event's farm id field.
     */
    @Override
    public void onAdUnitConfigurationRequestSucceeded(String adUnitId, String waterfallId) {
        sendAdUnitEvent(
                adUnitId,
                AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUEST_SUCCESS,
                waterfallId);
    }

    @Override
    public void onInitializeFailed() {
        sendInitializationEvent(
                InitializationAction.INITIALIZATION_ACTION_INITIALIZE_FAILED);
    }

    @Override
    public void onWaterfallAdRequested(
            AdRequestInfo adRequestInfo, String adUnitId, String adapterName, int lineItemOrdinal) {
        sendWaterfallEvent(
                WaterfallAction.WATERFALL_ACTION_AD_REQUESTED,
                adRequestInfo,
                adUnitId,
                adapterName,
                lineItemOrdinal);
    }

    @Override
    public void onLineItemImpression(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal) {
        sendLineItemEvent(
                adapterName,
                networkName(adNetwork),
                LineItemAction.LINE_ITEM_ACTION_IMPRESSION,
                adRequestInfo,
                adUnitId,
                waterfallId,
                usageType,
                lineItemOrdinal);
    }

    @Override
    public void onAdUnitLoadCalled(String adUnitId, String waterfallId) {
        sendAdUnitEvent(
                adUnitId, AdUnitAction.AD_UNIT_ACTION_LOAD_CALLED, waterfallId);
    }

    @Override
    public void onInitializeSucceeded() {
        sendInitializationEvent(
                InitializationAction.INITIALIZATION_ACTION_INITIALIZE_SUCCESS);
    }

    @Override
    public void onLineItemAdRequested(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal) {
        sendLineItemEvent(
                adapterName,
                networkName(adNetwork),
                LineItemAction.LINE_ITEM_ACTION_AD_REQUESTED,
                adRequestInfo,
                adUnitId,
                waterfallId,
                usageType,
                lineItemOrdinal);
    }

    @Override
    public void onAdUnitShowCalled(String adUnitId, String waterfallId) {
        sendAdUnitEvent(
                adUnitId, AdUnitAction.AD_UNIT_ACTION_SHOW_CALLED, waterfallId);
    }

    @Override
    public void onLineItemClicked(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal) {
        sendLineItemEvent(
                adapterName,
                networkName(adNetwork),
                LineItemAction.LINE_ITEM_ACTION_CLICK,
                adRequestInfo,
                adUnitId,
                waterfallId,
                usageType,
                lineItemOrdinal);
    }

    @Override
    public void onAdUnitConfigurationRequestFailed(String adUnitId, String waterfallId) {
        sendAdUnitEvent(
                adUnitId,
                AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUEST_FAILED,
                waterfallId);
    }

    /**
     * All nine line item hooks differ only in the LineItemAction constant they pass.
     */
    @Override
    public void onLineItemAdShown(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal) {
        sendLineItemEvent(
                adapterName,
                networkName(adNetwork),
                LineItemAction.LINE_ITEM_ACTION_AD_SHOWN,
                adRequestInfo,
                adUnitId,
                waterfallId,
                usageType,
                lineItemOrdinal);
    }

    @Override
    public void onAdUnitConfigurationRequested(String adUnitId, String waterfallId) {
        sendAdUnitEvent(
                adUnitId,
                AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUESTED,
                waterfallId);
    }

    @Override
    public void onLineItemAdRequestFailed(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal) {
        sendLineItemEvent(
                adapterName,
                networkName(adNetwork),
                LineItemAction.LINE_ITEM_ACTION_AD_REQUEST_FAILED,
                adRequestInfo,
                adUnitId,
                waterfallId,
                usageType,
                lineItemOrdinal);
    }

    @Override
    public void onLineItemRewardCallback(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal) {
        sendLineItemEvent(
                adapterName,
                networkName(adNetwork),
                LineItemAction.LINE_ITEM_ACTION_REWARD_CALLBACK,
                adRequestInfo,
                adUnitId,
                waterfallId,
                usageType,
                lineItemOrdinal);
    }

    @Override
    public void onLineItemCompleted(
            String adapterName,
            AdNetwork adNetwork,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal) {
        sendLineItemEvent(
                adapterName,
                networkName(adNetwork),
                LineItemAction.LINE_ITEM_ACTION_COMPLETE,
                adRequestInfo,
                adUnitId,
                waterfallId,
                usageType,
                lineItemOrdinal);
    }

    /**
     * Re-reads the TRACKING entry on every call, so a registry change applies to the next event. A
     * missing entry yields an empty string, which makes the send URL just the path, for example
     * "/api/v1/adunitevent". sendAsync then gets an IllegalArgumentException from
     * Request.Builder.url for the schemeless URL and passes it to the failure callback.
     */
    public final String getTrackingBaseUrl() {
        String url = ((EndpointRegistryImpl) settings).endpointUrls.get(EndpointType.TRACKING);
        return url == null ? "" : url;
    }

    /**
     * farmId receives the waterfall id from the ad unit hooks.
     */
    public final void sendAdUnitEvent(
            String adUnitId,
            AdUnitAction actionType,
            String farmId) {
        String appId = gameInfo.getGameId();
        String installationId = gameInfo.getInstallationId();
        String url = getTrackingBaseUrl() + "/api/v1/adunitevent";

        // The event id is generated once, when the builder is filled. If the retry manager runs
        // the lambda more than once, each run serializes the same builder and sends the same event
        // id.
        TrackingEvents.AdUnitEvent.Builder event =
                TrackingEvents.AdUnitEvent.newBuilder()
                        .setAppId(appId)
                        .setAppVersion(gameInfo.getAppVersion())
                        .setPlatform(Platform.PLATFORM_ANDROID)
                        .setAdUnitId(adUnitId)
                        .setAction(actionType)
                        .setEventId(UUID.randomUUID().toString())
                        .setAdInfo(AdInfo.current())
                        .setSessionId(sessionManager.getSessionId())
                        .setSdkVersion(deviceInfo.getSdkVersion())
                        .setFarmId(farmId);

        // The installation id is optional; when it is null the field is left unset rather than
        // passed to the setter.
        if (installationId != null) {
            event.setInstallationId(installationId);
        }

        // The lambda performs one send attempt and hands the manager's callback to sendAsync. The
        // label joins the action name and URL, for example "AD_UNIT_ACTION_LOAD_CALLED - "
        // followed by the base URL and "/api/v1/adunitevent".
        retryManager.execute(
                callback -> {
                    ((HttpEventSender) sender).sendAsync(
                            event.build().toByteArray(),
                            url,
                            callback);
                    // Returning Kotlin's Unit satisfies the function type that
                    // retryManager.execute takes.
                    return Unit.INSTANCE;
                },
                actionType.name() + " - " + url,
                new EventSender.Callback2(){
                    @Override
                    public void onFailure(Exception e) {
                        Logger.fine(
                                "Failed to send Ad Unit Tracking Event with adUnitId: "
                                        + adUnitId
                                        + ", eventType: "
                                        + actionType.name());
                        // Ad unit failures are counted under the ad unit id and URL, with the
                        // exception text as the key.
                        reportException(EventTrackerImpl.this, adUnitId, "00000000-0000-0000-0000-000000000000", url, e);
                    }

                    @Override
                    public void onResponse(Response response) {
                            Logger.fine(
                                    "Ad Unit Tracking Event with adUnitId: "
                                            + adUnitId
                                            + ", eventType: "
                                            + actionType.name());
                            // isSuccessful is false outside the 200–299 range, so only those
                            // statuses are counted, with the status code as the value.
                            if (!response.isSuccessful()) {
                                reportResponseFailure(EventTrackerImpl.this, adUnitId, "00000000-0000-0000-0000-000000000000", url, response);
                            }
                            // Closing releases the response body and its connection; this runs
                            // whether or not the status was successful.
                            response.close();
                    }
                },
                RetryTrigger.PER_ATTEMPT);
    }

    /**
     * Follows the same flow as sendAdUnitEvent, posting to /api/v1/initializationevent. The event
     * has no ad unit or farm id, so logs identify it by app id alone.
     */
    public final void sendInitializationEvent(InitializationAction actionType) {
        String appId = gameInfo.getGameId();
        String installationId = gameInfo.getInstallationId();
        String url = getTrackingBaseUrl() + "/api/v1/initializationevent";

        TrackingEvents.InitializationEvent.Builder event =
                TrackingEvents.InitializationEvent.newBuilder()
                        .setAppId(appId)
                        .setAppVersion(gameInfo.getAppVersion())
                        .setPlatform(Platform.PLATFORM_ANDROID)
                        .setAction(actionType)
                        .setEventId(UUID.randomUUID().toString())
                        .setAdInfo(AdInfo.current())
                        .setSessionId(sessionManager.getSessionId())
                        .setSdkVersion(deviceInfo.getSdkVersion());

        if (installationId != null) {
            event.setInstallationId(installationId);
        }

        retryManager.execute(
                callback -> {
                    ((HttpEventSender) sender).sendAsync(event.build().toByteArray(), url, callback);
                    return Unit.INSTANCE;
                },
                actionType.name() + " - " + url,
                new EventSender.Callback2(){
                    @Override
                    public void onFailure(Exception e) {
                        Logger.fine(
                                "Failed to send App Tracking Event with appId: "
                                        + appId
                                        + ", eventType: "
                                        + actionType.name());
                        // No ad unit or request id exists here, so both id slots of the report
                        // receive the same fixed string, and only the URL and exception text vary.
                        reportException(EventTrackerImpl.this, "00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000", url, e);
                    }

                    @Override
                    public void onResponse(Response response) {
                            Logger.fine(
                                    "App Tracking Event with appId: "
                                            + appId
                                            + ", eventType: "
                                            + actionType.name());
                            if (!response.isSuccessful()) {
                                reportResponseFailure(EventTrackerImpl.this, "00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000", url, response);
                            }
                            response.close();
                    }
                },
                RetryTrigger.PER_ATTEMPT);
    }

    /**
     * adNetworkId is the network name string produced by networkName, not an AdNetwork value.
     */
    public final void sendLineItemEvent(
            String adapterName,
            String adNetworkId,
            LineItemAction actionType,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String waterfallId,
            Enums.UsageType usageType,
            int lineItemOrdinal) {
        String appId = gameInfo.getGameId();
        String installationId = gameInfo.getInstallationId();
        String url = getTrackingBaseUrl() + "/api/v1/lineitemevent";
        // The provider id is read once and used in both the event and the log lines. The report
        // calls read it again from adRequestInfo.
        String providerId = adRequestInfo.getProviderId();
        TrackingUsageType usage;
        // Maps the instantiation-service usage type onto the tracking enum. TRADITIONAL and
        // HEADER_BIDDER map directly, and any other constant becomes USAGE_TYPE_UNKNOWN. A null
        // usageType throws NullPointerException at the switch, before any event is built.
        switch (usageType) {
            case TRADITIONAL:
                usage =
                        TrackingUsageType.USAGE_TYPE_TRADITIONAL;
                break;
            case HEADER_BIDDER:
                usage =
                        TrackingUsageType.USAGE_TYPE_HEADER_BIDDER;
                break;
            default:
                usage =
                        TrackingUsageType.USAGE_TYPE_UNKNOWN;
                break;
        }

        // Two waterfall ids are set: adRequestInfo's id as the waterfall id, and the hook's
        // waterfallId as the line item waterfall id.
        TrackingEvents.LineItemEvent.Builder event =
                TrackingEvents.LineItemEvent.newBuilder()
                        .setPlatform(Platform.PLATFORM_ANDROID)
                        .setAdInfo(AdInfo.current())
                        .setEventId(UUID.randomUUID().toString())
                        .setSessionId(sessionManager.getSessionId())
                        .setAppId(appId)
                        .setAppVersion(gameInfo.getAppVersion())
                        .setAdUnitId(adUnitId)
                        .setAdapterName(adapterName)
                        .setAdNetworkId(adNetworkId)
                        .setAction(actionType)
                        .setAdRequestId(adRequestInfo.getAdRequestId())
                        .setProviderId(providerId)
                        .setWaterfallId(adRequestInfo.getWaterfallId())
                        .setSdkVersion(deviceInfo.getSdkVersion())
                        .setLineItemWaterfallId(waterfallId)
                        .setUsageType(usage)
                        .setAbVariantId(adRequestInfo.getAbVariantId())
                        .setLineItemOrdinal(lineItemOrdinal);

        if (installationId != null) {
            event.setInstallationId(installationId);
        }

        // The label uses the LineItemAction name, for example "LINE_ITEM_ACTION_CLICK - " followed
        // by the base URL and "/api/v1/lineitemevent".
        retryManager.execute(
                callback -> {
                    ((HttpEventSender) sender).sendAsync(
                            event.build().toByteArray(),
                            url,
                            callback);
                    return Unit.INSTANCE;
                },
                actionType.name() + " - " + url,
                new EventSender.Callback2(){
                    @Override
                    public void onFailure(Exception cause) {
                        Logger.fine(
                                "Failed to send Line Item Tracking Event: "
                                        + providerId
                                        + " adUnitId: "
                                        + adUnitId
                                        + " adNetworkId: "
                                        + adNetworkId
                                        + " eventType: "
                                        + actionType.name());
                        // Line item failures put the provider id in the second slot of the report,
                        // where ad unit events use a fixed string.
                        reportException(EventTrackerImpl.this, adUnitId, adRequestInfo.getProviderId(), url, cause);
                    }

                    @Override
                    public void onResponse(Response response) {
                            Logger.fine(
                                    "Line Item Tracking Event: "
                                            + providerId
                                            + " adUnitId: "
                                            + adUnitId
                                            + " adNetworkId: "
                                            + adNetworkId
                                            + " eventType: "
                                            + actionType.name());
                            if (!response.isSuccessful()) {
                                reportResponseFailure(EventTrackerImpl.this, adUnitId, adRequestInfo.getProviderId(), url, response);
                            }
                            response.close();
                    }
                },
                RetryTrigger.PER_ATTEMPT);
    }

    /**
     * Builds the same request fields as sendLineItemEvent but with no network, usage type or line
     * item waterfall id, and posts to /api/v1/waterfallevent.
     */
    public final void sendWaterfallEvent(
            WaterfallAction actionType,
            AdRequestInfo adRequestInfo,
            String adUnitId,
            String adapterName,
            int lineItemOrdinal) {
        String appId = gameInfo.getGameId();
        String installationId = gameInfo.getInstallationId();
        String url = getTrackingBaseUrl() + "/api/v1/waterfallevent";
        String providerId = adRequestInfo.getProviderId();

        TrackingEvents.WaterfallEvent.Builder event =
                TrackingEvents.WaterfallEvent.newBuilder()
                        .setPlatform(Platform.PLATFORM_ANDROID)
                        .setAdInfo(AdInfo.current())
                        .setEventId(UUID.randomUUID().toString())
                        .setSessionId(sessionManager.getSessionId())
                        .setAppId(appId)
                        .setAppVersion(gameInfo.getAppVersion())
                        .setAdUnitId(adUnitId)
                        .setAction(actionType)
                        .setAdRequestId(adRequestInfo.getAdRequestId())
                        .setProviderId(providerId)
                        .setWaterfallId(adRequestInfo.getWaterfallId())
                        .setSdkVersion(deviceInfo.getSdkVersion())
                        .setAdapterName(adapterName)
                        .setAbVariantId(adRequestInfo.getAbVariantId())
                        .setLineItemOrdinal(lineItemOrdinal);

        if (installationId != null) {
            event.setInstallationId(installationId);
        }

        retryManager.execute(
                callback -> {
                    ((HttpEventSender) sender).sendAsync(
                            event.build().toByteArray(),
                            url,
                            callback);
                    return Unit.INSTANCE;
                },
                actionType.name() + " - " + url,
                new EventSender.Callback2(){
                    @Override
                    public void onFailure(Exception e) {
                        Logger.fine(
                                "Failed to send Waterfall Tracking Event: "
                                        + providerId
                                        + " adUnitId: "
                                        + adUnitId
                                        + " eventType: "
                                        + actionType.name());
                        reportException(EventTrackerImpl.this, adUnitId, adRequestInfo.getProviderId(), url, e);
                    }

                    @Override
                    public void onResponse(Response response) {
                            Logger.fine(
                                    "Waterfall Tracking Event: "
                                            + providerId
                                            + " adUnitId: "
                                            + adUnitId
                                            + " eventType: "
                                            + actionType.name());
                            if (!response.isSuccessful()) {
                                reportResponseFailure(EventTrackerImpl.this, adUnitId, adRequestInfo.getProviderId(), url, response);
                            }
                            response.close();
                    }
                },
                RetryTrigger.PER_ATTEMPT);
    }

    /**
     * Returns the enum constant's name, for example AdNetwork.UNKNOWN.name() when adNetwork is
     * null, so the proto never receives a null network id.
     */
    public static String networkName(AdNetwork adNetwork) {
        return adNetwork == null ? AdNetwork.UNKNOWN.name() : adNetwork.name();
    }

    /**
     * Passes its arguments positionally to logDetailedCount as name, ad unit id, line item id, key
     * and value. An exception has no HTTP status, so 0 takes the value slot that
     * reportResponseFailure fills with the status code.
     */
    public static void reportException(
            EventTrackerImpl tracker, String adUnitId, String adRequestId, String url, Exception exception) {
        tracker.reporter.logDetailedCount(
                adUnitId, adRequestId, url, exception.toString(), 0);
    }

    /**
     * Uses the same positional mapping as reportException, with the HTTP reason phrase as the key.
     * For example, a 503 response is counted with its message and 503.
     */
    public static void reportResponseFailure(
            EventTrackerImpl tracker, String adUnitId, String adRequestId, String url, Response response) {
        tracker.reporter.logDetailedCount(
                adUnitId, adRequestId, url, response.message(), response.code());
    }
}
