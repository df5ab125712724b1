package com.ironsource.services;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ServiceLocatorTest {

    @Test
    public void handsOutOneStorage() {
        ServiceHandle storage = ServiceLocator.getServiceProvider$mobaryat_live().getStorage();

        assertSame(storage, ServiceLocator.getServiceProvider$mobaryat_live().getStorage());
        assertSame(storage, ServiceLocator.getServiceAccessor$mobaryat_live().getStorageHandle());
    }
}
