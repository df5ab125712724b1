/*
 * Holds the dependencies an S2S client works with: game info, endpoint registry, session info,
 * HTTP sender and retry manager. They are public properties, so helpers such as S2SEventRequest
 * can reach the sender.
 */
package com.unity3d.mediation.s2s

import com.unity3d.mediation.EndpointRegistry
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.instantiationservice.SessionInfo
import com.unity3d.mediation.retrymanager.RetryManager
import com.unity3d.mediation.tracking.EventSender

internal open class S2SService(
        val gameInfoService: GameInfo,
        val serviceHostUrlManager: EndpointRegistry,
        val sessionManager: SessionInfo,
        val httpClient: EventSender,
        val retryManager: RetryManager
) : S2SClient {

    companion object
}
