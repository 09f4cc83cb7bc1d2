// Stand-in for the NetEase vcloud capture format (size + fps range, NV21 buffers).
package com.netease.vcloud.video.capture;

import android.graphics.ImageFormat;

public class CaptureConfig {

    /** Frames per second times 1000, as Camera.Parameters reports them. */
    public static class FpsRange {
        public final int min;
        public final int max;

        public FpsRange(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof FpsRange)) return false;
            FpsRange o = (FpsRange) other;
            return min == o.min && max == o.max;
        }

        @Override
        public int hashCode() {
            return 65537 * min + max;
        }

        @Override
        public String toString() {
            return "[" + (min / 1000.0f) + ":" + (max / 1000.0f) + "]";
        }
    }

    public final int width;
    public final int height;
    public final FpsRange framerate;

    public CaptureConfig(int width, int height, FpsRange framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }

    public int imageFormat() {
        return ImageFormat.NV21;
    }

    /** Bytes of one NV21 frame of this size. */
    public int frameSize() {
        return width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CaptureConfig)) return false;
        CaptureConfig o = (CaptureConfig) other;
        return width == o.width && height == o.height && framerate.equals(o.framerate);
    }

    @Override
    public int hashCode() {
        return 1 + (width * 65497 + height) * 251 + framerate.hashCode();
    }

    @Override
    public String toString() {
        return width + "x" + height + "@" + framerate;
    }
}
