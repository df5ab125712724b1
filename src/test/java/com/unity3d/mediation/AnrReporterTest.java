/*
 * Tests AnrReporter with the MockAdServices rule, which supplies the registry, game info, sender,
 * session and device the reporter needs, and keeps the bodies posted to its stub server. One test
 * builds the thread-trace JSON while two background threads are parked. It checks that the main
 * thread comes first and that only the thread named like a mediation thread carries a stack trace.
 * The others check that ANR events are posted as protobuf DiagnosticsEvents with their extra tags,
 * and that a disabled reporter posts nothing.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.unity3d.mediation.reporting.AnrReporter;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent;
import com.unity3d.mediation.tracking.v2.proto.EventType;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

@RunWith(RobolectricTestRunner.class)
public class AnrReporterTest {
    @Rule
    public final MockAdServices ads = new MockAdServices();

    /**
     * A fresh reporter on each call, enabled by the first argument; the third test builds one with
     * false.
     */
    private AnrReporter reporter() {
        return new AnrReporter(true, ads.registry, ads.gameInfo, ads.sender, ads.session, ads.device);
    }

    @Test
    public void threadTracesListTheMainThreadFirstAndTraceOnlyMediationThreads() throws Exception {
        // Both threads park until the finally block unparks them, so they are alive with a stack
        // while traces are collected.
        Thread mediation = new Thread(LockSupport::park, "unity-mediation-thread-1");
        Thread other = new Thread(LockSupport::park, "other-worker");
        mediation.start();
        other.start();
        // Only the mediation thread's state is awaited; the other thread must show an empty trace
        // whatever point it has reached.
        MockAdServices.poll(() -> mediation.getState() == Thread.State.WAITING);
        try {
            JSONArray threads = new JSONObject(reporter().collectThreadTracesJson()).getJSONArray("threadList");

            assertEquals(Looper.getMainLooper().getThread().getName(), threads.getJSONObject(0).getString("threadName"));
            assertTrue(threads.getJSONObject(0).getJSONArray("trace").length() > 0);
            Map<String, JSONObject> byName = new HashMap<>();
            // Index 0 is the main thread, so the rest are keyed by name and their order is not
            // relied on.
            for (int i = 1; i < threads.length(); i++) {
                byName.put(threads.getJSONObject(i).getString("threadName"), threads.getJSONObject(i));
            }
            assertTrue(byName.get("unity-mediation-thread-1").getJSONArray("trace").length() > 0);
            assertEquals(0, byName.get("other-worker").getJSONArray("trace").length());
        } finally {
            LockSupport.unpark(mediation);
            LockSupport.unpark(other);
        }
    }

    @Test
    public void anrEventIsPostedWithItsExtraTags() throws Exception {
        // A null tag map is accepted, and its event is posted with empty tags.
        reporter().sendAnrEvent(EventType.EVENT_TYPE_ANR_DETECTED, Collections.singletonMap("anrReason", "input dispatch"));
        reporter().sendAnrEvent(EventType.EVENT_TYPE_ANR_REPORT_SENT, null);

        Map<EventType, DiagnosticsEvent> events = new HashMap<>();
        // Waits for two bodies and keys the events by type rather than by arrival position.
        for (byte[] body : ads.bodies("/api/v2/diagnostic", 2)) {
            DiagnosticsEvent event = DiagnosticsEvent.parseFrom(body);
            events.put(event.getEventType(), event);
        }
        DiagnosticsEvent detected = events.get(EventType.EVENT_TYPE_ANR_DETECTED);
        assertEquals(Collections.singletonMap("anrReason", "input dispatch"), detected.getStringTagsMap());
        // The identity fields come from the rule's fixtures, with installation id install-1 and
        // SDK version 1.1.0.
        assertEquals(ads.gameInfo.getGameId() + " " + ads.session.getSessionId() + " install-1 1.1.0 PLATFORM_ANDROID",
                detected.getAppId() + " " + detected.getSessionId() + " " + detected.getInstallationId() + " " + detected.getSdkVersion() + " " + detected.getPlatform());
        assertEquals(Collections.emptyMap(), events.get(EventType.EVENT_TYPE_ANR_REPORT_SENT).getStringTagsMap());
    }

    @Test
    public void disabledReporterSendsNoAnrEvent() throws Exception {
        new AnrReporter(false, ads.registry, ads.gameInfo, ads.sender, ads.session, ads.device)
                .sendAnrEvent(EventType.EVENT_TYPE_ANR_DETECTED, Collections.singletonMap("anrReason", "input dispatch"));

        // No request should arrive, so the test waits a fixed 200 ms before counting.
        Thread.sleep(200);
        assertEquals(0, ads.count("/api/v2/diagnostic"));
    }
}
