// Stands in for the kwad SDK's reward video ad (holds its interaction listener).
package com.kwad.sdk.api;

public class KsRewardVideoAd {
    public RewardAdInteractionListener interactionListener;

    public interface RewardAdInteractionListener {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        interactionListener = listener;
    }
}
