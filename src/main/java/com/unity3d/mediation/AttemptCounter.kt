/*
 * Counts attempts per key, keeping with each count the time of the latest attempt.
 */
package com.unity3d.mediation

import java.util.concurrent.ConcurrentHashMap

open class AttemptCounter {
    val attempts: ConcurrentHashMap<String, Pair<Int, Long>> = ConcurrentHashMap()

    @Synchronized
    fun reset(key: String) {
        attempts.remove(key)
    }

    /**
     * For example, two increments on a new key store (1, t1) and then (2, t2); reset removes the
     * key, so the next increment starts again at 1.
     */
    @Synchronized
    fun increment(key: String) {
        val attempt = attempts.get(key)
        if (attempt == null) {
            attempts.put(key, Pair(1, System.currentTimeMillis()))
        } else {
            attempts.put(key, Pair(attempt.first + 1, System.currentTimeMillis()))
        }
    }
}
