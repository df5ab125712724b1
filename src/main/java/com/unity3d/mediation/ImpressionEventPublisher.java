/*
 * Keeps listeners for each ad unit id in a static map and hands each impression to the listeners
 * of its ad unit, in subscription order.
 */
package com.unity3d.mediation;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImpressionEventPublisher {

    public interface ImpressionListener {
        void onImpression(String adUnitId, ImpressionData impressionData);
    }

    public static final Map<String, List<ImpressionListener>> listeners = new ConcurrentHashMap<>();

    public static void subscribe(String adUnitId, ImpressionListener listener) {
        // computeIfAbsent creates each list once even when subscribes run at the same time;
        // subscribing the same listener twice makes it called twice.
        listeners.computeIfAbsent(adUnitId, key -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public static void post(String adUnitId, ImpressionData impressionData) {
        List<ImpressionListener> adUnitListeners = listeners.get(adUnitId);
        if (adUnitListeners == null) {
            return;
        }
        // Iteration walks a snapshot of the copy-on-write list, so a listener added during
        // delivery is not called this time.
        for (ImpressionListener listener : adUnitListeners) {
            listener.onImpression(adUnitId, impressionData);
        }
    }
}
