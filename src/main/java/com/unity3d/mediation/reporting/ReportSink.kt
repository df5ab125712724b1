/*
 * Empty marker interface that declares no members.
 */
package com.unity3d.mediation.reporting

interface ReportSink
