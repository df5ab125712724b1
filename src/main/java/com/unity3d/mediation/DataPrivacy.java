package com.unity3d.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.mediation.mediationadapter.privacy.AdapterConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.AdapterDataPrivacyLaw;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the consent the user gave for each privacy law, stored by law name in the app's shared preferences.
 */
public class DataPrivacy {

    public static final String PREFERENCES_NAME = "unity_mediation_data_privacy";

    /**
     * A law with no stored value or an unrecognised one is left out, so an absent key means no
     * known consent; with nothing stored the map is empty.
     */
    public static Map<AdapterDataPrivacyLaw, AdapterConsentStatus> getPrivacySettings(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        Map<AdapterDataPrivacyLaw, AdapterConsentStatus> settings = new HashMap<>();
        for (AdapterDataPrivacyLaw law : AdapterDataPrivacyLaw.values()) {
            // Keys are the enum constant names, so renaming a constant orphans its stored value.
            String status = preferences.getString(law.name(), null);
            if (status == null) {
                continue;
            }
            try {
                // valueOf matches the exact constant name, case included.
                settings.put(law, AdapterConsentStatus.valueOf(status));
            } catch (IllegalArgumentException e) {
                // an unknown value leaves the law without a status
            }
        }
        return settings;
    }
}
