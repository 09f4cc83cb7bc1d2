// Stand-in for Google Mobile Ads (com.google.android.gms.ads) VideoOptions.
package com.google.android.gms.ads;

public final class VideoOptions {
    /**
     * Stored but unreadable here; the library's VideoOptions exposes getStartMuted and
     * getCustomControlsRequested.
     */
    private final boolean startMuted;
    private final boolean customControlsRequested;

    private VideoOptions(Builder builder) {
        startMuted = builder.startMuted;
        customControlsRequested = builder.customControlsRequested;
    }

    public static final class Builder {
        private boolean startMuted = true;
        private boolean customControlsRequested;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public Builder setCustomControlsRequested(boolean customControlsRequested) {
            this.customControlsRequested = customControlsRequested;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
