/*
 * Ad unit formats an adapter can be asked about; only REWARDED is defined.
 */
package com.unity3d.mediation.mediationadapter;

public enum AdUnitFormat {
    REWARDED
}
