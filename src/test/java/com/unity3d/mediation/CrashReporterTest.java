/*
 * Tests CrashReporter through the MockAdServices rule, decoding each body posted to the diagnostic
 * path as a DiagnosticsEvent. One test checks that an ordinary throwable becomes an
 * execution-crash event with its message, stack trace, identity fields, device API level and a
 * timestamp. The other checks that a MediationException is not sent and that a throwable without a
 * message is tagged N/A.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.unity3d.mediation.exceptions.MediationException;
import com.unity3d.mediation.reporting.CrashReporter;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent;
import com.unity3d.mediation.tracking.v2.proto.EventType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {
    @Rule
    public final MockAdServices ads = new MockAdServices();

    private CrashReporter reporter() {
        return new CrashReporter(ads.registry, ads.gameInfo, ads.sender, ads.session, ads.device);
    }

    @Test
    public void throwableIsPostedAsCrashEventWithMessageAndStackTrace() throws Exception {
        IllegalStateException crash = new IllegalStateException("boom");
        reporter().reportThrowable(crash);

        DiagnosticsEvent event = DiagnosticsEvent.parseFrom(ads.bodies("/api/v2/diagnostic", 1).get(0));
        assertEquals(EventType.EVENT_TYPE_EXECUTION_CRASH, event.getEventType());
        assertEquals("boom", event.getStringTagsOrThrow("THROWABLE_MSG"));
        // The stack-trace tag holds one frame per line, starting with the throwable's own first
        // two frames.
        assertTrue(event.getStringTagsOrThrow("THROWABLE_STACK_TRACE").startsWith(crash.getStackTrace()[0] + "\n" + crash.getStackTrace()[1] + "\n"));
        assertEquals(ads.gameInfo.getGameId() + " " + ads.session.getSessionId() + " install-1 1.1.0 PLATFORM_ANDROID",
                event.getAppId() + " " + event.getSessionId() + " " + event.getInstallationId() + " " + event.getSdkVersion() + " " + event.getPlatform());
        assertEquals(Build.VERSION.SDK_INT, event.getDeviceInfo().getApiLevel());
        assertTrue(event.getTimestamp() > 0);
    }

    @Test
    public void mediationExceptionIsNotReportedAndMissingMessageIsNotApplicable() throws Exception {
        reporter().reportThrowable(new MediationException("internal"));
        reporter().reportThrowable(new RuntimeException());

        // The one body expected belongs to the RuntimeException, since the MediationException is
        // not posted.
        DiagnosticsEvent event = DiagnosticsEvent.parseFrom(ads.bodies("/api/v2/diagnostic", 1).get(0));
        assertEquals("N/A", event.getStringTagsOrThrow("THROWABLE_MSG"));
        // Waits 200 ms before the final count, so a late second post would still be counted.
        Thread.sleep(200);
        assertEquals(1, ads.count("/api/v2/diagnostic"));
    }
}
