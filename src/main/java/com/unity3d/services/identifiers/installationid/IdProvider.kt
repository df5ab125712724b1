/*
 * Exposes a string id property that can be both read and written.
 */
package com.unity3d.services.identifiers.installationid

interface IdProvider {
    var id: String
}
