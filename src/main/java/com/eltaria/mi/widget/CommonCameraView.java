/*
 * Shows a live camera preview on a SurfaceView with the legacy android.hardware.Camera API, and
 * drives focus, flash, exposure, zoom and capture. Surface callbacks bound the camera's life:
 * surfaceCreated opens the camera and calls startCameraPreview, and surfaceDestroyed stops the
 * refocus task, frees the shutter tone and releases the camera. startCameraPreview sets JPEG
 * output, chooses a focus mode, rotates the preview to the display, applies the stored exposure
 * and may schedule periodic refocusing on the shared Timer. The public setters act on the open
 * camera and do nothing, or return false, while it is null. Every preview frame is handed to the
 * registered PreviewFrameListener.
 */
package com.eltaria.mi.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CommonCameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public final String TAG = "CommonCameraView";
    /**
     * setFlashType indexes this array, so type 0 to 3 selects auto, on, off or torch.
     */
    public String[] flashModes = new String[]{
            Camera.Parameters.FLASH_MODE_AUTO,
            Camera.Parameters.FLASH_MODE_ON,
            Camera.Parameters.FLASH_MODE_OFF,
            Camera.Parameters.FLASH_MODE_TORCH
    };
    public boolean shutterEnabled = false;

    /**
     * A stored level is applied by startCameraPreview only when it is non-zero.
     */
    public int exposureLevel = 0;
    public SurfaceHolder surfaceHolder;
    public Camera camera;
    /**
     * The same id is used to open the camera and to read its orientation for preview rotation.
     */
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    public CameraSizeListener sizeListener;
    public PreviewFrameListener previewListener;
    public Camera.ShutterCallback shutterCallback;

    public Activity activity;
    public Camera.Parameters parameters;
    /**
     * This becomes true when continuous-picture focus is unsupported but auto focus is supported.
     * The timer then refocuses periodically and triggerAutoFocus does nothing.
     */
    public boolean autoFocusMode = false;
    /**
     * This single Timer thread runs both the periodic refocus task and the cooldown that
     * re-enables manual focus.
     */
    public Timer timer = new Timer();
    /**
     * This is the manual-focus cooldown flag. triggerAutoFocus clears it, and a timer task sets it
     * back after 2000 ms.
     */
    public boolean canAutoFocus = true;
    private ToneGenerator shutterTone;
    private TimerTask refocusTask;

    /**
     * The generator is created on first use and released in surfaceDestroyed, so the next shutter
     * after a surface restart builds a new one.
     */
    private void playShutterTone() {
        if (shutterTone == null) {
            shutterTone = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MIN_VOLUME);
        }
        shutterTone.startTone(ToneGenerator.TONE_PROP_BEEP);
    }

    public String getSystemModel() {
        return Build.MODEL;
    }

    public int getVersion() {
        return 2;
    }

    public static interface CameraSizeListener {
        void onCameraSize(int[] sizes);
    }

    public static interface PreviewFrameListener {
        void onPreviewFrame2(byte[] data);
    }

    public void setInitExposureCompensationLevel(int exposureCompensationLevel) {
        this.exposureLevel = exposureCompensationLevel;
    }

    public void setOnCameraSizeListener(CameraSizeListener cameraSizeListener) {
        this.sizeListener = cameraSizeListener;
    }

    public void setOnPreviewFrameListener(PreviewFrameListener listener) {
        this.previewListener = listener;
    }

    public void setOnShutter(boolean isOnShutter) {
        this.shutterEnabled = isOnShutter;
    }

    public CommonCameraView(Context context) {
        super(context);
        this.shutterCallback = new Camera.ShutterCallback() {
            @Override
            public void onShutter() {
                playShutterTone();
            }
        };
        // The context must be an Activity, because the cast throws ClassCastException otherwise.
        // getPreviewRotateDegree reads the display rotation through it.
        this.activity = (Activity) context;
        this.surfaceHolder = getHolder();
        this.surfaceHolder.addCallback(this);
    }

    public CommonCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.shutterCallback = new Camera.ShutterCallback() {
            @Override
            public void onShutter() {
                playShutterTone();
            }
        };

        this.activity = (Activity) context;
        this.surfaceHolder = getHolder();
        this.surfaceHolder.addCallback(this);
    }

    public CommonCameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.shutterCallback = new Camera.ShutterCallback() {
            @Override
            public void onShutter() {
                playShutterTone();
            }
        };
        this.activity = (Activity) context;
        this.surfaceHolder = getHolder();
        this.surfaceHolder.addCallback(this);
    }

    /**
     * Returns false when there is no camera or no flash on the device. A type outside 0 to 3
     * throws ArrayIndexOutOfBoundsException from the array lookup.
     */
    public boolean setFlashType(int type) {
        if (this.camera == null) return false;
        Camera.Parameters parameters = this.camera.getParameters();
        if (parameters == null) return false;
        String mode;
        if (this.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            mode = flashModes[type];
            parameters.setFlashMode(mode);
            this.camera.setParameters(parameters);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A camera already opened by resumeCamera is reused, and only the preview is started.
        if (this.camera == null) {
            try {
                this.camera = Camera.open(cameraId);
                this.camera.setPreviewDisplay(holder);
            } catch (Exception e) {
                e.printStackTrace();
                // A camera that opened but failed on setPreviewDisplay is released, so the device
                // is not left locked.
                if (this.camera != null) {
                    this.camera.release();
                    this.camera = null;
                }
                if (this.sizeListener != null) {
                    // Passing null sizes tells the listener that the camera could not be opened.
                    this.sizeListener.onCameraSize(null);
                }
                Log.e(TAG, "提示相机权限为打开");
                return;
            }
        }
        this.startCameraPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The refocus task is cancelled first so the timer thread does not call into a camera
        // being released. The preview callback is also cleared before stopPreview, so no more
        // frames reach onPreviewFrame.
        if (refocusTask != null) {
            refocusTask.cancel();
            refocusTask = null;
        }
        if (shutterTone != null) {
            shutterTone.release();
            shutterTone = null;
        }
        if (this.camera != null) {
            this.camera.setPreviewCallback(null);
            this.camera.stopPreview();
            this.camera.release();
            this.camera = null;
        }
    }

    public void startCameraPreview() {
        // The camera must already be open, or getParameters throws NullPointerException.
        Camera.Parameters parameters = this.camera.getParameters();
        parameters.setPictureFormat(ImageFormat.JPEG);

        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous-picture focus is preferred. When neither mode is supported, the camera keeps
        // its current focus mode.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            autoFocusMode = true;
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        int rotateDegree = getPreviewRotateDegree();
        this.camera.setDisplayOrientation(rotateDegree);
        this.camera.setPreviewCallback(this);
        // Parameters are committed before the exposure step because setExposureCompensationLevel
        // reads fresh parameters from the camera. In the reverse order, this older parameters
        // object would overwrite the exposure value.
        this.camera.setParameters(parameters);
        if (this.exposureLevel != 0) {
            this.setExposureCompensationLevel(this.exposureLevel);
        }
        this.camera.startPreview();
        if (autoFocusMode) {
            // Cancelling the previous task keeps repeated preview starts from stacking several
            // refocus loops.
            if (refocusTask != null) {
                refocusTask.cancel();
            }
            refocusTask = new TimerTask() {
                @Override
                public void run() {
                    if (camera != null) {
                        try {
                            camera.cancelAutoFocus();
                            camera.autoFocus(null);
                            Log.e(TAG, "对焦");
                        } catch (RuntimeException ex) {
                            Log.e(TAG, "对焦异常！");
                        }
                    }
                }
            };
            // The task runs at once and then every 2500 ms on the timer thread. A RuntimeException
            // from the camera is logged and the loop keeps going.
            timer.schedule(refocusTask, 0, 2500);
        }
        if (parameters.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            this.camera.cancelAutoFocus();
        }
    }

    /**
     * 计算预览方向
     *
     * @return 角度
     */
    private int getPreviewRotateDegree() {
        // Unknown rotation values fall through the switch and leave the offset at 0.
        int previewRotation = 0;
        int rotation = activity.getWindowManager().getDefaultDisplay().getOrientation();
        switch (rotation) {
            case Surface.ROTATION_0:
                previewRotation = 0;
                break;
            case Surface.ROTATION_90:
                previewRotation = 90;
                break;
            case Surface.ROTATION_180:
                previewRotation = 180;
                break;
            case Surface.ROTATION_270:
                previewRotation = 270;
                break;
        }
        int rotate;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // For a front camera with orientation 270 at display rotation 0: (270+0)%360 = 270, then
        // (360-270)%360 = 90. The second step reverses the direction to offset the front camera's
        // mirroring. For a back camera with orientation 90 at rotation 90: (90-90+360)%360 = 0,
        // where adding 360 keeps the result non-negative.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            Camera.getCameraInfo(android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT, info);
            rotate = (info.orientation + previewRotation) % 360;
            rotate = (360 - rotate) % 360;
        } else {
            Camera.getCameraInfo(android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK, info);
            rotate = (info.orientation - previewRotation + 360) % 360;
        }
        return rotate;
    }


    public void triggerAutoFocus() {
        // The cooldown flag is cleared before the camera check, so a call made without a camera
        // still starts the 2-second lockout.
        if (canAutoFocus && !autoFocusMode) {
            canAutoFocus = false;
            if (camera != null) {
                Camera.Parameters parameters = this.camera.getParameters();
                if (parameters != null) {
                    String focusMode = parameters.getFocusMode();
                    if (focusMode != null) {
                        // The camera switches to auto focus only when it is supported and not
                        // already active. That avoids a redundant setParameters call.
                        if (!focusMode.equals(Camera.Parameters.FOCUS_MODE_AUTO) && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                            this.camera.setParameters(parameters);
                        }
                    } else {
                        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                            this.camera.setParameters(parameters);
                        }
                    }
                }
                try {
                    // Cancelling first ends any focus pass still in progress, so autoFocus starts
                    // a new one.
                    this.camera.cancelAutoFocus();
                    this.camera.autoFocus(null);
                } catch (RuntimeException ex) {
                    Log.e(TAG, "对焦异常！");
                }
            }
            // 2秒后才可再手动对焦
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    canAutoFocus = true;
                }
            }, 2000);

        }
    }

    /**
     * With a live camera, the preview restarts and continuous-picture focus and the frame callback
     * are applied again. Otherwise the camera is reopened the same way surfaceCreated does it, and
     * startCameraPreview is run.
     */
    public void resumeCamera() {
        if (this.camera != null) {
            this.camera.startPreview();
            Camera.Parameters parameters = this.camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Only continuous-picture focus is restored here. On devices without it, the focus
            // mode from before is kept.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            this.camera.setParameters(parameters);
            this.camera.setPreviewCallback(this);
        } else {
            // The callback is registered again here, so a later surfaceDestroyed still releases
            // the reopened camera.
            try {
                this.surfaceHolder = this.getHolder();
                this.surfaceHolder.addCallback(this);
                this.camera = Camera.open(cameraId);
                this.camera.setPreviewDisplay(this.surfaceHolder);
            } catch (Exception e) {
                e.printStackTrace();
                if (this.camera != null) {
                    this.camera.release();
                    this.camera = null;
                }
                if (this.sizeListener != null) {
                    this.sizeListener.onCameraSize(null);
                }
                Log.e(TAG, "提示相机权限为打开");
                return;
            }
            this.startCameraPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (this.previewListener != null) {
            this.previewListener.onPreviewFrame2(data);
        }
    }


    /**
     * The level i is scaled by the step and by a factor derived from the camera's range, then
     * clamped. For example, with step 0.5, min -4 and max 4, i = 2 gives exposureLevel 1.0, base
     * (int)(4/0.5)/4 = 2, result 2.0, and compensation index 2 is sent to the camera.
     */
    public void setExposureCompensationLevel(int i) {
        try {
            if (this.camera != null) {
                this.parameters = this.camera.getParameters();

                this.parameters.getExposureCompensation();
                int minIndex = this.parameters.getMinExposureCompensation();
                int maxIndex = this.parameters.getMaxExposureCompensation();
                float step = this.parameters.getExposureCompensationStep();

                float exposureLevel = i * step;
                // The division by 4 is integer division. With max 6 and step 0.333, (int)(18.02) =
                // 18 and 18/4 = 4, not 4.5.
                float base = (int) (maxIndex / step) / 4;
                float result = base * exposureLevel;
                // Clamping keeps the index within the camera's supported range, which
                // setParameters requires.
                if (result < minIndex) {
                    result = minIndex;
                } else if (result > maxIndex) {
                    result = maxIndex;
                }

                this.parameters.setExposureCompensation((int) result);
                this.camera.setParameters(this.parameters);
            }
        } catch (RuntimeException ex) {
            Log.e(TAG, "曝光补偿设置异常！");
        }
    }

    public void setSeekNumber(int number) {
        try {
            if (this.camera != null) {
                parameters = this.camera.getParameters();
                int maxZoom = parameters.getMaxZoom();
                // The slider value is mapped to the range 0 to 20. With maxZoom 30, number 10
                // gives 300/20 = 15, and number 7 gives 210/20 = 10 because the integer division
                // truncates.
                int zoom = maxZoom * number / 20;
                Log.e(number + "", zoom + "");
                parameters.setZoom(zoom);
                this.camera.setParameters(parameters);
            }
        } catch (RuntimeException ex) {
            Log.e(TAG, "调节焦距异常！");
        }
    }

    /**
     * The shutter sound plays only when shutterEnabled is set. The raw callback is null, and the
     * callback receives JPEG data because startCameraPreview set the JPEG picture format.
     */
    public void setTakePicture(final Camera.PictureCallback callback) {
        if (this.camera != null)
            this.camera.takePicture(this.shutterEnabled ? this.shutterCallback : null, null, callback);
    }
}
