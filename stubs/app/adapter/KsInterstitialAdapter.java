// Stands in for the kwad mediation interstitial adapter (its ad and mute setting).
package app.adapter;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInterstitialAdapter {
    public KsInterstitialAd interstitialAd;
    private final boolean muted;

    public KsInterstitialAdapter(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}
