/*
 * Checks how the adapter turns SDK initialization outcomes into ad loads. On success it passes the
 * stored AdLoader to the load callback once. On failure it reports SDK_NOT_INITIALIZED to that
 * same loader, keeps the original message and loads nothing.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.unity3d.mediation.ad.AdLoader;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class InitializationListenerAdapterTest {

    private final List<AdLoader> loads = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    /**
     * Each failure is stored as "error: message", so one string captures both arguments.
     */
    private final AdLoader listener = (error, message) -> failures.add(error + ": " + message);
    private final InitializationListenerAdapter adapter = new InitializationListenerAdapter(loads::add, listener);

    @Test
    public void loadsOnInitializationComplete() {
        adapter.onInitializationComplete();

        assertEquals(1, loads.size());
        assertSame(listener, loads.get(0));
        assertTrue(failures.isEmpty());
    }

    @Test
    public void reportsSdkNotInitializedOnFailure() {
        adapter.onInitializationFailed(SdkInitializationError.NETWORK_ERROR, "no network");

        assertEquals(List.of(LoadError.SDK_NOT_INITIALIZED + ": no network"), failures);
        assertTrue(loads.isEmpty());
    }
}
