/*
 * PictureSelector drives this engine per preview page. onCreateVideoPlayer builds the view,
 * onPlayerAttachedToWindow gives it a fresh ExoPlayer, and onStarPlayer then loads and plays the
 * LocalMedia on it, so onStarPlayer does nothing before attach. Pause, resume and isPlaying act on
 * whatever player the view holds. One shared Player.Listener forwards ready, buffering, ended and
 * error from every player to all listeners registered on the engine.
 */
package com.eltaria.mi.widget

import android.content.Context
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.VideoPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPlayerListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * PictureSelector's video preview player on ExoPlayer: each preview page gets a StyledPlayerView
 * whose player is made when the page is attached and released when it is detached.
 */
class ExoPlayerEngine : VideoPlayerEngine<StyledPlayerView> {

    /**
     * Shared by every player view of this engine. It is copy-on-write, so a listener removed while
     * an event is being forwarded does not disturb the forEach already in progress.
     */
    private val listeners = CopyOnWriteArrayList<OnPlayerListener>()

    override fun onCreateVideoPlayer(context: Context): View {
        val playerView = StyledPlayerView(context)
        playerView.setUseController(true)
        return playerView
    }

    override fun onStarPlayer(player: StyledPlayerView, media: LocalMedia) {
        // No player has been attached yet, or it was already released, so nothing is loaded.
        val exoPlayer = player.player ?: return
        val path = media.availablePath
        val mediaItem = if (PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path)) {
            MediaItem.fromUri(path)
        } else {
            MediaItem.fromUri(android.net.Uri.fromFile(java.io.File(path)))
        }
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
    }

    override fun onResume(player: StyledPlayerView) {
        player.player?.play()
    }

    override fun onPause(player: StyledPlayerView) {
        player.player?.pause()
    }

    override fun isPlaying(player: StyledPlayerView): Boolean {
        return player.player?.isPlaying == true
    }

    override fun addPlayListener(playerListener: OnPlayerListener) {
        // Duplicates are skipped so that one listener hears each event only once.
        if (!listeners.contains(playerListener)) {
            listeners.add(playerListener)
        }
    }

    override fun removePlayListener(playerListener: OnPlayerListener?) {
        // Null means remove every listener.
        if (playerListener != null) {
            listeners.remove(playerListener)
        } else {
            listeners.clear()
        }
    }

    override fun onPlayerAttachedToWindow(player: StyledPlayerView) {
        val exoPlayer = ExoPlayer.Builder(player.context).build()
        player.player = exoPlayer
        exoPlayer.addListener(playerEventListener)
    }

    override fun onPlayerDetachedFromWindow(player: StyledPlayerView) {
        player.player?.let {
            it.removeListener(playerEventListener)
            it.release()
        }
        // Cleared so that later onResume, onPause and isPlaying calls on this view become no-ops.
        player.player = null
    }

    override fun destroy(player: StyledPlayerView) {
        onPlayerDetachedFromWindow(player)
    }

    private val playerEventListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            listeners.forEach { it.onPlayerError() }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // Only these three states are forwarded, and STATE_IDLE is ignored.
                Player.STATE_READY -> listeners.forEach { it.onPlayerReady() }
                Player.STATE_BUFFERING -> listeners.forEach { it.onPlayerLoading() }
                Player.STATE_ENDED -> listeners.forEach { it.onPlayerEnd() }
            }
        }
    }
}
