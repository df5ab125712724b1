/*
 * Fetches an ad unit configuration response for an ad object, request id and adapter configs,
 * failing with AdLoadException.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.instantiationservice.AdapterConfig;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;

import java.util.ArrayList;

public interface SdkState {
    Sdk.ConfigurationResponse fetchConfiguration(
        AdObjectData adObject, String requestId, ArrayList<AdapterConfig> adapterConfigs)
        throws AdLoadException;
}
