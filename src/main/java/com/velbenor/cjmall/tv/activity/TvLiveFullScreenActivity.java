/*
 * Plays a video stream full screen on a SurfaceView from the URL in the "VideoUrl" extra, and
 * finishes at once when that extra is absent. The activity owns one MediaPlayer whose prepared,
 * error and buffering callbacks go to the inner PlayerListener. Both onResume and surfaceCreated
 * call playVideo, which either restarts a player that is already prepared or resets it and starts
 * a fresh asynchronous prepare. The flags mIsPrePare and mIsRun are shared between those calls and
 * the listener. onPause stops and resets the player, onDestroy releases it, and surfaceCreated
 * builds a new one if it was released.
 */
package com.velbenor.cjmall.tv.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.cjmall.common.utils.ConvertUtil;

import java.io.IOException;

/**
 * 온에어 전체 화면 보기
 */
public class TvLiveFullScreenActivity extends Activity implements SurfaceHolder.Callback, View.OnClickListener {
    private static final String TAG = TvLiveFullScreenActivity.class.getSimpleName();

    private SurfaceHolder mSurfaceHolder;
    private MediaPlayer mMediaPlayer;
    private PlayerListener mPlayerListener = null;
    private Uri mVideoUri;
    private SurfaceView mSurfaceView;
    private ImageButton mbtnNavi;
    private ProgressBar mPbWaiting;

    /**
     * Whether the navigation button is currently shown; a tap on btnTouch flips it.
     */
    private boolean mIsEnabledController = false;
    /**
     * True once onPrepared has run for the current source; it decides whether playVideo only
     * restarts and whether an error finishes the activity.
     */
    private boolean mIsPrePare = false;
    /**
     * Marks that the one-time show-then-auto-hide of the controller has already happened for the
     * current preparation.
     */
    private boolean mIsRun = false;
    /**
     * Set when the URL ends in ".m3u8"; for such streams the auto-hide is scheduled from
     * onPrepared instead of waiting for a 100 percent buffering update.
     */
    private boolean mIsm3u8 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        // Without a video URL there is nothing to play, so the activity finishes; super.onCreate
        // still runs first, as Activity requires.
        if(!intent.hasExtra("VideoUrl")) {
            super.onCreate(savedInstanceState);
            finish();
        }
        else {
            String url = intent.getStringExtra("VideoUrl");
            // Only the very end of the URL is matched, so "a.m3u8" sets mIsm3u8 but "a.m3u8?x=1"
            // does not.
            if(!TextUtils.isEmpty(url) && url.endsWith(".m3u8")) {
                mIsm3u8 = true;
            }
            mVideoUri = Uri.parse(url);
            super.onCreate(savedInstanceState);
            initLayout();
        }
    }

    /**
     * Inflates the layout, registers this activity for surface lifecycle callbacks and creates the
     * player with its three listeners; surfaceCreated later attaches the display and starts
     * playback.
     */
    private void initLayout() {
        mPlayerListener = new PlayerListener();
        setContentView(R.layout.activity_video_full_screen);

        this.getWindow().setFormat(PixelFormat.UNKNOWN);
        mSurfaceView = (SurfaceView)findViewById(R.id.sfvDisplay);
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setFixedSize(176, 144);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mSurfaceHolder.setKeepScreenOn(true);
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(mPlayerListener);
        mMediaPlayer.setOnErrorListener(mPlayerListener);
        mMediaPlayer.setOnBufferingUpdateListener(mPlayerListener);
        mPbWaiting = (ProgressBar)findViewById(R.id.pbWaiting);
        mbtnNavi = (ImageButton) findViewById(R.id.btnNavi);
        mbtnNavi.setOnClickListener(this);
        findViewById(R.id.btnTouch).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by their tag string, not their id, so the layout tags must read
        // exactly "btnTouch" and "btnNavi".
        String sTagName = ConvertUtil.convertToString(v.getTag());
        if("btnTouch".equals(sTagName)) {
            setVisibleController(!mIsEnabledController);
        }
        else if("btnNavi".equals(sTagName)) {
            // WebviewActiv ity로 이동
            NavigationUtil.gotoCJMallWebViewActivityAndFinish(TvLiveFullScreenActivity.this, APIResManager.getWebUrl(getApplicationContext(), 110033));
        }
    }

    private void setVisibleLoading(boolean value) {
        if(value) {
            mPbWaiting.setVisibility(View.VISIBLE);
        }
        else {
            mPbWaiting.setVisibility(View.GONE);
        }
    }

    /**
     * Once the source is prepared, start() alone resumes playback. Otherwise the player is stopped
     * if playing, reset to idle and given the URI again, because setDataSource is only valid after
     * a reset. mIsRun is cleared so the controller show-and-hide runs again for the new
     * preparation. The result of prepareAsync arrives in PlayerListener.onPrepared or onError,
     * while an exception thrown here is only logged and leaves the loading indicator visible.
     */
    private void playVideo() {
        if(!mIsPrePare) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }

            mMediaPlayer.reset();

            try {
                mIsRun = false;
                setVisibleLoading(true);
                mMediaPlayer.setDataSource(this.getApplicationContext(), mVideoUri);
                mMediaPlayer.prepareAsync();
            } catch (IllegalArgumentException e) {
                OShoppingLog.e(TAG, "playVideo() IllegalArgumentException : " + e.getMessage());
            } catch (IllegalStateException e) {
                OShoppingLog.e(TAG, "playVideo() IllegalStateException : " + e.getMessage());
            } catch (IOException e) {
                OShoppingLog.e(TAG, "playVideo() IOException : " + e.getMessage());
            }
        }
        else {
            mMediaPlayer.start();
        }
    }

    @Override
    protected void onResume() {

        // onPause reset the player and discarded its prepared state, so a full re-prepare is
        // forced.
        mIsPrePare = false;
        playVideo();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // A playing player is stopped here, and any player, even one still preparing, is reset.
        if (mMediaPlayer != null) {
            setVisibleLoading(false);
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.reset();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // After release the reference is set to null so that surfaceCreated builds a new player if
        // a surface appears again.
        if (mMediaPlayer != null) {
            setVisibleLoading(false);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player is null only after onDestroy released it; the listeners are registered again
        // because a new instance has none.
        if(mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnPreparedListener(mPlayerListener);
            mMediaPlayer.setOnErrorListener(mPlayerListener);
            mMediaPlayer.setOnBufferingUpdateListener(mPlayerListener);
        }

        // The display is attached before playVideo so that video frames reach this surface.
        mMediaPlayer.setDisplay(holder);
        playVideo();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }


    private void setVisibleController(boolean value) {
        mIsEnabledController = value;
        if(mbtnNavi != null) {
            mbtnNavi.setVisibility(value ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // 메시지 수신 시 컨트롤바 숨김
    Handler mControllerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message code is ignored; any delivered message just hides the navigation button.
            setVisibleController(false);
        }
    };


    private class PlayerListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            // Only the first full-buffer report of each preparation acts: with mIsRun false, a 100
            // percent update hides the loading indicator, shows the button, schedules its hiding
            // 1500 ms later and sets mIsRun, so later 100 percent updates do nothing.
            if(percent == 100) {
                if(!mIsRun) {
                    setVisibleLoading(false);
                    setVisibleController(true);
                    mControllerHandler.sendEmptyMessageDelayed(1000, 1500);
                    mIsRun = true;
                }
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            setVisibleLoading(false);
            // 준비 완료 이후 오류가 나면 종료
            if(mIsPrePare) {
                finish();
            }
            // Returning false tells MediaPlayer that the error was not handled here.
            return false;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            // The flag is set before start so that a later playVideo only restarts and a later
            // error finishes the activity.
            mIsPrePare = true;
            mp.start();

            setVisibleLoading(false);
            setVisibleController(true);

            // Other streams leave the auto-hide to onBufferingUpdate when it reports 100 percent.
            if(mIsm3u8) {
                // 일정 시간 이후 컨트롤바 숨김
                if(!mIsRun) {
                    mControllerHandler.sendEmptyMessageDelayed(1000, 1500);
                    mIsRun = true;
                }
            }
        }
    }
}
