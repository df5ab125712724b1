/*
 * Contract for anything that accepts a throwable to report.
 */
package com.unity3d.mediation.reporting

interface ExceptionReporter {
    fun reportThrowable(throwable: Throwable)
}
