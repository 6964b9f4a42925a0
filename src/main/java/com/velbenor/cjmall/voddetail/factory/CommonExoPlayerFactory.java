package com.velbenor.cjmall.voddetail.factory;

import android.content.Context;

import androidx.annotation.Nullable;

import com.velbenor.common.player.player.CommonExoPlayer;

import m6.e;
import m6.q_2;

import p6.f_2;

import s4.q0_2;

public final class CommonExoPlayerFactory {

    private static f_2 mVideoRenderer;
    private static q0_2 mAudioRenderer;

    @Nullable
    private static e singletonBandwidthMeter;

    /**
     * Synchronized so concurrent first calls build only one shared instance; only the first
     * caller's context is used.
     */
    private static synchronized e getDefaultBandwidthMeter(Context context) {
        if (singletonBandwidthMeter == null) {
            singletonBandwidthMeter = new q_2.b_2(context).a();
        }
        return singletonBandwidthMeter;
    }

    public static CommonExoPlayer newSimpleInstance(Context context) {
        // Each call creates a separate player.
        return new CommonExoPlayer(context);
    }
}
