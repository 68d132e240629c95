/*
 * Plays a short beep as scan feedback, using a MediaPlayer prepared from a raw resource at low
 * volume. updateRingerMode decides whether beeping is on (only when the ringer mode is normal) and
 * creates the player once when it is needed. Vibration is set false there, so playFeedback never
 * vibrates as written. All methods that touch the player share the instance lock. onError recovers
 * by closing and recreating the player, or finishes the activity when the media server died.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner.camera;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import cn.jalvotia.app.hbmuying.R;

import java.io.Closeable;
import java.io.IOException;

/**
 * Manages beeps and vibrations.
 */
public final class BeepManager implements MediaPlayer.OnErrorListener, Closeable {

    private static final String logTag = "b";

    /**
     * Used for both left and right channels of the player.
     */
    private static final float beepVolume = 0.10f;
    private static final long vibrateMillis = 200L;

    private final Activity activity;
    private MediaPlayer mediaPlayer;
    private boolean beepEnabled;
    private boolean vibrateEnabled;

    BeepManager(Activity activity) {
        this.activity = activity;
        this.mediaPlayer = null;
        updateRingerMode();
    }

    synchronized void updateRingerMode() {
        boolean beep1 = isBeepEnabled(activity);
        boolean vibrate = false;
        this.beepEnabled = beep1;

        this.vibrateEnabled = vibrate;
        // The player is made only once; a later switch to silent keeps it, and playFeedback then
        // skips it through beepEnabled.
        if (this.beepEnabled && this.mediaPlayer == null) {
            // play on the music stream
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            this.mediaPlayer = createMediaPlayer(activity);
        }
    }

    synchronized void playFeedback() {

        // Both checks are needed: beepEnabled is false when the ringer is not normal, and
        // mediaPlayer is null when loading the resource failed.
        if (beepEnabled && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(vibrateMillis);
        }
    }

    private static boolean isBeepEnabled(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    private MediaPlayer createMediaPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        // The descriptor is closed when the block ends, whether preparation succeeded or not.
        try (AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.beep)) {
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                    file.getLength());
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            mediaPlayer.setVolume(beepVolume, beepVolume);
            mediaPlayer.prepare();
        } catch (IOException exception) {
            Log.w(logTag, exception);
            // On failure the half-set-up player is released and null returned, so beeping stays
            // off until updateRingerMode runs again.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        return mediaPlayer;
    }

    @Override
    public synchronized boolean onError(MediaPlayer playbackMediaPlayer, int what, int extra) {
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            // media server died, so finish
            activity.finish();
        } else {
            // possibly media player error, so release and recreate
            close();
            updateRingerMode();
        }
        // Returning true marks the error handled, so MediaPlayer does not go on to call a
        // completion listener.
        return true;
    }

    @Override
    public synchronized void close() {
        // Repeated calls are harmless: after the first, the field is null and nothing is released
        // twice.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
