// Stands in for the kwad SDK's full-screen video ad (holds its interaction listener).
package com.kwad.sdk.api;

public class KsFullScreenVideoAd {
    public FullScreenVideoAdInteractionListener interactionListener;

    public interface FullScreenVideoAdInteractionListener {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        interactionListener = listener;
    }
}
