/*
 * Checked exception for ad unit configuration problems, built with or without a cause.
 */
package com.unity3d.mediation;

public class AdUnitConfigurationException extends Exception {

    public AdUnitConfigurationException(String message) {
        super(message);
    }

    public AdUnitConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
