/*
 * Empty marker interface that declares no members.
 */
package com.unity3d.mediation.s2s

interface S2SClient
