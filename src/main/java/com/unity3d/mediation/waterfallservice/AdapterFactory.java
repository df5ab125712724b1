/*
 * Maps an ad network to an AdapterLoader; WaterfallService treats an IllegalArgumentException from
 * getAdapter as no adapter found.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.mediationadapter.AdNetwork;

public interface AdapterFactory<T> {

    AdapterLoader<T> getAdapter(AdNetwork adNetwork) throws IllegalArgumentException;

    Class<?> getAdapterClass();

}
