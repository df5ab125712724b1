/*
 * Checks that ServiceLocator hands out one storage instance: repeated getStorage calls and the
 * accessor's storage handle return the same object.
 */
package com.ironsource.services

import org.junit.Assert.assertSame
import org.junit.Test

class ServiceLocatorTest {

    @Test
    fun handsOutOneStorage() {
        val storage = ServiceLocator.serviceProvider.getStorage()

        assertSame(storage, ServiceLocator.serviceProvider.getStorage())
        assertSame(storage, ServiceLocator.serviceAccessor.getStorageHandle())
    }
}
