/*
 * Immutable value object carrying the string identifiers of one ad request: its own id, its
 * waterfall, its provider, its A/B variant and its session. Each value is set once in the
 * constructor and read back through its matching getter.
 */
package com.unity3d.mediation.tracking;

public class AdRequestInfo {
    private final String adRequestId;
    private final String waterfallId;
    private final String providerId;
    private final String abVariantId;
    private final String sessionId;

    /**
     * No argument is checked, so any of the five ids may be null and is returned as given.
     */
    public AdRequestInfo(String adRequestId, String waterfallId, String providerId, String abVariantId, String sessionId) {
        this.adRequestId = adRequestId;
        this.waterfallId = waterfallId;
        this.providerId = providerId;
        this.abVariantId = abVariantId;
        this.sessionId = sessionId;
    }

    public String getAdRequestId() {
        return adRequestId;
    }

    public String getWaterfallId() {
        return waterfallId;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getAbVariantId() {
        return abVariantId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
