// Stand-in for the Amazon IVS player: no decoding; load gives READY, play PLAYING, pause IDLE, each told to the listeners.
package com.amazonaws.ivs.player;

import android.net.Uri;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class StandInPlayer implements Player {
    private final List<Listener> listeners = new ArrayList<>();
    private final Quality quality = new Quality("auto", 0, 0);
    private State state = State.IDLE;
    private String path;
    private long position;
    private boolean muted;
    private boolean autoQualityMode = true;
    private float volume = 1f;
    private float playbackRate = 1f;
    private boolean liveLowLatency;

    private void changeState(State newState) {
        state = newState;
        for (Listener listener : new ArrayList<>(listeners)) listener.onStateChanged(newState);
    }

    @Override public void addListener(Listener listener) { listeners.add(listener); }
    @Override public void removeListener(Listener listener) { listeners.remove(listener); }
    @Override public void load(Uri uri) { load(uri, null); }
    @Override public void load(Uri uri, String mediaType) { path = String.valueOf(uri); position = 0; changeState(State.READY); }
    @Override public void play() { changeState(State.PLAYING); }
    @Override public void pause() { changeState(State.IDLE); }
    @Override public void release() { listeners.clear(); }
    @Override public void seekTo(long position) {
        this.position = position;
        for (Listener listener : new ArrayList<>(listeners)) listener.onSeekCompleted(position);
    }
    @Override public State getState() { return state; }
    @Override public int getAudioSessionId() { return 0; }
    @Override public long getAverageBitrate() { return 0; }
    @Override public long getBandwidthEstimate() { return 0; }
    @Override public long getBufferedPosition() { return position; }
    @Override public String[] getChannelMetadata() { return new String[0]; }
    @Override public long getDuration() { return 0; }
    @Override public long getLiveLatency() { return 0; }
    @Override public String getPath() { return path; }
    @Override public float getPlaybackRate() { return playbackRate; }
    @Override public long getPosition() { return position; }
    @Override public Set<Quality> getQualities() { return new HashSet<>(); }
    @Override public Quality getQuality() { return quality; }
    @Override public String getSessionId() { return ""; }
    @Override public Statistics getStatistics() { return new Statistics(); }
    @Override public long getSyncTime() { return 0; }
    @Override public String getVersion() { return "stand-in"; }
    @Override public float getVolume() { return volume; }
    @Override public boolean isAutoQualityMode() { return autoQualityMode; }
    @Override public boolean isMuted() { return muted; }
    @Override public boolean isLiveLowLatency() { return liveLowLatency; }
    @Override public void setAutoInitialBitrate(int bitrate) {}
    @Override public void setAutoMaxBitrate(int bitrate) {}
    @Override public void setAutoMaxQuality(Quality quality) {}
    @Override public void setAutoMaxVideoSize(int width, int height) {}
    @Override public void setAutoQualityMode(boolean enable) { autoQualityMode = enable; }
    @Override public void setInitialBufferDuration(long duration) {}
    @Override public void setLooping(boolean loop) {}
    @Override public void setMuted(boolean muted) { this.muted = muted; }
    @Override public void setNetworkRecoveryMode(NetworkRecoveryMode mode) {}
    @Override public void setOrigin(String origin) {}
    @Override public void setPlaybackRate(float rate) { playbackRate = rate; }
    @Override public void setSurface(Surface surface) {}
    @Override public void setVolume(float volume) { this.volume = volume; }
    @Override public void setQuality(Quality quality) { setQuality(quality, false); }
    @Override public void setQuality(Quality quality, boolean adaptive) { autoQualityMode = false; }
    @Override public void setLiveLowLatencyEnabled(boolean enable) { liveLowLatency = enable; }
    @Override public void setLogLevel(LogLevel level) {}
    @Override public void setRebufferToLive(boolean enable) {}
}
