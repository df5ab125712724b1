/*
 * Contract for the instantiation calls, each returning its response directly. One fetch returns an
 * ad unit's configuration, given the unit id, a nullable bundle id, a nullable adapter config
 * list, consent statuses and the ad tracking limit flag. The other returns initialization data
 * from consent statuses alone. Both may throw IOException.
 */
package com.unity3d.mediation.instantiationservice

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.ConfigurationResponse
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk.InitializationResponse
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw
import java.io.IOException

interface InstantiationService {

    @Throws(IOException::class)
    fun fetchAdUnitConfiguration(
        adUnitId: String,
        bundleId: String?,
        adapterConfigs: ArrayList<AdapterConfig>?,
        consentStatuses: Map<AdapterDataPrivacyLaw, AdapterConsentStatus>,
        limitAdTracking: Boolean
    ): ConfigurationResponse

    @Throws(IOException::class)
    fun fetchInitialization(consentStatuses: Map<AdapterDataPrivacyLaw, AdapterConsentStatus>): InitializationResponse
}
