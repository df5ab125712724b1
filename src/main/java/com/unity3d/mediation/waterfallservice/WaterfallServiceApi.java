/*
 * Empty interface that declares no members.
 */
package com.unity3d.mediation.waterfallservice;

public interface WaterfallServiceApi {
}
