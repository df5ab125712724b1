/*
 * Gson-mapped configuration with consent data, geosmart data and a requiresConsent flag, where
 * each field defaults to null.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.consent.models.ConsentData

data class Config(
    @SerializedName("consent") val consent: ConsentData? = null,
    @SerializedName("geosmart") val geosmart: GeoSmartData? = null,
    @SerializedName("requiresConsent") val requiresConsent: Boolean? = null
)
