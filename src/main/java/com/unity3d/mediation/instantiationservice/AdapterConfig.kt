/*
 * Adapter data for each network, passed in lists to fetchAdUnitConfiguration and
 * fetchConfiguration: network name, SDK and adapter versions, a token and extra string pairs.
 */
package com.unity3d.mediation.instantiationservice

import com.unity3d.mediation.instantiationservice.v1.proto.Enums

data class AdapterConfig(
    val adnetworkName: Enums.AdNetworkName,
    val adNetworkSdkVersion: String,
    val adNetworkAdapterVersion: String,
    val token: String,
    val extra: Map<String, String>
)
