/*
 * Captures camera frames with the legacy android.hardware.Camera API on a dedicated HandlerThread
 * and hands them to a CapturerObserver, either as byte arrays from preview callbacks or as
 * SurfaceTexture updates. The public entry points startCapture, stopCapture, switchCamera and
 * changeCaptureFormat only post work to the camera thread; the private OnCameraThread methods do
 * the actual open, configure and release. The atomic capturing flag gates both posting and frame
 * delivery, while switchPending under switchLock keeps only one switch in flight at a time.
 * initialize must run first to create the SurfaceTexture and the thread, and dispose quits that
 * thread's looper and releases the texture.
 */
package com.netease.vcloud.video.capture.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.netease.vcloud.video.AbstractLog;
import com.netease.vcloud.video.capture.CameraVideoCapturer;
import com.netease.vcloud.video.capture.CaptureConfig;
import com.netease.vcloud.video.capture.CaptureFormatSelector;
import com.netease.vcloud.video.capture.CapturerObserver;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as its own preview callback for byte frames and its own frame-available listener for
 * texture frames; captureToTexture decides which of the two paths is wired up.
 */
public class Camera1Capturer implements CameraVideoCapturer, Camera.PreviewCallback,
        SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "Camera1Capturer";

    /**
     * Counts Camera.open failures against this limit; with 1, the first RuntimeException already
     * makes openRetryCount reach 1, so the delayed retry branch is not taken and the error is
     * rethrown.
     */
    private static final int MAX_OPEN_CAMERA_ATTEMPTS = 1;
    /**
     * Delay before a retried open when the retry branch is taken.
     */
    private static final int OPEN_CAMERA_DELAY_MS = 500;
    /**
     * How long stopCapture blocks waiting for the camera thread before it reports a timeout.
     */
    private static final int CAMERA_THREAD_JOIN_TIMEOUT_MS = 3000;

    // Whether the camera is capturing frames
    private final AtomicBoolean capturing = new AtomicBoolean();
    /**
     * Guards switchPending between caller threads and the camera thread.
     */
    private final Object switchLock = new Object();
    /**
     * Held while opening so cameraId cannot change between Camera.open and getCameraInfo, and
     * while a switch advances cameraId.
     */
    private final Object cameraOpenLock = new Object();

    private Context appContext;
    private CapturerObserver frameObserver = null;
    /**
     * True: frames arrive through onFrameAvailable on the SurfaceTexture; false: frames arrive as
     * byte arrays through onPreviewFrame using queued callback buffers.
     */
    private final boolean captureToTexture;
    /**
     * Volatile because initialize sets it on the caller's thread, while posting methods and the
     * frame-available callback read it from other threads.
     */
    private volatile Handler cameraThreadHandler;
    /**
     * Configuration currently applied to the camera; null means no preview has been configured on
     * the open camera, so the next configuration skips stopping a preview first.
     */
    private CaptureConfig captureConfig;
    /**
     * Last requested width, height and fps, kept so a camera switch can reopen with the same
     * request.
     */
    private int captureWidth;
    private int captureHeight;
    private int captureFps;
    /**
     * Number of preview callback buffers queued per configuration; a change takes effect the next
     * time the preview is configured.
     */
    private int callbackBufferNum = 3;
    /**
     * Reset on every open so onFirstFrameAvailable fires once per opened camera.
     */
    private boolean firstFrameSent;
    /**
     * True from an accepted switchCamera call until the switch task finishes, the post fails, or a
     * full stop clears it.
     */
    private volatile boolean switchPending;
    /**
     * Index passed to Camera.open; a switch advances it modulo the device's camera count.
     */
    private int cameraId;
    private Camera camera;
    private Camera.CameraInfo cameraInfo;
    private SurfaceTexture surfaceTexture;
    private SurfaceView surfaceView;
    /**
     * Passed to the SurfaceTexture constructor and reported with every frame; this class never
     * creates a GL texture itself.
     */
    private int textureId = 10;
    private boolean pendingFlag = false;
    private int displayOrientation;
    /**
     * Failed Camera.open attempts in the current start; the startCapture task resets it to 0.
     */
    private int openRetryCount;
    /**
     * When true, the preview size is chosen by aspect ratio instead of closest size.
     */
    private boolean useSupportedSizeRatio = false;
    /**
     * Last requested zoom; clamped to the device range only when a camera supporting zoom is open.
     */
    private int zoom = 0;
    /**
     * Cached value; stays 0 until getMaxZoom or setZoom reads it from an open camera.
     */
    private int maxZoom = 0;

    /**
     * Created lazily by setFocusArea and released and nulled on every stop, including a switch.
     */
    private FocusAreaController focusAreaController;

    private Camera.AutoFocusCallback autoFocusCallback;


    /**
     * Only stores settings: index 1 when front is true, otherwise 0, and throws if CameraUtils
     * reports no cameras; initialize does the rest of the setup.
     */
    public Camera1Capturer(boolean front, CameraEventsHandler eventsHandler, boolean captureToTexture) {
        if (CameraUtils.getCameraCount() == 0) {
            throw new RuntimeException("No cameras available");
        }
        if (front) {
            this.cameraId = 1;
        } else {
            this.cameraId = 0;
        }

        this.eventsHandler = eventsHandler;
        this.captureToTexture = captureToTexture;
        AbstractLog.i(TAG, "Camera1Capturer isCapturingToTexture : " + captureToTexture);
    }

    /**
     * Maps each byte array handed to the camera to its buffer; onPreviewFrame drops any array not
     * present. Arrays hash by identity, so only the exact array instances queued for the current
     * configuration match.
     */
    private final Map<byte[], ByteBuffer> queuedBuffers = new HashMap<byte[], ByteBuffer>();

    /**
     * Converts the display rotation constant to degrees, with unknown values treated as 0; needs
     * appContext, so it only works after initialize.
     */
    private int getDeviceOrientation() {
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        switch(wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }
    /**
     * Front example: info.orientation 270 and device 90 give (270+90)%360 = 0, then (360-0)%360 =
     * 0. Back example: info.orientation 90 and device 270 give (90-270+360)%360 = 180. The front
     * branch negates the sum to match the mirrored front preview.
     */
    private int computeDisplayOrientation(int deviceOrientation, Camera.CameraInfo info) {
        int orientation;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            orientation = (info.orientation + deviceOrientation) % 360;
            orientation = (360 - orientation) % 360;
        } else {
            orientation = (info.orientation - deviceOrientation + 360) % 360;
        }
        return orientation;
    }
    private int getTextureId() {
        return textureId;
    }

    /**
     * initialize sets both fields, so this guards against a second initialize and against
     * startCapture before initialize.
     */
    private boolean isInitialized() {
        return appContext != null && frameObserver != null;
    }

    /**
     * Empty hook called right after startPreview.
     */
    private void onPreviewStarted() {

    }
    /**
     * Empty hook called right before stopPreview.
     */
    private void onPreviewStopping() {

    }
    /**
     * Picks an fps range and preview size from what the camera supports and returns early if they
     * match the current configuration. Otherwise it stops any running preview, applies the
     * parameters, orientation and callback buffers, then starts the preview. Needs an open camera
     * and capturing set.
     */
    private void startPreviewOnCameraThread(final int width, final int height, final int framerate) {
        checkCameraThread();

        // Reached, for example, when a changeCaptureFormat task runs after capture stopped.
        if (!capturing.get() || camera == null) {
            AbstractLog.e(TAG, "startPreviewOnCameraThread: Camera is stopped");
            return;
        }

        AbstractLog.i(TAG, "startPreviewOnCameraThread requested: " + width + "x" + height + "@" + framerate);
        // Stored before the early return, so a later switch reuses the latest request even when
        // the configuration did not change.
        captureWidth = width;
        captureHeight = height;
        captureFps = framerate;

        Camera.Parameters parameters = camera.getParameters();
        List<CaptureConfig.FpsRange> supportedFpsRanges = CameraUtils.convertFramerates(parameters.getSupportedPreviewFpsRange());
        AbstractLog.i(TAG, "Supported fps ranges: " + supportedFpsRanges);

        List<CaptureConfig.FpsRange> availableFpsRanges = new ArrayList<>();
        // Ranges are compared in thousandths of a frame per second: a request of 15 keeps ranges
        // whose max is at least 15000, so [15000,30000] stays and [7000,10000] is dropped.
        for (int i = 0; i < supportedFpsRanges.size(); i++) {
            if (supportedFpsRanges.get(i).max >= framerate * 1000) {
                availableFpsRanges.add(supportedFpsRanges.get(i));
            }
        }
        // If no range reaches the target, the full supported list is used instead.
        if (!availableFpsRanges.isEmpty()) {
            supportedFpsRanges = availableFpsRanges;
        }
        AbstractLog.i(TAG, "Available fps ranges: " + supportedFpsRanges);
        CaptureConfig.FpsRange fpsRange = CaptureFormatSelector.getClosestFramerateRange(supportedFpsRanges, framerate);
        AbstractLog.i(TAG, "choose fps ranges: " + fpsRange);
        PreviewSize previewSize = CaptureFormatSelector.getClosestSize(
                CameraUtils.convertSizes(parameters.getSupportedPreviewSizes()), width, height);
        // Replaces the closest-size pick made just above.
        if (useSupportedSizeRatio) {
            previewSize = CaptureFormatSelector.getClosestSizeByRatio(
                    CameraUtils.convertSizes(parameters.getSupportedPreviewSizes()), width, height);
        }
        CaptureConfig useConfig = new CaptureConfig(previewSize.getWidth(), previewSize.getHeight(), fpsRange);

        // Same size and range as the running configuration: nothing is restarted, so repeating
        // changeCaptureFormat with the same values has no effect on the camera.
        if (useConfig.equals(captureConfig)) {
            return;
        }
        // Flash, white balance, focus, antibanding and stabilization are reapplied on every new
        // configuration.
        applyCameraParameters(parameters);

        // Perform actual capture configuration
        if (useConfig.framerate.max > 0) {
            // Set only when the chosen range has a positive max; otherwise the camera keeps its
            // default range.
            parameters.setPreviewFpsRange(useConfig.framerate.min, useConfig.framerate.max);
        }

        parameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
        // The preview format is only needed for the byte-buffer path.
        if (!captureToTexture) {
            parameters.setPreviewFormat(useConfig.imageFormat());
        }

        // Picture size is matched separately against supported picture sizes using the same
        // requested width and height.
        PreviewSize pictureSize = CaptureFormatSelector.getClosestSize(
                CameraUtils.convertSizes(parameters.getSupportedPictureSizes()), width, height);
        parameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());

        // A non-null config means a preview from an earlier configuration is running on this
        // camera; it is stopped and its buffer callback detached before the new parameters are
        // set.
        if (captureConfig != null) {
            // Stop the running preview before applying the new configuration.
            camera.stopPreview();
            camera.setPreviewCallbackWithBuffer(null);
        }

        AbstractLog.i(TAG, "Start capturing: " + useConfig);
        // Recorded before the camera is changed, so later frames report the new size.
        captureConfig = useConfig;

        camera.setParameters(parameters);

        // Orientation is recomputed on every configuration so a rotated device gets the right
        // display angle.
        int deviceOrientation = getDeviceOrientation();
        displayOrientation = computeDisplayOrientation(deviceOrientation, cameraInfo);
        AbstractLog.i(TAG, "Camera orientation: " + cameraInfo.orientation
                + " .Device orientation: " + deviceOrientation
                + " setDisplayOrientation: " + displayOrientation);
        camera.setDisplayOrientation(displayOrientation);

        if (!captureToTexture) {
            // Old buffers are dropped, so frames still arriving in old-size arrays fail the lookup
            // in onPreviewFrame.
            queuedBuffers.clear();
            int frameSize = useConfig.frameSize();
            // Each buffer is sized by useConfig.frameSize(); with the default of 3, three buffers
            // circulate between the camera and the observer.
            for (int i = 0; i < callbackBufferNum; i++) {
                ByteBuffer buffer = ByteBuffer.allocateDirect(frameSize);
                queuedBuffers.put(buffer.array(), buffer);
                camera.addCallbackBuffer(buffer.array());
            }
            // Registered after the buffers are queued, so the first callback has a buffer to fill.
            camera.setPreviewCallbackWithBuffer(this);
        }
        camera.startPreview();

        onPreviewStarted();
        AbstractLog.i(TAG, "Start capturing done");
    }

    /**
     * Logs the camera thread's current stack; used when stopCapture times out waiting for that
     * thread.
     */
    private void dumpCameraThreadStack() {
        Thread thread = (cameraThreadHandler != null) ? cameraThreadHandler.getLooper().getThread() : null;
        if (thread != null) {
            StackTraceElement[] stackTraces = thread.getStackTrace();
            if (stackTraces.length > 0) {
                AbstractLog.i(TAG, "Camera1Capturer stacks trace:");
                for (StackTraceElement stackTrace : stackTraces) {
                    AbstractLog.i(TAG, stackTrace.toString());
                }
            }
        }
    }

    /**
     * Safe to call repeatedly because the field is nulled after release.
     */
    private void releaseSurfaceTexture() {
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
            AbstractLog.i(TAG, "releaseSurfaceTexture done");
        }
    }

    /**
     * Performs a partial stop without stopping the handler, so capturing stays true and queued
     * tasks survive. It then advances the index and reopens with the last requested format.
     */
    private void switchCameraOnCameraThread() {
        checkCameraThread();
        if (!capturing.get()) {
            AbstractLog.e(TAG, "switchCameraOnCameraThread: Camera is stopped");
            return;
        }
        AbstractLog.i(TAG, "switchCameraOnCameraThread");
        stopCaptureOnCameraThread(false /* stopHandler */);
        synchronized (cameraOpenLock) {
            // Example with two cameras: index 1 becomes (1+1)%2 = 0, and index 0 becomes 1.
            cameraId = (cameraId + 1) % Camera.getNumberOfCameras();
        }
        startCaptureOnCameraThread(captureWidth, captureHeight, captureFps);
        AbstractLog.i(TAG, "switchCameraOnCameraThread done");
    }

    /**
     * Only logs when there is no handler yet, so calls before initialize pass; once the thread
     * exists, any other thread throws.
     */
    private void checkCameraThread() {
        if (cameraThreadHandler == null) {
            AbstractLog.e(TAG, "Camera is not initialized - can't check thread.");
        } else {
            if (Thread.currentThread() != cameraThreadHandler.getLooper().getThread()) {
                throw new IllegalStateException("Wrong thread");
            }
        }
    }

    /**
     * Opens the camera, attaches the preview target, configures the preview and tells the observer
     * it started. Any IOException or RuntimeException leads to a full stop,
     * onCapturerStarted(false) and a camera error event.
     */
    private void startCaptureOnCameraThread(final int width, final int height, final int framerate) {
        checkCameraThread();
        if (!capturing.get()) {
            AbstractLog.e(TAG, "startCaptureOnCameraThread: Camera is stopped");
            return;
        }
        // A second start while a camera is open is ignored.
        if (camera != null) {
            AbstractLog.e(TAG, "startCaptureOnCameraThread: Camera has already been started.");
            return;
        }
        firstFrameSent = false;
        try {
            try {
                // The lock spans open and info lookup so a concurrent switch cannot change
                // cameraId between them.
                synchronized (cameraOpenLock) {
                    AbstractLog.i(TAG, "Opening camera " + cameraId);
                    if (eventsHandler != null) {
                        eventsHandler.onCameraOpening(cameraId);
                    }

                    camera = Camera.open(cameraId);
                    // Rebinds an existing focus controller to the newly opened camera.
                    if (focusAreaController != null) {
                        focusAreaController.setCamera(camera);
                    }
                    cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(cameraId, cameraInfo);
                }
            } catch (RuntimeException e) {
                openRetryCount = openRetryCount + 1;
                if (openRetryCount < MAX_OPEN_CAMERA_ATTEMPTS) {
                    AbstractLog.e(TAG, "Camera.open failed, retrying " + e.getMessage());
                    // Posted with this object as token through postToCameraThreadDelayed, so a
                    // full stop's removeCallbacksAndMessages(this) cancels a pending retry.
                    postToCameraThreadDelayed(OPEN_CAMERA_DELAY_MS, new Runnable() {
                        @Override
                        public void run() {
                            startCaptureOnCameraThread(width, height, framerate);
                        }
                    });
                    return;
                }
                // Rethrown to the outer catch, which stops capture and reports the failure.
                throw e;
            }

            String info = "";
            // A SurfaceView passed to initialize takes precedence; otherwise the SurfaceTexture
            // created in initialize receives the preview.
            if (surfaceView != null) {
                camera.setPreviewDisplay(surfaceView.getHolder());
                info = "use display preview";
            } else {
                camera.setPreviewTexture(surfaceTexture);
                info = "set surfaceTexture preview";
            }
            AbstractLog.i(TAG, info);
            // Routes camera errors to eventsHandler through errorCallback.
            camera.setErrorCallback(errorCallback);

            startPreviewOnCameraThread(width, height, framerate);
            // Reported only after preview configuration returned without an exception.
            frameObserver.onCapturerStarted(true);

            // Registers the listener again after open; initialize already set it when capturing to
            // texture.
            if (captureToTexture) {
                surfaceTexture.setOnFrameAvailableListener(this);
            }
        } catch (IOException|RuntimeException e) {
            // Cleanup is a full stop, so capturing becomes false and queued camera tasks are
            // removed.
            AbstractLog.e(TAG, "startCapture failed " + e.getMessage());
            stopCaptureOnCameraThread(true /* stopHandler */);
            this.frameObserver.onCapturerStarted(false);
            if (eventsHandler != null) {
                eventsHandler.onCameraError("Camera can not be started.");
            }
        }

    }

    /**
     * Each setting is applied only when the device lists it; a null list means the feature is
     * unsupported and is skipped.
     */
    private void applyCameraParameters(Camera.Parameters parameters) {
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null) {
            if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                AbstractLog.i(TAG, "set flash mode off");
            }
        }
        List<String> whiteBalances = parameters.getSupportedWhiteBalance();
        if (whiteBalances != null) {
            if (whiteBalances.contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
                parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
                AbstractLog.i(TAG, "set white balance auto");
            }
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                AbstractLog.i(TAG, "set focus mode continuous-video");
            }
        }
        List<String> antibandingModes = parameters.getSupportedAntibanding();
        if (antibandingModes != null) {
            if (antibandingModes.contains(Camera.Parameters.ANTIBANDING_AUTO)) {
                parameters.setAntibanding(Camera.Parameters.ANTIBANDING_AUTO);
                AbstractLog.i(TAG, "set anti banding auto");
            }
        }
        if (parameters.isVideoStabilizationSupported()) {
            parameters.setVideoStabilization(true);
            AbstractLog.i(TAG, "set video stabilization true");
        }
    }

    /**
     * With stopHandler true this is a full stop that also clears capturing and pending work; a
     * switch passes false to keep both. Either way it releases the camera, buffers, configuration
     * and focus controller, and reports the camera closed even if none was open.
     */
    private void stopCaptureOnCameraThread(boolean stopHandler) {
        checkCameraThread();
        AbstractLog.i(TAG, "stopCaptureOnCameraThread");
        if (stopHandler) {
            // Mark capturing as stopped first so that late preview frames are
            // dropped in onPreviewFrame, then drop the pending camera tasks.
            capturing.set(false);
            // Removes only tasks posted with this token, which are those from
            // postToCameraThreadDelayed; texture tasks posted with plain post stay queued and
            // check capturing themselves.
            cameraThreadHandler.removeCallbacksAndMessages(this);
            synchronized (switchLock) {
                // Lets later switch requests through.
                switchPending = false;
            }
        }
        AbstractLog.i(TAG, "Stop preview.");
        if (camera != null) {
            // Failures here are only logged so the release below still runs.
            try {
                onPreviewStopping();
                camera.stopPreview();
                camera.setPreviewCallbackWithBuffer(null);
                camera.setPreviewTexture(null);
            } catch (Exception e) {
                AbstractLog.e(TAG, "stopPreview failed " + e.getMessage());
            }
        }
        queuedBuffers.clear();
        // Cleared so the next open configures its preview from scratch.
        captureConfig = null;

        AbstractLog.i(TAG, "Release camera.");
        if (focusAreaController != null) {
            focusAreaController.release();
            focusAreaController = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }

        if (eventsHandler != null) {
            eventsHandler.onCameraClosed();
        }
        AbstractLog.i(TAG, "stopCaptureOnCameraThread done");
    }

    /**
     * False when no thread exists, when capturing is false, or when the Handler rejects the task.
     * The token is this object, so a full stop can remove the task; for example, after stopCapture
     * clears capturing, later changeCaptureFormat calls post nothing.
     */
    private boolean postToCameraThreadDelayed(int delayMs, final Runnable task) {
        return cameraThreadHandler != null
            && capturing.get()
            && cameraThreadHandler.postAtTime(task, this,
            SystemClock.uptimeMillis() + delayMs);
    }
    /**
     * Posts with zero delay through the same checks.
     */
    private boolean postToCameraThread(Runnable task) {
        return postToCameraThreadDelayed(0, task);
    }

    @Override
    public void changeCaptureFormat(final int width, final int height, final int framerate) {
        postToCameraThread(new Runnable() {
            @Override
            public void run() {
                startPreviewOnCameraThread(width, height, framerate);
            }
        });
    }

    @Override
    public void dispose() {
        autoFocusCallback = null;

        cameraThreadHandler.getLooper().quit();
        releaseSurfaceTexture();
        AbstractLog.i(TAG, "dispose");
    }

    @Override
    public SurfaceTexture getCameraTexture() {
        return surfaceTexture;
    }

    @Override
    public int getCurrentZoom() {
        return zoom;
    }

    @Override
    public int getExposureCompensation() {
        // Returns 0 when no camera is open or reading parameters throws; the min and max variants
        // below follow the same rule.
        try {
            return camera != null ? camera.getParameters().getExposureCompensation() : 0;
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public int getMaxExposureCompensation() {
        try {
            return camera != null ? camera.getParameters().getMaxExposureCompensation() : 0;
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public int getMaxZoom() {
        // Both branches read getMaxZoom whenever zoom is supported; without a camera or zoom
        // support the cached value is returned, 0 until first read.
        try {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters.isZoomSupported() && parameters.isSmoothZoomSupported()) {
                    maxZoom = parameters.getMaxZoom();
                } else if (parameters.isZoomSupported()) {
                    maxZoom = parameters.getMaxZoom();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxZoom;
    }

    @Override
    public int getMinExposureCompensation() {
        try {
            return camera != null ? camera.getParameters().getMinExposureCompensation() : 0;
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public void initialize(final Context applicationContext,
                           CapturerObserver capturerObserver, SurfaceView surfaceView) {
        AbstractLog.i(TAG, "initialize");
        if (applicationContext == null) {
            throw new IllegalArgumentException("applicationContext not set.");
        }
        if (capturerObserver == null) {
            throw new IllegalArgumentException("frameObserver not set.");
        }
        if (isInitialized()) {
            throw new IllegalStateException("Already initialized");
        }

        appContext = applicationContext;
        frameObserver = capturerObserver;

        surfaceTexture = new SurfaceTexture(getTextureId());

        if (captureToTexture) {
            surfaceTexture.setOnFrameAvailableListener(this);
        }
        this.surfaceView = surfaceView;
        HandlerThread thread = new HandlerThread("Camera1CaptureThread");
        thread.start();
        cameraThreadHandler = new Handler(thread.getLooper());

        // Only logs failed focus attempts.
        autoFocusCallback = new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                if (!success) {
                    AbstractLog.w(TAG, "Camera focusCallBack success false");
                }
            }
        };
    }

    @Override
    public void onConfigurationChanged() {
        try {
            int deviceOrientation = getDeviceOrientation();
            displayOrientation = computeDisplayOrientation(deviceOrientation, cameraInfo);
            AbstractLog.i(TAG, "onConfigurationChanged Camera orientation: " + cameraInfo.orientation
                    + " .Device orientation: " + deviceOrientation
                    + " setDisplayOrientation: " + displayOrientation);
        } catch (Exception e) {
            AbstractLog.w(TAG, "onConfigurationChanged failed", e);
        }
    }

    /**
     * Assigned in the constructor and possibly null, so every use checks it.
     */
    private final CameraVideoCapturer.CameraEventsHandler eventsHandler;

    @Override
    public void onFrameAvailable(final SurfaceTexture texture) {
        // The liveness check stops posting after dispose has quit the looper.
        if (cameraThreadHandler != null && cameraThreadHandler.getLooper() != null
            && cameraThreadHandler.getLooper().getThread().isAlive()) {
            cameraThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!capturing.get()) {
                        AbstractLog.e(TAG, "onTextureFrameAvailable: Camera is stopped");
                        try {
                            texture.updateTexImage();
                        } catch (Exception e) {

                        }
                        return;
                    }
                    if (eventsHandler != null && !firstFrameSent) {
                        eventsHandler.onFirstFrameAvailable();
                        firstFrameSent = true;
                    }
                    // Reports the configured size and both orientations with a realtime timestamp;
                    // the texture is passed without calling updateTexImage here.
                    frameObserver.onTextureFrameCaptured(
                            textureId,
                            texture,
                            captureConfig.width,
                            captureConfig.height,
                            cameraInfo.orientation,
                            displayOrientation,
                            CameraUtils.isFrontFacing(cameraInfo),
                            SystemClock.elapsedRealtime());
                }
            });
        } else {
            AbstractLog.w(TAG, "onTextureFrameAvailable: Camera is stopped and "
                + "mCameraThreadHandler exit");
        }

    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera callbackCamera) {
        checkCameraThread();
        if (!capturing.get()) {
            AbstractLog.e(TAG, "onPreviewFrame: Camera is stopped");
            return;
        }
        // Arrays from an earlier configuration are dropped and not requeued, so only current-size
        // buffers keep circulating.
        ByteBuffer callbackBuffer = queuedBuffers.get(data);
        if (callbackBuffer == null) {
            AbstractLog.w(TAG, "onPreviewFrame: data is not in queuedBuffer");
            return;
        }

        // Frames from any other Camera instance are treated as fatal.
        if (camera != callbackCamera) {
            throw new RuntimeException("Unexpected camera in callback!");
        }
        if (eventsHandler != null && !firstFrameSent) {
            eventsHandler.onFirstFrameAvailable();
            firstFrameSent = true;
        }
        frameObserver.onByteBufferFrameCaptured(textureId, data, captureConfig,
            cameraInfo.orientation, displayOrientation, CameraUtils.isFrontFacing(cameraInfo),
            SystemClock.elapsedRealtime());
        // The array goes back to the camera only after the observer returns, after which a later
        // frame may overwrite it.
        callbackCamera.addCallbackBuffer(data);
    }

    @Override
    public void setAutoFocus(boolean autofocus) {
        // Not implemented.
        return;
    }


    @Override
    public void setCallbackBufferNum(int count) {
        callbackBufferNum = count;
    }



    @Override
    public void setExposureCompensation(final int value) {
        if (camera != null) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setExposureCompensation(value);
                camera.setParameters(parameters);
            } catch (Exception e) {
                AbstractLog.w(TAG, "Camera setParameters setFlash failed", e);
            }
        }
    }

    @Override
    public int setFlash(boolean flashOn) {
        int flashCtrlCode = 0;
        try {
            if (camera == null) {
                return 0;
            }
            Camera.Parameters parameters = camera.getParameters();

            String flashMode;
            List<String> supportedFlashMode = parameters.getSupportedFlashModes();

            if (supportedFlashMode == null) {
                flashCtrlCode = 2;
                return flashCtrlCode;
            }

            if (!supportedFlashMode.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                AbstractLog.i(TAG, "not supported torchflash");
                flashCtrlCode = 2;
                return flashCtrlCode;
            }
            if (flashOn) {
                flashMode = Camera.Parameters.FLASH_MODE_TORCH;
            } else {
                flashMode = Camera.Parameters.FLASH_MODE_OFF;
            }
            parameters.setFlashMode(flashMode);
            try {
                camera.setParameters(parameters);
            } catch (Exception e) {
                AbstractLog.w(TAG, "Camera setParameters setFlash failed", e);
            }
        } catch (Exception e) {
            flashCtrlCode = 1;
            AbstractLog.e(TAG, "set camera flash para Fail", e);
        }
        return flashCtrlCode;
    }

    @Override
    public void setFocus() {
        // Not implemented.
    }

    @Override
    public void setFocusArea(float x, float y, int focusSize) {
        if (isInitialized() && camera != null) {
            if (focusAreaController == null) {
                focusAreaController = new FocusAreaController(appContext);
                focusAreaController.setCamera(camera);
            }
            focusAreaController.focusOnArea(x, y, focusSize);
        } else {
            AbstractLog.w(TAG, "setFocusArea failed because camera not initialized "
                + "or mCamera == null");
        }
    }

    @Override
    public void setFocusAreaCallback(AreaFocusCallback fInFocus) {
        if (focusAreaController != null) {
            focusAreaController.setAreaFocusCallback(fInFocus);
        }
    }

    @Override
    public void setSupportedSizeRatio(boolean isSupportedCrop) {
        useSupportedSizeRatio = isSupportedCrop;
    }

    @Override
    public void setZoom(int zm) {
        this.zoom = zm;
        try {
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            if (!parameters.isZoomSupported()) {
                return;
            }

            maxZoom = parameters.getMaxZoom();
            if (zoom > maxZoom) {
                zoom = maxZoom;
            } else if (zoom < 0) {
                zoom = 0;
            }
            parameters.setZoom(zoom);
            try {
                camera.setParameters(parameters);
            } catch (Exception e) {
                AbstractLog.w(TAG, "Camera setParameters Fail", e);
            }
        } catch (Exception e) {
            AbstractLog.w(TAG, "et camera zoom para fail", e);
            e.printStackTrace();
        }
    }

    @Override
    public void startCapture(final int width, final int height, final int framerate) {
        AbstractLog.i(TAG, "startCapture requested: " + width + "x" + height + "@" + framerate);
        if (!isInitialized()) {
            throw new IllegalStateException("startCapture called in uninitialized state");
        }
        if (surfaceTexture == null) {
            frameObserver.onCapturerStarted(false);
            if (eventsHandler != null) {
                eventsHandler.onCameraError("No SurfaceTexture created.");
            }
            return;
        }

        if (capturing.getAndSet(true)) {
            AbstractLog.e(TAG, "Camera has already been started.");
            return;
        }

        final boolean didPost = postToCameraThread(new Runnable() {
            @Override
            public void run() {
                // Each new start begins with a fresh open-failure count.
                openRetryCount = 0;
                startCaptureOnCameraThread(width, height, framerate);
            }
        });
        // A failed post rolls capturing back so a later start can try again.
        if (!didPost) {
            frameObserver.onCapturerStarted(false);
            if (eventsHandler != null) {
                eventsHandler.onCameraError("Could not post task to camera thread.");
            }
            capturing.set(false);
        }
    }


    @Override
    public void stopCapture() throws InterruptedException {
        AbstractLog.i(TAG, "stopCapture");
        final CountDownLatch barrier = new CountDownLatch(1);
        final boolean didPost = postToCameraThread(new Runnable() {
            @Override
            public void run() {
                stopCaptureOnCameraThread(true /* stopHandler */);
                barrier.countDown();
            }
        });
        if (!didPost) {
            AbstractLog.e(TAG, "Calling stopCapture() for already stopped camera.");
            return;
        }
        // On timeout the camera thread's stack is logged and a camera error is reported.
        if (!barrier.await(CAMERA_THREAD_JOIN_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
            AbstractLog.e(TAG, "Camera stop timeout");
            dumpCameraThreadStack();
            if (eventsHandler != null) {
                eventsHandler.onCameraError("Camera stop timeout");
            }
        }
        frameObserver.onCapturerStopped();
        AbstractLog.i(TAG, "stopCapture done");
    }

    @Override
    public void switchCamera(final CameraSwitchHandler switchHandler) {
        if (CameraUtils.getCameraCount() < 2) {
            if (switchHandler != null) {
                switchHandler.onCameraSwitchError("No camera to switch to.");
            }
            return;
        }
        synchronized (switchLock) {
            if (switchPending) {
                AbstractLog.e(TAG, "Ignoring camera switch request.");
                if (switchHandler != null) {
                    switchHandler.onCameraSwitchError("Pending camera switch already in progress.");
                }
                return;
            }
            switchPending = true;
        }
        final boolean didPost = postToCameraThread(new Runnable() {
            @Override
            public void run() {
                switchCameraOnCameraThread();
                setFocus();
                synchronized (switchLock) {
                    switchPending = false;
                }
                if (switchHandler != null) {
                    // Reports whether the newly opened camera faces front, using cameraInfo
                    // refreshed by the reopen.
                    switchHandler.onCameraSwitchDone(CameraUtils.isFrontFacing(cameraInfo));
                }
            }
        });
        if (!didPost) {
            synchronized (switchLock) {
                switchPending = false;
            }
            if (switchHandler != null) {
                switchHandler.onCameraSwitchError("Camera is stopped.");
            }
        }
    }

    /**
     * The server-died error gets a fixed message; any other code is included in the text.
     */
    private final Camera.ErrorCallback errorCallback = new Camera.ErrorCallback() {
        @Override
        public void onError(int error, Camera camera) {
            String errorMessage;
            if (error == Camera.CAMERA_ERROR_SERVER_DIED) {
                errorMessage = "Camera server died!";
            } else {
                errorMessage = "Camera error: " + error;
            }
            AbstractLog.e(TAG, errorMessage);
            if (eventsHandler != null) {
                eventsHandler.onCameraError(errorMessage);
            }
        }
    };
}
