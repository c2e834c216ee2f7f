// Stands in for the kwad SDK's interstitial ad (holds its listener and the config it was shown with).
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd {
    public AdInteractionListener interactionListener;
    public KsVideoPlayConfig shownConfig;

    public interface AdInteractionListener {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        shownConfig = config;
    }
}
