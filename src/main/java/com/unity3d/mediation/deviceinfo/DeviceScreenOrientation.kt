/*
 * Screen orientation kinds; DeviceInfoProvider maps any other configuration value to UNKNOWN.
 */
package com.unity3d.mediation.deviceinfo

enum class DeviceScreenOrientation {
    PORTRAIT,
    LANDSCAPE,
    UNKNOWN
}
