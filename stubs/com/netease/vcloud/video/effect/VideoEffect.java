// Stand-in for the NetEase vcloud beauty/watermark effect engine (plain: frames pass through unchanged).
package com.netease.vcloud.video.effect;

import android.content.Context;
import android.graphics.Bitmap;

public class VideoEffect {

    public enum DataFormat {
        YUV420,
        NV21,
        RGBA
    }

    public enum FilterType {
        none,
        nature,
        clean,
        healthy,
        fairytale,
        tender,
        whiten
    }

    public static class YUVData {
        public byte[] data;
        public int width;
        public int height;

        public YUVData(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }

    VideoEffect() {
    }

    public void init(Context context, boolean isTexture, boolean debug) {
    }

    public void setBeautyLevel(int level) {
    }

    public void setFilterLevel(float level) {
    }

    public void setFilterType(FilterType type) {
    }

    public void addWaterMark(Bitmap bitmap, int x, int y) {
    }

    public void addDynamicWaterMark(Bitmap[] bitmaps, int x, int y, int count, int fps, boolean loop) {
    }

    public void closeDynamicWaterMark(boolean close) {
    }

    /** Pass-through: returns the input buffer. */
    public byte[] filterBufferToRGBA(DataFormat format, byte[] data, int width, int height) {
        return data;
    }

    /** Pass-through: the main output (and, when asked, the mirror output) holds a copy of the input. */
    public YUVData[] TOYUV420(byte[] data, DataFormat format, int width, int height, int rotation, int angle,
                              int outWidth, int outHeight, boolean mirror, boolean crop) {
        byte[] copy = data != null ? data.clone() : new byte[0];
        YUVData main = new YUVData(copy, width, height);
        YUVData second = new YUVData(mirror ? copy.clone() : new byte[0], width, height);
        return new YUVData[]{main, second};
    }
}
