/*
 * Receives the outcome of one ad load: the ad with its line item, or an error with a message.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.waterfallservice.LineItem;

public interface LoadCallback<A> {
    void onLoadSucceeded(A ad, LineItem lineItem);

    void onLoadFailed(LoadError loadError, String message);
}
