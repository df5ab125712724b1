/*
 * Holds one process-wide ServiceLocator, created on first access, and exposes it through two
 * narrower interfaces. Both accessors return the same instance and so share one ServiceStorage.
 */
package com.ironsource.services

class ServiceLocator private constructor() : ServiceProvider, ServiceAccessor {

    private val storage: ServiceStorage = ServiceStorage()

    override fun getStorage(): ServiceHandle {
        return storage
    }

    /**
     * Returns the same storage object as getStorage, seen through its listener interface.
     */
    override fun getStorageHandle(): ServiceHandle.ServiceHandleListener {
        return storage
    }

    internal companion object {

        private val instanceLazy: Lazy<ServiceLocator> = lazy { ServiceLocator() }

        @JvmStatic
        internal val serviceAccessor: ServiceAccessor
            get() = getInstance()

        @JvmStatic
        internal val serviceProvider: ServiceProvider
            get() = getInstance()

        private fun getInstance(): ServiceLocator {
            return instanceLazy.value
        }
    }
}
