// Stand-in for the NetEase vcloud capture-format chooser (closest fps range and preview size).
package com.netease.vcloud.video.capture;

import com.netease.vcloud.video.capture.camera.PreviewSize;

import java.util.List;

public class CaptureFormatSelector {

    /** The range whose max is nearest the requested fps, preferring the lowest min on ties. */
    public static CaptureConfig.FpsRange getClosestFramerateRange(List<CaptureConfig.FpsRange> ranges, int fps) {
        CaptureConfig.FpsRange best = null;
        long bestScore = Long.MAX_VALUE;
        for (CaptureConfig.FpsRange range : ranges) {
            long score = Math.abs((long) range.max - fps * 1000L) * 1000L + range.min;
            if (score < bestScore) {
                bestScore = score;
                best = range;
            }
        }
        return best != null ? best : new CaptureConfig.FpsRange(0, 0);
    }

    /** The size nearest the requested width and height. */
    public static PreviewSize getClosestSize(List<PreviewSize> sizes, int width, int height) {
        PreviewSize best = null;
        int bestScore = Integer.MAX_VALUE;
        for (PreviewSize size : sizes) {
            int score = Math.abs(size.getWidth() - width) + Math.abs(size.getHeight() - height);
            if (score < bestScore) {
                bestScore = score;
                best = size;
            }
        }
        return best != null ? best : new PreviewSize(width, height);
    }

    /** Among the sizes nearest the requested aspect ratio, the one nearest the requested size. */
    public static PreviewSize getClosestSizeByRatio(List<PreviewSize> sizes, int width, int height) {
        PreviewSize best = null;
        double bestRatioDiff = Double.MAX_VALUE;
        int bestScore = Integer.MAX_VALUE;
        double wanted = height != 0 ? (double) width / height : 0;
        for (PreviewSize size : sizes) {
            double ratio = size.getHeight() != 0 ? (double) size.getWidth() / size.getHeight() : 0;
            double ratioDiff = Math.abs(ratio - wanted);
            int score = Math.abs(size.getWidth() - width) + Math.abs(size.getHeight() - height);
            if (ratioDiff < bestRatioDiff - 1e-3 || (Math.abs(ratioDiff - bestRatioDiff) <= 1e-3 && score < bestScore)) {
                bestRatioDiff = ratioDiff;
                bestScore = score;
                best = size;
            }
        }
        return best != null ? best : new PreviewSize(width, height);
    }
}
