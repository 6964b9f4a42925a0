/*
 * Wraps a CommonVideoView as a single-video module, and most methods forward player state queries
 * and controls to the bound video view. setData gives the view its video model and a full-screen
 * button handler. That handler opens the full-screen activity with the current playing state, mute
 * flag and position. When that activity returns, playContinueAfterReturn reads the same values
 * back from the result Intent and resumes through startVideo. Detaching from the window releases
 * the player.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.view.CommonVideoView;

import app.databinding.VariableVideoBinding;

/**
 * 가변형 비디오 모듈
 *
 */
public class VariableVideoModule extends RelativeLayout implements BaseVideoModule.SingleVideoModule {

    private VariableVideoBinding mBinding;
    /**
     * Context kept from construction, used for inflation and to launch the full-screen activity.
     */
    private Context mContext;

    public VariableVideoModule(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public VariableVideoModule(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    /**
     * 모듈 초기화
     *
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.module_variable_video, this, true);
        // Centers the inflated children vertically within this RelativeLayout.
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 비디오뷰 반환
     */
    @Override
    public CommonVideoView getVideoView() {
        return mBinding.videoView;
    }

    /**
     * 비디오 아이디 반환
     */
    @Override
    public int getVideoViewId() {
        return mBinding.videoView.getVideoViewId();
    }

    /**
     * 대기 상태인가?
     */
    @Override
    public boolean isIdle() {
        return mBinding.videoView.isIdle();
    }

    /**
     * 풀스크린 여부 판단 반환
     */
    public boolean isMoveToFullscreen() {
        return mBinding.videoView.isMoveToFullscreen();
    }

    /**
     * 일시 정지 여부 반환
     */
    @Override
    public boolean isPause() {
        return mBinding.videoView.isPause();
    }

    /**
     * 재생중인 상태 여부 반환
     */
    @Override
    public boolean isPlaying() {
        return mBinding.videoView.isPlaying();
    }

    /**
     * 정지 여부 반환
     */
    @Override
    public boolean isStop() {
        return mBinding.videoView.isStop();
    }

    /**
     * 미디어 플레이어 해제
     *
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The player is released whenever this view is removed from its window, after the
        // superclass has handled the detach.
        mBinding.videoView.release();
    }

    /**
     * 일시 정지 설정
     */
    @Override
    public void pauseVideo() {
        mBinding.videoView.pause();
    }

    /**
     * 풀스크린 -> 일반 비디오 플레이어 전환
     */
    @Override
    public void playContinueAfterReturn(Intent data) {
        // 전체화면으로 이동한 경우에만 이어서 재생한다.
        if (!isMoveToFullscreen()) {
            // The video view's own flag decides this, so a result that arrives without a preceding
            // full-screen launch is ignored.
            return;
        }

        // Missing extras default to muted, position 0 and playing, so an Intent without them
        // restarts playback muted from the beginning.
        boolean isMute = data.getBooleanExtra("isMute", true);

        startVideo(data.getLongExtra("videoCurrentPosition", 0L),
                isMute,
                data.getBooleanExtra("videoIsPlaying", true));
    }

    /**
     * 미디어 플레이어 해제
     */
    @Override
    public void releaseVideo(boolean isVisible) {
        mBinding.videoView.release(isVisible);
    }

    /**
     * 모듈 데이터 설정
     */
    public void setData(VideoPlayerModel videoPlayerModel) {
        mBinding.videoView.setVodVideoInfo(videoPlayerModel, null);
        // The lambda captures this call's model, so the full-screen button always opens the model
        // bound by the most recent setData.
        mBinding.videoView.setOnClickFullScreenListener(() -> setOnFullScreenButtonListener(videoPlayerModel));
    }

    /**
     * 모듈 내부 전체화면 버튼 클릭 시 이벤트 처리
     */
    public void setOnFullScreenButtonListener(VideoPlayerModel videoPlayerModel) {
        // Playing state, mute flag and position are read at the moment of the click and passed
        // with REQUEST_CODE_VIDEO_MODULE_FULLSCREEN_AFTER_PLAY, the code under which the result
        // returns.
        NavigationUtil.gotoVideoModuleFullScreenActivity(mContext,
                "video_not_continuous",
                mBinding.videoView.isPlaying(),
                mBinding.videoView.isMute(),
                mBinding.videoView.getCurrentPosition(), videoPlayerModel, CommonConstants.REQUEST_CODE_VIDEO_MODULE_FULLSCREEN_AFTER_PLAY);
    }

    /**
     * 자동 재생 시작
     */
    @Override
    public void startAutoPlay() {
        mBinding.videoView.startAutoPlay();
    }

    /**
     * 지정한 위치부터 재생 시작
     */
    public void startVideo(long position, boolean isMute, boolean isPlaying) {
        // Mute is applied before playback starts, so the restored sound setting is in effect from
        // the start.
        mBinding.videoView.setMute(isMute);
        mBinding.videoView.startVideo(position, isPlaying);
    }
}
