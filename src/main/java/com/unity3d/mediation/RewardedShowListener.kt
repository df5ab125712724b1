/*
 * Forwards an adapter's rewarded-ad show callbacks to the publisher's listener and records each
 * one for tracking. Each callback posts the listener call to the activity's UI thread, while the
 * tracker and reporter calls run on the calling thread right after posting. Closing or failing
 * marks the ad UNLOADED first. Impressions also publish impression data, and rewards can also send
 * a server-to-server redeem event before the publisher's listener is told of the reward.
 */
package com.unity3d.mediation

import android.app.Activity
import com.unity3d.mediation.errors.ShowError
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationReward
import com.unity3d.mediation.mediationadapter.ad.rewarded.IMediationRewardedShowListener
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError
import com.unity3d.mediation.retrymanager.RetryManager
import com.unity3d.mediation.s2s.S2SClient
import com.unity3d.mediation.s2s.S2SEventRequest
import com.unity3d.mediation.s2s.S2SResultHandler
import com.unity3d.mediation.s2s.S2SService
import com.unity3d.mediation.s2s.v1.proto.S2SAction
import com.unity3d.mediation.s2s.v1.proto.S2SAdNetwork
import com.unity3d.mediation.s2s.v1.proto.S2SEvents
import com.unity3d.mediation.s2s.v1.proto.S2SPlatform
import com.unity3d.mediation.tracking.AdRequestInfo
import com.unity3d.mediation.tracking.EventTracker
import com.unity3d.mediation.tracking.TrackingReporter
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat
import java.util.Date
import java.util.UUID

open class RewardedShowListener(
    val rewardedAd: RewardedAd,
    val showOptions: RewardedAdShowOptions?,
    val listener: IRewardedAdShowListener,
    val adShowTracker: EventTracker,
    val trackingEvents: TrackingReporter,
    val s2sClient: S2SClient,
    val instanceId: String,
    val adNetwork: AdNetwork,
    val adUnitId: String,
    val impressionData: ImpressionData.ImpressionDataBuilder,
    val requestInfo: AdRequestInfo,
    val impressionEnabled: Boolean,
    val lineItemId: String,
    val usageType: Enums.UsageType,
    val activity: Activity,
    adFormat: Int
) : IMediationRewardedShowListener {

    /**
     * The state change happens synchronously, before the listener is called on the UI thread, so
     * the ad already reads as unloaded when onRewardedClosed runs.
     */
    override fun onClosed() {
        rewardedAd.stateHolder.setState(AdState.UNLOADED)
        activity.runOnUiThread {
            listener.onRewardedClosed(rewardedAd)
        }
        adShowTracker.onLineItemCompleted(
            instanceId,
            adNetwork,
            requestInfo,
            adUnitId,
            lineItemId,
            usageType,
            1
        )
    }

    /**
     * The adapter error is converted to the public ShowError for the listener. The raw adapter
     * error and message go to the failure log together with the session id.
     */
    override fun onFailed(error: AdapterShowError, errorMessage: String) {
        rewardedAd.stateHolder.setState(AdState.UNLOADED)
        activity.runOnUiThread {
            listener.onRewardedFailedShow(rewardedAd, ShowError.asShowError(error), errorMessage)
        }

        trackingEvents.logAdapterShowFailure(
            TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED,
            adUnitId,
            requestInfo.getSessionId(),
            instanceId,
            adNetwork,
            usageType,
            error,
            errorMessage
        )
    }

    override fun onImpression() {
        // With impressions enabled, a fresh view id and the current time are written into the
        // shared builder, and the data is built only when the runnable runs on the UI thread.
        // Otherwise subscribers for the ad unit still get a post, with null data.
        val runnable = if (impressionEnabled) {
            impressionData.view = UUID.randomUUID().toString()
            impressionData.timestamp = Date().getTime().toString()

            Runnable {
                ImpressionEventPublisher.post(adUnitId, impressionData.build())
            }
        } else {
            Runnable {
                ImpressionEventPublisher.post(adUnitId, null)
            }
        }

        activity.runOnUiThread(runnable)

        // Line-item tracking records the impression whether or not impression data is enabled.
        adShowTracker.onLineItemImpression(
            instanceId,
            adNetwork,
            requestInfo,
            adUnitId,
            lineItemId,
            usageType,
            1
        )
    }

    override fun onUserRewarded(reward: IMediationReward) {
        adShowTracker.onLineItemRewardCallback(
            instanceId,
            adNetwork,
            requestInfo,
            adUnitId,
            lineItemId,
            usageType,
            1
        )

        trackingEvents.logNetworkMessage(
            adUnitId,
            requestInfo.getSessionId(),
            adNetwork,
            reward.getType(),
            reward.getAmount()
        )

        // The redeem event needs show options that carry S2S redeem data. s2sClient must be an
        // S2SService and its host URL manager an EndpointRegistryImpl, or the casts throw
        // ClassCastException.
        if (showOptions != null && showOptions.getS2SRedeemData() != null) {
            val s2SRedeemData = showOptions.getS2SRedeemData()
            val waterfallId = requestInfo.getWaterfallId()
            val s2sService = s2sClient as S2SService
            val s2sBaseUrl = (s2sService.serviceHostUrlManager as EndpointRegistryImpl).endpointUrls[EndpointRegistry.EndpointType.S2S]
            // The redeem callback is only sent when an S2S endpoint is configured
            if ((s2sBaseUrl ?: "").isNotEmpty()) {
                // The events URL is the configured S2S base URL followed directly by
                // /api/v1/events.
                val eventsUrl = ((s2sService.serviceHostUrlManager as EndpointRegistryImpl).endpointUrls[EndpointRegistry.EndpointType.S2S]
                    ?: "") + "/api/v1/events"
                // Any AdNetwork not listed here is reported as UNKNOWN instead of failing.
                val s2sAdNetwork = when (adNetwork) {
                    AdNetwork.ADCOLONY -> S2SAdNetwork.ADCOLONY
                    AdNetwork.ADMOB -> S2SAdNetwork.ADMOB
                    AdNetwork.APPLOVIN -> S2SAdNetwork.APPLOVIN
                    AdNetwork.FACEBOOK -> S2SAdNetwork.FACEBOOK
                    AdNetwork.IRONSOURCE -> S2SAdNetwork.IRONSOURCE
                    AdNetwork.MOPUB -> S2SAdNetwork.MOPUB
                    AdNetwork.UNITY -> S2SAdNetwork.UNITY
                    AdNetwork.VUNGLE -> S2SAdNetwork.VUNGLE
                    AdNetwork.MINTEGRAL -> S2SAdNetwork.MINTEGRAL
                    AdNetwork.SNAPCHAT -> S2SAdNetwork.SNAPCHAT
                    else -> S2SAdNetwork.UNKNOWN
                }
                // The event carries the publisher's user id and custom data from the redeem data.
                // Its logging fields tie it to this waterfall, session, instance and line item.
                val event = S2SEvents.S2SEvent.newBuilder()
                    .setAction(S2SAction.S2S_ACTION_REDEEM_CALLBACKS)
                    .setUserId(s2SRedeemData.getUserId())
                    .setCustomizedData(s2SRedeemData.getCustomData())
                    .setAppId(s2sService.gameInfoService.gameId)
                    .setAdUnitId(adUnitId)
                    .setLoggingData(
                        S2SEvents.S2SEvent.LoggingData.newBuilder()
                            .setAdNetwork(s2sAdNetwork)
                            .setWaterfallId(waterfallId)
                            .setSessionId(s2sService.sessionManager.sessionId)
                            .setInstanceId(instanceId)
                            .setLineItemId(lineItemId)
                            .setPlatform(S2SPlatform.PLATFORM_ANDROID)
                            .build()
                    ).build()
                // Sending is delegated to the service's retry manager, tagged with the action name
                // and the ON_COMPLETION trigger, and S2SResultHandler receives the result.
                s2sService.retryManager.execute(
                    S2SEventRequest(s2sService, event, eventsUrl),
                    "S2S_ACTION_REDEEM_CALLBACKS",
                    S2SResultHandler(),
                    RetryManager.RetryTrigger.ON_COMPLETION
                )
            }
        }

        // The public reward wraps the adapter reward and reads its type and amount on each call
        // instead of copying them.
        val publicReward = object : IReward {
            override fun getType(): String {
                return reward.getType()
            }

            override fun getAmount(): String {
                return reward.getAmount()
            }
        }

        activity.runOnUiThread {
            listener.onUserRewarded(rewardedAd, publicReward)
        }
    }

    /**
     * Click and show callbacks follow the same pattern: the listener is called on the UI thread,
     * then line-item tracking runs with a count of 1.
     */
    override fun onClicked() {
        activity.runOnUiThread {
            listener.onRewardedClicked(rewardedAd)
        }

        adShowTracker.onLineItemClicked(
            instanceId,
            adNetwork,
            requestInfo,
            adUnitId,
            lineItemId,
            usageType,
            1
        )
    }

    override fun onShown() {
        activity.runOnUiThread {
            listener.onRewardedShowed(rewardedAd)
        }

        adShowTracker.onLineItemAdShown(
            instanceId,
            adNetwork,
            requestInfo,
            adUnitId,
            lineItemId,
            usageType,
            1
        )
    }
}
