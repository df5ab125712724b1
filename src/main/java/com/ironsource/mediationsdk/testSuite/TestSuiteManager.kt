/*
 * Singleton that builds base event JSON, logs each event at info level with its id, timestamp and
 * data, and exposes one shared thread-safe string map.
 */
package com.ironsource.mediationsdk.testSuite

import android.util.Log
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object TestSuiteManager {

    private const val TAG = "TestSuiteManager"

    private val testSuiteParams: MutableMap<String, String> = ConcurrentHashMap()

    fun getBaseEventJson(isDemandOnly: Boolean): JSONObject {
        val eventJson = JSONObject()
        eventJson.put("provider", "Mediation")
        if (isDemandOnly) {
            // The isDemandOnly key is added only when true, as 1; when false it is absent rather
            // than 0.
            eventJson.put("isDemandOnly", 1)
        }
        return eventJson
    }

    fun reportEvent(eventId: Int, eventJson: JSONObject) {
        val event = JSONObject()
            .put("eventId", eventId)
            .put("timestamp", System.currentTimeMillis())
            .put("data", eventJson)
        Log.i(TAG, event.toString())
    }

    /**
     * Returns the live map itself, so a change by any caller is seen by all.
     */
    fun getTestSuiteMap(): MutableMap<String, String> {
        return testSuiteParams
    }
}
