/*
 * Starts an ad load that reports back by completing or failing the given LoadFuture.
 */
package com.unity3d.mediation.waterfallservice;

import java.util.Map;

public interface AdapterLoader<T> {
    void load(LoadFuture<T> loadFuture, Map<String, String> extras);
}
