/*
 * Builds test-suite analytics events on a base JSON object from TestSuiteManager and hands them
 * back to it for reporting, with one public method per event id. Every public method funnels into
 * sendEvent, which adds an error code, test-suite ids and a reason only when those arguments are
 * given.
 */
package com.ironsource.mediationsdk.testSuite.events

import com.ironsource.mediationsdk.testSuite.TestSuiteManager
import org.json.JSONArray

internal object TestSuiteEventReporter {

    fun reportErrorCode(errorCode: Int) {
        sendEvent(eventId = 72, errorCode = errorCode)
    }

    fun reportEvent70() {
        sendEvent(eventId = 70)
    }

    fun reportEvent71() {
        sendEvent(eventId = 71)
    }

    fun reportEvent73() {
        sendEvent(eventId = 73)
    }

    fun reportErrorReason(errorReason: String) {
        sendEvent(74, 1724, errorReason)
    }

    private fun sendEvent(eventId: Int, errorCode: Int? = null, errorReason: String? = null) {
        val eventJson = TestSuiteManager.getBaseEventJson(false)
        // Test-suite ids are attached only alongside an error code. reportErrorReason also passes
        // a code, so events 72 and 74 carry the ids while 70, 71 and 73 never do.
        if (errorCode != null) {
            eventJson.put("errorCode", errorCode)

            // Adding test suite ids if exist
            val testSuitIds = getTestSuiteIds()
            testSuitIds?.let { eventJson.put("is_test_suite", it) }
        }
        errorReason?.let {
            eventJson.put("reason", errorReason)
        }
        TestSuiteManager.reportEvent(eventId, eventJson)
    }

    private fun getTestSuiteIds(): JSONArray? {
        val testSuiteMap = TestSuiteManager.getTestSuiteMap()
        var testSuitIds: JSONArray? = null
        // When the key is absent this returns null, and sendEvent then leaves the field out.
        if (testSuiteMap.containsKey("is_test_suite")) {
            testSuitIds = JSONArray(testSuiteMap["is_test_suite"])
        }
        return testSuitIds
    }
}
