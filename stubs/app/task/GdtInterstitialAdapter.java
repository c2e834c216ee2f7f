// Stands in for the GDT mediation interstitial adapter (holds the loaded ad).
package app.task;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class GdtInterstitialAdapter {
    public UnifiedInterstitialAD interstitialAd;
}
