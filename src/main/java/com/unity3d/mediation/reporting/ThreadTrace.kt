package com.unity3d.mediation.reporting

/**
 * Represents a collection of information relating to a thread.
 *
 * @property threadName The name of the thread.
 * @property priority The priority of the thread.
 * @property state The state of the thread.
 * @property isAlive Whether the thread is alive.
 * @property isDemon Whether the thread is a daemon.
 * @property interrupted Whether the thread has been interrupted.
 * @property trace The stack trace of the thread.
 */
data class ThreadTrace(
    val threadName: String,
    val priority: Int,
    val state: String,
    val isAlive: Boolean,
    val isDemon: Boolean,
    val interrupted: Boolean,
    val trace: List<String>)
