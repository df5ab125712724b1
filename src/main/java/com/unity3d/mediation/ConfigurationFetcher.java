/*
 * Fetches an ad unit's configuration from the instantiation service, checks it, and reports the
 * outcome to an optional event tracker. fetchConfiguration calls requestConfiguration, which
 * tracks the request and turns an IOException into an AdUnitConfigurationException after tracking
 * the failure. fetchConfiguration then checks that the returned ad unit exists and has the format
 * the ad object expects, and converts every failure into an AdLoadException.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.InstantiationService;
import com.unity3d.mediation.instantiationservice.AdapterConfig;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.tracking.EventTracker;

import java.io.IOException;
import java.util.ArrayList;

public class ConfigurationFetcher implements SdkState {

    public final InstantiationService instantiationService;
    /**
     * May be null; every use is guarded, so tracking is simply skipped.
     */
    public final EventTracker tracker;

    public ConfigurationFetcher(InstantiationService instantiationService, EventTracker tracker) {
        this.instantiationService = instantiationService;
        this.tracker = tracker;
    }

    @Override
    public Sdk.ConfigurationResponse fetchConfiguration(
        AdObjectData adObject, String requestId, ArrayList<AdapterConfig> adapterConfigs)
        throws AdLoadException {
        try {
            Sdk.ConfigurationResponse configResponse = requestConfiguration(adObject, adapterConfigs, requestId);

            Logger.finer(configResponse.toString());

            Sdk.ConfigurationResponse.AdUnit adUnit = configResponse.getAdUnit();
            if (adUnit == null) {
                throw new AdUnitConfigurationException("Requested Ad Unit was not found.");
            }
            // A format mismatch is rejected before success is tracked, so the tracker never
            // records success for a unit of the wrong format.
            if (!adUnit.getAdUnitFormat().equals(adObject.getInstantiationAdUnitFormat())) {
                throw new AdUnitConfigurationException("Requested Ad Unit has incorrect format.");
            }
            if (tracker != null) {
                tracker.onAdUnitConfigurationRequestSucceeded(adObject.getAdUnitId(), requestId);
            }
            return configResponse;
        } catch (AdUnitConfigurationException configurationException) {
            throw new AdLoadException("Exception raised while retrieving the Ad Unit Configuration: " + configurationException, LoadError.NETWORK_ERROR);
        } catch (Exception exception) {
            throw new AdLoadException("Unknown error occurred while making load request in ad unit: " + exception, LoadError.UNKNOWN);
        }
    }

    public final Sdk.ConfigurationResponse requestConfiguration(AdObjectData adObject, ArrayList<AdapterConfig> adapterConfigs, String requestId) throws AdUnitConfigurationException {
        try {
            if (tracker != null) {
                tracker.onAdUnitConfigurationRequested(adObject.getAdUnitId(), requestId);
            }
            // Only IOException is caught here; other exceptions reach fetchConfiguration without a
            // tracked failure.
            return instantiationService.fetchAdUnitConfiguration(adObject.getAdUnitId(), adObject.getBundleId(), adapterConfigs, adObject.getPrivacyInformation(), adObject.getScrubPii());
        } catch (IOException e) {
            if (tracker != null) {
                tracker.onAdUnitConfigurationRequestFailed(adObject.getAdUnitId(), requestId);
            }
            throw new AdUnitConfigurationException("Failed to fetch Ad Unit due to connectivity issues: " + e.getMessage(), e);
        }
    }
}
