/*
 * Plays one VOD full screen, taking its starting state from the launching intent's extras and
 * handing the updated state back as the activity result when it closes. parseVideoData reads the
 * mute flag, position, playing flag, previously played ids, current and next video models, and
 * continuous-play state. It sets the screen orientation from the video's ratio and starts the
 * player through setVideoInfo. When playback completes, videoCompleteAction runs a one-shot replay
 * action, offers the next video, or shows the replay layout. Accepting the next video makes it
 * current and fetches the following one asynchronously into mNextVideoData. finish() writes the
 * same extra keys back with RESULT_OK.
 */
package com.velbenor.cjmall.voddetail.activity;

import tracker.VodTracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.VideoDetailFullScreenBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel;
import com.velbenor.cjmall.voddetail.manager.VodDetailApiManager;
import com.velbenor.cjmall.voddetail.model.RelatedVodModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.player.view.middle.VodMiddleNextVideoProgressView;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

/**
 *
 * VOD 전체 화면 재생 전용 화면
 * 동영상 비율에 맞게 화면 방향을 지정하고, 전체 화면 표시 기능을 제공한다.
 */
public class VideoDetailFullScreenActivity extends BaseActivity {

    /**
     * Log tag used only by setScreenOrientation when setting the orientation throws.
     */
    private final static String TAG = "VideoDetailFullScreenActivity";

    private VideoDetailFullScreenBinding mBinding;

    /**
     * Continuous-play state received from the caller. "video_continuous_cancel" installs a
     * one-shot replay action, and the value is also checked through VideoUtil.isContinuousVideo on
     * completion and in finish().
     */
    private String mContinuousState;

    private Context mContext;

    /**
     * Current video. Null means the player is never started, and finish() then returns an empty
     * vodCd.
     */
    private VideoPlayerModel mVideoData;
    /**
     * Candidate for the next continuous video. It is replaced or cleared asynchronously by
     * requestNextVideo callbacks.
     */
    private VideoPlayerModel mNextVideoData;

    private long mCurrentPosition;

    /**
     * Ids of videos already played in this chain. onShow appends to it and finish() returns it, so
     * parseVideoData swaps a null extra for an empty list.
     */
    private ArrayList<String> mPrevVodList = new ArrayList<>();

    /**
     * Completion action that runs at most once. videoCompleteAction consumes it and then nulls it.
     */
    private PlayerInterface.OnTempCompleteAction mOnTempCompleteAction;

    @Override
    public int getGnbType() {
        return -1;
    }

    @Override
    public int getBottomMenuType() {
        return -1;
    }


    @Override
    protected BaseActivityViewModel generateViewModel() {
        return null;
    }

    @Override
    protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
        return null;
    }

    @Override
    public String getGnbTitle() {
        return "";
    }

    @Override
    public BaseWebView getWebView() {
        return null;
    }

    /**
     * 현재 View를 닫는다.
     */
    public void onClickClose( View v ) {
        finish();
    }

    /**
     * 화면 rotate가 변경된 경우만 동작할 수 있도록
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only landscape and portrait trigger a resize, so an undefined orientation leaves the
        // texture size alone.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            resizeVideoView();
        }
    }

    /**
     * Activity Create
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for requestNextVideo, which builds its API manager from it.
        mContext = this;

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(AppResources.layout.activity_video_detail_fullscreen, null);
        setContentView(view);
        // Binding the already-inflated view gives mBinding the same view hierarchy that
        // setContentView installed.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setActivity(this);

        getNavigationManager().disableGotoTopButton();

        // Runs after mBinding is assigned, because parseVideoData and setVideoInfo drive
        // mBinding.videoView.
        init();
    }

    @Override
    protected void onDestroy() {
        // player release
        mBinding.videoView.release();

        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused here, and onResume does not restart it.
        mBinding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Immersive flags are reapplied on resume and on every focus change, since the bars can
        // reappear in between.
        hideSystemUI();
    }

    @Override
    public void onWindowFocusChanged( boolean hasFocus ) {
        super.onWindowFocusChanged(hasFocus);

        hideSystemUI();
    }

    /**
     * Hide the system UI
     */
    private void hideSystemUI() {
        View decorView = getWindow().getDecorView();

        if(decorView == null) {
            return;
        }

        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    /**
     * Initialize
     * VOD데이터를 화면 display에 적용 함
     */
    private void init() {
        // Without an intent there is no video to show, so the activity closes immediately.
        if(getIntent() != null) {
            parseVideoData();
        } else {
            finish();
        }
    }

    /**
     * intent로 전달 받은 videoData를 parsing 한다.
     * Video 비율에 따라 화면 방향을 조정하고, 동영상 재생을 시작한다.
     */
    private void parseVideoData() {

        Intent intent = getIntent();

        if(intent != null) {
            mContinuousState = intent.getStringExtra("continuousState");
            // Defaults when an extra is missing: muted, position 0, playing.
            boolean isMute = intent.getBooleanExtra("isMute", true);
            mCurrentPosition = intent.getLongExtra("videoCurrentPosition", 0L);
            mPrevVodList = intent.getStringArrayListExtra("videoPrevVodList");
            if (mPrevVodList == null) {
                mPrevVodList = new ArrayList<>();
            }
            mVideoData = (VideoPlayerModel) intent.getSerializableExtra("videoData");
            mNextVideoData = (VideoPlayerModel) intent.getSerializableExtra("videoNextVodData");
            boolean isPlaying = intent.getBooleanExtra("videoIsPlaying", true);

            // In the cancelled state, the first completion goes straight to the replay layout and
            // skips the next-video offer.
            if("video_continuous_cancel".equals(mContinuousState)) {
                mOnTempCompleteAction = () -> {
                    mBinding.videoView.setReplayLayout();
                };
            }

            // With no video model, this falls back to "16:9", which locks the screen to landscape.
            setScreenOrientation(mVideoData!=null ? mVideoData.vmRatio : "16:9");

            if (mVideoData != null) {
                mVideoData.scaleTransformation = null;
            }

            // setVideoInfo returns early when mVideoData is null, so no playback starts in that
            // case.
            setVideoInfo(mVideoData, mCurrentPosition, isMute, isPlaying);
        }
    }

    /**
     * Next VOD data를 조회 한다.
     * @param vodCd
     */
    private void requestNextVideo(String vodCd) {

        VodDetailApiManager vodDetailApiManager = new VodDetailApiManager(mContext);
        vodDetailApiManager.getVodRelativeVideos(vodCd, new VodDetailApiManager.OnApiEndListener() {
            @Override
            public void onSuccess(Object responseObject) {
                // A response of any other type leaves mNextVideoData unchanged.
                if (responseObject instanceof RelatedVodModel) {

                    RelatedVodModel vodRelativesVideos = (RelatedVodModel) responseObject;

                    if (vodRelativesVideos.relationVodList != null &&
                            vodRelativesVideos.relationVodList.size() != 0) {
                        // Only the first related VOD is used as the next video. An empty or null
                        // list clears mNextVideoData.
                        mNextVideoData = new VideoPlayerModel(vodRelativesVideos.relationVodList.get(0));
                    } else {
                        mNextVideoData = null;
                    }
                }
            }

            @Override
            public void onFail(String message) {
                // On failure, no next video is offered, so the next completion shows the replay
                // layout.
                mNextVideoData = null;
            }
        });
    }

    /**
     * VideoView 의 크기가 변경이 일어나면 TextureView의 크기를 조정해 준다.
     */
    private void resizeVideoView() {

        ViewTreeObserver ob = mBinding.videoView.getViewTreeObserver();
        ob.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {  // 레이아웃이 그려진 뒤 한 번만 처리
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so each call resizes once. Every orientation change
                // registers a fresh listener.
                ob.removeOnGlobalLayoutListener(this);

                // Size is read after layout, so it reflects the new orientation. For example,
                // after rotating a 1080x2340 portrait view to landscape, the texture gets the
                // landscape width and height.
                int w = mBinding.videoView.getWidth();
                int h = mBinding.videoView.getHeight();
                mBinding.videoView.setTextureViewSize(w, h);
            }
        });
    }

    /**
     * Screen Orientation을 동영상 비율에 맞게 동적으로 변경
     *
     * @param resolution
     */
    private void setScreenOrientation(String resolution) {

        // A null ratio leaves the current orientation untouched.
        if (resolution == null) {
            return;
        }

        try {
            switch (resolution) {
                // "16:9" maps to landscape, while "1:1" and "9:16" map to portrait. Any other
                // string, such as "4:3", follows the sensor.
                case "16:9":
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case "1:1":
                case "9:16":
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                default:
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    break;
            }
        } catch(Error e) {
            OShoppingLog.e(TAG, e.getMessage());
        } catch(Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }
    }

    /**
     * 수신 받은 VodModel정보와 초기 재생시간부터 동영상을 재생 한다.
     * @param videoInfo
     * @param currentPosition
     * @param isMute
     * @param isPlaying
     */
    private void setVideoInfo(VideoPlayerModel videoInfo, long currentPosition, boolean isMute, boolean isPlaying) {

        if (videoInfo == null) {
            return;
        }

        // Previous and next buttons are always hidden on this screen.
        boolean isShowPrev = false;
        boolean isShowNext = false;

        mBinding.videoView.showPrevButton(isShowPrev);
        mBinding.videoView.showNextButton(isShowNext);
        // Both the full-screen toggle and the finish button route through the overridden finish(),
        // so the caller always gets the state back.
        mBinding.videoView.setOnClickFullScreenListener(this::finish);
        mBinding.videoView.setOnClickFinishListener(this::finish);
        mBinding.videoView.setVodVideoInfo(videoInfo, null);
        mBinding.videoView.setOutVideoStatusListener(mVideoStatusListener);
        mBinding.videoView.setMute(isMute);
        // The initial call uses the caller's position and playing flag. A continuous next video
        // starts at 0 and plays.
        mBinding.videoView.startVideo(currentPosition, isPlaying);

        String vodCd = videoInfo.vmId;

        // Tracking fires for every video started here, including each continuous next video.
        new VodTracker().track(vodCd);
    }

    /**
     * Current status에 대한 매개변수 정보를 복귀시켜 준다.
     */
    @Override
    public void finish() {

        // The extra keys mirror those read in parseVideoData, so the caller can resume with the
        // same mute, position, playing state, and video.
        Intent intent = new Intent();
        intent.putExtra("isMute", mBinding.videoView.isMute());
        intent.putExtra("videoCurrentPosition", mBinding.videoView.getCurrentPosition());
        intent.putStringArrayListExtra("videoPrevVodList", mPrevVodList);
        intent.putExtra("vodCd", mVideoData!=null ? mVideoData.vmId : "");
        intent.putExtra("videoData", mVideoData);
        intent.putExtra("videoIsPlaying", mBinding.videoView.isPlaying());
        // The returned state is recomputed from the player, using whether the incoming state
        // counted as continuous.
        intent.putExtra("continuousState", VideoUtil.getCurrentContinuousState(mBinding.videoView, VideoUtil.isContinuousVideo(mContinuousState)));

        // RESULT_OK is set on every close path, including the close button.
        setResult(Activity.RESULT_OK, intent);

        super.finish();
    }

    /**
     * Only onComplete has behaviour. The other callbacks are empty.
     */
    private PlayerInterface.VideoStatusListener mVideoStatusListener = new PlayerInterface.VideoStatusListener() {
        @Override
        public void onPlay() {
        }

        @Override
        public void onBuffering() {
        }

        @Override
        public void onComplete() {
            videoCompleteAction();
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onRelease(boolean isAppBackground) {
        }

        @Override
        public void onError(PlayerInterface.VideoErrorType errorType, Exception e) {
        }
    };

    /**
     * 영상 재생 완료에 따른 동작을 정의 해 준다.
     */
    private void videoCompleteAction() {

        // The one-shot action is cleared after running, so a later completion, such as after
        // replay, takes the normal path.
        if(mOnTempCompleteAction != null) {
            mOnTempCompleteAction.onComplete();
            mOnTempCompleteAction = null;
            return;
        }

        // The next-video layout needs both continuous mode and a fetched next model. Otherwise the
        // replay layout is shown.
        if(VideoUtil.isContinuousVideo(mContinuousState) && mNextVideoData != null) {
            mBinding.videoView.setNextVideoLayout(mNextVideoData.vmRatio, mNextVideoData.vmTitle, mNextVideoData.thumbImgUrl, ImageView.ScaleType.FIT_CENTER, new VodMiddleNextVideoProgressView.OnShowNextVideoListener() {
                @Override
                public void onCancel() {

                    // 다음 영상 표시가 취소된 경우는 기존 썸네일을 다시 보여주고, 리플레이 버튼 처리를 해준다.
                    String ratio = mVideoData!=null ? mVideoData.vmRatio : "";
                    String thumbImgUrl = mVideoData!=null ? mVideoData.thumbImgUrl : "";

                    mBinding.videoView.setVideoThumbnail(thumbImgUrl, ratio);
                    mBinding.videoView.setReplayLayout();
                }

                // 다음 영상이 재생될 수 있도록 정보 설정 및 재생 시작
                @Override
                public void onShow() {

                    // 현재 VOD 코드를 이전 VOD 목록에 추가한다.
                    if(mVideoData != null) {
                        // The current id is appended before mVideoData is replaced. Until the new
                        // related-video response arrives, mVideoData and mNextVideoData refer to
                        // the same model.
                        mPrevVodList.add(mVideoData.vmId);
                    }

                    // VOD 셋팅 및 다음 영상 재생
                    setVideoInfo(mNextVideoData, 0, mBinding.videoView.isMute(), true);

                    // 연속재생에 의한 data 변경
                    mVideoData = mNextVideoData;

                    // 다음 Data 조회
                    requestNextVideo(mNextVideoData.vmId);

                    // Orientation 변경
                    setScreenOrientation(mVideoData.vmRatio);

                }
            });
        } else {
            // Reached when playback is not continuous or no next video has been fetched.
            mBinding.videoView.setReplayLayout();
        }
    }
}
