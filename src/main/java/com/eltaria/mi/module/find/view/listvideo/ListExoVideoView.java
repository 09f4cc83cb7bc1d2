/*
 * Plays list videos through an ExoPlayer held inside a styled player view with the built-in
 * controller hidden. The constructor builds the player and registers one state listener.
 * setVideoPath then loads a content, http or local source through a caching data source and starts
 * playback. A pausedByCaller flag links the control methods and the listener: pause sets it, play2
 * and setVideoPath clear it, and while it is set the listener does not resume playback on READY.
 */
package com.eltaria.mi.module.find.view.listvideo;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.eltaria.mi.App;
import com.eltaria.mi.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.ixnonix.common.util.ToastUtilsKt;

import java.io.File;

public class ListExoVideoView extends StyledPlayerView {

    public ExoPlayer player;
    public OnVideoProgressListener progressListener;
    public Context context;
    private boolean pausedByCaller;

    public ListExoVideoView(@NonNull Context context) {
        this(context, null);
    }

    public ListExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // playerListener is an instance field, and Java runs field initializers right after super
        // returns, so it is already set when initPlayer registers it.
        initPlayer();
        setUseController(false);
        setShutterBackgroundColor(ContextCompat.getColor(context, R.color.color_4d000000));
    }

    /**
     * Does nothing until this view has been measured and both video dimensions are positive, which
     * also keeps fitVideoSize free of division by zero. The surface's layout params must be
     * FrameLayout.LayoutParams, or the cast throws.
     */
    public final void resizeVideoView(View surfaceView, int videoWidth, int videoHeight) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            if (videoWidth > 0 && videoHeight > 0) {
                Pair<Integer, Integer> dim = VideoUtils.fitVideoSize(new Pair<>(getMeasuredWidth(), getMeasuredHeight()), new Pair<>(videoWidth, videoHeight));
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = dim.first;
                layoutParams.height = dim.second;
                surfaceView.setLayoutParams(layoutParams);
            }
        }
    }

    public final void initPlayer() {
        this.player = new ExoPlayer.Builder(getContext()).build();
        // Fill mode stretches the picture to the view's bounds without keeping the video's aspect
        // ratio.
        setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        setPlayer(player);
        player.addListener(playerListener);
        View video = getVideoSurfaceView();
        // Keeps the surface out of the media-overlay layer so it is not placed above other surface
        // views in the window; the READY handler repeats this.
        if (video instanceof SurfaceView) {
            ((SurfaceView) video).setZOrderMediaOverlay(false);
        }
    }

    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        } else {
            return false;
        }
    }

    public void pause() {
        pausedByCaller = true;
        if (player != null) {
            player.pause();
        }
    }

    public void release() {
        if (player != null)
            player.release();
    }

    public void releaseSafely() {
        if (player != null) {
            player.release();
        }
    }

    public void setVolume(float left, float right) {
        if (player != null) {
            player.setVolume(right);
        }
    }

    /**
     * pausedByCaller is cleared even when already playing, so a later READY will resume playback.
     */
    public void play2() {
        pausedByCaller = false;
        if (player != null && !player.isPlaying()) {
            player.play();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public void prepare() {
        player.prepare();
    }

    /**
     * setVideoPath overwrites the repeat mode from the selector config, so call this after loading
     * a path for it to take effect.
     */
    public void setLooping(boolean looped) {
        if (player != null) {
            if (looped) {
                player.setRepeatMode(Player.REPEAT_MODE_ONE);
            } else {
                player.setRepeatMode(Player.REPEAT_MODE_OFF);
            }
        }
    }

    public Player getMediaPlayer() {
        return player;
    }

    public void setOnVideoProgressUpdateListener(OnVideoProgressListener listener) {
        progressListener = listener;
    }

    public interface OnVideoProgressListener {
        void onVideoProgress(float currentTime, long totalTime);

        void onPlayerEnd();

        void onPlayerReady();
    }

    /**
     * Content URIs and http URLs are parsed as they stand; any other string is taken as a
     * filesystem path and turned into a file URI. Exceptions thrown while building or starting the
     * source are caught, logged and shown as a toast, not rethrown.
     */
    public void setVideoPath(String videoPath) {
        try {
            if (player != null) {
                MediaItem videoURL;
                if (PictureMimeType.isContent(videoPath)) {
                    videoURL = MediaItem.fromUri(Uri.parse(videoPath));
                } else if (PictureMimeType.isHasHttp(videoPath)) {
                    videoURL = MediaItem.fromUri(Uri.parse(videoPath));
                } else {
                    videoURL = MediaItem.fromUri(Uri.fromFile(new File(videoPath)));
                }

                // Reads go to the cache first, then to DefaultDataSourceFactory, which handles
                // file and content URIs itself and passes network URIs to this HTTP factory;
                // redirects may switch between http and https.
                DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                        .setAllowCrossProtocolRedirects(true);

                DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(getContext(),
                        dataSourceFactory);
                // FLAG_IGNORE_CACHE_ON_ERROR makes a read fall back to the upstream source when
                // the cache fails instead of failing playback.
                CacheDataSource.Factory cacheDataSourceFactory =
                        new CacheDataSource.Factory().setCache(App.cache).setUpstreamDataSourceFactory(defaultDataSourceFactory).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                        .createMediaSource(videoURL);


                SelectorConfig mConfig = SelectorProviders.getInstance().getSelectorConfig();
                // With a single source, REPEAT_MODE_ALL loops that one video.
                player.setRepeatMode(mConfig.isLoopAutoPlay ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);

                // Passing true resets playback to the source's default start position.
                player.setMediaSource(videoSource, true);
                player.prepare();
                // Cleared before play so the READY handler also starts playback, even after an
                // earlier pause.
                pausedByCaller = false;
                player.play();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            ToastUtilsKt.toast("关闭了流");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtilsKt.toast("关闭了流");
        }

    }

    public final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            // Every entry into READY calls play unless the caller paused, so playback also starts
            // when the player returns to READY after buffering or a seek.
            if (state == Player.STATE_READY) {
                if (player != null && !pausedByCaller) {
                    player.play();
                }
                // Fires on every entry into READY, so a listener may receive it many times per
                // video.
                if (progressListener != null) {
                    progressListener.onPlayerReady();
                }
                View video = getVideoSurfaceView();
                if (video instanceof SurfaceView) {
                    ((SurfaceView) video).setZOrderMediaOverlay(false);
                }
            } else if (state == Player.STATE_BUFFERING) {
            } else if (state == Player.STATE_ENDED) {
                // With a repeat mode on, the player does not reach ENDED, so this fires only when
                // looping is off.
                if (progressListener != null) {
                    progressListener.onPlayerEnd();
                }
            }
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
        }
    };
}
