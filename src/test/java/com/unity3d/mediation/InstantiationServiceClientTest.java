/*
 * Tests the instantiation-service client against the local server from MockAdServices, both
 * through ConfigurationFetcher and through fetchInitialization. Each test queues protobuf or
 * HTTP-error answers per path and runs the call. It then decodes the request bodies the server
 * received and the tracking events posted to the ad-unit event path. The consent map, the fixed
 * advertising id and the AttemptCounter are instance fields, so JUnit gives each test fresh ones.
 * The counter holds per-key backoff state that fetches read and update.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.exceptions.MediationException;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.AdapterConfig;
import com.unity3d.mediation.instantiationservice.InstantiationServiceClient;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;
import com.unity3d.mediation.retrymanager.RetryManagerImpl;
import com.unity3d.mediation.tracking.EventTrackerImpl;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents;
import com.unity3d.mediation.utilities.AdvertisingIdProvider;
import com.unity3d.mediation.waterfallservice.AdapterFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class InstantiationServiceClientTest {
    @Rule
    public final MockAdServices ads = new MockAdServices();
    /**
     * Holds backoff attempts keyed by base URL plus ad unit id; the tests read its entries and
     * rewrite them directly.
     */
    private final AttemptCounter counter = new AttemptCounter();
    private final Map<AdapterDataPrivacyLaw, AdapterConsentStatus> consent = new EnumMap<>(AdapterDataPrivacyLaw.class);

    private final AdvertisingIdProvider advertisingId = new AdvertisingIdProvider() {
        public void fetch(Context context) { }
        public String getAdvertisingId() { return "ifa-1"; }
    };

    private InstantiationServiceClient client(GameInfo gameInfo) {
        return new InstantiationServiceClient(gameInfo, ads.registry, ads.sender, ads.session, ads.reporter,
                advertisingId, ads.device, counter);
    }

    /**
     * The event tracker's RetryManagerImpl has zero retries, so each tracking event is sent once
     * and the counts in adUnitActions stay exact.
     */
    private ConfigurationFetcher fetcher() {
        return new ConfigurationFetcher(client(ads.gameInfo), new EventTrackerImpl(ads.registry, ads.session,
                ads.sender, ads.reporter, ads.device, ads.gameInfo, new RetryManagerImpl(0, 10, false)));
    }

    /**
     * Fills the shared consent map with GDPR given and CCPA denied, then builds rewarded ad data
     * for unit-1. scrubPii is passed through so a test can check whether the advertising id is
     * left out.
     */
    private AdObjectData<Object> ad(boolean scrubPii) {
        consent.put(AdapterDataPrivacyLaw.GDPR, AdapterConsentStatus.GIVEN);
        consent.put(AdapterDataPrivacyLaw.CCPA, AdapterConsentStatus.DENIED);
        return new AdObjectData<Object>(TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED, "unit-1", "com.example.game", consent, scrubPii,
                null, MockAdServices.recorder(AdapterFactory.class, new ArrayList<>()));
    }

    /**
     * Serializes a ConfigurationResponse whose only set field is the ad unit format, so a test can
     * answer with the right format or a wrong one.
     */
    private static MockResponse configuration(Enums.AdUnitFormat format) {
        return new MockResponse().setBody(new Buffer().write(Sdk.ConfigurationResponse.newBuilder()
                .setAdUnit(Sdk.ConfigurationResponse.AdUnit.newBuilder().setAdUnitFormat(format)).build().toByteArray()));
    }

    private LoadError loadError(ConfigurationFetcher fetcher, boolean scrubPii) {
        // Fails unless fetchConfiguration throws AdLoadException, and returns the LoadError it
        // carries.
        return assertThrows(AdLoadException.class, () -> fetcher.fetchConfiguration(ad(scrubPii), "request-1", null)).loadError;
    }

    private List<String> adUnitActions(int count) throws Exception {
        List<String> actions = new ArrayList<>();
        // Waits for count events, then reduces each to action, ad unit id and farm id; the farm id
        // is expected to hold the request id passed to fetchConfiguration.
        for (byte[] body : ads.bodies("/api/v1/adunitevent", count)) {
            TrackingEvents.AdUnitEvent event = TrackingEvents.AdUnitEvent.parseFrom(body);
            // Stripping the common prefix turns AD_UNIT_ACTION_CONFIGURATION_REQUESTED into
            // REQUESTED.
            actions.add(event.getAction().name().replace("AD_UNIT_ACTION_CONFIGURATION_", "") + " " + event.getAdUnitId() + " " + event.getFarmId());
        }
        // Sorting makes the comparison independent of the order in which events reach the server.
        Collections.sort(actions);
        return actions;
    }

    @Test
    public void configurationIsFetchedWithAppSessionPrivacyDeviceAndAdapterFields() throws Exception {
        ads.answer("/v1/waterfall", configuration(Enums.AdUnitFormat.REWARDED));
        AdapterConfig admob = new AdapterConfig(Enums.AdNetworkName.ADMOB, "20.1", "1.2", "token-1", Collections.singletonMap("app", "a-1"));

        Sdk.ConfigurationResponse response = fetcher().fetchConfiguration(ad(false), "request-1", new ArrayList<>(Arrays.asList(admob)));

        assertEquals(Enums.AdUnitFormat.REWARDED, response.getAdUnit().getAdUnitFormat());
        Sdk.ConfigurationRequest request = Sdk.ConfigurationRequest.parseFrom(ads.bodies("/v1/waterfall", 1).get(0));
        assertEquals(Arrays.asList(ads.gameInfo.getGameId(), Enums.Platform.ANDROID, ads.session.getSessionId(), "unit-1", "com.example.game", "install-1"),
                Arrays.asList(request.getAppId(), request.getPlatform(), request.getSessionId(), request.getAdUnitId(), request.getBundleId(), request.getInstallationId()));
        Sdk.ConfigurationRequest.PrivacyInformation privacy = request.getPrivacyInformation();
        // Consent is mapped law by law. GDPR GIVEN becomes PERMISSION_STATUS_GIVEN and CCPA DENIED
        // becomes PERMISSION_STATUS_REFUSED. PIPL personalization, which is absent from the map,
        // becomes PERMISSION_STATUS_UNKNOWN. The IFA is sent because scrubPii is false.
        assertEquals("PERMISSION_STATUS_GIVEN PERMISSION_STATUS_REFUSED PERMISSION_STATUS_UNKNOWN ifa-1", privacy.getLawConsent().getGdpr() + " "
                + privacy.getLawConsent().getCcpa() + " " + privacy.getLawConsent().getPiplPersonalization() + " " + privacy.getIfa());
        Sdk.ConfigurationRequest.DeviceInformation device = request.getDeviceInformation();
        assertEquals(Build.MODEL + " " + Build.VERSION.SDK_INT, device.getModel() + " " + device.getApiLevel());
        Sdk.ConfigurationRequest.AdapterConfiguration adapter = request.getAdapterConfigs(0);
        assertEquals("ADMOB 20.1 1.2 token-1 {app=a-1}", adapter.getAdnetworkName() + " " + adapter.getAdNetworkSdkVersion() + " "
                + adapter.getAdNetworkAdapterVersion() + " " + adapter.getToken() + " " + adapter.getExtraMap());
        // A successful fetch posts one REQUESTED and one REQUEST_SUCCESS event, both carrying the
        // request id.
        assertEquals(Arrays.asList("REQUESTED unit-1 request-1", "REQUEST_SUCCESS unit-1 request-1"), adUnitActions(2));
    }

    @Test
    public void wrongFormatAndHttpFailureBecomeAdLoadExceptions() throws Exception {
        // Two answers are queued in order: a wrong ad unit format for a rewarded ad, then an HTTP
        // 500. Each fetch below consumes one of them.
        ads.answer("/v1/waterfall", configuration(Enums.AdUnitFormat.UNKNOWN_AD_UNIT_FORMAT), new MockResponse().setResponseCode(500));
        ConfigurationFetcher fetcher = fetcher();

        // Both the format mismatch and the server error surface as NETWORK_ERROR.
        assertEquals(LoadError.NETWORK_ERROR, loadError(fetcher, true));
        assertEquals(LoadError.NETWORK_ERROR, loadError(fetcher, true));

        // With scrubPii true, the first request goes out with an empty advertising id.
        assertEquals("", Sdk.ConfigurationRequest.parseFrom(ads.bodies("/v1/waterfall", 1).get(0)).getPrivacyInformation().getIfa());
        // Only the HTTP failure is reported, as a count with ad unit, URL and status; the format
        // mismatch reports nothing.
        assertEquals(Arrays.asList("logCount [unit-1, " + ads.base + "/v1/waterfall, 500]"), ads.reported);
        // Neither a 500 nor a wrong format records a backoff attempt, unlike the 404 case below.
        assertTrue(counter.getAttempts().isEmpty());
        // Each fetch posts REQUESTED, but only one REQUEST_FAILED event arrives across the two
        // failures.
        assertEquals(Arrays.asList("REQUESTED unit-1 request-1", "REQUESTED unit-1 request-1", "REQUEST_FAILED unit-1 request-1"), adUnitActions(3));
    }

    @Test
    public void notFoundMakesTheNextAttemptWaitAndSuccessResetsTheBackoff() throws Exception {
        // The first fetch gets a 404 and the second gets a valid rewarded configuration.
        ads.answer("/v1/waterfall", new MockResponse().setResponseCode(404), configuration(Enums.AdUnitFormat.REWARDED));
        ConfigurationFetcher fetcher = fetcher();
        // Backoff attempts are keyed by the server base URL followed directly by the ad unit id.
        String key = ads.base + "unit-1";

        assertEquals(LoadError.NETWORK_ERROR, loadError(fetcher, false));
        assertEquals(1, (int) counter.getAttempts().get(key).getFirst());

        // Moves the recorded attempt 1800 ms into the past. The next fetch must then wait only for
        // the remainder of its backoff, which the test expects to be at least 150 ms and under
        // 1500 ms.
        counter.getAttempts().put(key, new Pair<>(1, System.currentTimeMillis() - 1800));
        long start = System.currentTimeMillis();
        fetcher.fetchConfiguration(ad(false), "request-2", null);
        long waited = System.currentTimeMillis() - start;

        assertTrue("waited " + waited, waited >= 150 && waited < 1500);
        // The successful fetch after the wait clears the attempt entry.
        assertTrue(counter.getAttempts().isEmpty());
    }

    @Test
    public void initializationPostsAppSessionPrivacyAndInstallation() throws Exception {
        // GDPR DENIED should map to REFUSED and PIPL data transport GIVEN to the outside-China
        // sharing field. CCPA is absent from the map and so should become UNKNOWN.
        consent.put(AdapterDataPrivacyLaw.GDPR, AdapterConsentStatus.DENIED);
        consent.put(AdapterDataPrivacyLaw.PIPL_DATA_TRANSPORT, AdapterConsentStatus.GIVEN);

        client(ads.gameInfo).fetchInitialization(consent);

        Sdk.InitializationRequest request = Sdk.InitializationRequest.parseFrom(ads.bodies("/v1/initialize", 1).get(0));
        assertEquals(Arrays.asList(ads.gameInfo.getGameId(), Enums.Platform.ANDROID, ads.session.getSessionId(), "1.1.0", "install-1"),
                Arrays.asList(request.getAppId(), request.getPlatform(), request.getSessionId(), request.getSdkVersion(), request.getInstallationId()));
        Sdk.InitializationRequest.PrivacyInformation.LawConsent law = request.getPrivacyInformation().getLawConsent();
        assertEquals("PERMISSION_STATUS_REFUSED PERMISSION_STATUS_GIVEN PERMISSION_STATUS_UNKNOWN",
                law.getGdpr() + " " + law.getPiplSharingOutsideChina() + " " + law.getCcpa());
    }

    @Test
    public void emptyGameIdIsRefusedAndInitializationHttpFailureIsReported() {
        GameInfo noGameId = new GameInfo() {
            public String getInstallationId() { return null; }
            public String getGameId() { return ""; }
            public String getAppVersion() { return "1.0"; }
        };
        // The empty game id is rejected before any request reaches the server.
        assertThrows(MediationException.EmptyGameIdException.class, () -> client(noGameId).fetchInitialization(consent));
        assertEquals(0, ads.server.getRequestCount());

        ads.answer("/v1/initialize", new MockResponse().setResponseCode(503));
        // An HTTP 503 on initialization is thrown as IOException and reported once as a count
        // entry with the initialize URL and status.
        assertThrows(IOException.class, () -> client(ads.gameInfo).fetchInitialization(consent));
        assertEquals(Collections.singletonList("logCount [00000000-0000-0000-0000-000000000000, " + ads.base + "/v1/initialize, 503]"),
                ads.reported);
    }
}
