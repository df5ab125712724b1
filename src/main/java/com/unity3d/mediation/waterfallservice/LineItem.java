/*
 * Holds the settings for one ad request. They are filled into a mutable Builder's public fields
 * and copied into final fields by the LineItem constructor. WaterfallService reads these fields to
 * pick an adapter, pass the extras to the adapter's load call and bound the wait with
 * timeoutMillis.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import java.util.HashMap;
import java.util.Map;

/**
 * Line items are entities for loading content that hold all of the information required to request an ad.
 */
public class LineItem {
    public final String lineItemId;
    public final AdNetwork adNetwork;
    public final Map<String, String> extras;
    public final long cacheDuration;
    public final String bidId;
    public final Enums.PubRevAccuracy pubRevAccuracy;
    public final String sourceId;
    public final Enums.LineItemPriority priority;
    public final Enums.UsageType usageType;
    public final long timeoutMillis;

    /**
     * Reads each value through the Builder's static getters, so the builder can be changed or
     * reused after construction without affecting this instance.
     */
    public LineItem(Builder builder) {
        this.lineItemId = Builder.getLineItemId(builder);
        this.adNetwork = Builder.getAdNetwork(builder);
        // Copies the builder's map, so later changes to the builder leave this line item's extras
        // unchanged.
        this.extras = new HashMap<>(Builder.getExtras(builder));
        Builder.getCreatedTime(builder);
        this.cacheDuration = Builder.getCacheDuration(builder);
        this.bidId = Builder.getBidId(builder);
        this.pubRevAccuracy = Builder.getPubRevAccuracy(builder);
        this.sourceId = Builder.getSourceId(builder);
        this.priority = Builder.getPriority(builder);
        this.usageType = Builder.getUsageType(builder);
        this.timeoutMillis = Builder.getTimeoutMillis(builder);
    }

    /**
     * @hide
     */
    public static class Builder {
        /**
         * These defaults let a partly filled builder still build: empty strings, UNKNOWN network
         * and usage type, and a 30000 ms timeout. pubRevAccuracy and priority stay null unless
         * set.
         */
        public String lineItemId = "";
        public AdNetwork adNetwork = AdNetwork.UNKNOWN;
        public Map<String, String> extras = new HashMap<>();
        public long createdTime;
        public long cacheDuration;
        public String bidId = "";
        public Enums.PubRevAccuracy pubRevAccuracy;
        public String sourceId = "";
        public Enums.LineItemPriority priority;
        public Enums.UsageType usageType = Enums.UsageType.UNKNOWN_USAGE_TYPE;
        /**
         * WaterfallService waits up to this many milliseconds for a load, and a negative value
         * makes it skip the line item. With 0, await returns at once and counts as a timeout
         * unless load already counted the latch down.
         */
        public long timeoutMillis = 30000;

        public static String getLineItemId(Builder builder) {
            return builder.lineItemId;
        }

        public static AdNetwork getAdNetwork(Builder builder) {
            return builder.adNetwork;
        }

        public static long getTimeoutMillis(Builder builder) {
            return builder.timeoutMillis;
        }

        public static Map<String, String> getExtras(Builder builder) {
            return builder.extras;
        }

        public static long getCreatedTime(Builder builder) {
            return builder.createdTime;
        }

        public static long getCacheDuration(Builder builder) {
            return builder.cacheDuration;
        }

        public static String getBidId(Builder builder) {
            return builder.bidId;
        }

        public static Enums.PubRevAccuracy getPubRevAccuracy(Builder builder) {
            return builder.pubRevAccuracy;
        }

        public static String getSourceId(Builder builder) {
            return builder.sourceId;
        }

        public static Enums.LineItemPriority getPriority(Builder builder) {
            return builder.priority;
        }

        public static Enums.UsageType getUsageType(Builder builder) {
            return builder.usageType;
        }

    }
}
