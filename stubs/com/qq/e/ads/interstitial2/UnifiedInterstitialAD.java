// Stands in for the GDT SDK's interstitial ad (remembers where it was shown).
package com.qq.e.ads.interstitial2;

import android.app.Activity;

public class UnifiedInterstitialAD {
    public Activity shownIn;

    public void showFullScreenAD(Activity activity) {
        shownIn = activity;
    }
}
