// Stand-in for the Amazon IVS player SDK (com.amazonaws.ivs.player): renders nothing, reports state changes to its listeners.
package com.amazonaws.ivs.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Set;

public interface Player {
    enum State { IDLE, READY, BUFFERING, PLAYING, ENDED }

    enum LogLevel { DEBUG, INFO, WARNING, ERROR }

    enum NetworkRecoveryMode { NONE, RESUME }

    abstract class Listener {
        public abstract void onCue(Cue cue);
        public abstract void onDurationChanged(long duration);
        public abstract void onError(PlayerException exception);
        public abstract void onQualityChanged(Quality quality);
        public abstract void onRebuffering();
        public abstract void onSeekCompleted(long position);
        public abstract void onStateChanged(State state);
        public abstract void onVideoSizeChanged(int width, int height);
        public void onAnalyticsEvent(String name, String properties) {}
        public void onMetadata(String mediaType, ByteBuffer data) {}
        public void onNetworkUnavailable() {}
    }

    class Factory {
        public static Player create(Context context) {
            return new StandInPlayer();
        }
    }

    void addListener(Listener listener);
    void removeListener(Listener listener);
    void load(Uri uri);
    void load(Uri uri, String mediaType);
    void play();
    void pause();
    void release();
    void seekTo(long position);
    State getState();
    int getAudioSessionId();
    long getAverageBitrate();
    long getBandwidthEstimate();
    long getBufferedPosition();
    String[] getChannelMetadata();
    long getDuration();
    long getLiveLatency();
    String getPath();
    float getPlaybackRate();
    long getPosition();
    Set<Quality> getQualities();
    Quality getQuality();
    String getSessionId();
    Statistics getStatistics();
    long getSyncTime();
    String getVersion();
    float getVolume();
    boolean isAutoQualityMode();
    boolean isMuted();
    boolean isLiveLowLatency();
    void setAutoInitialBitrate(int bitrate);
    void setAutoMaxBitrate(int bitrate);
    void setAutoMaxQuality(Quality quality);
    void setAutoMaxVideoSize(int width, int height);
    void setAutoQualityMode(boolean enable);
    void setInitialBufferDuration(long duration);
    void setLooping(boolean loop);
    void setMuted(boolean muted);
    void setNetworkRecoveryMode(NetworkRecoveryMode mode);
    void setOrigin(String origin);
    void setPlaybackRate(float rate);
    void setSurface(Surface surface);
    void setVolume(float volume);
    void setQuality(Quality quality);
    void setQuality(Quality quality, boolean adaptive);
    void setLiveLowLatencyEnabled(boolean enable);
    void setLogLevel(LogLevel level);
    void setRebufferToLive(boolean enable);
}
