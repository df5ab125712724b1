package com.unity3d.mediation.reporting

import android.os.Looper
import com.unity3d.mediation.EndpointRegistry
import com.unity3d.mediation.EndpointRegistryImpl
import com.unity3d.mediation.ad.AdInfo
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.instantiationservice.SessionInfo
import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.tracking.EventSender
import com.unity3d.mediation.tracking.HttpEventSender
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import com.unity3d.mediation.tracking.v2.proto.EventType
import com.unity3d.mediation.tracking.v2.proto.Platform
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * This class implements [ReportSink] and performs reporting of ANR events.
 *
 * @param isAnrReportingEnabled ANR reporting toggle flag.
 * @param hostUrlManager [EndpointRegistry] to get the diagnostics service host.
 * @param gameInfoService [GameInfo] implementation.
 * @param httpClient [EventSender] for sending http requests.
 * @param sessionManager [SessionInfo] for getting the current session id.
 * @param deviceInfoService [DeviceInfoProvider] for device information used in ANR reporting.
 */
class AnrReporter(
    private val isAnrReportingEnabled: Boolean,
    private val hostUrlManager: EndpointRegistry,
    private val gameInfoService: GameInfo,
    private val httpClient: EventSender,
    private val sessionManager: SessionInfo,
    private val deviceInfoService: DeviceInfoProvider,
) : ReportSink {

    /**
     * The send result is only logged. A failed ANR event is not retried or queued.
     */
    class AnrSendCallback : EventSender.Callback2 {
        override fun onFailure(e: Exception) {
            Logger.fine("Exception while sending ANR event: ${e.message}")
        }

        override fun onResponse(response: Response) {
            Logger.fine("Unity Mediation ANR event sent.")
            // OkHttp responses must be closed to release the connection, even though the body is
            // never read.
            response.close()
        }
    }

    private val platform = Platform.PLATFORM_ANDROID
    private val anrDetectedEventType = EventType.EVENT_TYPE_ANR_DETECTED
    private val anrReportSentEventType = EventType.EVENT_TYPE_ANR_REPORT_SENT

    /**
     * Collects json thread data inside an ANR list.
     *
     * @return a string formatted as json which contains an ANR list of threads alive at the time of
     * the collection.
     */
    fun collectThreadTracesJson(): String {
        val threadTraces = mutableListOf<ThreadTrace>()

        // The main thread goes first with its full stack. It appears again from
        // Thread.getAllStackTraces() with an empty trace, because its name does not match the
        // filter below.
        val anrThread = Looper.getMainLooper().thread
        val anrThreadTrace = ThreadTrace(
            threadName = anrThread.name,
            priority = anrThread.priority,
            state = anrThread.state.name,
            isAlive = anrThread.isAlive,
            isDemon = anrThread.isDaemon,
            interrupted = anrThread.isInterrupted,
            trace = anrThread.stackTrace.map { it.toString() }
        )
        threadTraces.add(anrThreadTrace)

        val allThreads = Thread.getAllStackTraces()

        for ((key, value) in allThreads) {
            val threadTrace = ThreadTrace(
                threadName = key.name,
                priority = key.priority,
                state = key.state.name,
                isAlive = key.isAlive,
                isDemon = key.isDaemon,
                interrupted = key.isInterrupted,
                trace = if (key.name.contains("unity-mediation-thread")) value.map { it.toString() } else listOf()
            )
            threadTraces.add(threadTrace)
        }

        val rootJsonObj = JSONObject()
        val threadListJsonList = JSONArray()

        for (threadTrace in threadTraces) {
            val threadTraceJson = JSONObject().apply {
                put("threadName", threadTrace.threadName)
                put("priority", threadTrace.priority)
                put("state", threadTrace.state)
                put("isAlive", threadTrace.isAlive)
                put("isDemon", threadTrace.isDemon)
                put("interrupted", threadTrace.interrupted)
                put("trace", JSONArray().apply {
                    for (traceLine in threadTrace.trace) {
                        put(traceLine)
                    }
                })
            }
            threadListJsonList.put(threadTraceJson)
        }

        rootJsonObj.put("threadList", threadListJsonList)

        // The result has the shape
        // {"threadList":[{"threadName":"main","priority":5,"state":"RUNNABLE","isAlive":true,"isDemon":false,"interrupted":false,"trace":["..."]},
        // ...]}.
        return rootJsonObj.toString()
    }

    /**
     * Generates a DiagnosticEvent object denoting an ANR error and dispatches the event to the
     * host, when ANR reporting is enabled.
     *
     * @param eventType The type of the event to be sent.
     * @param extraTechEventData Extra string tags added to the event when not empty.
     */
    fun sendAnrEvent(eventType: EventType, extraTechEventData: Map<String, String>?) {
        // When reporting is disabled, no event is built and nothing is logged.
        if (!isAnrReportingEnabled) return

        val builder =
            DiagnosticsEvent.newBuilder()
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

        // A null or empty map adds no tags.
        if (extraTechEventData?.isNotEmpty() == true) {
            builder.putAllStringTags(extraTechEventData)
        }

        // Protobuf builder setters reject null, so the installation id is set only when one
        // exists.
        gameInfoService.installationId?.let {
            builder.setInstallationId(it)
        }

        try {
            val serialized = builder.build().toByteArray()
            // Casting to EndpointRegistryImpl or HttpEventSender throws ClassCastException for any
            // other implementation. The catch below logs it, and nothing is sent.
            val anrEndpoint =
                (hostUrlManager as EndpointRegistryImpl).endpointUrls[EndpointRegistry.EndpointType.DIAGNOSTICS]
            val urlPostfix = "/api/v2/diagnostic"
            // If no diagnostics host is registered, the URL is just the relative path
            // "/api/v2/diagnostic".
            val fullUrl = "${anrEndpoint ?: ""}$urlPostfix"
            (httpClient as HttpEventSender).sendAsync(serialized, fullUrl, AnrSendCallback())
        } catch (e: Exception) {
            Logger.severe("Exception while sending ANR event: ", e)
        }
    }
}
