package com.unity3d.mediation.waterfallservice;

import android.os.SystemClock;

import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.tracking.TrackingReporter;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Launches a waterfall of ad network loading attempts.
 *
 * <p>This class accepts a {@link Waterfall} object containing multiple ad networks and settings and
 * launches the waterfall. If one of the ad network load attempts succeeds, this class notifies
 * the listener about the loaded ad. However, if all the ad network load attempts fail,
 * this class notifies the listener that the waterfall completed without a fill.
 */
public class WaterfallService implements WaterfallServiceApi {

    /**
     * Runs each waterfall. One thread stays busy for the whole waterfall, blocking up to each line
     * item's timeout in turn.
     */
    public final ExecutorService executor;

    /**
     * Tracking used to report waterfall and adapter load events.
     *
     * @see TrackingReporter
     */
    public final TrackingReporter tracker;

    /**
     * Creates an instance of the WaterfallService, given a tracking implementation.
     *
     * @param tracker Tracking implementation to send tracking analytics.
     */
    public WaterfallService(ExecutorService executorService, TrackingReporter tracker) {
        this.executor = executorService;
        this.tracker = tracker;
    }

    /**
     * For all line items in the waterfall it:
     * <ul>
     * <li>Notifies the listener that the line item is started.</li>
     * <li>Skips the line item and logs an error if its timeout is less than 0.</li>
     * <li>Tries to create a line item loading adapter by calling {@link AdapterFactory#getAdapter}
     *     with the line item's ad network.</li>
     * <li>If no adapter found, logs the error.</li>
     * <li>Tries to load the ad, waiting up to the line item's timeout in milliseconds.</li>
     * <li>On success, notifies the listener and stops the waterfall.</li>
     * <li>For loading errors, skips loading the line item.</li>
     * <li>For loading timeouts, fails the load and skips the line item.</li>
     * </ul>
     * If no line item fills, the listener is notified that the waterfall is complete.
     */
    private void runWaterfall(WaterfallListener waterfallListener,
                              AdapterFactory adapterFactory,
                              Waterfall waterfall,
                              String auctionId,
                              String adUnitId,
                              TrackingAdUnitFormat trackingAdUnitFormat,
                              TrackingReporter.Extras trackingContext) {
        int lineItemIndex = 0;
        int totalLineItemCount = waterfall.lineItems.size();
        tracker.logAdUnitCount(adUnitId, auctionId, waterfall.name, totalLineItemCount);
        // An empty waterfall calls complete at once. complete is called only after every line item
        // has failed; a fill returns without calling it.
        while (true) {
            if (lineItemIndex == totalLineItemCount) {
                waterfallListener.complete();
                break;
            } else {
                // Incremented before use, so lineItemIndex holds the 1-based position of the
                // current item. A fill on the third of five items logs 3 and 5.
                lineItemIndex++;
            }
            LineItem lineItem = waterfall.lineItems.get(lineItemIndex - 1);
            boolean loaded = false;
            try {
                // Taken before the listener's start callback, so tracked durations include that
                // callback.
                long startTime = SystemClock.elapsedRealtime();
                waterfallListener.start(lineItem.lineItemId, lineItem.adNetwork, lineItem.usageType);
                // Zero is allowed. The await then returns straight away unless load has already
                // delivered a result.
                if (lineItem.timeoutMillis >= 0) {
                    AdapterLoader adapter = createAdapter(adUnitId, auctionId, lineItem, adapterFactory);
                    if (adapter != null) {
                        LoadFuture<?> future = new TrackingLoadFuture(this, lineItem.timeoutMillis, adUnitId, trackingAdUnitFormat, lineItem, auctionId, startTime, trackingContext);
                        adapter.load(future, lineItem.extras);

                        boolean timedOut = true;
                        try {
                            // On interruption timedOut stays true, so the item is handled as a
                            // timeout. The restored flag makes every later await throw at once, so
                            // the remaining items also fail as timeouts.
                            timedOut = !future.latch.await(future.timeoutMillis, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            Logger.severe("Waterfall service thread was interrupted: ", e);
                            Thread.currentThread().interrupt();
                        }

                        if (!timedOut) {
                            if (future.completed) {
                                waterfallListener.onLineItemLoaded(future.result, lineItem.lineItemId, lineItem.adNetwork, lineItem, lineItem.usageType);
                                loaded = true;
                            } else {
                                Logger.info("Line item: " + lineItem.adNetwork.name() + " with values " + lineItem.extras.toString() + " failed to load.");
                                waterfallListener.onLineItemFailed(lineItem.lineItemId, lineItem.adNetwork, lineItem.usageType);
                            }
                        } else {
                            // A result the adapter delivers after this point only sets fields on a
                            // future that is never read again. The listener hears of the failure
                            // before the timeout is tracked through fail.
                            waterfallListener.onLineItemFailed(lineItem.lineItemId, lineItem.adNetwork, lineItem.usageType);
                            future.fail(AdapterLoadError.WATERFALL_LOAD_TIMEOUT, "Line item: " + lineItem.adNetwork.name() + " with values " + lineItem.extras.toString() + " failed to load because of timeout.");
                        }
                    } else {
                        // Covers both a factory that threw and one that returned null.
                        String errorMessage = "No valid adapter for " + lineItem.adNetwork.name() + " was found!";
                        tracker.logAdapterLoadError(adUnitId, trackingAdUnitFormat, lineItem.lineItemId, auctionId, lineItem.adNetwork, AdapterLoadError.ADAPTER_NOT_FOUND, errorMessage, startTime, trackingContext);
                        Logger.severe(errorMessage);
                        tracker.logAdapterClassLoad(adapterFactory.getAdapterClass(), adUnitId, auctionId, lineItem.adNetwork);
                        waterfallListener.onLineItemFailed(lineItem.lineItemId, lineItem.adNetwork, lineItem.usageType);
                    }
                } else {
                    // Negative timeouts are tracked as WATERFALL_LOAD_TIMEOUT.
                    String errorMessage = "Line item: " + lineItem.lineItemId + " " + lineItem.adNetwork.name() + " has been skipped because " + lineItem.timeoutMillis + " is less than 0!";
                    tracker.logAdapterLoadError(adUnitId, trackingAdUnitFormat, lineItem.lineItemId, auctionId, lineItem.adNetwork, AdapterLoadError.WATERFALL_LOAD_TIMEOUT, errorMessage, startTime, trackingContext);
                    Logger.severe(errorMessage);
                    waterfallListener.onLineItemFailed(lineItem.lineItemId, lineItem.adNetwork, lineItem.usageType);
                }
            } catch (Exception e) {
                // Any exception, including one thrown by onLineItemLoaded, marks the item failed
                // and moves on to the next. loaded is set only after that callback returns.
                waterfallListener.onLineItemFailed(lineItem.lineItemId, lineItem.adNetwork, lineItem.usageType);
                Logger.severe(e);
            }
            // The fill is tracked outside the try block; the waterfall ends here either way
            if (loaded) {
                tracker.logAdUnitCountPair(adUnitId, auctionId, waterfall.name, totalLineItemCount, lineItemIndex);
                return;
            }
        }
    }

    /**
     * Calls {@link AdapterFactory#getAdapter} to create a load adapter.
     *
     * @param lineItem Line item to create the adapter from.
     * @param adapterFactory Implementation of the {@link AdapterFactory} calls to find the proper
     *                       ad network given a line item.
     * @return The adapter instance or null for invalid mapping of ad network names or
     *         failure to create the ad network adapter.
     */
    public AdapterLoader createAdapter(String adUnitId,
                                       String auctionId,
                                       LineItem lineItem,
                                       AdapterFactory adapterFactory) {
        AdapterLoader adapter = null;
        try {
            adapter = adapterFactory.getAdapter(lineItem.adNetwork);
        } catch (IllegalArgumentException exception) {
            Logger.fine("IWaterfallAdapterFactory.getAdapter(" + lineItem.adNetwork.name() + ") failed with exception " + exception.getMessage());
            tracker.logAdapterClassLoad(adapterFactory.getAdapterClass(), adUnitId, auctionId, lineItem.adNetwork);
        }

        return adapter;
    }

    public void loadWaterfall(WaterfallListener waterfallListener,
                              AdapterFactory adapterFactory,
                              Waterfall waterfall,
                              String auctionId,
                              String adUnitId,
                              TrackingAdUnitFormat trackingAdUnitFormat,
                              TrackingReporter.Extras trackingContext) {
        // Returns immediately. Listener callbacks arrive on the executor's thread.
        executor.submit(() -> runWaterfall(waterfallListener, adapterFactory, waterfall, auctionId, adUnitId, trackingAdUnitFormat, trackingContext));
    }
}
