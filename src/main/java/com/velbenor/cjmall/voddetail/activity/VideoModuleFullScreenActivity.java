/*
 * Plays one video full screen. It takes the video's state from the launching intent: mute,
 * position, list index, playing flag, continuous-play mode and click codes. When it finishes, it
 * hands the updated state back through setResult. onCreate binds the layout and calls init, which
 * parses the intent, picks the current video (from a list in continuous mode, otherwise from a
 * single extra), sets the requested orientation from the video ratio and starts playback. A status
 * listener on the video view decides what completion does: run a one-shot replay action, count
 * down to the next list item (wrapping to the first), or show a replay layout.
 */
package com.velbenor.cjmall.voddetail.activity;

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

import app.databinding.VideoModuleFullScreenBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.player.view.middle.VodMiddleNextVideoProgressView;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoModuleFullScreenActivity extends BaseActivity  {
    private static final String TAG = VideoDetailFullScreenActivity.class.getSimpleName();


    private VideoModuleFullScreenBinding mBinding;
    /**
     * Index of the current video in mVideoDataList; it only matters in continuous mode and wraps
     * to 0 after the last item.
     */
    private int mCurrentIndex = 0;
    /**
     * Continuous-play mode from the intent. It decides whether a list or a single video is read
     * and how completion is handled, and finish reports a state recomputed from it.
     */
    private String mContinuousState;
    private HashMap<String, String> mClickCodeMap;
    private ArrayList<VideoPlayerModel> mVideoDataList;
    private VideoPlayerModel mCurrentVideoData;
    private VideoPlayerModel mNextVideoData;
    /**
     * One-shot action run at the next completion in place of the normal handling. It is set only
     * for the cancel state and cleared after it runs once.
     */
    private PlayerInterface.OnTempCompleteAction mOnTempCompleteAction;
    private Context mContext;

    private View mDecorView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen slides in from the right while the caller holds; finish plays the reverse
        // pair (hold, then slide out).
        overridePendingTransition(AppResources.anim.anim_right_in, AppResources.anim.hold);

        mContext = this;
        View view = LayoutInflater.from(this).inflate(AppResources.layout.activity_video_module_fullscreen, null);
        setContentView(view);
        mBinding = DataBindingUtil.bind(view);
        // Gives the layout a reference to this activity, so bound click handlers such as
        // onClickClose can be reached.
        mBinding.setActivity(this);

        getNavigationManager().disableGotoTopButton();

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The full-screen flags are reapplied on every resume; onWindowFocusChanged does the same
        // whenever focus changes.
        hideSystemUI();
    }

    /**********************
     * 로직
     **********************/
    private void init() {
        parseVideoData();
    }

    private void parseVideoData() {
        Intent intent = getIntent();
        // Without an intent nothing is played, and the player stays empty.
        if (intent == null) return;

        mContinuousState = intent.getStringExtra("continuousState");

        // Missing extras fall back to muted, position 0, index 0 and playing.
        boolean isMute = intent.getBooleanExtra("isMute", true);
        long startTime = intent.getLongExtra("videoCurrentPosition", 0);
        mCurrentIndex = intent.getIntExtra("videoCurrentIndex", 0);
        boolean isPlaying = intent.getBooleanExtra("videoIsPlaying", true);
        mClickCodeMap = (HashMap) intent.getSerializableExtra("clickCodeMap");

        // 연속재생 취소 상태면 재생 완료 시 한 번만 다시보기 레이아웃 표시
        if ("video_continuous_cancel".equals(mContinuousState)) {
            mOnTempCompleteAction = () -> mBinding.videoView.setReplayLayout();
        }

        if (VideoUtil.isContinuousVideo(mContinuousState)) {
            mVideoDataList = (ArrayList<VideoPlayerModel>) intent.getSerializableExtra("videoDataList");
            // Only emptiness is checked; the intent's index is used as is. For example, index 2
            // with a list of three picks the third video.
            if (mVideoDataList != null && mVideoDataList.size() > 0 && mVideoDataList.get(mCurrentIndex) != null)
                mCurrentVideoData = mVideoDataList.get(mCurrentIndex);
        } else {
            mCurrentVideoData = (VideoPlayerModel) intent.getSerializableExtra("videoData");
        }

        // When no video is found, orientation and playback are left untouched.
        if (mCurrentVideoData == null) return;

        setScreenOrientation(mCurrentVideoData.vmRatio);
        setVideoInfo(mCurrentVideoData, startTime, isMute, isPlaying);
    }

    private void hideSystemUI() {
        mDecorView = getWindow().getDecorView();

        if(mDecorView == null) return;

        int uiOptions =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | // 레이아웃이 이동하지 않도록 고정
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | // navigationBar 를 숨김 , 다시 표시하려면 터치를 하면 됨
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | // 노치 부위를 제외한 상태바 숨김
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // navigationBar 를 숨김
                        View.SYSTEM_UI_FLAG_FULLSCREEN | // 노치 부위를 포함한 상태바 숨김
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY; // 가려진 네비게이션바나 상태바를 손가락으로 움직이면 슬라이딩 하게 해주며 자동으로 사라짐 (레이아웃 변경이 발생하지 않음)

        mDecorView.setSystemUiVisibility(uiOptions);
    }

    private void resizeVideoView() {
        // The listener runs after the next layout pass, when the view has its new size. Reading
        // the size right away would give the old dimensions.
        final ViewTreeObserver observer = mBinding.videoView.getViewTreeObserver();
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes the resize happen once per registration rather than
                // on every later layout.
                observer.removeOnGlobalLayoutListener(this);

                int width = mBinding.videoView.getWidth();
                int height = mBinding.videoView.getHeight();

                mBinding.videoView.setTextureViewSize(width, height);
            }
        };
        observer.addOnGlobalLayoutListener(listener);
    }

    /**
     * Maps the ratio string to an orientation: "16:9" gives landscape, "1:1" and "9:16" give
     * portrait, and null or any other value follows the sensor. Failures are logged and not
     * rethrown.
     */
    private void setScreenOrientation(String vmRatio) {
        try{
            int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            if(vmRatio == null){
                orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
                setRequestedOrientation(orientation);
                return;
            }

            switch (vmRatio) {
                case "16:9": {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                }

                case "1:1": {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                }

                case "9:16": {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                }

                default: {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
                    break;
                }

            }
            setRequestedOrientation(orientation);
        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        } catch (Error e){
            OShoppingLog.e(TAG, e.getMessage());
        }
    }

    private VideoPlayerModel getNextVideoInfo() {
        // Wraps around the list. With three items and index 2, 2+1 >= 3, so item 0 is returned. It
        // is called only in continuous mode, where the list was read.
        if ((mCurrentIndex + 1) >= mVideoDataList.size()) {
            return mVideoDataList.get(0);
        } else {
            return mVideoDataList.get((mCurrentIndex + 1));
        }
    }

    private void setVideoInfo(VideoPlayerModel videoData, long startTime, boolean isMute, boolean isPlaying) {
        if (videoData == null) return;

        // The status listener is attached before startVideo, so this video's completion is seen.
        // It is reattached for every video that follows.
        setVideoEvent();

        // Both the full-screen toggle and the finish button close the screen, so the state is
        // always returned through finish.
        mBinding.videoView.setOnClickFullScreenListener(this::finish);
        mBinding.videoView.setOnClickFinishListener(this::finish);
        mBinding.videoView.setVodVideoInfo(videoData, mClickCodeMap);
        mBinding.videoView.setMute(isMute);
        mBinding.videoView.startVideo(startTime, isPlaying);
    }

    private void setVideoEvent() {
        mBinding.videoView.setOutVideoStatusListener(new PlayerInterface.VideoStatusListener() {
            @Override
            public void onPlay() { }
            @Override
            public void onStop() { }

            @Override
            public void onComplete() {
                // After continuous play was cancelled, only the first completion shows the replay
                // layout. Later completions fall through to the continuous handling below.
                if (mOnTempCompleteAction != null) {
                    mOnTempCompleteAction.onComplete();
                    mOnTempCompleteAction = null;
                    return;
                }

                if (VideoUtil.isContinuousVideo(mContinuousState)) {
                    VideoPlayerModel nextVideo = getNextVideoInfo();
                    if (nextVideo != null) {
                        // Shows a countdown layout for the next video. onCancel stays on the
                        // current video and shows its thumbnail and the replay layout; onShow
                        // switches to the next video.
                        mBinding.videoView.setNextVideoLayout(nextVideo.vmRatio, nextVideo.vmTitle, nextVideo.thumbImgUrl, ImageView.ScaleType.FIT_CENTER, new VodMiddleNextVideoProgressView.OnShowNextVideoListener() {
                            @Override
                            public void onCancel() {
                                mBinding.videoView.setVideoThumbnail(mCurrentVideoData.thumbImgUrl, mCurrentVideoData.vmRatio);
                                mBinding.videoView.setReplayLayout();
                            }

                            @Override
                            public void onShow() {
                                mCurrentVideoData = nextVideo;
                                // 마지막 영상 다음에는 처음 영상으로 돌아감
                                mCurrentIndex = (mCurrentIndex + 1) >= mVideoDataList.size() ? 0 : mCurrentIndex + 1;
                                // The next video starts from 0 and plays, keeping the current mute
                                // setting. The orientation is then updated to the new video's
                                // ratio.
                                setVideoInfo(mCurrentVideoData, 0, mBinding.videoView.isMute(), true);
                                setScreenOrientation(mCurrentVideoData.vmRatio);
                            }
                        });
                    }
                } else {
                    mBinding.videoView.setReplayLayout();
                }
            }
            @Override
            public  void onRelease(boolean isError){ }
            @Override
            public void onBuffering() { }
            @Override
            public void onError(PlayerInterface.VideoErrorType type, Exception e) { }
        });
    }

    @Override
    public void finish() {
        // The result extras reuse the launch extras' names, so the caller can resume the same
        // video: mute, position, the current video's id (empty string if none), playing flag and
        // continuous state.
        Intent intent = new Intent();
        intent.putExtra("isMute", mBinding.videoView.isMute());
        intent.putExtra("videoCurrentPosition", mBinding.videoView.getCurrentPosition());
        intent.putExtra("videoCurrentVodCd", mCurrentVideoData != null ? mCurrentVideoData.vmId : "");
        intent.putExtra("videoIsPlaying", mBinding.videoView.isPlaying());
        intent.putExtra("continuousState", VideoUtil.getCurrentContinuousState(mBinding.videoView, VideoUtil.isContinuousVideo(mContinuousState)));
        // RESULT_OK is set on every exit path, including the close button and the player's own
        // buttons.
        setResult(Activity.RESULT_OK, intent);

        overridePendingTransition(AppResources.anim.hold, AppResources.anim.anim_right_out);
        super.finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only portrait and landscape trigger a resize; other orientation values are ignored.
        int o = newConfig.orientation;
        switch(o)
        {
            case Configuration.ORIENTATION_PORTRAIT:
            case Configuration.ORIENTATION_LANDSCAPE:
                resizeVideoView();
                break;
        }
    }


    /**********************
     * 클릭
     **********************/
    public void onClickClose(View view) {
        finish();
    }

    /**********************
     * 라이프사이클
     **********************/
    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the screen pauses. The player itself is released only in
        // onDestroy, before the base class is torn down.
        mBinding.videoView.pause();
    }

    @Override
    protected void onDestroy() {
        mBinding.videoView.release();

        super.onDestroy();
    }

    /**********************
     * BaseActivity
     **********************/
    @Override
    protected BaseActivityViewModel generateViewModel() {
        // This screen supplies no view model. The other base hooks below likewise return -1, an
        // empty title or null.
        return null;
    }

    @Override
    public int getGnbType() {
        return -1;
    }

    @Override
    public int getBottomMenuType() {
        return -1;
    }

    @Override
    public String getGnbTitle() {
        return "";
    }

    @Override
    public BaseWebView getWebView() {
        return null;
    }

    @Override
    protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
        return null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can return after the bars were shown, so the full-screen flags are reapplied on
        // every focus change.
        hideSystemUI();
    }
}
