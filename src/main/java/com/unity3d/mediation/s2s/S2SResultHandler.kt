/*
 * Acts as the final callback for s2s event sends. It only logs the outcome and closes a successful
 * response.
 */
package com.unity3d.mediation.s2s

import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.tracking.EventSender

import okhttp3.Response

internal class S2SResultHandler : EventSender.Callback2
{
    override fun onFailure(e : Exception) {
        Logger.fine("Failed to send an s2s callback event")
    }

    override fun onResponse(response: Response) {
        Logger.fine("Successfully sent s2s callback event")
        // Closing releases the response body and its connection.
        response.close()
    }
}
