/*
 * Holds a rewarded ad's state in an atomic reference that starts at UNLOADED; setState overwrites
 * it with no check of the previous state.
 */
package com.unity3d.mediation;

import java.util.concurrent.atomic.AtomicReference;

public class RewardedAd {

    public final StateHolder stateHolder = new StateHolder();

    public static class StateHolder {
        public final AtomicReference<AdState> state = new AtomicReference<>(AdState.UNLOADED);

        public void setState(AdState newState) {
            state.set(newState);
        }
    }
}
