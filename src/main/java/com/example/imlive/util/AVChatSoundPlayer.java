/*
 * Only one sound plays at a time. play stops and releases the current MediaPlayer before starting
 * a new one, and stop releases it and clears the field. Both methods are synchronized on the
 * shared instance, so calls from different threads do not interleave.
 */
package com.example.imlive.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * 通话铃声: the ring of a call (the device's ringtone for an incoming call, looping until
 * stopped; its notification sound for an outgoing one). One shared player.
 */
public class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        /** 去电等待接通 */
        CONNECTING,
        /** 来电 */
        RING
    }

    private static final AVChatSoundPlayer INSTANCE = new AVChatSoundPlayer();

    private MediaPlayer player;

    public static AVChatSoundPlayer instance() {
        return INSTANCE;
    }

    private AVChatSoundPlayer() {
    }

    public synchronized void play(Context context, RingerTypeEnum type) {
        stop();
        Uri uri = RingtoneManager.getDefaultUri(type == RingerTypeEnum.RING
                ? RingtoneManager.TYPE_RINGTONE : RingtoneManager.TYPE_NOTIFICATION);
        // When the device has no default sound of that type, nothing plays.
        if (uri == null) {
            return;
        }
        MediaPlayer mp = null;
        try {
            mp = new MediaPlayer();
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(type == RingerTypeEnum.RING
                            ? AudioAttributes.USAGE_NOTIFICATION_RINGTONE
                            : AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
                    .build());
            mp.setDataSource(context.getApplicationContext(), uri);
            mp.setLooping(true);
            mp.prepare();
            mp.start();
            // The player is stored only after start succeeds. On any failure the new player is
            // released and the field stays null, since stop already cleared it.
            player = mp;
        } catch (Exception e) {
            e.printStackTrace();
            if (mp != null) {
                mp.release();
            }
        }
    }

    public synchronized void stop() {
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
                // The player is released even when it is not playing. Errors are ignored, so the
                // field is still cleared.
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
    }
}
