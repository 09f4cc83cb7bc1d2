/*
 * Sizes a video surface against a measured view and picks a scale type, both by comparing
 * height-to-width ratios, with 1.6 as the limit on how much taller the view's ratio may be.
 */
package com.eltaria.mi.module.find.view.listvideo;

import android.util.Pair;

public class VideoUtils {

    public static final float MAX_ASPECT_RATIO = 1.6f;

    public static Pair<Integer, Integer> fitVideoSize(Pair<Integer, Integer> measuredSize, Pair<Integer, Integer> videoSize) {
        int measuredWidth = measuredSize.first, measuredHeight = measuredSize.second;
        int videoWidth = videoSize.first, videoHeight = videoSize.second;

        float measuredAspectRatio = (float) measuredHeight / measuredWidth;
        float videoAspectRatio = (float) videoHeight / videoWidth;
        int resizedWidth, resizedHeight;

        // Fill the height when the view's ratio exceeds the video's by a factor under 1.6, else
        // fill the width. Example: view 1080x1920 (1.78), video 1280x720 (0.5625) gives a factor
        // near 3.16, so 1080x607; a 1080x1440 video (1.33) gives 1.33, so 1440x1920, wider than
        // the view.
        if (measuredAspectRatio >= videoAspectRatio && measuredAspectRatio / videoAspectRatio < MAX_ASPECT_RATIO) {
            resizedHeight = measuredHeight;
            resizedWidth = (int) (measuredHeight / videoAspectRatio);
        } else {
            resizedWidth = measuredWidth;
            resizedHeight = (int) (measuredWidth * videoAspectRatio);
        }

        return new Pair<>(resizedWidth, resizedHeight);
    }

    public enum ScaleType {
        FIT_CENTER, CENTER_CROP
    }

    public static ScaleType chooseScaleType(Pair<Integer, Integer> measuredSize, Pair<Integer, Integer> videoSize) {
        int measuredWidth = measuredSize.first, measuredHeight = measuredSize.second;
        int videoWidth = videoSize.first, videoHeight = videoSize.second;

        float measuredAspectRatio = (float) measuredHeight / measuredWidth;
        float videoAspectRatio = (float) videoHeight / videoWidth;

        // With the same factor, 3.16 for the wide video gives FIT_CENTER and 1.33 gives
        // CENTER_CROP.
        return (measuredAspectRatio / videoAspectRatio >= MAX_ASPECT_RATIO)
                ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP;
    }
}
