/*
 * Turns content-change callbacks into volume events: when the changed URI's text contains
 * "volume_music", onChange reads the current STREAM_MUSIC level and posts an Intent through
 * EventBusManager. Callbacks run on the Handler given to the constructor, and only after the owner
 * registers this observer with a ContentResolver. A null URI posts nothing.
 */
package com.velbenor.cjmall.common.observer;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.eventbus.EventBusManager;

/**
 * 디바이스 볼륨의 변경을 감지하기 위한 ContentObserver
 */
public class VolumeContentObserver extends ContentObserver {
    private AudioManager mAudioManager;
    private Context mContext;

    public VolumeContentObserver(Context context, Handler handler) {
        super(handler);
        mContext = context;
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public boolean deliverSelfNotifications() {
        return super.deliverSelfNotifications();
    }

    /**
     * 볼륨 변경시 해당 콜백이 수행된다.
     * @param selfChange
     * @param uri
     */
    @Override
    public void onChange(boolean selfChange, @Nullable Uri uri) {
        super.onChange(selfChange, uri);

        // 미디어 볼륨 설정이 변경된 경우에만 이벤트를 포스팅한다.
        if (uri != null && uri.toString().contains("volume_music")) {
            postVolumeChangeEvent();
        }
    }

    /**
     * 디바이스의 볼륨의 변경을 감지하여 이벤트를 포스팅 한다.
     */
    private void postVolumeChangeEvent() {
        int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Intent intent;

        // Level 0 posts only the mute action, while level 7 posts the unmute action with extra 7,
        // so the level travels only on unmute.
        if (volume == 0) {
            intent = new Intent("device_volume_mute");
        } else {
            intent = new Intent("device_volume_unmute");
            intent.putExtra("device_volume_value", volume);
        }

        EventBusManager.getInstance().postEvent(intent);
    }
}
