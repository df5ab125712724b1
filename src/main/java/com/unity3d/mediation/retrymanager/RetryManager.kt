/*
 * Contract for executing a request function that reports through an EventSender.Callback2. Each
 * call passes a tag, the callback that receives results, and a RetryTrigger, PER_ATTEMPT or
 * ON_COMPLETION, that sets the callback's firing behaviour.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.EventSender

interface RetryManager {

    enum class RetryTrigger {
        PER_ATTEMPT,
        ON_COMPLETION
    }

    fun execute(
        request: (EventSender.Callback2) -> Unit,
        tag: String,
        callback: EventSender.Callback2,
        callbackFiringBehavior: RetryTrigger
    )
}
