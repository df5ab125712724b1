/*
 * Collects device facts from the given Context into a DeviceInfoWrapper: maker, model, OS level
 * and release, network type, screen size, user agent, language, device kind and orientation. Each
 * read of deviceInfoData calls getDeviceInfo again, so values reflect the moment of that read.
 * isMadeWithUnity, in contrast, is worked out once.
 */
package com.unity3d.mediation.deviceinfo

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.security.NetworkSecurityPolicy
import java.util.Locale

/**
 * Reads the device the SDK runs on.
 */
class DeviceInfoProvider(private val context: Context) {

    val sdkVersion: String = "1.1.0"

    /**
     * lazy computes this once, on first read and under synchronization, by trying to load the
     * named player class; a missing class gives false.
     */
    val isMadeWithUnity: Boolean by lazy {
        try {
            Class.forName("com.unity3d.player.UnityPlayer")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    val deviceInfoData: DeviceInfoWrapper
        get() = getDeviceInfo()

    fun usesClearTextTraffic(): Boolean {
        // Reads the platform's network security policy to learn whether plain HTTP traffic is
        // allowed for the app.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted
    }

    fun getDeviceInfo(): DeviceInfoWrapper {
        val displayMetrics = context.resources.displayMetrics
        // Nullable Build strings and the http.agent property fall back to an empty string, so the
        // wrapper never holds null there.
        return DeviceInfoWrapper(
            make = Build.MANUFACTURER ?: "",
            model = Build.MODEL ?: "",
            apiLevel = Build.VERSION.SDK_INT,
            osVersion = Build.VERSION.RELEASE ?: "",
            deviceConnectivityType = connectivityType(),
            displayWidthPx = displayMetrics.widthPixels,
            displayHeightPx = displayMetrics.heightPixels,
            userAgent = System.getProperty("http.agent") ?: "",
            language = Locale.getDefault().toLanguageTag(),
            deviceType = deviceType(),
            deviceScreenOrientation = when (context.resources.configuration.orientation) {
                // Any orientation value besides portrait and landscape, such as undefined, maps to
                // UNKNOWN.
                Configuration.ORIENTATION_PORTRAIT -> DeviceScreenOrientation.PORTRAIT
                Configuration.ORIENTATION_LANDSCAPE -> DeviceScreenOrientation.LANDSCAPE
                else -> DeviceScreenOrientation.UNKNOWN
            }
        )
    }

    private fun connectivityType(): DeviceInfoWrapper.DeviceConnectivityType {
        // A SecurityException, such as one raised without permission to read network state, is
        // caught and treated like having no capabilities, which gives UNKNOWN.
        val capabilities = try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        } catch (e: SecurityException) {
            null
        }
        return when {
            capabilities == null -> DeviceInfoWrapper.DeviceConnectivityType.UNKNOWN
            // WIFI is tested before CELLULAR, so a network that reports both transports counts as
            // WIFI; any other transport, such as ethernet, gives UNKNOWN.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> DeviceInfoWrapper.DeviceConnectivityType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> DeviceInfoWrapper.DeviceConnectivityType.CELLULAR
            else -> DeviceInfoWrapper.DeviceConnectivityType.UNKNOWN
        }
    }

    private fun deviceType(): DeviceInfoWrapper.DeviceType {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        return when {
            // TV mode wins over screen size, and a missing UiModeManager makes this test false.
            // Otherwise a smallest width of 720dp gives TABLET and 360dp gives PHONE.
            uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION -> DeviceInfoWrapper.DeviceType.TV
            context.resources.configuration.smallestScreenWidthDp >= 600 -> DeviceInfoWrapper.DeviceType.TABLET
            else -> DeviceInfoWrapper.DeviceType.PHONE
        }
    }
}
