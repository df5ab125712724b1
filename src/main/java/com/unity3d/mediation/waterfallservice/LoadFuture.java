package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;

import java.util.concurrent.CountDownLatch;

/**
 * Provides a mechanism for propagating loading results from the Adapters back to WaterfallService.
 *
 * This class is a wrapper around CountDownLatch, with the ability to set and retrieve loading
 * results. Also, this class holds a timeout for the loading and allows setting adapter errors.
 */
public class LoadFuture<T> {
    public long timeoutMillis;
    /**
     * Count of one. The first complete or fail releases the waiting waterfall, and later calls
     * cannot block it again.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public boolean completed;
    public T result;

    public LoadFuture(long timeoutMillis) {
        // How long WaterfallService waits on the latch for this load.
        this.timeoutMillis = timeoutMillis;
        completed = false;
    }

    /**
     * Marks this loading process as failed. Subclasses override this to report the failure;
     * the base implementation is not meant to be called.
     *
     * @param adapterLoadError Adapter related errors.
     * @param errorDescription Message to get displayed for the passed error.
     *
     * @see AdapterLoadError
     */
    public void fail(AdapterLoadError adapterLoadError, String errorDescription) {
        throw null;
    }

    /**
     * Marks this loading process as completed with the passed result. This will also notify
     * WaterfallService about the new successful result.
     *
     * @param newResult Result object to deliver to WaterfallService.
     */
    public void complete(T newResult) {
        // completed and result are written before countDown, so a thread returning from await sees
        // both.
        completed = true;
        result = newResult;
        latch.countDown();
    }
}
