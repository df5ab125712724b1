/*
 * Declares the diagnostics sink for state changes, counts, errors, timings and adapter details.
 * Reports are keyed by combinations of ad unit, line item, network, usage type and ad format, and
 * many methods accept Extras for free-form string and integer attributes. In the code shown, only
 * logDetailedCount is called, by EventTrackerImpl when a tracking event fails to deliver.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.AdState;
import com.unity3d.mediation.AdapterContext;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;

import java.util.HashMap;
import java.util.Map;

public interface TrackingReporter {
    void logStateChange(String name, String adUnitId, AdState state, Extras extras);
    void logCount(String name, String key, int value);
    void logDetailedState(String name, String adUnitId, String lineItemId, Enums.UsageType usageType, AdNetwork adNetwork, AdState state, Extras extras);
    /**
     * EventTrackerImpl fills these slots positionally with an ad unit id, a provider id or fixed
     * string, the URL, the failure text, and the HTTP status or 0.
     */
    void logDetailedCount(String name, String adUnitId, String lineItemId, String key, int value);
    void logAdUnitCount(String name, String adUnitId, String key, int value);
    void logAdUnitCountPair(String name, String adUnitId, String key, int firstValue, int secondValue);
    void logEvent(String name, String value);
    void logError(String error);
    /**
     * Takes a single flag to turn reporting on or off; what a disabled reporter does with later
     * calls depends on the implementing class.
     */
    void setEnabled(boolean enabled);
    void logNetworkMessage(String adUnitId, String lineItemId, AdNetwork network, String name, String value);
    void logLineItemMessage(String adUnitId, String lineItemId, AdNetwork network, Enums.UsageType usageType, String name, Extras extras);
    void logAdStateChangeDetailed(String adUnitId, String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType, AdState state, Extras extras);
    void logAdStateChange(String adUnitId, AdNetwork network, Enums.UsageType usageType, AdState state, Extras extras);
    void logNetworkCall(String name, AdNetwork network, Map<String, String> extras, long timeTaken);
    void logNetworkInitialized(String name, AdNetwork adNetwork, long timeTaken, AdapterContext context);
    void logInitializationError(String error);
    void logTokenError(String adUnitId, AdNetwork network, AdapterContext context, HeaderBiddingTokenError error, String message, long timeTaken);
    void logAdapterInitError(String name, AdNetwork adNetwork, Map<String, String> extras, long timeTaken, String message, AdapterInitializationError error);
    void logAdapterClassLoad(Class<?> adapter, String adNetworkClassName, String adNetworkPlacementId, AdNetwork network);
    void logAdapterMetrics(String message, AdNetwork network, Map<String, String> extras, Enums.UsageType usageType);
    void logLineItemRequest(TrackingAdUnitFormat format, String adNetworkId, String lineItemId, AdNetwork network, String name, Enums.UsageType usageType, long timeTaken, Extras extras);
    void logLineItemLoaded(TrackingAdUnitFormat format, String adNetworkId, String lineItemId, AdNetwork network, Enums.UsageType usageType, long timeTaken);
    void logLoadFailure(TrackingAdUnitFormat format, String adUnitId, String adNetworkId, LoadError error, long timeTaken, Extras extras);
    void logAdapterLoadError(String name, TrackingAdUnitFormat format, String adUnitId, String adNetworkId, AdNetwork network, AdapterLoadError error, String message, long timeTaken, Extras extras);
    void logAdapterShowFailure(TrackingAdUnitFormat format, String adUnitId, String adNetworkId, String lineItemId, AdNetwork network, Enums.UsageType usageType, AdapterShowError adapterShowError, String message);
    void logShowFailure(TrackingAdUnitFormat format, String adUnitId, String adNetworkId, String lineItemId, AdNetwork network, Enums.UsageType usageType, ShowError showError, String message);
    void logWaterfallRequest(TrackingAdUnitFormat format, String adUnitId, int adNetworksCount, int availableLineItemsCount, Extras extras);
    void logAdUnitRequest(TrackingAdUnitFormat format, String adUnitId, Extras extras);

    /**
     * A mutable attribute bag with separate maps for string and integer values. The fields are
     * final, but any holder can change their contents, and the maps are plain HashMaps with no
     * synchronization.
     */
    class Extras {

        public final Map<String, String> strings = new HashMap<>();
        public final Map<String, Integer> ints = new HashMap<>();
    }
}
