/*
 * Hands out CommonExoPlayer instances built from a caller's Context, and keeps one lazily built
 * bandwidth meter shared across the process.
 */
package com.velbenor.cjmall.voddetail.factory;

import android.content.Context;

import androidx.annotation.Nullable;

import com.velbenor.common.player.player.CommonExoPlayer;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;

import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;

public final class CommonExoPlayerFactory {

    private static MediaCodecVideoRenderer mVideoRenderer;
    private static MediaCodecAudioRenderer mAudioRenderer;

    @Nullable
    private static BandwidthMeter singletonBandwidthMeter;

    /**
     * Builds the meter on the first call only; synchronization stops two threads from each
     * building one, and later calls ignore the context they pass.
     */
    private static synchronized BandwidthMeter getDefaultBandwidthMeter(Context context) {
        if (singletonBandwidthMeter == null) {
            singletonBandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        }
        return singletonBandwidthMeter;
    }

    public static CommonExoPlayer newSimpleInstance(Context context) {
        // Creates a new player on each call; none of the static fields here are passed to it.
        return new CommonExoPlayer(context);
    }
}
