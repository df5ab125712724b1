/*
 * Starts a MockWebServer for each test as a JUnit rule and points the SDK's endpoint registry,
 * game info and device info at it. Tests queue answers per path with answer. The dispatcher
 * records each request and pops the next queued answer for that path. poll, count and bodies then
 * read what arrived. Fields set in before (base, registry, gameInfo, device) are only valid once
 * the rule has run it, which JUnit does before each test body.
 */
package com.unity3d.mediation;

import android.content.Context;

import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.gameinfo.AppGameInfo;
import com.unity3d.mediation.instantiationservice.SessionInfo;
import com.unity3d.mediation.tracking.HttpEventSender;
import com.unity3d.mediation.tracking.TrackingReporter;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A local server behind every ad-service endpoint, and the SDK parts a caller joins to it. */
final class MockAdServices extends ExternalResource {
    final MockWebServer server = new MockWebServer();
    /**
     * One FIFO queue of pending answers per request path. Concurrent collections are used because
     * the dispatcher runs on the server's threads while the test reads and writes from its own.
     */
    final Map<String, Queue<MockResponse>> answers = new ConcurrentHashMap<>();
    final List<RecordedRequest> received = new CopyOnWriteArrayList<>();
    final List<String> reported = new CopyOnWriteArrayList<>();
    /**
     * Records every TrackingReporter call as a string in reported instead of sending anything.
     */
    final TrackingReporter reporter = recorder(TrackingReporter.class, reported);
    final SessionInfo session = new SessionInfo();
    final HttpEventSender sender = new HttpEventSender();
    String base;
    EndpointRegistryImpl registry;
    AppGameInfo gameInfo;
    DeviceInfoProvider device;

    /**
     * Builds a proxy of the interface that appends "name [args]", or just the name when there are
     * no arguments, to calls. The proxy returns null from every method.
     */
    static <T> T recorder(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> calls.add(method.getName() + (args == null ? "" : " " + Arrays.asList(args))) ? null : null));
    }

    @Override
    protected void before() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                received.add(request);
                // A path with no queue, or with an empty one, gets a default MockResponse: a 200
                // with an empty body.
                MockResponse answer = answers.getOrDefault(request.getPath(), new ConcurrentLinkedQueue<>()).poll();
                return answer != null ? answer : new MockResponse();
            }
        });
        server.start();
        // The trailing slash is removed so tests can append paths that start with a slash.
        base = server.url("/").toString().replaceAll("/$", "");
        Map<EndpointRegistry.EndpointType, String> urls = new EnumMap<>(EndpointRegistry.EndpointType.class);
        // Every endpoint type points at the same server, so requests are told apart only by path.
        for (EndpointRegistry.EndpointType type : EndpointRegistry.EndpointType.values()) {
            urls.put(type, base);
        }
        registry = new EndpointRegistryImpl(urls);
        Context context = RuntimeEnvironment.getApplication();
        gameInfo = new AppGameInfo(context, new ExternalData("install-1"));
        device = new DeviceInfoProvider(context);
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    void answer(String path, MockResponse... responses) {
        answers.computeIfAbsent(path, key -> new ConcurrentLinkedQueue<>()).addAll(Arrays.asList(responses));
    }

    /** Waits up to five seconds for done. */
    static void poll(BooleanSupplier done) throws InterruptedException {
        // Checks every 20 ms for at most 250 rounds and returns without failing on timeout, so
        // callers must assert afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
    }

    long count(String path) {
        return received.stream().filter(request -> path.equals(request.getPath())).count();
    }

    /** The bodies of the requests to path, once count of them have arrived. */
    List<byte[]> bodies(String path, int count) throws InterruptedException {
        // If the wait times out, returns whatever has arrived, which may be fewer than count.
        poll(() -> count(path) >= count);
        List<byte[]> bodies = new ArrayList<>();
        for (RecordedRequest request : received) {
            if (path.equals(request.getPath())) {
                // Clones the recorded body before reading it, because reading drains the buffer
                // and a later call would otherwise get nothing.
                bodies.add(request.getBody().clone().readByteArray());
            }
        }
        return bodies;
    }
}
