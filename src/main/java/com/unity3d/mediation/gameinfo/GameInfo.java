/*
 * Supplies the installation id, game id and app version as strings.
 */
package com.unity3d.mediation.gameinfo;

public interface GameInfo {
    String getInstallationId();

    String getGameId();

    String getAppVersion();
}
