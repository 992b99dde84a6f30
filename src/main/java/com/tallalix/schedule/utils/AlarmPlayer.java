package com.tallalix.schedule.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.torlevia.commonlib.log.DebugLog;

public class AlarmPlayer {
    public static MediaPlayer player;

    /**
     * Stops and releases an earlier playing player, then replaces the static player. Falls back to
     * the default ringtone on the ring stream if the alarm sound cannot be set. Loops until
     * stopRing.
     */
    public static void playRing(Context cx) {
        try {
            stopRing();
            player = new MediaPlayer();

            //获取闹铃铃声的Uri
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            try {
                player.setDataSource(cx, uri);
                player.setAudioStreamType(AudioManager.STREAM_ALARM);
            } catch (Exception e) {
                Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                player.setDataSource(cx, ringtoneUri);
                player.setAudioStreamType(AudioManager.STREAM_RING);
            }
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.e("playRing err:" + e);
        }
    }

    /**
     * Only a playing player is stopped and released; the static field still points to the released
     * object afterwards.
     */
    public static void stopRing() {
        try {
            if (null != player && player.isPlaying()) {
                player.stop();
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.e("stopRing err:" + e);
        }
    }

    /**
     * Pattern is wait 1000 ms, vibrate 1000 ms, wait 2000 ms, vibrate 50 ms. Repeat index 0 loops
     * from the start until cancelled, and -1 plays once. A null isRepeat throws on unboxing.
     */
    public static void vibrate(Context cx, Boolean isRepeat) {
        Vibrator vibrator = (Vibrator) cx.getSystemService(Context.VIBRATOR_SERVICE);

        //声明一个long类型的数组：控制手机开关的时间
        long[] pattern = {1000, 1000, 2000, 50};
        if (isRepeat) {
            vibrator.vibrate(pattern, 0);
        } else {
            vibrator.vibrate(pattern, -1);
        }
    }

    public static void cancelVibrate(Context cx) {
        Vibrator vibrator = (Vibrator) cx.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.cancel();
    }
}
