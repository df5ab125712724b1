/*
 * Supplies the game identity values: the installation id is read from ExternalData on every call,
 * the game id comes from an atomic reference that starts as "UNINITIALIZED", and the app version
 * is read once at construction.
 */
package com.unity3d.mediation.gameinfo

import android.content.Context
import android.content.pm.PackageManager
import com.unity3d.mediation.ExternalData
import com.unity3d.mediation.logger.Logger
import java.util.concurrent.atomic.AtomicReference

internal class AppGameInfo(context: Context, private val externalData: ExternalData) : GameInfo {

    private val gameId: AtomicReference<String> = AtomicReference("UNINITIALIZED")
    private val appVersion: String
    init {
        // A missing package manager, a missing package or a null versionName all give an empty
        // version string, so appVersion is never null.
        appVersion = try {
            context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.fine("Failed to find package name for current application: $e")
            null
        } ?: ""
    }

    override fun getInstallationId(): String {
        return externalData.installationId
    }

    override fun getGameId(): String {
        return gameId.get()
    }

    override fun getAppVersion(): String {
        return appVersion
    }
}
