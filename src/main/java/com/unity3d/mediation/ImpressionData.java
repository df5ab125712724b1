/*
 * Holds immutable view and timestamp strings. The nested builder collects them in public fields,
 * and build passes on whatever is set, null included.
 */
package com.unity3d.mediation;

public class ImpressionData {
    public final String view;
    public final String timestamp;

    public ImpressionData(String view, String timestamp) {
        this.view = view;
        this.timestamp = timestamp;
    }

    public static class ImpressionDataBuilder {
        public String view;
        public String timestamp;

        public ImpressionData build() {
            return new ImpressionData(view, timestamp);
        }
    }
}
