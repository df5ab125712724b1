/*
 * Unchecked base exception for mediation errors, with a nested subtype for an empty game id.
 */
package com.unity3d.mediation.exceptions

open class MediationException(message: String) : RuntimeException(message) {

    class EmptyGameIdException(message: String) : MediationException(message)
}
