/*
 * A LoadFuture whose failure path logs the error, releases the waiting waterfall thread, and
 * reports an adapter load error through the owning WaterfallService's tracker. The report includes
 * this line item's id, network and start time.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.tracking.TrackingReporter;
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat;

public class TrackingLoadFuture extends LoadFuture {

    public final String adUnitId;
    public final TrackingAdUnitFormat trackingAdUnitFormat;
    public final LineItem lineItem;
    public final String waterfallId;
    public final long startTime;
    public final TrackingReporter.Extras trackingContext;
    public final WaterfallService service;

    /**
     * Counts the latch down without setting completed, so runWaterfall sees completed as false and
     * records the line item as failed. On a timeout, runWaterfall calls this itself after await
     * has already given up, so the countdown releases nothing and only the logging takes effect.
     */
    @Override
    public void fail(AdapterLoadError adapterLoadError, String errorDescription) {
        Logger.info(adapterLoadError + ": " + errorDescription);
        latch.countDown();
        service.tracker.logAdapterLoadError(adUnitId, trackingAdUnitFormat, lineItem.lineItemId, waterfallId, lineItem.adNetwork, adapterLoadError, errorDescription, startTime, trackingContext);
    }

    public TrackingLoadFuture(WaterfallService waterfallService, long timeoutMillis, String adUnitId, TrackingAdUnitFormat trackingAdUnitFormat, LineItem lineItem, String waterfallId, long startTime, TrackingReporter.Extras trackingContext) {
        super(timeoutMillis);

        this.service = waterfallService;
        this.adUnitId = adUnitId;
        this.trackingAdUnitFormat = trackingAdUnitFormat;
        this.lineItem = lineItem;
        this.waterfallId = waterfallId;
        this.startTime = startTime;
        this.trackingContext = trackingContext;
    }
}
