/*
 * Wraps one attempt of a request so each failure is reported to RetryManagerImpl.handleFailure
 * with the next attempt number, while the caller's callback hears about every attempt in
 * PER_ATTEMPT mode, or only about success in ON_COMPLETION mode.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.retrymanager.RetryManager.RetryTrigger
import com.unity3d.mediation.tracking.EventSender

import okhttp3.Response

internal class RetryCallback (
    private val retryManager: RetryManagerImpl,
    private val request: (EventSender.Callback2) -> Unit,
    private val tag: String,
    private val callback: EventSender.Callback2,
    private val callbackFiringBehavior: RetryTrigger,
    private val attempt: Int
) : EventSender.Callback2
{
    override fun onFailure(e: Exception) {
        // Reports attempt + 1 so the manager's limit check counts this finished attempt.
        retryManager.handleFailure(request, tag, callback, callbackFiringBehavior, attempt + 1, e.message ?: "")

        if (callbackFiringBehavior == RetryTrigger.PER_ATTEMPT) {
            callback.onFailure(e)
        }
    }

    override fun onResponse(response: Response) {

        if (!response.isSuccessful) {
            retryManager.handleFailure(
                request,
                tag,
                callback,
                callbackFiringBehavior,
                attempt + 1,
                "${response.code}${if (response.message.isEmpty()) "" else " - ${response.message}"}"
            )
        }

        // A failed response nobody receives is closed here so its connection is released.
        if (callbackFiringBehavior == RetryTrigger.PER_ATTEMPT || response.isSuccessful) {
            callback.onResponse(response)
        } else {
            response.close()
        }
    }
}
