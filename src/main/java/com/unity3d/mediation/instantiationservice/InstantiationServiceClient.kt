/*
 * Builds protobuf requests for the instantiation service, posts them synchronously and parses the
 * protobuf reply. Both fetch methods take the same path: read identity from GameInfo, resolve the
 * INSTANTIATION base URL, map each privacy law's consent through toPermissionStatus, send through
 * HttpEventSender and parse the body. Each caught failure is reported to the TrackingReporter and
 * rethrown as an IOException naming the URL and the cause. Configuration fetches also share the
 * AttemptCounter across calls: a 404 adds an attempt for that endpoint and ad unit, a success
 * clears it, and each call first sleeps off any remaining backoff.
 */
package com.unity3d.mediation.instantiationservice

import com.google.protobuf.InvalidProtocolBufferException
import com.unity3d.mediation.AttemptCounter
import com.unity3d.mediation.EndpointRegistry
import com.unity3d.mediation.EndpointRegistryImpl
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider
import com.unity3d.mediation.deviceinfo.DeviceInfoWrapper
import com.unity3d.mediation.deviceinfo.DeviceScreenOrientation
import com.unity3d.mediation.exceptions.MediationException
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest.DeviceInformation
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest.PlatformInformation
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest.PrivacyInformation
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationRequest.PrivacyInformation.LawConsent
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationResponse
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.InitializationRequest
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.InitializationResponse
import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw
import com.unity3d.mediation.tracking.EventSender
import com.unity3d.mediation.tracking.HttpEventSender
import com.unity3d.mediation.tracking.TrackingReporter
import com.unity3d.mediation.utilities.AdvertisingIdProvider
import okhttp3.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * Implementation of Instantiation Service Client
 */
internal class InstantiationServiceClient(
    private val gameInfo: GameInfo,
    private val urls: EndpointRegistry,
    private val eventSender: EventSender,
    private val session: SessionInfo,
    private val errorReporter: TrackingReporter,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val retryBackoffStore: AttemptCounter
) : InstantiationService {

    /**
     * Blocks the calling thread for the backoff sleep and the HTTP round trip, so it must not run
     * on the main thread. It either returns a parsed ConfigurationResponse or throws IOException,
     * including when the wait is interrupted.
     */
    @Throws(IOException::class)
    override fun fetchAdUnitConfiguration(
        adUnitId: String,
        bundleId: String?,
        adapterConfigs: ArrayList<AdapterConfig>?,
        consentStatuses: Map<AdapterDataPrivacyLaw, AdapterConsentStatus>,
        limitAdTracking: Boolean
    ): ConfigurationResponse {
        val gameId = gameInfo.getGameId()
        val installationId = gameInfo.getInstallationId()
        // Requires the registry to be an EndpointRegistryImpl. With no INSTANTIATION entry the
        // base is empty, so the request goes to the relative path "/v1/waterfall".
        val baseUrl = (urls as EndpointRegistryImpl).endpointUrls[EndpointRegistry.EndpointType.INSTANTIATION] ?: ""
        val url = "$baseUrl/v1/waterfall"
        // Only a prefix: each catch block appends the caught exception, and the final throw uses
        // the result.
        var requestFailureErrorMessage = "Request to $url failed due to "
        val platformInformation = PlatformInformation.newBuilder().setAndroidInformation(
                PlatformInformation.AndroidInformation.newBuilder().setUsesClearTextTraffic(
                        deviceInfoProvider.usesClearTextTraffic()
                    ).build()
            ).build()

        val configRequestBuilder = ConfigurationRequest.newBuilder()
            .setAppId(gameId)
            .setAppVersion(gameInfo.getAppVersion())
            .setPlatform(Enums.Platform.ANDROID)
            .setSessionId(session.sessionId)
            .setSdkVersion("1.1.0")

        val ccpaStatus: AdapterConsentStatus? = consentStatuses[AdapterDataPrivacyLaw.CCPA]
        val gdprStatus: AdapterConsentStatus? = consentStatuses[AdapterDataPrivacyLaw.GDPR]
        val piplAdPersonalizationStatus: AdapterConsentStatus? = consentStatuses[AdapterDataPrivacyLaw.PIPL_AD_PERSONALIZATION]
        val piplDataTransportStatus: AdapterConsentStatus? = consentStatuses[AdapterDataPrivacyLaw.PIPL_DATA_TRANSPORT]
        // A law missing from consentStatuses is sent as PERMISSION_STATUS_UNKNOWN rather than left
        // unset.
        val lawConsent = LawConsent.newBuilder()
            .setCcpa(toPermissionStatus(ccpaStatus))
            .setGdpr(toPermissionStatus(gdprStatus))
            .setPiplPersonalization(toPermissionStatus(piplAdPersonalizationStatus))
            .setPiplSharingOutsideChina(toPermissionStatus(piplDataTransportStatus))
            .build()

        val privacyInformationBuilder = PrivacyInformation.newBuilder()
            .setLawConsent(lawConsent)

        val ifa = advertisingIdProvider.getAdvertisingId()

        // The advertising id is sent only when the provider returns one and the caller has not
        // asked to limit ad tracking; otherwise the field stays unset.
        if (ifa != null && !limitAdTracking) {
            privacyInformationBuilder.ifa = ifa
        }

        configRequestBuilder.privacyInformation = privacyInformationBuilder.build()
        configRequestBuilder.adUnitId = adUnitId
        val deviceInfo = deviceInfoProvider.getDeviceInfo()
        val deviceInformation = DeviceInformation.newBuilder()
            .setMake(deviceInfo.make)
            .setModel(deviceInfo.model)
            .setApiLevel(deviceInfo.apiLevel.toString())
            .setOsVersion(deviceInfo.osVersion)
            .setNetworkType(
                when (deviceInfo.deviceConnectivityType) {
                    DeviceInfoWrapper.DeviceConnectivityType.CELLULAR -> Enums.NetworkType.NETWORK_TYPE_CELLULAR
                    DeviceInfoWrapper.DeviceConnectivityType.WIFI -> Enums.NetworkType.NETWORK_TYPE_WIFI
                    else -> Enums.NetworkType.NETWORK_TYPE_UNKNOWN
                }
            )
            .setDisplayHeightPx(deviceInfo.displayHeightPx.toLong())
            .setDisplayWidthPx(deviceInfo.displayWidthPx.toLong())
            .setUserAgent(deviceInfo.userAgent)
            .setLanguage(deviceInfo.language)
            .setDeviceType(when (deviceInfo.deviceType) {
                DeviceInfoWrapper.DeviceType.PHONE -> Enums.DeviceType.DEVICE_TYPE_PHONE
                DeviceInfoWrapper.DeviceType.TABLET -> Enums.DeviceType.DEVICE_TYPE_TABLET
                DeviceInfoWrapper.DeviceType.TV -> Enums.DeviceType.DEVICE_TYPE_TV
                else -> Enums.DeviceType.DEVICE_TYPE_UNKNOWN
            })
            .setDeviceOrientation(when(deviceInfo.deviceScreenOrientation) {
                DeviceScreenOrientation.LANDSCAPE -> Enums.DeviceOrientation.LANDSCAPE
                DeviceScreenOrientation.PORTRAIT -> Enums.DeviceOrientation.PORTRAIT
                else -> Enums.DeviceOrientation.UNKNOWN_ORIENTATION
            })
            .build()

        configRequestBuilder.setDeviceInformation(deviceInformation)
            .setPlatformInformation(platformInformation)
        // A null or empty bundle id leaves the field unset in the request.
        if (bundleId != null && bundleId != "") {
            configRequestBuilder.setBundleId(bundleId)
        }
        // Each AdapterConfig is copied into its own proto entry, extras map included, in list
        // order. A null list adds nothing.
        if (adapterConfigs != null) {
            val configurationsList = ArrayList<ConfigurationRequest.AdapterConfiguration>()
            for (adapterConfig in adapterConfigs) {
                configurationsList.add(
                    ConfigurationRequest.AdapterConfiguration.newBuilder()
                        .setAdnetworkName(adapterConfig.adnetworkName)
                        .setAdNetworkSdkVersion(adapterConfig.adNetworkSdkVersion)
                        .setAdNetworkAdapterVersion(adapterConfig.adNetworkAdapterVersion)
                        .setToken(adapterConfig.token)
                        .putAllExtra(adapterConfig.extra)
                        .build()
                )
            }
            configRequestBuilder.addAllAdapterConfigs(configurationsList)
        }
        if (installationId != null) {
            configRequestBuilder.setInstallationId(installationId)
        }

        val configurationRequest = configRequestBuilder.build()

        // The backoff key joins base URL and ad unit id with no separator, so each endpoint and ad
        // unit pair backs off on its own.
        val counterId = baseUrl + adUnitId
        var retryDelay: Long = 0
        // Exponential backoff per endpoint and ad unit, capped at 30 seconds since the last failed attempt
        synchronized (retryBackoffStore) {
            // The entry pairs an attempt count (first) with the last failure time in milliseconds
            // (second). Example: count 3 gives 2^3 = 8 s = 8000 ms; with the failure 5000 ms ago,
            // the wait is 3000 ms. Count 6 gives 64 s, capped to 30000 ms.
            val retry = retryBackoffStore.attempts[counterId]
            if (retry != null) {
                val baseDelay = 2.0.pow(retry.first.toDouble()).toLong()
                val limitedRetryDelay = Math.min(baseDelay, 30)

                val millisDelay =
                    TimeUnit.SECONDS.toMillis(limitedRetryDelay)
                retryDelay = millisDelay - (System.currentTimeMillis() - retry.second)
                // Once the backoff window has already passed the difference is negative, and it is
                // clamped to zero.
                retryDelay = Math.max(0L, retryDelay)
            }
        }

        var httpResponse: Response? = null
        try {
            if (retryDelay > 0) {
                Logger.info("Load for $adUnitId has been queued with a $retryDelay ms delay.")
            }
            // A zero delay returns at once. An interrupt during the sleep is handled by the
            // InterruptedException branch below.
            Thread.sleep(retryDelay)
            // Requires the sender to be an HttpEventSender. The last two arguments are 3 and 60000
            // ms.
            httpResponse = (eventSender as HttpEventSender).sendBlocking(
                    configurationRequest.toByteArray(),
                    url,
                    3,
                    TimeUnit.MINUTES.toMillis(1)
                )
            // A null response becomes an IOException, so the handler below reports it with status
            // code 0.
            if (httpResponse == null) {
                throw IOException("Configuration http response was null.")
            }
            // A failed status that has a body is turned into an IOException carrying the code and
            // server text. The IOException handler then logs that code.
            if (!httpResponse.isSuccessful && httpResponse.body != null) {
                throw IOException(
                    "Instantiation Service configuration request failed with http status code " +
                            httpResponse.code + " and server response: " + httpResponse.body!!.string()
                )
            }

            // The backoff entry is cleared before parsing, so a body that fails to parse still
            // leaves no pending delay.
            retryBackoffStore.reset(counterId)
            return ConfigurationResponse.parseFrom(httpResponse.body!!.bytes())
        } catch (e: InvalidProtocolBufferException) {
            requestFailureErrorMessage += e
            errorReporter.logError(adUnitId)
        } catch (e: IOException) {
            requestFailureErrorMessage += e
            if (httpResponse != null) {
                errorReporter.logCount(adUnitId, url, httpResponse.code)
                // Only a 404 extends the backoff; other status codes and network errors leave the
                // next attempt undelayed.
                if (httpResponse.code == HttpURLConnection.HTTP_NOT_FOUND) {
                    retryBackoffStore.increment(counterId)
                }
            } else {
                errorReporter.logCount(adUnitId, url, 0)
            }
        } catch (e: InterruptedException) {
            // The interrupt flag is restored so callers can see it. The thrown message then holds
            // only the prefix, with no cause appended.
            Logger.severe("Instantiation Service thread was interrupted ", e)
            Thread.currentThread().interrupt()
        } finally {
            // Runs on every exit, including the successful return, so the response is always
            // closed after the body has been read.
            httpResponse?.close()
        }
        // Reached only after one of the catch blocks above has handled a failure.
        throw IOException(requestFailureErrorMessage)
    }

    /**
     * Checks that a game id is present, then sends a single blocking request. Unlike the
     * configuration fetch, it has no backoff wait, no 404 handling and no interrupt branch.
     */
    @Throws(IOException::class)
    override fun fetchInitialization(consentStatuses: Map<AdapterDataPrivacyLaw, AdapterConsentStatus>): InitializationResponse {
        val gameId = gameInfo.getGameId()
        val installationId: String? = gameInfo.getInstallationId()
        // Throws before any request is built, so a blank game id never reaches the network or the
        // error reporter.
        if (gameId == null || gameId.isEmpty()) {
            throw MediationException.EmptyGameIdException("Game id is empty. Please make sure a valid id is passed.")
        }
        val baseUrl = (urls as EndpointRegistryImpl).endpointUrls[EndpointRegistry.EndpointType.INSTANTIATION]
        // As in the configuration fetch, a missing INSTANTIATION entry leaves the relative path
        // "/v1/initialize".
        val url = "${baseUrl ?: ""}/v1/initialize"
        var requestFailureErrorMessage = "Request to $url failed due to "

        val initRequestBuilder = InitializationRequest.newBuilder()
            .setAppId(gameId)
            .setPlatform(Enums.Platform.ANDROID)
            .setSessionId(session.sessionId)
            .setSdkVersion("1.1.0")

        val ccpaStatus: AdapterConsentStatus? = consentStatuses[AdapterDataPrivacyLaw.CCPA]
        val gdprStatus: AdapterConsentStatus? = consentStatuses[AdapterDataPrivacyLaw.GDPR]
        val piplAdPersonalizationStatus: AdapterConsentStatus? = consentStatuses[AdapterDataPrivacyLaw.PIPL_AD_PERSONALIZATION]
        val piplDataTransportStatus: AdapterConsentStatus? = consentStatuses[AdapterDataPrivacyLaw.PIPL_DATA_TRANSPORT]
        // Uses the InitializationRequest's own nested PrivacyInformation types, which differ from
        // the ConfigurationRequest types. No advertising id, device or adapter data is added here.
        val lawConsent = InitializationRequest.PrivacyInformation.LawConsent.newBuilder()
            .setCcpa(toPermissionStatus(ccpaStatus))
            .setGdpr(toPermissionStatus(gdprStatus))
            .setPiplPersonalization(toPermissionStatus(piplAdPersonalizationStatus))
            .setPiplSharingOutsideChina(toPermissionStatus(piplDataTransportStatus))
            .build()

        val privacyInformation = InitializationRequest.PrivacyInformation.newBuilder()
            .setLawConsent(lawConsent)

        initRequestBuilder.privacyInformation = privacyInformation.build()

        if (installationId != null) {
            initRequestBuilder.setInstallationId(installationId)
        }

        var httpResponse: Response? = null
        try {
            val request = initRequestBuilder.build()
            httpResponse = (eventSender as HttpEventSender).sendBlocking(request.toByteArray(),
                url,
                3,
                TimeUnit.MINUTES.toMillis(1)
            )
            // The message names the configuration response, but this path handles the
            // initialization request.
            if (httpResponse == null) {
                throw IOException("Configuration http response was null.")
            }
            if (!httpResponse.isSuccessful && httpResponse.body != null) {
                throw IOException(
                    "Instantiation Service initialization request failed with http status code " +
                            httpResponse.code + " and server response: " + httpResponse.body!!.string()
                )
            }
            return InitializationResponse.parseFrom(httpResponse.body!!.bytes())
        } catch (e: InvalidProtocolBufferException) {
            requestFailureErrorMessage += e
            // Both failure branches here report under the same fixed id string, because this
            // request has no ad unit.
            errorReporter.logError("00000000-0000-0000-0000-000000000000")
        } catch (ioe: IOException) {
            requestFailureErrorMessage += ioe
            if (httpResponse != null) {
                // When the request fails without a response, code 0 is logged in place of an HTTP
                // status.
                errorReporter.logCount("00000000-0000-0000-0000-000000000000", url, httpResponse.code)
            } else {
                errorReporter.logCount("00000000-0000-0000-0000-000000000000", url, 0)
            }
        } finally {
            httpResponse?.close()
        }
        throw IOException(requestFailureErrorMessage)
    }

    /**
     * DENIED maps to REFUSED and GIVEN maps to GIVEN. Null and any other status map to UNKNOWN.
     */
    private fun toPermissionStatus(consentStatus: AdapterConsentStatus?): Enums.PermissionStatus {
        if (consentStatus == null) return Enums.PermissionStatus.PERMISSION_STATUS_UNKNOWN
        return when(consentStatus) {
            AdapterConsentStatus.DENIED -> Enums.PermissionStatus.PERMISSION_STATUS_REFUSED
            AdapterConsentStatus.GIVEN -> Enums.PermissionStatus.PERMISSION_STATUS_GIVEN
            else -> Enums.PermissionStatus.PERMISSION_STATUS_UNKNOWN
        }
    }
}
