/*
 * Names the kinds of endpoint whose URLs EndpointRegistryImpl stores.
 */
package com.unity3d.mediation;

public interface EndpointRegistry {

    enum EndpointType {
        INSTANTIATION,
        TRACKING,
        DIAGNOSTICS,
        S2S
    }
}
