/*
 * Holds, in final fields, an adapter's string init parameters and its consent status for each
 * privacy law.
 */
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;

import java.util.Map;

public class MediationAdapterConfiguration {
    public final Map<String, String> initParameters;
    public final Map<AdapterDataPrivacyLaw, AdapterConsentStatus> privacySettings;

    /**
     * The given maps are stored as they are, with no copy and no null check, so later changes made
     * through the caller's references show through here.
     */
    public MediationAdapterConfiguration(Map<String, String> initParameters, Map<AdapterDataPrivacyLaw, AdapterConsentStatus> privacySettings) {
        this.initParameters = initParameters;
        this.privacySettings = privacySettings;
    }
}
