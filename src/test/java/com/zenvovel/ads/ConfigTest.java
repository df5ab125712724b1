/*
 * Gson parses JSON into Config: the empty consent and geosmart objects must come out non-null, and
 * requiresConsent must become Boolean.TRUE.
 */
package com.zenvovel.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;

import org.junit.Test;

public class ConfigTest {

    private final Gson gson = new Gson();

    @Test
    public void readsConfigFromJson() {
        Config config = gson.fromJson("{\"consent\":{},\"geosmart\":{},\"requiresConsent\":true}", Config.class);

        assertNotNull(config.getConsent());
        assertNotNull(config.getGeosmart());
        assertEquals(Boolean.TRUE, config.getRequiresConsent());
    }
}
