// Stands in for the mediation kwad adapter's loader (holds the loaded ad).
package ksadapter;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class KsFullVideoLoader {
    public KsFullScreenVideoAd ad;
}
