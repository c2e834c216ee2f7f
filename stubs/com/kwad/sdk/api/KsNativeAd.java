// Stands in for the kwad SDK's native ad (holds its video play listener).
package com.kwad.sdk.api;

public class KsNativeAd {
    public VideoPlayListener videoPlayListener;

    public interface VideoPlayListener {
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        videoPlayListener = listener;
    }
}
