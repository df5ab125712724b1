/*
 * Serves as the request function handed to the retry manager, so each invocation, including every
 * retry, serializes the event and sends it asynchronously to url.
 */
package com.unity3d.mediation.s2s

import com.unity3d.mediation.s2s.v1.proto.S2SEvents.S2SEvent
import com.unity3d.mediation.tracking.EventSender
import com.unity3d.mediation.tracking.HttpEventSender

internal class S2SEventRequest(
    private val service: S2SService,
    private val event: S2SEvent,
    private val url: String
) : (EventSender.Callback2) -> Unit
{
    // The cast throws ClassCastException if httpClient is not an HttpEventSender.
    override fun invoke(callback: EventSender.Callback2) {
        (service.httpClient as HttpEventSender)
            .sendAsync(event.toByteArray(), url, callback)
    }
}
