package com.unity3d.mediation.waterfallservice;

import java.util.ArrayList;

/**
 * A waterfall is a custom class that holds a string and an array list of line items.
 */
public class Waterfall {
    public String name;
    public ArrayList<LineItem> lineItems;

    public Waterfall(Builder builder) {
        this.name = Builder.getName(builder);
        // Copies the list, so later builder changes do not alter this waterfall. Line items are
        // tried in list order.
        this.lineItems = new ArrayList<>(Builder.getLineItems(builder));
    }

    /**
     * @hide
     */
    @SuppressWarnings("WeakerAccess")
    public static class Builder {
        public String name = "";
        public ArrayList<LineItem> lineItems = new ArrayList<>();

        public static String getName(Builder builder) {
            return builder.name;
        }

        public static ArrayList getLineItems(Builder builder) {
            return builder.lineItems;
        }
    }
}
