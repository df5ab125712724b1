/*
 * Immutable snapshot of device facts built by DeviceInfoProvider, with data class equality and
 * copy.
 */
package com.unity3d.mediation.deviceinfo

import com.unity3d.mediation.tracking.v2.proto.DeviceInfo

data class DeviceInfoWrapper(
    val make: String,
    val model: String,
    val apiLevel: Int,
    val osVersion: String,
    val deviceConnectivityType: DeviceConnectivityType,
    val displayWidthPx: Int,
    val displayHeightPx: Int,
    val userAgent: String,
    val language: String,
    val deviceType: DeviceType,
    val deviceScreenOrientation: DeviceScreenOrientation
) {
    enum class DeviceConnectivityType {
        WIFI,
        CELLULAR,
        UNKNOWN
    }

    enum class DeviceType {
        PHONE,
        TABLET,
        TV
    }

    /**
     * Copies seven of the eleven fields into the tracking DeviceInfo proto; connectivity type,
     * user agent, device type and screen orientation are left out.
     */
    fun asDiagnosticEventDeviceInfo(): DeviceInfo {
        return DeviceInfo.newBuilder()
            .setMake(make)
            .setModel(model)
            .setApiLevel(apiLevel)
            .setOsVersion(osVersion)
            .setDisplayWidthPx(displayWidthPx)
            .setDisplayHeightPx(displayHeightPx)
            .setLanguage(language)
            .build()
    }
}
