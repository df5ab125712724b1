/*
 * Bundles the per-ad-unit inputs into one immutable value: the tracking format, ids, consent
 * status per privacy law, a PII scrubbing flag, optional tracking extras and an adapter factory
 * for T.
 */
package com.unity3d.mediation

import com.unity3d.mediation.ad.AdInfo
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw
import com.unity3d.mediation.tracking.TrackingReporter
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat
import com.unity3d.mediation.waterfallservice.AdapterFactory

data class AdObjectData<T>(
    val trackingAdUnitFormat: TrackingAdUnitFormat,
    val adUnitId: String,
    val bundleId: String,
    val privacyInformation: Map<AdapterDataPrivacyLaw, AdapterConsentStatus>,
    val scrubPii: Boolean,
    val eventExtras: TrackingReporter.Extras?,
    val adapterFactory: AdapterFactory<T>
) {
    /**
     * Derived once at construction from the tracking format. Because it sits outside the primary
     * constructor, it is left out of equals, hashCode, copy and toString.
     */
    val instantiationAdUnitFormat: Enums.AdUnitFormat =
        AdInfo.getInstantiationAdUnitFormat(trackingAdUnitFormat)
}
