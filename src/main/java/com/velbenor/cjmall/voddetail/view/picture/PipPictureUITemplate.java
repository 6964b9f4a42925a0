/*
 * UI callbacks a PiP view implements for player states, title, play button, thumbnails, the
 * next-video layout, progress and texture sizing.
 */
package com.velbenor.cjmall.voddetail.view.picture;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;

public interface PipPictureUITemplate {

    void showProgressbar();
    void hideProgressbar();
    void onPlayerPlay();
    void onPlayerPause();
    void onPlayerBuffer();
    void onPlayerError();
    /**
     * Implementations must accept null for the title, the display ratio and the video data.
     */
    void setPipTitle(@Nullable String title);
    void setTextViewMaxLine(@Nullable String displayRatio);
    void showPlayButton(boolean isShow);
    void setVisibilityThumbnail(int thumbnailVisibility, boolean findViewVisibility);
    void pipNextVideoLayoutStartAnimation();
    void showNextVideoLayout(boolean showNextVideoLayout);
    void startNextVideo();
    void gotoVodActivity(@Nullable VideoPlayerModel videoData, int videoPosition, int prevPipVideoProgress);
    void setProgress(int progress);
    void setTextureViewSize(int width, int height, int screenWidth, int screenHeight);

}
