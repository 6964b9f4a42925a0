/*
 * A floating picture-in-picture video view that is kept as one shared instance, inflated from a
 * data-binding layout and moved on screen through the window manager. The layout's click
 * expressions call the onClick methods here, and each touch goes to the base onCustomTouchEvent,
 * whose resulting layout params are applied to this window. Playback runs through the base's
 * mPlayerBehavior, and the next video comes from a PipVideoListManager. Removing the PiP clears
 * the shared instance, so the next getInstance call builds a fresh view.
 */
package com.velbenor.cjmall.voddetail.view.picture;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.voddetail.manager.PipVideoListManager;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.pip.PipUtil;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.PipVideoBinding2;

import java.util.ArrayList;

public class PictureInPipPictureVideoView extends BasePictureInPipPictureVideoView implements View.OnTouchListener {

    private static final String TAG = "PictureInPipPictureVideoView";

    private PipVideoBinding2 mBinding;

    private static PictureInPipPictureVideoView mInstance;

    /**
     * Lazily creates the shared view. After removePip clears mInstance, the next call builds a new
     * view with a new binding and list manager.
     */
    public static PictureInPipPictureVideoView getInstance() {
        if(mInstance == null){
            mInstance = new PictureInPipPictureVideoView();
        }

        return  mInstance;
    }

    /**
     * Protected so callers use getInstance. init reads mContext, so it must already be set once
     * the base constructor has run.
     */
    protected PictureInPipPictureVideoView() {
        init();
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view. Passing this to
     * the binding lets the layout's click handlers reach the onClick methods below.
     */
    private void init() {
        // 뷰 Inflate
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), AppResources.layout.view_pip_video, this, true);

        // 뷰의 클릭 핸들러 설정
        mBinding.setVideoView(this);

        // 드래그 핸들러 설정
        setDragTouchListener();

        // 텍스쳐 뷰의 리스너 설정
        mBinding.textureView.setSurfaceTextureListener(mSurfaceTextureListener);

        mVideoListManager = new PipVideoListManager();

        // getDimension returns pixels as a float, and the int cast drops any fraction.
        mShadowDp = (int) mContext.getResources().getDimension(AppResources.dimen.size_6dp);
    }

    private void setDragTouchListener() {
        // 터치 리스너 설정
        this.setOnTouchListener(this);
    }

    @Override
    public void startPipWithoutPlayer(ArrayList<VideoPlayerModel> videoList, int startPos, long startTime, boolean isContinousPlay) {
        // A null or empty list closes the PiP instead of starting it, so the base never receives
        // an empty list.
        if (videoList == null || videoList.size() == 0) {
            removePip(true, false);
            return;
        }

        super.startPipWithoutPlayer(videoList, startPos, startTime, isContinousPlay);

        mBinding.forwardButton.setVisibility(View.VISIBLE);
    }

    @Override
    public int getCurrentVideoId() {
        return mVideoId;
    }

    @Override
    public void setCurrentVideoId(int videoId) {
        this.mVideoId = videoId;
    }

    @Override
    public void setCurrentVideoSpeed(float speed) {
        mPlayerBehavior.changeVideoSpeed(speed);
    }

    @Override
    public void setTextViewMaxLine(String displayRatio) {
        // Only the exact string "16:9" gets a one-line title; null or any other ratio gets two
        // lines.
        if ("16:9".equals(displayRatio)) {
            mBinding.titleText.setMaxLines(1);
        } else {
            mBinding.titleText.setMaxLines(2);
        }
    }

    public void onClickClose(View view) {
        removePip(true, false);
    }

    public void onClickPipPlayButton(View view) {
        // Delegates to the base overload with false.
        onClickPipPlayButton(false);
    }

    @Override
    public void onClickTextureView() {
        super.onClickTextureView();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The base computes new window params relative to topLayout, and this callback applies
        // them through mWindowManager. Returning true consumes every touch on this view.
        onCustomTouchEvent(event, mBinding.topLayout, params -> {
            mWindowManager.updateViewLayout(this, params);
        });
        return true;
    }

    @Override
    public void pipNextVideoLayoutStartAnimation() {
        mBinding.controlLayout.startAnimation(mNextVideoAnimation);
    }

    @Override
    public void showNextVideoLayout(boolean showNextVideoLayout) {
        // Showing this layout hides the fullscreen button, and showPlayButton(true) hides this
        // layout, so the two are never visible together through these methods.
        if (showNextVideoLayout) {
            // 다음 동영상 선택 레이아웃을 보여준다.
            mBinding.fullscreenButton.setVisibility(View.GONE);
            mBinding.controlLayout.setVisibility(View.VISIBLE);
        } else {
            // 다음 동영상 선택 레이아웃을 숨긴다.
            if (mNextVideoAnimation != null) {
                // The listener is cleared before cancel, so cancelling cannot notify it.
                mNextVideoAnimation.setAnimationListener(null);
                mNextVideoAnimation.cancel();
            }

            mBinding.controlLayout.clearAnimation();
            mBinding.controlLayout.setVisibility(View.GONE);
        }
    }

    /**
     * refreshStoredData receives the upcoming video's vmId before startNextVideo moves the index
     * on. The progress flag and counter are then reset to zero.
     */
    public void onclickNextVideoButton(View view) {
        // 다음 영상으로 재생
        refreshStoredData(mVideoListManager.getNextVideoData().vmId);
        showNextVideoLayout(false);
        startNextVideo();

        mIsShowNextVideoProgressLayout = false;
        mNextVideoProgress = 0;
    }

    // 제목 설정
    @Override
    public void setPipTitle(String title) {
        mBinding.titleText.setText(title);
    }

    @Override
    public void showPlayButton(boolean isShow) {

        if(isShow) {
            mBinding.fullscreenButton.setVisibility(View.VISIBLE);
            showNextVideoLayout(false);
        } else {
            mBinding.fullscreenButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setThumbnail(String thumbnailUrl) {
         // The poster shows a default drawable while loading; the thumbnail gets no placeholder.
         ImageLoader.loadImage(mBinding.posterImage, thumbnailUrl, ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
         ImageLoader.loadImage(mBinding.thumbnail, thumbnailUrl);
    }

    @Override
    public void setVisibilityThumbnail(int thumbnailVisiblity, boolean findViewVisibility) {
        // thumbnail
        mBinding.thumbnail.setVisibility(thumbnailVisiblity);
        mBinding.posterImage.setVisibility(thumbnailVisiblity);

        // findview
        mBinding.rootView.setVisibility(findViewVisibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSystemPictureInPictureModeChange(boolean isInPictureInPictureMode) {

    }

    @Override
    public void removePip(boolean check, boolean stopPip) {
        // The shared reference is cleared before base teardown, so isPipShowing reports false from
        // here on.
        mInstance = null;
        super.removePip(check, stopPip);
    }

    @Override
    public void showProgressbar() {

    }

    @Override
    public void hideProgressbar() {

    }

	@Override
	public void onPlayerPlay() {

	}

    @Override
    public void onPlayerPause() {

    }

    @Override
    public void onPlayerBuffer() {

    }

    @Override
    public void onPlayerError() {

    }

    @Override
    public void completeState() {
        // A finished video closes the PiP.
        removePip(true, false);
    }

    @Override
    public boolean isPlayingVideo() {
        // Reports false while no player is attached.
        return mPlayerBehavior != null
                ? mPlayerBehavior.isPlayerPlaying()
                : false;
    }

    @Override
    public boolean forcePauseByOtherPlayer() {
        return PipUtil.INSTANCE.forcePauseByOtherPlayer();
    }

    @Override
    public void forcePausePip() {
        // The shared listener is detached while pausing and updating the view, then reattached for
        // later events. Nothing happens when no player is attached.
        if( mPlayerBehavior != null ) {
            mPlayerBehavior.removeCommonPlayerListener();
            mPlayerBehavior.playerPause();
            setPauseStateView();
            showPlayButton(true);
            mPlayerBehavior.setCommonPlayerListener(mCommonPlayerListener);
        }
    }

    @Override
    public void setPlayerBehavior(@NonNull PlayerInterface.PlayerBehavior playerBehavior,
                                  boolean isContinuousPlay,
                                  int nextVideoIdx,
                                  PictureInPipPictureVideoAdapter.OnRenderFirstFrame onRenderFirstFrame) {
        // The forward button is shown before the base takes over the player.
        mBinding.forwardButton.setVisibility(View.VISIBLE);

        super.setPlayerBehavior(playerBehavior, isContinuousPlay, nextVideoIdx, onRenderFirstFrame);
    }

    @Override
    public void setProgress(int progress) {
        mBinding.progressBar.setProgress(progress);
    }

    @Override
    public void setTextureViewSize(int width, int height, int screenWidth, int screenHeight) {
        super.setTextureViewSize(mBinding.textureView, width, height, screenWidth, screenHeight);
    }

    @Override
    public boolean isPipShowing() {
        // Checks the shared instance, not this object. It counts as hidden when alpha is 0 or the
        // view is not shown.
        return (mInstance != null
                && mInstance.getAlpha() != 0
                && mInstance.isShown()
        );
    }

    @Override
    public void hideButton() {
        mBinding.forwardButton.setVisibility(View.GONE);
    }

    @Override
    public void gotoVodActivity(VideoPlayerModel videoData, int videoPosition, int prevPipVideoProgress) {
        // Launches from the top activity, passing the current window size, previous VOD list,
        // order type and continuous-play flag.
        NavigationUtil.gotoVodDetailActivityFromPip(
                CJmallApplication.getInstance().getTopActivity(),
                videoData.vmId,
                videoData,
                true,
                videoPosition,
                prevPipVideoProgress,
                getWidth(),
                getHeight(),
                mPrevVodList,
                mOrderType,
                mIsContinousPlay
        );
    }

    @Override
    public void startNextVideo() {
        // Returns silently when no player is attached.
        if(mPlayerBehavior == null) return;

        VideoPlayerModel videoData = mVideoListManager.getNextVideoData();
        if (videoData == null) {
            OShoppingLog.e(getTag(), "cannot startNextVideo");
            return;
        }

        // Info and thumbnail are set first, so the thumbnail covers the texture while the
        // low-quality URL prepares from position 0.
        initVideoInfo(videoData);
        setVisibilityThumbnail(View.VISIBLE,true);

        mPlayerBehavior.playerPrepare(videoData.encVodUrlLow, true, 0);
        // The index is incremented only after prepare is requested, for example from 2 to 3.
        mVideoListManager.setCurrentVideoIndex(mVideoListManager.getCurrentVideoIndex() + 1);
    }
}
