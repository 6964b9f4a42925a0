/*
 * A package-private contract for the PiP video view. It covers player and content type, the video
 * list with current and next items, continuous-play and ordering settings, and visibility and
 * alpha. It also covers the lifecycle: starting without a player, attaching a player behavior,
 * pausing, completing and removal.
 */
package com.velbenor.cjmall.voddetail.view.picture;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.playerinterface.PlayerInterface;

import java.util.ArrayList;

interface PipPicture {

    void setContentType(CommonPlayerFactory.ContentType contentType);
    void setPlayerType(CommonPlayerFactory.PlayerType playerType);
    CommonPlayerFactory.ContentType getContentType();
    CommonPlayerFactory.PlayerType getPlayerType();

    void setData(ArrayList<VideoPlayerModel> arrVideoData);
    ArrayList<VideoPlayerModel> getVideoList();

    VideoPlayerModel getCurrentVideoData();
    VideoPlayerModel getNextVideoData();
    int getCurrentVideoIndex();

    int getNextVideoProgress();
    long getCurrentVideoPosition();

    void setOrderType(String orderType);
    void setContinousPlay(boolean isContinousPlay);
    boolean isShowNextVideoProgressLayout();
    void setPrevVodList(ArrayList<String> prevVodList);

    void startPipWithoutPlayer(ArrayList<VideoPlayerModel> videoList, int startPos, long startTime, boolean isContinousPlay);

    boolean isPlayingVideo();
    boolean forcePauseByOtherPlayer();

    boolean pipReadyToBeRemoved();
    /**
     * Alpha is annotated to the range 0.0 to 1.0, and the PiP view reports itself as not showing
     * at 0.
     */
    void setAlpha(@FloatRange(from = 0.0f, to = 1.0f) float alpha);

    boolean isPipShowing();
    void hideButton();
    PlayerInterface.PlayerBehavior getPlayerBehavior();
    void setCurrentVideoId(int vodId);
    /**
     * The behavior must be non-null. The adapter callback is passed along with the continuous-play
     * flag and next index.
     */
    void setPlayerBehavior(@NonNull PlayerInterface.PlayerBehavior playerBehavior,
                           boolean isContinuousPlay,
                           int nextVideoIdx,
                           PictureInPipPictureVideoAdapter.OnRenderFirstFrame onRenderFirstFrame);
    void removePip(boolean check, boolean stopPip);
    void completeState();
    void forcePausePip();
    void setCurrentVideoSpeed(float videoSpeed);
    int getCurrentVideoId();
}
