package com.unity3d.services.identifiers.installationid

import java.util.UUID

/**
 * This manager is responsible to determine the right installation ID that should be used and it
 * ensures that all providers return the same ID.
 */
class InstallationIdManager(
    private val installationIdProvider: IdProvider,
    private val analyticsIdProvider: IdProvider,
    private val unityAdsIdProvider: IdProvider)
{
    private var installationId: String = ""

    /**
     * Order matters: propagating before resolving would write the empty initial value to every
     * provider.
     */
    init {
        resolveInstallationId()
        propagateId()
    }

    /**
     * The first non-empty ID wins, in this fixed priority. A random UUID is created only when all
     * three are empty.
     */
    private fun resolveInstallationId() {
        installationId =
            if (installationIdProvider.id.isNotEmpty()) {
                installationIdProvider.id
            } else if (analyticsIdProvider.id.isNotEmpty()) {
                analyticsIdProvider.id
            } else if (unityAdsIdProvider.id.isNotEmpty()) {
                unityAdsIdProvider.id
            } else {
                UUID.randomUUID().toString()
            }
    }

    /**
     * Writes to every provider, including the source, so all of them return the same ID
     * afterwards.
     */
    private fun propagateId() {
        installationIdProvider.id = installationId
        analyticsIdProvider.id = installationId
        unityAdsIdProvider.id = installationId
    }
}
