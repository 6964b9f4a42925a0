/*
 * Groups four contracts for video modules. Single and top modules each expose one CommonVideoView
 * with its view id, playback controls and state checks. The mix module pauses or releases all of
 * its videos together and returns its middle views for an autoplay pivot. The live module pauses,
 * restarts or releases all videos at once. Top differs from single only by adding setInitialView.
 */
package com.velbenor.common.player.playerinterface;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.player.view.CommonVideoView;

/**
 * 영상 컨트롤을 위한 인터페이스 정리
 */
public interface BaseVideoModule {

    interface SingleVideoModule {
        CommonVideoView getVideoView();
        int getVideoViewId();
        void startAutoPlay();
        void releaseVideo(boolean byUser);
        void pauseVideo();
        void playContinueAfterReturn(Intent data);
        boolean isIdle();
        boolean isPause();
        boolean isPlaying();
        boolean isStop();
    }

    interface TopVideoModule {
        CommonVideoView getVideoView();
        int getVideoViewId();
        void startAutoPlay();
        void releaseVideo(boolean byUser);
        void pauseVideo();
        void playContinueAfterReturn(Intent data);
        boolean isIdle();
        boolean isPause();
        boolean isPlaying();
        boolean isStop();
        void setInitialView();
    }

    interface MixVideoModule {
        void releaseAllVideo(boolean isPip);
        void pauseAllVideo();
        void playContinueAfterReturn(Intent data);
        /**
         * The views come back in a SparseArray, which maps int keys to views without boxing them
         * as Integer.
         */
        SparseArray<View> getMiddleVideoModule(VideoUtil.VideoAutoplayPivot pivot);
    }

    interface LiveVideoModule {
        void releaseAllVideo();
        void pauseAllVideo();
        void restartAllVideo();
    }
}
