package com.unity3d.mediation.reporting

import com.unity3d.mediation.EndpointRegistry
import com.unity3d.mediation.EndpointRegistryImpl
import com.unity3d.mediation.ad.AdInfo
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider
import com.unity3d.mediation.exceptions.MediationException
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.instantiationservice.SessionInfo
import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.tracking.EventSender
import com.unity3d.mediation.tracking.HttpEventSender
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import com.unity3d.mediation.tracking.v2.proto.EventType
import com.unity3d.mediation.tracking.v2.proto.Platform
import okhttp3.Response
import java.util.UUID

/**
 * This class implements [ExceptionReporter] and performs global reporting of exceptions.
 *
 * @param hostUrlManager [EndpointRegistry] to get the diagnostics service host.
 * @param gameInfoService [GameInfo] implementation.
 * @param httpClient [EventSender] for sending http requests.
 * @param sessionManager [SessionInfo] for getting the current session id.
 * @param deviceInfoService [DeviceInfoProvider] for device information used in crash reporting.
 */
open class CrashReporter(
    private val hostUrlManager: EndpointRegistry,
    private val gameInfoService: GameInfo,
    private val httpClient: EventSender,
    private val sessionManager: SessionInfo,
    private val deviceInfoService: DeviceInfoProvider,
) : ExceptionReporter {

    class CrashSendCallback : EventSender.Callback2 {
        override fun onFailure(e: Exception) {
            Logger.fine("Failed to send Unity mediation crash report")
        }

        override fun onResponse(response: Response) {
            Logger.fine("Unity Mediation crash report sent.")

            // The response is closed to free the OkHttp connection. The status code is not
            // checked, so any response counts as sent.
            response.close()
        }
    }

    private val platform = Platform.PLATFORM_ANDROID
    private val eventType = EventType.EVENT_TYPE_EXECUTION_CRASH

    /**
     * Serializes the crash event to binary form and posts it to the `diagnostics` host. Currently
     * does not retry or cache events.
     */
    fun sendCrashReport(errorMsg: String, stackTrace: String) {
        // Every call builds a fresh event with a new random id. The error message and stack trace
        // travel as the THROWABLE_MSG and THROWABLE_STACK_TRACE tags.
        val builder =
            DiagnosticsEvent
                .newBuilder()
                .setPlatform(platform)
                .setSdkVersion(deviceInfoService.sdkVersion)
                .setDeviceInfo(deviceInfoService.deviceInfoData.asDiagnosticEventDeviceInfo())
                .setMadeWithUnity(deviceInfoService.isMadeWithUnity)
                .setAppId(gameInfoService.gameId)
                .setAppVersion(gameInfoService.appVersion)
                .setEventType(eventType)
                .setTimestamp(AdInfo.getCurrentTime())
                .setConfigurationResponseInstanceId("00000000-0000-0000-0000-000000000000")
                .setId(UUID.randomUUID().toString())
                .setSessionId(sessionManager.sessionId)
                .putStringTags("THROWABLE_MSG", errorMsg)
                .putStringTags("THROWABLE_STACK_TRACE", stackTrace)

        // The installation id is set only when non-null, because protobuf setters reject null.
        gameInfoService.installationId?.let {
            builder.setInstallationId(it)
        }

        // ClassCastException from either cast, as well as serialization or send errors, ends here.
        // The report is then dropped after logging.
        try {
            val crashData = builder.build().toByteArray()
            val crashFullUrl =
                "${(hostUrlManager as EndpointRegistryImpl).endpointUrls[EndpointRegistry.EndpointType.DIAGNOSTICS] ?: ""}/api/v2/diagnostic"

            (httpClient as HttpEventSender).sendAsync(crashData, crashFullUrl, CrashSendCallback())
        } catch (e: Exception) {
            Logger.severe("Exception while sending Unity Mediation crash report: ", e)
        }
    }

    /**
     * This method formats unhandled exceptions in a human readable format and delegates the posting
     * of the crash report to [sendCrashReport].
     *
     * @param throwable Unhandled throwable from the game or SDK to be reported.
     */
    override fun reportThrowable(throwable: Throwable) {
        // skip all Unity mediation internal mediation exceptions
        if (throwable is MediationException) return

        // This try keeps reportThrowable from throwing back into the caller while it formats or
        // sends.
        try {
            val extractedErrorMessage: String = throwable.message ?: ""
            // Each frame is followed by a newline. For example, two frames give
            // "a.B.c(B.kt:1)\na.B.d(B.kt:2)\n". Only this throwable's own frames are included, not
            // those of its cause.
            val extractedStack: String = throwable.stackTrace
                .fold("") { acc: String, stackTraceElement: StackTraceElement ->
                    "$acc$stackTraceElement\n"
                }

            // A null or empty message, or a throwable with no frames, is sent as "N/A". Because of
            // this, the two tags are never empty.
            fun returnValidStringNotEmpty(valueToCheck: String) =
                if (valueToCheck.isEmpty()) "N/A" else valueToCheck
            sendCrashReport(
                returnValidStringNotEmpty(extractedErrorMessage),
                returnValidStringNotEmpty(extractedStack)
            )
        } catch (e: Exception) {
            Logger.severe("Exception while sending Unity Mediation crash report: ", e)
        }
    }
}
