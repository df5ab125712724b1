/*
 * Supplies storage typed as ServiceHandle, a type that ServiceStorage implements.
 */
package com.ironsource.services

interface ServiceProvider {
    fun getStorage(): ServiceHandle
}
