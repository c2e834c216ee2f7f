// Stands in for the mediation kwad adapter's loader (holds the loaded ad).
package ksadapter;

import com.kwad.sdk.api.KsNativeAd;

public class KsNativeLoader {
    public KsNativeAd ad;
}
