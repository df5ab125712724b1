/*
 * Checks the JSON events that TestSuiteEventReporter writes to the log, reading them back through
 * Robolectric's ShadowLog for the TestSuiteManager tag. Each log message is parsed as one event
 * with an eventId and a data object. The reporter is a shared singleton and the test-suite map on
 * TestSuiteManager is global state, so tearDown clears the map to keep one test's ids out of the
 * next.
 */
package com.ironsource.mediationsdk.testSuite.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ironsource.mediationsdk.testSuite.TestSuiteManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TestSuiteEventReporterTest {

    private final TestSuiteEventReporter reporter = TestSuiteEventReporter.INSTANCE;

    @After
    public void tearDown() {
        TestSuiteManager.INSTANCE.getTestSuiteMap().clear();
    }

    /**
     * Messages are parsed in log order, so the list index matches call order within a test; a
     * message that is not JSON makes the test throw.
     */
    private static List<JSONObject> events() throws Exception {
        List<JSONObject> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TestSuiteManager")) {
            events.add(new JSONObject(item.msg));
        }
        return events;
    }

    @Test
    public void eventsCarryTheirIds() throws Exception {
        // Events 70, 71 and 73 are plain events: their data names the provider as Mediation and
        // has no errorCode.
        reporter.reportEvent70();
        reporter.reportEvent71();
        reporter.reportEvent73();

        List<JSONObject> events = events();
        assertEquals(3, events.size());
        assertEquals(70, events.get(0).getInt("eventId"));
        assertEquals(71, events.get(1).getInt("eventId"));
        assertEquals(73, events.get(2).getInt("eventId"));
        JSONObject data = events.get(0).getJSONObject("data");
        assertEquals("Mediation", data.getString("provider"));
        assertFalse(data.has("errorCode"));
    }

    @Test
    public void errorCodeCarriesTestSuiteIdsWhenSet() throws Exception {
        // The first error is reported before any ids are set, so its data lacks is_test_suite. The
        // map value is a JSON array string and appears in the second event's data as a real
        // two-element array.
        reporter.reportErrorCode(510);
        TestSuiteManager.INSTANCE.getTestSuiteMap().put("is_test_suite", "[\"ts-1\",\"ts-2\"]");
        reporter.reportErrorCode(511);

        List<JSONObject> events = events();
        JSONObject plain = events.get(0).getJSONObject("data");
        assertEquals(72, events.get(0).getInt("eventId"));
        assertEquals(510, plain.getInt("errorCode"));
        assertFalse(plain.has("is_test_suite"));
        JSONObject withIds = events.get(1).getJSONObject("data");
        assertEquals(511, withIds.getInt("errorCode"));
        assertEquals("ts-2", withIds.getJSONArray("is_test_suite").getString(1));
        assertEquals(2, withIds.getJSONArray("is_test_suite").length());
    }

    @Test
    public void errorReasonIsEvent74WithItsCode() throws Exception {
        // A reason is reported as event 74, whose data holds errorCode 1724 next to the given
        // reason text.
        reporter.reportErrorReason("adapter missing");

        JSONObject event = events().get(0);
        assertEquals(74, event.getInt("eventId"));
        assertEquals(1724, event.getJSONObject("data").getInt("errorCode"));
        assertEquals("adapter missing", event.getJSONObject("data").getString("reason"));
    }
}
