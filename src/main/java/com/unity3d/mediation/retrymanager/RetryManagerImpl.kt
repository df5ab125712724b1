/*
 * Runs a request function and retries it with exponential backoff until maxRetries is exceeded.
 * execute starts attempt 0 with a RetryCallback, whose failures call handleFailure with attempt +
 * 1. handleFailure then either gives up or schedules the request again with a fresh RetryCallback
 * carrying that number. Each retry gets its own single-thread scheduled executor.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.retrymanager.RetryManager.RetryTrigger
import com.unity3d.mediation.tracking.EventSender

import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

internal class RetryManagerImpl(
    private var maxRetries : Int = 5,
    private val maxDelayMillis : Long = DEFAULT_MAX_DELAY_MILLIS,
    private val loggingEnabled: Boolean = true
) : RetryManager
{
    companion object {
        /**
         * Prefix for every log line written by logDebug.
         */
        val TAG: String? = RetryManagerImpl::class.simpleName
        val DEFAULT_MAX_DELAY_MILLIS: Long = TimeUnit.SECONDS.toMillis(30)
    }

    override fun execute(
        request: (EventSender.Callback2) -> Unit,
        tag: String,
        callback: EventSender.Callback2,
        callbackFiringBehavior: RetryTrigger
    ) {
        RetryCallback(this, request, tag, callback, callbackFiringBehavior, 0)
            .let { request.invoke(it)}
    }

    internal fun handleFailure(
        request: (EventSender.Callback2) -> Unit,
        tag: String,
        callback: EventSender.Callback2,
        callbackFiringBehavior: RetryTrigger,
        attempt: Int,
        message: String
    ) {
        // Retry limit hit.
        if (maxRetries < attempt) {
            // With the default maxRetries of 5, this is reached when attempt is 6, after attempts
            // 0 to 5 have failed, so six attempts are reported.
            logDebug("Request failed - attempt[${maxRetries+1}] tag[$tag] error[$message]")

            // Since we are done retrying, complete the aggregated callback as needed.
            if (callbackFiringBehavior == RetryTrigger.ON_COMPLETION) {
                // In ON_COMPLETION mode this is the only failure the caller sees, since
                // RetryCallback forwards failures only in PER_ATTEMPT mode.
                callback.onFailure(IOException("Request failed after ${maxRetries + 1} attempts: $tag"))
            }

            return
        }

        // Calculate the retry delay.  Exponential backoff capped at max delay
        val delay = min(TimeUnit.SECONDS.toMillis(2.0.pow(attempt).toLong()), maxDelayMillis)

        // The delay grows as 2^attempt seconds: attempt 1 waits 2000 ms and attempt 4 waits 16000
        // ms, while attempt 5 computes 32000 ms and is capped at the default 30000 ms.
        logDebug("Request failed - attempt[$attempt] tag[$tag] error[$message] retryingIn[$delay millis]")

        // Schedule a retry with the calculated delay
        val executor = Executors.newSingleThreadScheduledExecutor()
        executor.schedule({
            // The attempt passed here was already incremented, so the next failure moves on to the
            // following number.
            request.invoke(RetryCallback(this, request, tag, callback, callbackFiringBehavior, attempt))
        }, delay, TimeUnit.MILLISECONDS)
        // the scheduled retry still runs after shutdown, then the executor's thread ends
        executor.shutdown()
    }

    // Messages are dropped when loggingEnabled is false.
    private fun logDebug(message: String) {
        if (loggingEnabled) { Logger.warning("$TAG: $message") }
    }
}
