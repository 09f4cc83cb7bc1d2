// Stand-in for Google Mobile Ads (com.google.android.gms.ads) VideoController, under the callers' (obfuscated) names: c() = hasVideoContent, VideoLifecycleCallbacks.a() = onVideoEnd.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    /** Whether there is video content (hasVideoContent): never, as no ad loads. */
    public boolean c() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        /** The video ended (onVideoEnd). */
        public void a() {
        }
    }
}
