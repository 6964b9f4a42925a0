/*
 * Full-screen player screen that takes a VideoPlayerModel, the mute and playing state and a
 * broadcasting type from the starting intent, plays the video, and returns the player's current
 * playing and mute state as its result. onCreate binds the layout and reads the extras in init().
 * It sets up the player in initView() only when a model arrived. The player is released in onPause
 * and rebuilt in onResume through initVideo() from the state saved at pause. Back, the player's
 * full-screen and close buttons and player errors all close the screen through the overridden
 * finish(), which sets RESULT_OK with the three extras.
 */
package com.velbenor.cjmall.module.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.util.CommonToast;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ActivityTvVideoFullScreenBinding;

import java.io.Serializable;

public class TvVideoFullScreenActivity extends BaseActivity {

    private static final String TAG = TvVideoFullScreenActivity.class.getSimpleName();

    private ActivityTvVideoFullScreenBinding mBinding;

    private Context mContext;

    private NavigationManager mNavigationManager;

    private VideoPlayerModel mVideoPlayerModel;

    /**
     * Starts muted. It is overwritten from the "isMute" extra and again from the player in
     * onPause.
     */
    private boolean isPlayerMute = true;
    private boolean mIsPlaying = false;
    /**
     * Set only after the release in onPause, so the first onResume after onCreate does not run
     * initVideo a second time.
     */
    private boolean mIsReleasedOnPause = false;

    private View mDecodeView;

    private String mBroadcastingType;

    /**
     * Closes through the overridden finish, so even after an error the caller still receives a
     * result holding the player's state.
     */
    private void finishWithErrorToast() {
        CommonToast.Show(mContext, R.string.video_error);
        finish();
    }

    /**
     * A missing or wrong-typed "videoData" triggers finish, but the method still reads the other
     * extras. onCreate then sees mVideoPlayerModel as null and skips player setup. A missing
     * "isMute" or "videoIsPlaying" extra defaults to true.
     */
    private void init() {
        Intent intent = getIntent();

        Serializable videoData = intent.getSerializableExtra("videoData");
        if (videoData != null && videoData instanceof VideoPlayerModel) {
            mVideoPlayerModel = (VideoPlayerModel) videoData;

        } else {
            finishWithErrorToast();
        }

        isPlayerMute = intent.getBooleanExtra("isMute", true);
        mIsPlaying = intent.getBooleanExtra("videoIsPlaying",true);
        mBroadcastingType = intent.getStringExtra("broadcastingType");
    }

    /**
     * Runs both at creation and after every pause-time release. Both the full-screen and close
     * buttons close the screen, and any player error closes it with a toast. Playback starts only
     * when mIsPlaying is true, so a video that was paused in the caller or at onPause comes back
     * paused.
     */
    private void initVideo() {
        mBinding.videoView.setLiveVideoInfo(mVideoPlayerModel , false, null);
        mBinding.videoView.setVideoMute(isPlayerMute);
        mBinding.videoView.setOnClickFullScreenListener(this::finish);
        mBinding.videoView.setOnClickFinishListener(this::finish);
        mBinding.videoView.setOutVideoStatusListener(new PlayerInterface.VideoStatusListener() {
            @Override
            public void onBuffering() {

            }

            @Override
            public void onPlay() {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onRelease(boolean isByUser) {

            }

            @Override
            public void onError(PlayerInterface.VideoErrorType playerErrorType, Exception e) {
                finishWithErrorToast();
            }
        });

        if(mIsPlaying) {
            mBinding.videoView.startVideo();
        }
    }

    private void initView() {
        getWindow().setFormat(PixelFormat.UNKNOWN);
        initVideo();
        if(mNavigationManager != null){
            mNavigationManager.disableGotoTopButton();
        }
    }

    /**
     * Waits for the next layout pass, when the view has its new width and height. The listener
     * removes itself at once, so the texture is resized once per orientation change.
     */
    private void resizeVideoView() {
        final ViewTreeObserver ob = mBinding.videoView.getViewTreeObserver();
        ob.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener( ) {
            @Override
            public void onGlobalLayout() {

                ob.removeOnGlobalLayoutListener( this );
                int width = mBinding.videoView.getWidth();
                int height = mBinding.videoView.getHeight();
                mBinding.videoView.setTextureViewSize(width, height);

            }
        });
    }

    /**
     * Reads mBinding.videoView, so the binding must exist before any path can call this. Ordering
     * onCreate to bind before init() ensures that.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("videoIsPlaying",mBinding.videoView.isPlaying());
        intent.putExtra("isMute",mBinding.videoView.isMute());
        intent.putExtra("broadcastingType", mBroadcastingType);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        OShoppingLog.DEBUG_LOG(TAG, "onBackPressed()");
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        OShoppingLog.DEBUG_LOG(TAG, "onConfigurationChanged");

        // Only portrait and landscape trigger a resize; any other orientation value is ignored.
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
                || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            resizeVideoView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OShoppingLog.DEBUG_LOG(TAG, "onCreate()");
        mContext = this;
        mNavigationManager = getNavigationManager();

        // The layout is inflated and then bound to the view already set as content, and the
        // activity is handed to the layout as its variable.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_tv_video_full_screen, null);
        setContentView(v);
        mBinding = DataBindingUtil.bind(v);
        mBinding.setActivity(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must come after the binding, because a failed init() calls finish, which reads the
        // player view.
        init();
        // Without a model, finish is already pending, so the player is never configured.
        if (mVideoPlayerModel == null) {
            return;
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OShoppingLog.DEBUG_LOG(TAG, "onDestory()");
        // Called after the release in onPause, which runs before destruction.
        mBinding.videoView.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        OShoppingLog.DEBUG_LOG(TAG, "onPause()");
        // The player is released whenever the screen leaves the foreground, not only on destroy,
        // and is set up again in onResume() with the state it had here.
        mIsPlaying = mBinding.videoView.isPlaying();
        isPlayerMute = mBinding.videoView.isMute();
        mBinding.videoView.release();
        mIsReleasedOnPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        OShoppingLog.DEBUG_LOG(TAG, "onResume");
        KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        km.inKeyguardRestrictedInputMode();
        // Rebuilds the player only after a pause-time release and only when a model was loaded.
        // initVideo then resumes playback only if the video was playing at pause.
        if (mIsReleasedOnPause && mVideoPlayerModel != null) {
            mIsReleasedOnPause = false;
            initVideo();
        }

    }

    /**
     * This screen supplies no title, bottom menu, web view, go-to-top listener or view model, so
     * each of these base-class hooks returns null or -1.
     */
    @Override
    public String getGnbTitle() {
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
    public BaseWebView getWebView() {
        return null;
    }

    @Override
    protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
        return null;
    }

    @Override
    protected BaseActivityViewModel generateViewModel()
    {
        return null;
    }
}
