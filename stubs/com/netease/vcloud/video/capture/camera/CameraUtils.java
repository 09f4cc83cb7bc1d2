// Stand-in for the NetEase vcloud Camera1 helpers (camera count, format conversion, facing).
package com.netease.vcloud.video.capture.camera;

import android.hardware.Camera;

import com.netease.vcloud.video.capture.CaptureConfig;

import java.util.ArrayList;
import java.util.List;

public class CameraUtils {
    public static int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    public static List<CaptureConfig.FpsRange> convertFramerates(List<int[]> ranges) {
        List<CaptureConfig.FpsRange> result = new ArrayList<>();
        if (ranges == null) return result;
        for (int[] range : ranges) {
            result.add(new CaptureConfig.FpsRange(range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                    range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]));
        }
        return result;
    }

    public static List<PreviewSize> convertSizes(List<Camera.Size> sizes) {
        List<PreviewSize> result = new ArrayList<>();
        if (sizes == null) return result;
        for (Camera.Size size : sizes) {
            result.add(new PreviewSize(size.width, size.height));
        }
        return result;
    }

    public static boolean isFrontFacing(Camera.CameraInfo info) {
        return info != null && info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
}
