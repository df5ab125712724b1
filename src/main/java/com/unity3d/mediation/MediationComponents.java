/*
 * Gives one access point to the SDK's shared services, such as the executor, tracking, reporting,
 * device and game info, and the ad unit loaders and store.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.reporting.ExceptionReporter;
import com.unity3d.mediation.s2s.S2SClient;
import com.unity3d.mediation.tracking.TrackingReporter;
import com.unity3d.mediation.AdUnitRequestFactory;
import com.unity3d.mediation.tracking.EventTracker;
import com.unity3d.mediation.utilities.AdvertisingIdProvider;

import java.util.concurrent.ExecutorService;

/**
 * Collection of foundational components in the SDK.
 * <p>
 * It provides access to the services and providers that form integral parts of the SDK.
 */
public interface MediationComponents {
    void initialize(InitializationConfiguration initConfig);

    /**
     * Receives the host names and SDK settings from an initialization response and applies them to
     * the components.
     */
    void applyConfiguration(Sdk.HostNames hostNames, Sdk.InitializationResponse.SdkConfiguration sdkConfiguration);

    ExecutorService getExecutor();

    EventTracker getTrackingService();

    TrackingReporter getTrackingClient();

    AdUnitLoader getAdUnitLoader();

    ExceptionReporter getReportingService();

    AdvertisingIdProvider getUtilities();

    DeviceInfoProvider getDeviceInfo();

    GameInfo getGameInfo();

    S2SClient getS2sService();

    AdNetworkProvider getAdNetworkProvider();

    AdUnitProvider getWaterfallProvider();

    WaterfallLoader getWaterfallLoader();

    AdUnitStore getAdUnitStore();

    AdUnitRequestFactory getAdUnitRequestFactory();

    /**
     * SdkState declares fetchConfiguration, which ConfigurationFetcher implements.
     */
    SdkState getSdkState();
}
