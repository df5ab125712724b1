/*
 * Gives access to a storage handle typed as ServiceHandle's nested listener interface.
 */
package com.ironsource.services

interface ServiceAccessor {
    fun getStorageHandle(): ServiceHandle.ServiceHandleListener
}
