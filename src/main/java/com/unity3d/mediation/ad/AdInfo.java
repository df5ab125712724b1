/*
 * Static helpers for ad tracking: one maps a tracking ad unit format to an instantiation format,
 * and one stamps a TrackingAdInfo with the current time in milliseconds.
 */
package com.unity3d.mediation.ad;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdInfo;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;

public class AdInfo {

    public static Enums.AdUnitFormat getInstantiationAdUnitFormat(TrackingAdUnitFormat trackingAdUnitFormat) {
        // Only REWARDED maps across; any other value, null included, gives UNKNOWN_AD_UNIT_FORMAT.
        if (trackingAdUnitFormat == TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED) {
            return Enums.AdUnitFormat.REWARDED;
        }
        return Enums.AdUnitFormat.UNKNOWN_AD_UNIT_FORMAT;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static TrackingAdInfo current() {
        return TrackingAdInfo.newBuilder()
                .setTimestamp(getCurrentTime())
                .build();
    }
}
