/*
 * A reward granted to the user, described by a type and an amount, both strings.
 */
package com.unity3d.mediation.mediationadapter.ad.rewarded;

public interface IMediationReward {
    String getType();

    String getAmount();
}
