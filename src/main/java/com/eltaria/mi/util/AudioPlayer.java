/*
 * A single shared instance drives at most one MediaRecorder and one MediaPlayer at a time, and
 * starting either one first releases the one before it. Recording results are posted to the main
 * thread, while playback results arrive on the thread that runs startPlay or the MediaPlayer
 * listeners. Each callback is read and cleared before onCompletion fires, so it fires at most
 * once. Recording and playback both write mDuration, so getDuration must be read right after the
 * matching completion.
 */
package com.eltaria.mi.util;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.eltaria.mi.App;

import java.io.File;

/**
 * 语音录制与播放: one shared recorder/player for voice messages and profile voice intros.
 * A recording goes to a new .m4a file under the cache folder; its path and length (ms) are read
 * back with getPath()/getDuration() once the callback reports completion. Playing sets the
 * duration to the played file's length (prepared synchronously, so it is known on return).
 */
public class AudioPlayer {

    public static final AudioPlayer instance = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return instance;
    }

    private static final String RECORD_DIR = "record";

    /**
     * Every record completion goes through this main-looper handler, so record callbacks run on
     * the main thread whatever thread called stop.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    private Callback mRecordCallback;
    private Callback mPlayCallback;
    private String mAudioRecordPath;
    private long mRecordStartTime;
    private long mDuration;

    private AudioPlayer() {
    }

    public void startRecord(Callback callback) {
        // A recording still running is dropped, and its callback hears false before the new
        // callback is stored.
        releaseRecorder();
        onRecordCompletion(false);
        mRecordCallback = callback;
        try {
            File dir = new File(App.Companion.getInstance().getCacheDir(), RECORD_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            mAudioRecordPath = new File(dir, "auto_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
            // From API 31 the recorder takes a Context, and the no-argument constructor is
            // deprecated there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                mRecorder = new MediaRecorder(App.Companion.getInstance());
            } else {
                mRecorder = new MediaRecorder();
            }
            // MediaRecorder needs source, then format, then encoder and output file, all before
            // prepare(); a different order throws IllegalStateException.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mAudioRecordPath);
            mRecorder.prepare();
            mRecorder.start();
            // The start time is taken after start(), so the time spent preparing is not counted in
            // the duration.
            mRecordStartTime = System.currentTimeMillis();
            if (callback != null) {
                callback.onPrepared();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing microphone permission, frees the partly set-up
            // recorder and reports false to this new callback.
            releaseRecorder();
            onRecordCompletion(false);
        }
    }

    public void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        boolean success = true;
        try {
            mRecorder.stop();
        } catch (Exception e) {
            // stop() throws when no valid audio was captured (e.g. released at once).
            e.printStackTrace();
            success = false;
        }
        // The length is wall-clock time, set even when stop failed; starting at t and stopping at
        // t+3200 gives 3200.
        mDuration = System.currentTimeMillis() - mRecordStartTime;
        releaseRecorder();
        onRecordCompletion(success);
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            try {
                mRecorder.release();
            } catch (Exception ignored) {
            }
            mRecorder = null;
        }
    }

    private void onRecordCompletion(boolean success) {
        // Reading and clearing the callback first means a later stop or start cannot report to it
        // a second time.
        final Callback callback = mRecordCallback;
        mRecordCallback = null;
        if (callback != null) {
            mainHandler.post(() -> callback.onCompletion(success));
        }
    }

    public void startPlay(String path, Callback callback) {
        stopPlay();
        mPlayCallback = callback;
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(path);
            mPlayer.setOnCompletionListener(mp -> onPlayCompletion(true));
            // Returning true keeps MediaPlayer from also calling the completion listener, so an
            // error reports only false.
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                onPlayCompletion(false);
                return true;
            });
            // prepare() blocks until the source is ready, which makes getDuration valid before
            // start().
            mPlayer.prepare();
            mDuration = mPlayer.getDuration();
            mPlayer.start();
            if (callback != null) {
                callback.onPrepared();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A bad path or unreadable file reports false and frees the player before startPlay
            // returns.
            onPlayCompletion(false);
        }
    }

    private void onPlayCompletion(boolean success) {
        final Callback callback = mPlayCallback;
        mPlayCallback = null;
        // The player is released before the callback runs, so calling startPlay from inside the
        // callback begins fresh.
        releasePlayer();
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    public void stopPlay() {
        // The callback is cleared first, so a stop by the caller reports no completion.
        mPlayCallback = null;
        releasePlayer();
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            try {
                // isPlaying throws IllegalStateException in the error state, and the catch below
                // swallows it.
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                mPlayer.release();
            } catch (Exception ignored) {
            }
            mPlayer = null;
        }
    }

    public boolean isPlaying() {
        try {
            return mPlayer != null && mPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** The file of the last recording. */
    public String getPath() {
        return mAudioRecordPath;
    }

    /** Length in ms of the last recording, or of the file last started. */
    public long getDuration() {
        return mDuration;
    }

    /**
     * onPrepared runs on the caller's thread once start succeeded; onCompletion gets a boxed
     * Boolean.
     */
    public interface Callback {
        void onCompletion(Boolean success);

        void onPrepared();
    }
}
