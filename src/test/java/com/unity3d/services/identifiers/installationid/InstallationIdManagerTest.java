/*
 * Checks that InstallationIdManager takes the first non-empty id in the order installation,
 * analytics, Unity Ads and writes it to all three providers. When all three are empty, it makes a
 * new random UUID.
 */
package com.unity3d.services.identifiers.installationid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.UUID;

public class InstallationIdManagerTest {

    private static class FakeIdProvider implements IdProvider {
        String id;

        FakeIdProvider(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * The manager does its work in its constructor, so the instance is dropped and only the
     * providers' ids are read afterwards.
     */
    private static String resolve(String installation, String analytics, String unityAds) {
        FakeIdProvider a = new FakeIdProvider(installation);
        FakeIdProvider b = new FakeIdProvider(analytics);
        FakeIdProvider c = new FakeIdProvider(unityAds);
        new InstallationIdManager(a, b, c);
        assertEquals(a.id, b.id);
        assertEquals(a.id, c.id);
        return a.id;
    }

    @Test
    public void takesFirstNonEmptyIdAndWritesItToAllProviders() {
        assertEquals("inst", resolve("inst", "analytics", "ads"));
        assertEquals("analytics", resolve("", "analytics", "ads"));
        assertEquals("ads", resolve("", "", "ads"));
    }

    @Test
    public void createsNewUuidWhenAllEmpty() {
        String first = resolve("", "", "");
        // A round trip through UUID.fromString shows the id is a UUID in canonical text form. A
        // second run giving another value shows it is newly made each time.
        assertEquals(first, UUID.fromString(first).toString());
        assertNotEquals(first, resolve("", "", ""));
    }
}
