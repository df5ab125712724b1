/*
 * A reward's type and amount, both returned as strings.
 */
package com.unity3d.mediation;

public interface IReward {
    String getType();

    String getAmount();
}
