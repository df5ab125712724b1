/*
 * Drives AdvertisingInfoFetcher.fetch against a fake identifier service that Robolectric's
 * ShadowApplication hands out on bindService. The checks cover the id the fetcher reads, the int
 * it sends in its second call, and whether it unbinds. fetch runs on a worker thread while the
 * test thread keeps idling the main looper, so work Robolectric posts there, such as the service
 * connection, can run meanwhile.
 */
package com.unity3d.mediation.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingInfoFetcherTest {

    private static final String ACTION = "com.google.android.gms.ads.identifier.service.START";
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    private final AdvertisingInfoFetcher fetcher = new AdvertisingInfoFetcher();

    /**
     * fetch runs on its own thread while the main looper is idled about every 5 ms for up to 5000
     * ms. Calling fetch on the test thread would leave nothing to run the looper. If fetch never
     * returns, the final assert fails the test instead of letting it hang.
     */
    private void fetchOffMainThread() throws InterruptedException {
        Thread worker = new Thread(() -> fetcher.fetch(app));
        worker.start();
        long deadline = System.currentTimeMillis() + 5000;
        while (worker.isAlive() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertFalse("fetch did not finish", worker.isAlive());
    }

    @Test
    public void readsIdFromIdentifierService() throws Exception {
        List<Integer> limits = new ArrayList<>();
        // The fake binder follows the identifier service's protocol. Each call must carry
        // DESCRIPTOR. Code 1 answers with the id string, code 2 records its int argument and
        // replies 1, and any other code returns false as unhandled.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("ad-id-42");
                } else if (code == 2) {
                    limits.add(data.readInt());
                    reply.writeInt(1);
                } else {
                    return false;
                }
                return true;
            }
        };
        // bindService hands the fetcher's connection this binder under this component name.
        shadowApp.setComponentNameAndServiceForBindService(
                new ComponentName("com.google.android.gms", "AdvertisingIdService"), service);

        fetchOffMainThread();

        assertEquals("ad-id-42", fetcher.getAdvertisingId());
        assertEquals(List.of(1), limits);
        // Exactly one unbound connection shows that the fetcher released its binding after
        // reading.
        assertEquals(1, shadowApp.getUnboundServiceConnections().size());
    }

    @Test
    public void unbindableServiceLeavesIdUnsetAndUnbindsNothing() throws Exception {
        // bindService fails for the identifier action, so no connection is made. The test expects
        // a null id and no unbindService call.
        shadowApp.declareActionUnbindable(ACTION);

        fetchOffMainThread();

        assertNull(fetcher.getAdvertisingId());
        assertTrue(shadowApp.getUnboundServiceConnections().isEmpty());
    }
}
