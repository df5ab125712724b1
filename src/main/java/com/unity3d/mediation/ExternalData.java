/*
 * Holds an installation id fixed at construction.
 */
package com.unity3d.mediation;

public class ExternalData {
    public final String installationId;

    public ExternalData(String installationId) {
        this.installationId = installationId;
    }
}
