/*
 * Holds a session id that defaults to a freshly generated random UUID string.
 */
package com.unity3d.mediation.instantiationservice

import java.util.UUID

class SessionInfo(val sessionId: String = UUID.randomUUID().toString())
