/*
 * Copies the given URLs, keyed by endpoint type, into a concurrent map, which rejects null keys
 * and values.
 */
package com.unity3d.mediation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EndpointRegistryImpl implements EndpointRegistry {

    public final Map<EndpointType, String> endpointUrls = new ConcurrentHashMap<>();

    public EndpointRegistryImpl(Map<EndpointType, String> endpointUrls) {
        this.endpointUrls.putAll(endpointUrls);
    }
}
