/*
 * A RelativeLayout that shows a video on a TextureView and ties it to a CommonVideoPlayerManager
 * for playback and a CommonVideoLayoutManager for overlay state (thumbnail, controller, buffering,
 * pause, replay, error, released and next-video views). Callers set the content with
 * setVodVideoInfo or setLiveVideoInfo, which rebuild the overlays and rewire the shared
 * VideoPlayerEventModel. They then call startVideo or startAutoPlay, which pass through a
 * mobile-network check into startPlayer; startPlayer starts the manager at once or defers the
 * start until the surface texture exists. Player status flows back through mVideoStatusListener
 * into onPlay, onBuffering and the other status methods, which update the overlays unless UI
 * callbacks are blocked and then forward to outside listeners. The event model's isMute observable
 * drives the player's mute, while attach and detach register receivers and either release the
 * player or hand the view to the release pool.
 */
package com.velbenor.common.player.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.media.common.MediaVideoReleasePoolManager;
import com.velbenor.cjmall.mlc.common.model.AlertInfo;
import com.velbenor.cjmall.voddetail.manager.CommonVideoPlayerManager;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel.VideoSpeed;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.manager.CommonVideoLayoutManager;
import com.velbenor.common.player.playerinterface.BaseInsertMiddleView;
import com.velbenor.common.player.playerinterface.BaseInsertTopView;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.playerinterface.PlayerInterface.LiveRemainTimeListener;
import com.velbenor.common.player.playerinterface.PlayerInterface.On5GLTEPopupViewListener;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnChangeVideoViewTypeListener;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnClickFinish;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnClickFullScreenListener;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnClickInitPlay;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnClickNetworkAlertConfirm;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnClickNext;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnClickPipButtonListener;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnClickPrev;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnClickShare;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnClickThumbnail;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnClickVideo;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnError;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnRenderedFirstFrame;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnReplay;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnSurfaceTextureAvailable;
import com.velbenor.common.player.playerinterface.PlayerInterface.OnVideoReadyListener;
import com.velbenor.common.player.playerinterface.PlayerInterface.TextureAvailableAction;
import com.velbenor.common.player.playerinterface.PlayerInterface.VideoControlSeekBarChangeListener;
import com.velbenor.common.player.playerinterface.PlayerInterface.VideoControllerListener;
import com.velbenor.common.player.playerinterface.PlayerInterface.VideoErrorType;
import com.velbenor.common.player.playerinterface.PlayerInterface.VideoStatusListener;
import com.velbenor.common.player.transformation.BaseScaleTransformation;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.player.view.middle.VodMiddleNextVideoProgressView.OnShowNextVideoListener;
import com.velbenor.common.utils.ToastUtil;
import com.velbenor.log.common.player.LogVideo;

import app.databinding.CommonVideoViewBinding;

import java.util.HashMap;

/**
 * Only the (Context, AttributeSet) constructor exists, so the view is built from XML, and the
 * viewType attribute it reads selects many branches below by its integer value.
 */
public class CommonVideoView extends RelativeLayout{

    private static final String TAG = "CommonVideoView";

    /** 버퍼링 뷰 적용 딜레이 시간 */
    public static final long DELAY_MS_SET_BUFFERING_VIEW = 500;

    /** 지연 후 버퍼링 뷰 표시 */
    private Runnable mVideoBufferingRunnable = () -> setBufferingView();

    private CommonVideoPlayerManager mPlayerManager;
    private VideoPlayerEventModel mEventModel;
    private VideoPlayerModel mPlayerModel;
    private CommonVideoLayoutManager mVideoViewLayoutManager;
    private CommonVideoViewBinding mBinding;
    /**
     * Non-null from the moment a buffering runnable is posted until removeVideoHandlerCallbacks
     * runs, so it doubles as the "already posted" flag; after the runnable fires it stays set
     * until the next play, complete, stop or release.
     */
    private Handler mVideoHandler;

    private Context mContext;
    /**
     * Created from the TextureView's SurfaceTexture in onSurfaceTextureAvailable and released here
     * when replaced or when the texture is destroyed; null before the first texture becomes
     * available.
     */
    private Surface mSurface;
    /**
     * Set to true by the initial-play, play and pause click paths; nothing in this class sets it
     * back to false.
     */
    public boolean mIsControlledByClick;

    /** 변수 정보 */
    private String mVideoUrl;
    private String mVodCd;
    private String mPgmCd;

    /**
     * True only after setLiveVideoInfo. Live content leaves durationTime untouched, always shows
     * the buffering view at once, and restarts the live remaining-time interval on every attach.
     */
    private boolean mIsLive = false;
    /**
     * Set by the full-screen click wrapper; cleared by startVideo, onPlay and both info setters;
     * read through isMoveToFullscreen.
     */
    private boolean mIsMoveToFullscreen;
    // 비디오 크기
    private int videoWidth = 0, videoHeight = 0;
    /** 컨트롤러 자동 Hide 여부 (형식상의 딜레이후 Hide) **/
    private boolean mIsHideControllerAfterDelay = false;
    /** 비디오 UI콜백 막는 여부 */
    private boolean mBlockUICallback = false;
    /** 비디오 클릭 시 수동재생 비허용 */
    private boolean mDisablePlay = false;
    /** 비디오 수동 클릭 시 수동재생 비허용*/
    private boolean mDisablePlayWhenManual = false;
    /** Detached시 release 비허용 */
    private boolean mDisableReleaseOnDetached = false;

    /** 앱 경로 코드 */
    private String mApppath;

    /** 화면타입 */
    protected int mViewType;

    /** 자동재생 필요 여부 */
    private boolean mIsNeedAutoPlay = false;
    /** 클릭 시 분석을 위한 코드들 **/
    private HashMap<String, String> mClickCodeMap;
    /**
     * Filled from the click-code map by generateClickCode, together with mApppath; left unchanged
     * when the map is null.
     */
    private String mHometabClickCd;

    /**
     * Gates the LogVideo auto-play and auto-stop sends in startAutoPlay, onComplete and
     * release(boolean).
     */
    private boolean mEnabledToSendAutoPlayGA = false;
    /**
     * Gates sendPlayerGA; the call sites check it and sendPlayerGA checks it again.
     */
    public boolean mEnablePlayerGA = false;
    /**
     * Computed once in the constructor (false for view types 4, 12, 14, 15 and 17) and handed to
     * the player manager in init; changeVideoViewType does not recompute it.
     */
    private boolean mIsPauseOtherView = true;

    /** 뮤트 변경 콜백 */
    private Observable.OnPropertyChangedCallback mMuteCallback;

    /**
     * Registered with the manager in init as its ready callback.
     */
    private OnVideoReadyListener mOnReadyListener = new OnVideoReadyListener() {
        @Override
        public void onReady(long duration) {
            // Ready events that arrive before any info setter has stored a model are ignored.
            if (mPlayerModel == null) {
                return;
            }

            // Live streams keep durationTime unset; only VOD durations are stored for the
            // controller.
            if (!mIsLive) {
                mPlayerModel.durationTime.set(duration);
            }
        }

        @Override
        public void onSizeChanged(int width, int height) {
            // Only the first size report is used, until the layout manager marks the texture
            // initialised. It fits the video size into this view's current width and height and
            // saves the size for initTextureViewSize.
            if (!mVideoViewLayoutManager.mInitTextureViewCompleted) {
                videoWidth = width;
                videoHeight = height;
                mVideoViewLayoutManager.initTexturewView(getWidth(), getHeight(), width, height);
            }
        }
    };

    /**
     * Bound to the initial play button through the event model in initPlayerEventModel.
     */
    private OnClickInitPlay mInitPlayListener = new OnClickInitPlay() {
        @Override
        public void onClickInitPlayButton() {
            // With play disabled, the tap goes to the click listener set by setOnClickThumbnail
            // instead of starting playback.
            if (mDisablePlay) {
                mBinding.thumbnailView.performClick();
                return;
            }

            // Manual play is refused only when the auto-play setting is off and
            // disablePlayWhenManual was requested.
            if (!VideoUtil.isAutoPlayAvailableSetting(mContext) && mDisablePlayWhenManual) {
                mBinding.thumbnailView.performClick();
                return;
            }

            // An idle player starts with the model's isMuteVideo default; otherwise the current
            // mute state is kept, so restarting does not undo the user's choice.
            if (mPlayerManager.isIdle()) {
                setMute(mPlayerModel.isMuteVideo);
            } else {
                setMute(isMute());
            }

            // Clearing the one-shot flag makes the following onPlay hide the controller at once
            // rather than start the auto-hide timer.
            setHideControllerAfterDelay(false);

            // View type 11 always restarts from position 0; other types pass -1, the same value
            // the no-argument startVideo uses.
            if (mViewType == 11) {
                startVideo(0, true);
            } else {
                startVideo(-1, true);
            }

            // The outside listener runs after the start request has been made, whether the start
            // ran at once, was deferred or is waiting on the network popup.
            if (mOutInitPlayListener != null) {
                mOutInitPlayListener.onClickInitPlayButton();
            }

            mIsControlledByClick = true;

            if (mEnablePlayerGA) {
                sendPlayerGA(PlayerGAEvent.CLICK_PLAY_BUTTON);
            }
        }

        @Override
        public void onClickOutsideArea() {
            if (mOutInitPlayListener != null) {
                mOutInitPlayListener.onClickOutsideArea();
            }
        }
    };

    /**
     * The outside replay listener runs first, then onClickReplay restarts from position 0.
     */
    private OnReplay mReplayListener = new OnReplay() {
        @Override
        public void onClick() {
            if (mOutReplayListener != null) {
                mOutReplayListener.onClick();
            }
            CommonVideoView.this.onClickReplay();
        }
    };

    private OnError mRefreshErrorListener = new OnError() {
        @Override
        public void onRefreshError() {
            if (mOutRefreshErrorListener != null) {
                mOutRefreshErrorListener.onRefreshError();
            }

            // Except for view types 9, 10 and 18, a refresh restarts from getCurrentPosition,
            // which falls back to the last stored progress when the player is idle.
            if (mViewType != 9 && mViewType != 10 && mViewType != 18) {
                startVideo(getCurrentPosition(), true);
            }
        }
    };

    /**
     * Set by setOutVideoControlChangeListener and notified after play and pause clicks.
     */
    private VideoControllerListener mVideoControllerListener;
    /**
     * A start queued by startPlayer while the texture was not yet available.
     * onSurfaceTextureAvailable runs it once and clears it, and an immediate start clears it so a
     * stale queued start cannot fire later.
     */
    private TextureAvailableAction mTextureAvailableAction;

    /**
     * Lets the event model switch the overlays to the network popup (with no confirm listener) or
     * to the released view.
     */
    private OnChangeVideoViewTypeListener mChangeVideoViewTypeListener = new OnChangeVideoViewTypeListener() {
        @Override
        public void setNetworkPopupViewType() {
            mVideoViewLayoutManager.setNetworkPopupView(null);
        }

        @Override
        public void setReleaseViewType() {
            mVideoViewLayoutManager.setReleasedView(true);
        }
    };

    /**
     * Forwards video taps to the listener set by seVideoClickListener, if any.
     */
    private OnClickVideo mOnClickVideoListener = new OnClickVideo() {
        @Override
        public void onVideoClick() {
            if (mVideoClickListener != null) {
                mVideoClickListener.onVideoClick();
            }
        }
    };

    /**
     * Forwards live remaining-time updates from the layout to the outside listener.
     */
    private LiveRemainTimeListener mLiveRemainTimeListener = new LiveRemainTimeListener() {
        @Override
        public void updateRemainTime(long remainTime) {
            if (mOutLiveRemainTimeListener != null) {
                mOutLiveRemainTimeListener.updateRemainTime(remainTime);
            }
        }
    };

    /**
     * Forwards dismissal of the 5G/LTE popup to the outside listener.
     */
    private On5GLTEPopupViewListener m5GLTEPopupViewListener = new On5GLTEPopupViewListener() {
        @Override
        public void dismiss5GLTEPopupView() {
            if (mOut5GLTEPopupViewListener != null) {
                mOut5GLTEPopupViewListener.dismiss5GLTEPopupView();
            }
        }
    };

    /** 외부 리스너 */
    private OnReplay mOutReplayListener;
    /**
     * These outside listeners are set through the setOut... methods and the other public setters,
     * and releasePlayerEvent clears most of them.
     */
    private OnClickInitPlay mOutInitPlayListener;
    private OnError mOutRefreshErrorListener;
    private OnClickVideo mVideoClickListener;
    private OnClickNetworkAlertConfirm mOutNetworkAlertConfirmListener;
    private VideoControlSeekBarChangeListener mOutVideoControlSeekBarChangeListener;
    private VideoStatusListener mOutVideoStatusListener;
    private On5GLTEPopupViewListener mOut5GLTEPopupViewListener;
    private LiveRemainTimeListener mOutLiveRemainTimeListener;
    private OnSurfaceTextureAvailable mOnSurfaceTextureAvailable;

    /**
     * Throws when the XML omits viewType, because the -1 default fails the check below.
     */
    public CommonVideoView(Context context, AttributeSet attrs) throws Exception {
        super(context, attrs);

        this.mContext = context;

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflates with attachToRoot so the layout becomes this view's child; setVideoView lets
        // the layout's bindings call back into this view, for example onClickVideoView.
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_common_video_view, this, true);
        mBinding.setVideoView(this);

        TypedArray a = getContext().obtainStyledAttributes(attrs, AppResources.styleable.CommonVideoView);
        mViewType = a.getInt(AppResources.styleable.CommonVideoView_viewType, -1);
        // View types 4, 12, 14, 15 and 17 do not pause other video views; every other type does.
        mIsPauseOtherView = !(mViewType == 4
                || mViewType == 12 || mViewType == 14
                || mViewType == 15 || mViewType == 17);

        if(mViewType < 0)
            throw new Exception("view type cannot be null");

        a.recycle();

        // init needs both the binding and mViewType, so it must run last.
        init();
    }

    /**
     * Runs the steps in order: the texture listener, the player manager, the layout manager (which
     * needs the binding), then the event model. After the constructor returns, each of these
     * fields is non-null.
     */
    private void init() {
        initTextureView();
        mPlayerManager = new CommonVideoPlayerManager(mContext, this, mIsPauseOtherView);
        // From here on, player status and ready events flow into mVideoStatusListener and
        // mOnReadyListener.
        mPlayerManager.setVideoStatusListener(mVideoStatusListener, mOnReadyListener);
        mVideoViewLayoutManager = new CommonVideoLayoutManager(mContext, mBinding, this, mViewType);
        mEventModel = new VideoPlayerEventModel();
    }

    private void initTextureView() {
        mBinding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                if(surfaceTexture != null) {
                    // The new surface is handed to the manager before the old one is released, so
                    // the player is never left pointing at a released surface.
                    Surface oldSurface = mSurface;
                    mSurface = new Surface(surfaceTexture);
                    mPlayerManager.setVideoSurface(mSurface);
                    if (oldSurface != null) {
                        oldSurface.release();
                    }

                    // A start queued by startPlayer runs exactly once, against the surface just
                    // set.
                    if (mTextureAvailableAction != null) {
                        mTextureAvailableAction.onAction();
                        mTextureAvailableAction = null;
                    }

                    // The outside listener hears about every new surface, not only the first.
                    if (mOnSurfaceTextureAvailable != null) {
                        mOnSurfaceTextureAvailable.onAvailable(mSurface);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // With release on detach disabled, the player keeps its surface reference when the
                // texture is destroyed, and returning false tells TextureView not to release the
                // SurfaceTexture on its own. Otherwise the Surface is released and TextureView
                // releases the SurfaceTexture.
                if(!mDisableReleaseOnDetached) {
                    PlayerInterface.PlayerBehavior playerBehavior = getPlayerBehavior();
                    if(playerBehavior != null) {
                        // The player's surface is cleared before the Surface itself is released.
                        playerBehavior.setPlayerSurface(null);
                    }
                    if (mSurface != null) {
                        mSurface.release();
                        mSurface = null;
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    /**
     * Called after initVideoViewLayout by both info setters, so the layout manager already holds
     * the new model and event model.
     */
    private void initPlayer(VideoPlayerModel playerModel) {
        initPlayerEventModel(mEventModel);

        Drawable defaultImgDrawable = playerModel.defaultImgUrl;
        // The six-argument thumbnail overload is used when either a default drawable or a dim
        // colour is present; otherwise the four-argument one is used.
        if (defaultImgDrawable != null || playerModel.defaultBgDimColor != null) {
            // 비디오 썸네일 설정
            setVideoThumbnail(
                    playerModel.thumbImgUrl,
                    playerModel.vmRatio,
                    playerModel.thumbImgScaleType,
                    playerModel.isFullBottomCrop,
                    defaultImgDrawable,
                    playerModel.defaultBgDimColor);
        } else
            // 비디오 썸네일 설정
            setVideoThumbnail(
                    playerModel.thumbImgUrl,
                    playerModel.vmRatio,
                    playerModel.thumbImgScaleType,
                    playerModel.isFullBottomCrop);

        // The mute observer is re-registered each time content is set, replacing the previous
        // callback.
        setVolumeObserver();

        // Player type, content type and quality all come from the model on every info set.
        mPlayerManager.setPlayerType(playerModel.playerType);
        mPlayerManager.setContentType(playerModel.getContentType(mContext));
        mPlayerManager.setPlayerQuality(playerModel.quality);
    }

    /**
     * Connects the bound layout's actions to this view through the event model. The next,
     * previous, share, finish, full-screen and PiP listeners are set elsewhere, so they persist
     * across info setters.
     */
    private void initPlayerEventModel(VideoPlayerEventModel eventModel) {

        eventModel.setOnInitPlay(mInitPlayListener);
        eventModel.setOnClickVideo(mOnClickVideoListener);
        // Play and pause buttons go through onClickPlay and onClickPause, which record the click
        // and send player events.
        eventModel.setOnPlay(() -> onClickPlay());
        eventModel.setOnPause(() -> onClickPause());
        // The volume toggle writes isMute on the event model, and the mMuteCallback observer
        // pushes that value to the player.
        eventModel.setOnVolumeChange(this::setMute);

        eventModel.setOnReplay(mReplayListener);
        eventModel.setOnError(mRefreshErrorListener);
        eventModel.setOnVideoSpeed(mOnChangeVideoSpeedListener);
        eventModel.setOnTouchSeekbarListener(mVideoControlSeekBarChangeListener);
        // The layout can ask this view to start or stop the controller auto-hide timer and the
        // remaining-time interval.
        eventModel.setOnControllerAutoHideTimer(auto -> startControllerAutoHide(auto));
        eventModel.setOnIsPlay(() -> isPlaying());
        eventModel.setOnSetRemainTimeInterval(start -> startRemainTimeInterval(start));

        // The layout's release action calls release(false), which may send an auto-stop log first.
        eventModel.setOnRelease(this::release);

        eventModel.setOnChangeVideoViewTypeListener(mChangeVideoViewTypeListener);
        eventModel.setLiveRemainTimeListener(mLiveRemainTimeListener);

        eventModel.setOn5GLTEPopupViewListener(m5GLTEPopupViewListener);
    }

    /**
     * Unblocks UI callbacks, stores the model, clears every inserted overlay and hands the model,
     * event model and click codes to the layout manager.
     */
    private void initVideoViewLayout(VideoPlayerModel playerModel, boolean needAutoPlay, HashMap<String, String> clickCodeMap) {
        blockVideoUICallback(false);

        mPlayerModel = playerModel;
        mVideoViewLayoutManager.removeAllView();
        mVideoViewLayoutManager.setData(playerModel, mEventModel, clickCodeMap);

        mVideoViewLayoutManager.setScaleTransformation(playerModel.scaleTransformation);

        // 전체화면
        mVideoViewLayoutManager.setReleasedView(!VideoUtil.isFullScreen(mContext) || !needAutoPlay);
    }

    /**
     * 비디오 UI콜백 막는 여부 리턴
     */
    private boolean isBlockVideoUiCallback() {
        return mBlockUICallback;
    }

    /**
     * 비디오 UI콜백 막는 여부 설정
     *
     * @param block 막는 여부
     */
    private void blockVideoUICallback(boolean block) {
        mBlockUICallback = block;
    }

    /**
     * 버퍼링 뷰 지연 표시 Handler 등록 (등록된 Handler가 없을 때만)
     */
    private void postDelayedBufferingRunnable() {
        // Repeated buffering reports post only once while a runnable is pending.
        if (mVideoHandler == null) {
            mVideoHandler = new Handler(Looper.getMainLooper());
            mVideoHandler.postDelayed(mVideoBufferingRunnable, DELAY_MS_SET_BUFFERING_VIEW);
        }
    }

    /**
     * 버퍼링 뷰 Handler 제거
     */
    private void removeVideoHandlerCallbacks() {
        if (mVideoHandler != null) {
            // Dropping the handler lets the next postDelayedBufferingRunnable post again.
            mVideoHandler.removeCallbacks(mVideoBufferingRunnable);
            mVideoHandler = null;
        }
    }

    /**
     * 재생 후 컨트롤러 숨기기 설정
     */
    private void checkHideControllerAfterPlay() {
        // After a seek the controller hides on the auto-hide timer; otherwise it is hidden at
        // once.
        if (mIsHideControllerAfterDelay) {
            startControllerAutoHide(true);
        } else {
            mVideoViewLayoutManager.showControllerLayout(false);
        }
        // Resetting the flag keeps the timer behaviour to the first play after a seek.
        mIsHideControllerAfterDelay = false;
    }

    /**
     * 클릭 분석을 위한 코드 생성
     */
    private void generateClickCode(HashMap<String, String> clickCodeMap) {
        // A null map keeps the click codes from the previous content.
        if (clickCodeMap == null) {
            return;
        }

        mClickCodeMap = clickCodeMap;
        mHometabClickCd = clickCodeMap.get("video_hometabClickCd");
        mApppath = clickCodeMap.get("video_appPath");
    }

    /**
     * Returns "Y" only when a player behavior exists and reports a cache hit, otherwise "N"; used
     * as a dimension in sendPlayerGA.
     */
    private String getCacheHit() {
        PlayerInterface.PlayerBehavior playerBehavior = getPlayerBehavior();
        return (playerBehavior != null && playerBehavior.isCacheHit()) ? "Y" : "N";
    }

    private boolean isInvalidAutoPlayGA() {
        return false;
    }

    // Video volume
    private void setVolumeObserver() {

        // The observer can only attach to the event model's isMute observable.
        if (mEventModel == null) {
            return;
        }

        if (mEventModel.isMute == null) {
            return;
        }

        // The previous callback is removed before a new one is added to the event model's isMute.
        if (mMuteCallback != null) {
            mEventModel.isMute.removeOnPropertyChangedCallback(mMuteCallback);
        }
        mMuteCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Reads the new mute value and pushes it to the manager; unmuting also calls
                // requestAudioGain.
                if (mEventModel == null) {
                    return;
                }
                boolean bVolumeMute = mEventModel.isMute.get();
                mPlayerManager.setMute(bVolumeMute);

                if (!bVolumeMute) {
                    requestAudioGain();
                }
            }
        };
        mEventModel.isMute.addOnPropertyChangedCallback(mMuteCallback);
    }

    /**
     * Event kinds accepted by sendPlayerGA.
     */
    public enum PlayerGAEvent {
        AUTO_PLAY, AUTO_STOP,
        CLICK_PLAY_BUTTON, CLICK_PAUSE_BUTTON
    }

    /**
     * Only positive positions are stored, so startPlayer with 0 or -1 keeps the previous progress.
     * getCurrentPosition returns that stored progress while the player is idle.
     */
    private void setProgress(int progress) {
        if (progress > 0 && mEventModel != null && mEventModel.progress != null) {
            mEventModel.progress.set(progress);
        }
    }

    /**
     * Speed changes from the controller go straight to the attached player behavior; they are
     * dropped when no behavior is attached.
     */
    private final PlayerInterface.OnVideoSpeed mOnChangeVideoSpeedListener = (speed) -> {
        PlayerInterface.PlayerBehavior playerBehavior = getPlayerBehavior();
        if (playerBehavior != null) {
            playerBehavior.changeVideoSpeed(speed);
        }
    };

    /**
     * Maps the float to a VideoSpeed and stores it on the event model. startPlayer reapplies the
     * current speed after each immediate start.
     */
    public void setVideoSpeed(float speed){
        VideoSpeed curSpeed = VideoSpeed.getInstance(speed);
        mEventModel.setVideoSpeed(curSpeed);
    }

    /**
     * Only this view's own context changes (toasts, resources, settings checks); the managers keep
     * the context they got in init.
     */
    public void changeContext(Context context){
        mContext = context;
    }

    /**
     * 비디오뷰의 타입을 변화할 때 사용
     */
    public void changeVideoViewType(int newViewType){
        if(mViewType == newViewType)
            return;

        mViewType = newViewType;

        // 레이아웃 처리
        mVideoViewLayoutManager.changeViewType(newViewType);
    }

    /**
     * Forwards seek-bar events to the outside listener; a seek also moves the player through
     * onTouchSeekbar, after the outside listener runs.
     */
    private VideoControlSeekBarChangeListener mVideoControlSeekBarChangeListener = new VideoControlSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(int progress) {
            if(mOutVideoControlSeekBarChangeListener != null)
                mOutVideoControlSeekBarChangeListener.onStartTrackingTouch(progress);
        }

        @Override
        public void onStopTrackingTouch(int progress) {
            if(mOutVideoControlSeekBarChangeListener != null)
                mOutVideoControlSeekBarChangeListener.onStopTrackingTouch(progress);
        }

        @Override
        public void seek(int progress) {
            if(mOutVideoControlSeekBarChangeListener != null)
                mOutVideoControlSeekBarChangeListener.seek(progress);
            onTouchSeekbar(progress);
        }
    };

    /***** 플레이어 상태 콜백 *******/
    private VideoStatusListener mVideoStatusListener = new VideoStatusListener() {
        // Each status callback delegates to the protected method of the same name, which
        // subclasses may override.
        @Override
        public void onPlay() {
            CommonVideoView.this.onPlay();
        }

        @Override
        public void onBuffering() {
            CommonVideoView.this.onBuffering();
        }

        @Override
        public void onComplete() {
            CommonVideoView.this.onComplete();
        }

        /**
         * 플레이어 정지 콜백
         */
        @Override
        public void onStop() {
            CommonVideoView.this.onStop();
        }

        /**
         * 플레이어 해제 콜백
         */
        @Override
        public void onRelease(boolean isLoadingStateBeforeRelease) {
            CommonVideoView.this.onRelease(isLoadingStateBeforeRelease);
        }

        /**
         * 플레이어 에러 콜백
         *
         * @param videoErrorType 에러 타입
         * @param e              예외 사항
         */
        @Override
        public void onError(VideoErrorType videoErrorType, Exception e) {
            CommonVideoView.this.onError(videoErrorType, e);
        }
    };

    /**
     * 비디오 재생시 콜백
     */
    protected void onPlay() {

        // The pending buffering view is cancelled before the block check, so even a blocked play
        // removes it.
        removeVideoHandlerCallbacks();

        if (isBlockVideoUiCallback()) {
            return;
        }

        mIsMoveToFullscreen = false;

        // Starts the remaining-time interval and switches the overlays to the playing view.
        startRemainTimeInterval(true);
        setPlayingLayout();

        // View types 9, 10, 18, 13, 15 and 17 leave the controller as it is on play.
        if (mViewType != 9
                && mViewType != 10
                && mViewType != 18
                && mViewType != 13
                && mViewType != 15
                && mViewType != 17) {
            // 컨트롤러 숨기기 설정
            checkHideControllerAfterPlay();
        }

        // The outside listener hears about play after this view's own layout work.
        if (mOutVideoStatusListener != null) {
            mOutVideoStatusListener.onPlay();
        }
    }

    /**
     * 비디오 버퍼링 상태시 콜백
     */
    protected void onBuffering() {

        if (isBlockVideoUiCallback()) {
            return;
        }

        // A VOD that is neither live nor rebuffering waits 500 ms before showing buffering at
        // position 0 or less, and shows nothing at a later position. Live or rebuffering shows it
        // at once. For example, a VOD starting at 0 shows the spinner only if onPlay does not
        // arrive within 500 ms, while a resume at 30000 ms shows none.
        boolean isReBuffering = mPlayerManager.isReBuffering();
        long currentPosition = mPlayerManager.getCurrentPosition();
        boolean isNotVodContentResourceStartBuffering = !mIsLive && !isReBuffering;

        if (isNotVodContentResourceStartBuffering) {
            if (currentPosition <= 0) {
                postDelayedBufferingRunnable();
            }

        } else {
            setBufferingView();
        }

        // The outside listener is told even when no buffering view was shown.
        if (mOutVideoStatusListener != null) {
            mOutVideoStatusListener.onBuffering();
        }
    }

    /**
     * 비디오 완료시 콜백
     */
    protected void onComplete() {

        removeVideoHandlerCallbacks();

        if (isBlockVideoUiCallback()) {
            return;
        }

        // 자동재생 통계 추가
        if (mEnabledToSendAutoPlayGA) {
            // Sends the auto-stop log only when auto-play logging was enabled for this view.
            LogVideo.getInstance().sendAutoStopGA(mPlayerModel, mClickCodeMap);
        }

        // Stops the controller timer and the remaining-time interval, since playback has ended.
        startControllerAutoHide(false);
        startRemainTimeInterval(false);

        // The replay layout is shown only when no outside status listener exists; with one, that
        // listener decides what to show.
        if (mOutVideoStatusListener != null) {
            mOutVideoStatusListener.onComplete();
        } else {
            setReplayLayout();
        }
    }

    /**
     * 비디오 정지시 콜백
     */
    protected void onStop() {

        removeVideoHandlerCallbacks();

        if (isBlockVideoUiCallback()) {
            return;
        }

        // Stops both timers and shows the paused view.
        startControllerAutoHide(false);
        startRemainTimeInterval(false);
        setPauseLayout();

        if (mOutVideoStatusListener != null) {
            mOutVideoStatusListener.onStop();
        }
    }

    /**
     * 비디오 해제 시 호출
     */
    protected void onRelease(boolean isClickReleaseFullscreen) {

        removeVideoHandlerCallbacks();

        if (isBlockVideoUiCallback()) {
            return;
        }

        // When the flag is true, the overlays and the auto-hide timer are left as they are; the
        // outside listener still receives the flag.
        if (!isClickReleaseFullscreen) {
            mVideoViewLayoutManager.setReleasedView(true);
            startControllerAutoHide(false);
        }

        if (mOutVideoStatusListener != null) {
            mOutVideoStatusListener.onRelease(isClickReleaseFullscreen);
        }
    }

    /**
     * 비디오 에러시 호출
     */
    protected void onError(VideoErrorType videoErrorType, Exception e) {

        if (isBlockVideoUiCallback())
            return;

        // Stops both timers and shows the error view, whose refresh action reaches
        // mRefreshErrorListener.
        startControllerAutoHide(false);
        startRemainTimeInterval(false);
        showErrorLayout();

        if (mOutVideoStatusListener != null) {
            mOutVideoStatusListener.onError(videoErrorType, e);
        }
    }

    /***** 플레이어 콜백 end *******/

    public void setProgressViewWithThumbnail(){
        // Shows the progress view with the thumbnail visible beneath it.
        mVideoViewLayoutManager.setProgressView();
        mVideoViewLayoutManager.showThumbnailVisible(true);
    }

    /***** 외부 리스너 설정, setOut[Listener] *****/
    public void setOutInitPlayListener(OnClickInitPlay outInitPlayListener) {
        mOutInitPlayListener = outInitPlayListener;
    }

    public void setOutLiveRemainTimeListener(LiveRemainTimeListener outLiveRemainTimeListener) {
        mOutLiveRemainTimeListener = outLiveRemainTimeListener;
    }

    public void seVideoClickListener(OnClickVideo videoClickListener) {
        mVideoClickListener = videoClickListener;
    }

    public void setOutVideoControlChangeListener(VideoControllerListener outVideoControlChangeListener) {
        mVideoControllerListener = outVideoControlChangeListener;
    }

    public void setOutReplayListener(OnReplay outReplayListener) {
        mOutReplayListener = outReplayListener;
    }

    public void setOutRefreshErrorListener(OnError outRefreshErrorListener) {
        mOutRefreshErrorListener = outRefreshErrorListener;
    }

    public void setOutVideoControlSeekBarChangeListener(VideoControlSeekBarChangeListener outVideoControlSeekBarChangeListener) {
        mOutVideoControlSeekBarChangeListener = outVideoControlSeekBarChangeListener;
    }

    public void setOutVideoStatusListener(VideoStatusListener outVideoStatusListener) {
        mOutVideoStatusListener = outVideoStatusListener;
    }

    public void setOutNetworkAlertConfirmListener(OnClickNetworkAlertConfirm out5GLTEConfirmListener) {
        mOutNetworkAlertConfirmListener = out5GLTEConfirmListener;
    }

    public void setOut5GLTEPopupViewListener(On5GLTEPopupViewListener outListener) {
        mOut5GLTEPopupViewListener = outListener;
    }

    /**
     * A listener set after a surface already exists is called at once with it, and it is called
     * again for each later surface.
     */
    public void setOnSurfaceTextureAvailablaListener(OnSurfaceTextureAvailable outListener){
        mOnSurfaceTextureAvailable = outListener;

        if (mBinding.textureView.isAvailable() && mSurface != null && mOnSurfaceTextureAvailable != null) {
            mOnSurfaceTextureAvailable.onAvailable(mSurface);
        }
    }

    /***** 외부 리스너 설정 end *****/

    public void setVodUseYn(boolean bUseYn){
        // Passing true does nothing; false releases the player and shows the cannot-play notice.
        if(!bUseYn) {
            // 정지상태로 변경
            release();
            // 비디오 사용할수 없다고 화면 뷰어
            showCannotPlayLayout();
        }
    }

    /**
     * 주어진 뷰 크기로 TextureView 초기화 (비디오 크기를 알고 있을 때만)
     */
    public void initTextureViewSize(int width, int height) {

        // Needs the video size captured by onSizeChanged; before that, the call is ignored.
        if (this.videoHeight == 0 || this.videoWidth == 0) {
            return;
        }

        mVideoViewLayoutManager.initTexturewView(width, height, videoWidth, videoHeight);
    }


    /**
     * 화면 클릭시
     */
    public void onClickVideoView(View view) {

        // View types 15 and 17 only forward the tap and never toggle the controller.
        if (mViewType == 15
                || mViewType == 17) {
            if (mVideoClickListener != null) {
                mVideoClickListener.onVideoClick();
            }
            return;
        }

        // Toggles the controller; showing it during playback starts the auto-hide timer, except
        // for view types 9, 10, 18 and 13.
        if (mVideoViewLayoutManager.isShowControllerLayout()) {
            showControllerLayout(false);
        } else {
            showControllerLayout(true);

            if (mViewType != 9
                    && mViewType != 10
                    && mViewType != 18
                    && mViewType != 13
                    && isPlaying()) {

                startControllerAutoHide(true);
            }
        }
    }

    /**
     * Seekbar 터치시 비디오 seek
     */
    public void onTouchSeekbar(int touchPoint) {
        // Marks the one-shot flag so the next onPlay starts the auto-hide timer instead of hiding
        // the controller at once.
        setHideControllerAfterDelay(true);
        mPlayerManager.seekTo(touchPoint);
    }

    /**
     * 재생 버튼 클릭시
     */
    public void onClickPlay() {
        // Logs the click, marks the view as click-controlled, clears the hide flag so the
        // controller hides at once on play, then starts with needAutoPlay true and notifies the
        // controller listener.
        if (mEnablePlayerGA) {
            sendPlayerGA(PlayerGAEvent.CLICK_PLAY_BUTTON);
        }

        mIsControlledByClick = true;
        setHideControllerAfterDelay(false);
        setMute(isMute());
        startVideo(-1, true);

        if (mVideoControllerListener != null) {
            mVideoControllerListener.onClickPlay();
        }
    }

    /**
     * 일시정지 버튼 클릭시
     */
    public void onClickPause() {
        mIsControlledByClick = true;
        // Pauses the manager directly, without the UI-callback block or the network check.
        mPlayerManager.pause();

        if (mVideoControllerListener != null) {
            mVideoControllerListener.onClickPause();
        }

        if (mEnablePlayerGA) {
            sendPlayerGA(PlayerGAEvent.CLICK_PAUSE_BUTTON);
        }
    }

    /**
     * Replay 버튼 클릭시
     */
    public void onClickReplay() {
        setHideControllerAfterDelay(false);
        // Restarts from position 0 through startVideo(long), which reapplies the mute state first.
        startVideo(0);
    }

    /**
     * RemainTime 관련 동작 설정
     *
     * @param start 시작 여부
     */
    private void startRemainTimeInterval(boolean start) {
        if (start) {
            // Starts or stops the layout manager's remaining-time interval.
            mVideoViewLayoutManager.startRemainTimeInterval();
        } else {
            mVideoViewLayoutManager.stopRemainTimeInterval();
        }
    }

    /**
     * 컨트롤러 자동 Hide 관련 설정
     *
     * @param autoHide 자동 Hide 여부
     */
    private void startControllerAutoHide(boolean autoHide) {

        if (autoHide) {
            // Starts or cancels the layout manager's controller auto-hide timer.
            mVideoViewLayoutManager.setControllerAutoHide();

        } else {
            mVideoViewLayoutManager.unsetControllerAutoHide();
        }
    }

    /**
     * 컨트롤러 자동 Hide 상태 설정
     */
    private void setHideControllerAfterDelay(boolean hide) {
        mIsHideControllerAfterDelay = hide;
    }

    /**
     * 네트워크 알럿 설정 (4G or LTE)
     *
     * @param outConfirmListener 핸들러 리스너
     */
    public void checkUseMobileNetwork(OnClickNetworkAlertConfirm outConfirmListener) {

        // 네트워크 팝업 노출 여부 확인
        if (VideoUtil.showNetworkPopup(mContext)) {
            // 특정 화면에서 LTE 팝업을 사용하지 않고 바로 동영상 재생을 시켜줄 경우
            if (mViewType == 14
                    || mViewType == 15
                    || mViewType == 17) {

                // View types 14, 15 and 17 skip the popup: they show a toast and confirm with
                // false, so playback starts with the caller's needAutoPlay.
                showToastUserMobileNetwork();
                outConfirmListener.onConfirm(false);

            } else {
                setUseNetworkLayout(outConfirmListener);
            }

        } else {
            // With no popup needed, the confirmation runs synchronously inside startVideo.
            outConfirmListener.onConfirm(false);
        }
    }

    /**
     * 4G or LTE일 경우 사용자에게 Toast 팝업을 띄워준다.
     */
    private void showToastUserMobileNetwork() {

        // The toast is shown only when the context resolves to an Activity; otherwise nothing is
        // shown.
        Context activityContext = ConvertUtil.getActivityContext(mContext);
        if (activityContext instanceof Activity) {

            Activity activity = (Activity) activityContext;
            Toast toast = ToastUtil.getInstance().makeDefaultToast(
                    activity,
                    mContext.getString(AppResources.string.use_5g_lte));

            if (toast != null) {
                toast.show();
            }
        }
    }

    /**
     * 네트워크 알럿 설정 (4G or LTE)
     *
     * @param outConfirmListener 핸들러 리스너
     */
    public void setUseNetworkLayout(OnClickNetworkAlertConfirm outConfirmListener) {
        // Notifies that the alert is shown, registers the listener on the event model so the
        // popup's buttons reach it, then shows the popup view.
        outConfirmListener.onShowAlert();
        setOnNetworkAlertListener(outConfirmListener);

        // 네트워크 팝업 뷰 설정
        mVideoViewLayoutManager.setNetworkPopupView(outConfirmListener);
    }

    /**
     * 다음 동영상 레이아웃 설정
     */
    public void setNextVideoLayout(String imgUrl, String title, String leftTime, ImageView.ScaleType scaleType, OnShowNextVideoListener showListener) {
        // Uses view type 0 for the next-video layout.
        setNextVideoLayout(0, imgUrl, title, leftTime, scaleType, showListener);
    }

    public void setNextVideoLayout(int viewType, String imgUrl, String title, String leftTime, ImageView.ScaleType scaleType, OnShowNextVideoListener showListener) {
        // Wraps the caller's listener. onShow releases the player through the manager (bypassing
        // release(), so no auto-stop log) before calling the caller; onCancel only forwards.
        OnShowNextVideoListener listener = new OnShowNextVideoListener() {
            @Override
            public void onCancel() {
                if(showListener != null)
                    showListener.onCancel();
            }

            @Override
            public void onShow() {
                mPlayerManager.release(false);

                if(showListener != null)
                    showListener.onShow();
            }
        };

        mVideoViewLayoutManager.setNextVideoView(viewType, imgUrl, title, leftTime, scaleType, listener);
    }

    /**
     * Empty Next video Layout
     */
    public void setEmptyNextVideoLayout(AlertInfo info) {
        mVideoViewLayoutManager.setEmptyNextVideoView(info);
    }

    public int getNextVideoProgress(){
        return mVideoViewLayoutManager.getNextVideoLayoutProgress();
    }

    /**
     * 다음 동영상 보기 레이아웃인지 확인
     */
    public boolean isShowNextVideoProgressLayout() {
        return mVideoViewLayoutManager.isShowNextVideoLayout();
    }

    public void setOnClickPipButtonListener(OnClickPipButtonListener onClickPipButtonListener) {
        mEventModel.setOnClickPipButtonListener(onClickPipButtonListener);
    }

    /**
     * 비디오 멈춤상태설정
     */
    public void setPauseLayout() {
        mVideoViewLayoutManager.setPausedView();
    }

    /**
     * 에러 레이아웃
     */
    public void showErrorLayout() {
        mVideoViewLayoutManager.setErrorView();
    }

    /**
     * Replay 레이아웃
     */
    public void setReplayLayout() {
        mVideoViewLayoutManager.setReplayView();
    }

    /**
     * 이전/다음 Controller 설정
     */
    public void showPrevButton(boolean show) {
        // The previous and next buttons are driven by flags on the event model.
        if(mEventModel != null) {
            mEventModel.setHasPrevVideo(show);
        }
    }

    public void showNextButton(boolean show) {
        if(mEventModel != null) {
            mEventModel.setHasNextVideo(show);
        }
    }

    /**
     * 컨트롤러 Progressbar
     */
    public void showProgressbar() {
        mVideoViewLayoutManager.setProgressView();
    }

    /**
     * 컨트롤러 Controller
     */
    public void showControllerLayout(boolean block){
        // true shows the controller and false hides it, as onClickVideoView uses it.
        mVideoViewLayoutManager.showControllerLayout(block);
    }

    /**
     * 비디오 사용 불가시 레이아웃
     */
    public void showCannotPlayLayout() {
        // Shows the cannot-play string as a text notice over the video.
        String videoCantPlay = mContext.getResources().getString(AppResources.string.video_cant_play);
        mVideoViewLayoutManager.setTextNoticeView(videoCantPlay);
    }

    public void showLabelLayout(@StringRes int stringId){
        String showString = mContext.getResources().getString(stringId);
        mVideoViewLayoutManager.setTextNoticeView(showString);
    }

    /**
     * 썸네일 노출 설정
     */
    public void showVideoThumbnailVisible(boolean needShow) {
        mVideoViewLayoutManager.showThumbnailVisible(needShow);
    }

    /**
     * 비디오 로딩 표시
     */
    public void setBufferingView() {
        // Runs directly or from the delayed runnable; it cancels the controller auto-hide timer
        // and shows the progress view.
        startControllerAutoHide(false);
        showProgressbar();
    }

    /**
     * 플레이 레이아웃 설정
     */
    public void setPlayingLayout() {
        mVideoViewLayoutManager.setPlayingView();
    }

    /**
     * 릴리즈 뷰 설정
     */
    public void showReleasedView(boolean isEnd) {
        mVideoViewLayoutManager.setReleasedView(isEnd);
    }

    /**
     * 플레이어 뷰 스케일 설정
     */
    public void setTextureViewSize(int width, int height) {
        // Uses the player's current video size rather than the size recorded in onSizeChanged.
        int videoWidth = mPlayerManager.getVideoWidth();
        int videoHeight = mPlayerManager.getVideoHeight();
        mVideoViewLayoutManager.setTextureViewSize(width, height, videoWidth, videoHeight);
    }

    /**
     * 플레이어 생명주기 설정
     */
    public void setResetVideoView(boolean resetCompleted) {
        // isPause is also true while the next-video layout is showing, so in that case no pause is
        // issued.
        if (!isPause()) {
            pause();

        }

        int viewType = getCurrentViewState();
        // The released view is shown unless getCurrentViewState returns 0.
        if (viewType != 0) {
            showReleasedView(resetCompleted);
        }
    }

    /**
     * 플레이어 설정
     */
    public void setPlayer(PlayerInterface.PlayerBehavior playerBehavior, @NonNull OnRenderedFirstFrame callback) {

        // A null behavior returns without calling the callback.
        if (playerBehavior == null) {
            return;
        }

        // Hands an existing player behavior to the manager with the current surface, which is null
        // until a texture has become available.
        mPlayerManager.setPlayerBehavior(playerBehavior, mSurface);

        // The mute state and progress are taken from the attached player, and the remaining-time
        // interval starts if it is already playing; the callback runs last.
        setMute(playerBehavior.isPlayerMuted());

        setProgress((int) mPlayerManager.getCurrentPosition());
        if (mPlayerManager.isPlaying()) {
            startRemainTimeInterval(true);
        }

        callback.onRender();
    }

    /**
     * 비디오 썸네일 url 설정
     */
    public void setVideoThumbnail(String url, String ratio, ImageView.ScaleType scaleType) {

        mVideoViewLayoutManager.setVideoThumbnail(url, ratio, scaleType, false);
    }

    public void setVideoThumbnail(String url, String ratio) {

        // No scale type and no bottom crop.
        mVideoViewLayoutManager.setVideoThumbnail(url, ratio, null, false);
    }

    public void setVideoThumbnail(String url, String ratio, ImageView.ScaleType scaleType, boolean fullBottomCropBottom) {

        mVideoViewLayoutManager.setVideoThumbnail(url, ratio, scaleType, fullBottomCropBottom);
    }

    /**
     * 비디오 썸네일 url 설정
     */
    public void setVideoThumbnail(String url, String ratio, ImageView.ScaleType scaleType, boolean fullBottomCrop, Drawable defaultImgDrawable) {

        mVideoViewLayoutManager.setVideoThumbnail(url, ratio, scaleType, fullBottomCrop, defaultImgDrawable);
    }

    public void setVideoThumbnail(String url, String ratio, ImageView.ScaleType scaleType, boolean fullBottomCrop, Drawable defaultImgDrawable, Integer defaultBgDimColor) {
        mVideoViewLayoutManager.setVideoThumbnail(url, ratio, scaleType, fullBottomCrop, defaultImgDrawable, defaultBgDimColor);
    }

    /**
     * 뮤트 설정
     */
    public void setMute(boolean isMute) {

        // Writes the event model's mute value; once initPlayer has registered the observer, the
        // change also reaches the player.
        if (mEventModel == null) {
            return;
        }

        mEventModel.setIsMute(isMute);
    }

    /**
     * 뮤트 값이 다를 때만 변경
     */
    public void setVideoMute(boolean isMute) {
        // Writes the isMute observable directly, and only when the value differs from the current
        // one.
        if (mEventModel != null && mEventModel.isMute.get() != isMute) {
            mEventModel.isMute.set(isMute);
        }
    }

    public void requestAudioGain() {
        mPlayerManager.requestAudioGain();
    }

    /**
     * 비디오 뮤트
     */
    public boolean isMute() {
        // Reports false when either the event model or its isMute observable is missing.
        if (mEventModel == null) {
            return false;
        }

        if (mEventModel.isMute == null) {
            return false;
        }

        return mEventModel.isMute.get();
    }

    /**
     * 비디오 꽉차는 레이아웃 설정
     */
    public void initScaleTransformation(BaseScaleTransformation baseScaleTransformation) {
        // Storing the transformation on the current model keeps it for later reads of that model;
        // the layout is updated at once either way.
        if (mPlayerModel != null) {
            mPlayerModel.scaleTransformation = baseScaleTransformation;
        }

        mVideoViewLayoutManager.setScaleTransformation(baseScaleTransformation);
    }

    /**
     * 일시 정지 상태 설정
     */
    public void setPauseLayoutWithThumbnail() {
        mVideoViewLayoutManager.setPausedView();
        mVideoViewLayoutManager.showThumbnailVisible(true);
    }

    /**
     * 컨트롤러 높이 설정
     */
    public void setControllerHeight(int h) {

        // Sets the full-screen layer's height in pixels on its existing layout params, which must
        // be non-null.
        ViewGroup.LayoutParams layoutParams = mBinding.fullscreenLayer.getLayoutParams();
        layoutParams.height = h;
        mBinding.fullscreenLayer.setLayoutParams(layoutParams);
    }

    /**
     * 리스너 설정
     */
    public void setOnClickNextButtonListener(OnClickNext listener) {
        // These listeners live on the event model and are not reset by initPlayerEventModel, so
        // they survive later info setters.
        mEventModel.setOnClickNextListener(listener);
    }

    public void setOnClickPrevButtonListener(OnClickPrev listener) {
        mEventModel.setOnClickPrevListener(listener);
    }

    public void setOnClickFullScreenListener(OnClickFullScreenListener listener) {
        // Marks the move to full screen before calling the caller; the mark is cleared by the next
        // startVideo or onPlay.
        mEventModel.setOnClickFullScreenListener(() -> {
            mIsMoveToFullscreen = true;
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    public void setOnClickShareListener(OnClickShare listener) {
        mEventModel.setOnClickShareListener(listener);
    }

    public void setOnClickFinishListener(OnClickFinish listener) {
        mEventModel.setOnClickFinishListener(listener);
    }

    /**
     * 네트워크 알럿 리스너 설정
     */
    public void setOnNetworkAlertListener(OnClickNetworkAlertConfirm listener) {
        mEventModel.setOnClickNetworkAlertConfirmListener(listener);
    }

    public void setOnClickThumbnail(OnClickThumbnail listener) {
        // This listener is also what runs when disabled play makes the initial play button perform
        // a thumbnail click.
        mBinding.thumbnailView.setOnClickListener(v -> listener.onClick());
    }

    /**
     * 배경 컬러 설정
     */
    public void setVideoViewBackgroundColor(int resId) {
        mVideoViewLayoutManager.setVideoViewBackgroundColor(resId);
    }

    /**
     * 플레이어 설정
     */
    public void setVodVideoInfo(VideoPlayerModel playerModel, HashMap<String, String> clickCodeMap) {
        // needAutoPlay defaults to false.
        setVodVideoInfo(playerModel, false, clickCodeMap);
    }

    public void setVodVideoInfo(VideoPlayerModel playerModel, boolean needAutoPlay, HashMap<String, String> clickCodeMap) {

        // A null model is ignored and the previous content stays.
        if (playerModel == null) {
            return;
        }

        generateClickCode(clickCodeMap);

        // Resets the live and disable flags, so disablePlay and disablePlayWhenManual take effect
        // only when called after this setter.
        this.mIsLive = false;
        this.mDisablePlayWhenManual = false;
        this.mDisablePlay = false;

        // The high or low URL is chosen by useHighVod.
        mVideoUrl = playerModel.useHighVod ? playerModel.encVodUrlHigh : playerModel.encVodUrlLow;

        mVodCd = playerModel.vmId;
        mIsNeedAutoPlay = needAutoPlay;
        // The auto-play request is also written onto the model as isAdminAutoPlay.
        playerModel.isAdminAutoPlay = needAutoPlay;
        this.mIsMoveToFullscreen = false;

        // 비디오 뷰 레이아웃 매니저 설정
        initVideoViewLayout(playerModel, needAutoPlay, clickCodeMap);

        // 플레이어 설정
        initPlayer(playerModel);
    }

    /**
     * Live 플레이어 설정
     */
    public void setLiveVideoInfo(VideoPlayerModel playerModel, boolean needAutoPlay, HashMap<String, String> clickCodeMap) {

        // Same flow as the VOD setter, except that it marks the view live, stores bdCd, does not
        // write isAdminAutoPlay, and starts the live remaining-time interval last.
        if (playerModel == null) {
            return;
        }

        generateClickCode(clickCodeMap);

        this.mIsLive = true;
        this.mDisablePlayWhenManual = false;
        this.mDisablePlay = false;

        mVideoUrl = playerModel.useHighVod ? playerModel.encVodUrlHigh : playerModel.encVodUrlLow;

        mPgmCd = playerModel.bdCd;
        mIsNeedAutoPlay = needAutoPlay;
        this.mIsMoveToFullscreen = false;

        // 비디오 뷰 레이아웃 매니저 설정
        initVideoViewLayout(playerModel, needAutoPlay, clickCodeMap);

        // 플레이어 설정
        initPlayer(playerModel);

        // LiveRemainTime 설정
        mVideoViewLayoutManager.startLiveRemainTimeInterval();
    }

    /***** 외부 플레이어 인터페이스 설정 끝 *****/

    public void disablePlay(boolean disable) {
        mDisablePlay = disable;
    }

    public void disablePlayWhenManual(boolean disable) {
        mDisablePlayWhenManual = disable;
    }

    /**
     * Also governs onSurfaceTextureDestroyed and onDetachedFromWindow.
     */
    public void disableReleaseOnDetached(boolean disable) {
        mDisableReleaseOnDetached = disable;
    }

    /**
     * 비디오 시작
     */
    public void startVideo() {
        // Starts at -1 and reapplies the mute state through startVideo(long).
        startVideo(-1);
    }

    public void startVideo(long position) {

        //뮤트 설정 넣어주기
        setMute(isMute());
        // The mute state is reapplied before the start.
        startVideo(position, true);
    }

    public void startVideo(long position, boolean needAutoPlay) {

        mIsMoveToFullscreen = false;

        // From idle in full screen, UI callbacks are blocked and a start without auto-play is
        // issued at once, before the network check.
        if(mPlayerManager.isIdle() && VideoUtil.isFullScreen(mContext)) {
            blockVideoUICallback(true);

            startPlayer(position, false);
        }

        // View types 4 and 3 skip the network check: they unblock callbacks and call startPlayer
        // again with the caller's needAutoPlay.
        if(mViewType == 4){
            blockVideoUICallback(false);
            startPlayer(position, needAutoPlay);
            return;
        }
        else if(mViewType == 3) {
            blockVideoUICallback(false);
            startPlayer(position, needAutoPlay);
            return;
        }


        // 모바일 네트워크 확인 후 재생
        checkUseMobileNetwork(new OnClickNetworkAlertConfirm() {
            @Override
            public void onShowAlert() {
                // The controller is hidden while the network popup is visible.
                showControllerLayout(false);

                if (mOutNetworkAlertConfirmListener != null) {
                    mOutNetworkAlertConfirmListener.onShowAlert();
                }
            }

            @Override
            public void onConfirm(boolean isContinuePlay) {

                // Unblocking before the start lets status callbacks from this start reach the
                // layout.
                blockVideoUICallback(false);

                // Playback proceeds when either the user chose to continue or the caller asked for
                // auto-play.
                startPlayer(position, isContinuePlay || needAutoPlay);

                if (mOutNetworkAlertConfirmListener != null) {
                    mOutNetworkAlertConfirmListener.onConfirm(isContinuePlay);
                }
            }

            @Override
            public void onCancel() {

                blockVideoUICallback(false);

                // On cancel, types other than 9, 10, 13 and 18 pick a view from the player state:
                // released when idle, replay when the position reached the duration (for example
                // 60000 of 60000 ms), otherwise paused.
                if (mViewType != 9
                        && mViewType != 10
                        && mViewType != 13
                        && mViewType != 18) {

                    if (mPlayerManager.isIdle()) {
                        mVideoViewLayoutManager.setReleasedView(true);

                    } else if (mPlayerManager.getCurrentPosition() >= mPlayerManager.getDuration()) {
                        mVideoViewLayoutManager.setReplayView();

                    } else {
                        mVideoViewLayoutManager.setPausedView();
                    }

                } else {
                    mVideoViewLayoutManager.setPausedView();
                }

                if (mOutNetworkAlertConfirmListener != null) {
                    mOutNetworkAlertConfirmListener.onCancel();
                }
            }
        });
    }

    private void startPlayer(long position, boolean needAutoPlay) {

        // Mute 설정 넣어주기
        boolean bMute = mEventModel.isMute.get();

        // Progress 설정
        setProgress((int) position);

        // Video 시작
        if (mBinding.textureView.isAvailable()) {

            // Starts at once when the texture is ready, using the current mSurface.
            mPlayerManager.start(mVideoUrl, mSurface, position, needAutoPlay, bMute);

            // Clearing any older queued start keeps it from running later.
            mTextureAvailableAction = null;

            // The current speed is reapplied only on this immediate path.
            setVideoSpeed(mEventModel.currentVideoSpeed());

        } else {

            // Replaces any earlier queued start. The lambda reads mSurface when it runs, after
            // onSurfaceTextureAvailable has set the new surface.
            mTextureAvailableAction = () -> {
                mPlayerManager.start(mVideoUrl, mSurface, position, needAutoPlay, bMute);
            };
        }
    }

    /**
     * 자동 재생이 가능할 때 자동 재생
     */
    public void startAutoPlay() {

        // Does nothing while the player is playing or buffering.
        if (isPlaying() || isBuffering()) {
            return;
        }

        // View type 11 with the auto-play setting on and auto-play requested starts muted from 0
        // without the auto-play log.
        if (mViewType == 11 && VideoUtil.isAutoPlayAvailableSetting(mContext) && mIsNeedAutoPlay) {

            setMute(true);
            startVideo(0);

        } else if (mViewType == 3 || (VideoUtil.isAutoPlayAvailableSetting(mContext) && mIsNeedAutoPlay)) {

            // View type 3 always, or any type with the setting on and auto-play requested, sends
            // the auto-play log if enabled and starts muted at -1.
            if (mEnabledToSendAutoPlayGA) {
                LogVideo.getInstance().sendAutoPlayGA(mPlayerModel, mClickCodeMap);
            }

            setMute(true);
            startVideo(-1, true);
        }

        if (mEnablePlayerGA) {
            sendPlayerGA(PlayerGAEvent.AUTO_PLAY);
        }
    }

    public void pause() {

        isPlaying();

        // Pauses through the manager.
        mPlayerManager.pause();
    }

    public void release() {
        release(false);
    }

    public void release(boolean forceRelease) {

        // The auto-stop log is sent only when the player is playing at release time and auto-play
        // logging is enabled.
        boolean isPlaying = isPlaying();
        if (isPlaying && mEnabledToSendAutoPlayGA) {
            LogVideo.getInstance().sendAutoStopGA(mPlayerModel, mClickCodeMap);
        }

        // forceRelease is passed straight to the manager; release() passes false.
        mPlayerManager.release(forceRelease);
    }

    public void seekTo(long position) {
        mPlayerManager.seekTo(position);
    }

    public void setEnabledToSendAutoPlayGA(boolean enabledToSendAutoPlayGA) {
        this.mEnabledToSendAutoPlayGA = enabledToSendAutoPlayGA;
    }

    public void setIsNeedAutoPlay(Boolean isNeedAutoPlay) {
        mIsNeedAutoPlay = isNeedAutoPlay;
    }

    public void setEnablePlayerGA(boolean enablePlayerGA) {
        this.mEnablePlayerGA = enablePlayerGA;
    }

    public void sendPlayerGA(PlayerGAEvent bpTypeCd) {

        // Nothing is sent when player events are disabled or no model has been set.
        if (!mEnablePlayerGA) {
            return;
        }

        if (mPlayerModel == null) {
            return;
        }

        switch (bpTypeCd) {
            case AUTO_PLAY:
                if (isInvalidAutoPlayGA()) {
                    return;
                }

                // The empty default applies only when the map itself is null; a map without the
                // key yields null.
                String autoplayCode = mClickCodeMap != null ? mClickCodeMap.get("video_autoplay") : "";

                // Each event prefers the model's gaCommonModel and falls back to its
                // gaModuleModel; with neither, nothing is sent, except for the pause event.
                if (mPlayerModel.gaCommonModel != null) {
                    GACommonModel gaCommonModel = new GACommonModel();
                    gaCommonModel.clone(mPlayerModel.gaCommonModel);
                    // Both variants add the cache-hit flag from getCacheHit; the module variant
                    // also adds the model's vmId.
                    gaCommonModel.addDimensions(GAKey.VOD_CACHE_HIT, getCacheHit());
                    gaCommonModel.setEventLabel("\ub3d9\uc601\uc0c1|\uc790\ub3d9\ud50c\ub808\uc774", null);
                    gaCommonModel.sendCommonEventTag(autoplayCode, "click", "\uc790\ub3d9\uc561\uc158");

                } else if (mPlayerModel.gaModuleModel != null) {
                    new GAModuleModel().clone(mPlayerModel.gaModuleModel)
                            .addDimensions(GAKey.VOD_CACHE_HIT, getCacheHit())
                            .setGALinkTpNItemInfo(null, null, null)
                            .addDimensions(GAKey.VOD_CD_85, mPlayerModel.vmId)
                            .sendModuleEventTag("\ub3d9\uc601\uc0c1|\uc790\ub3d9\ud50c\ub808\uc774", null, "\uc790\ub3d9\uc561\uc158", "click", autoplayCode);
                }
                break;

            case AUTO_STOP:
                // Auto-stop uses VideoUtil.sendGA with the model's common model, or LogVideo with
                // no click-code map for the module model.
                if (mPlayerModel.gaCommonModel != null) {
                    String hometabClickCd = mClickCodeMap != null ? mClickCodeMap.get("video_autoplay") : "";
                    VideoUtil.sendGA(mPlayerModel, "\ub3d9\uc601\uc0c1|\uc790\ub3d9\uc885\ub8cc", "\uc790\ub3d9\uc561\uc158", null, hometabClickCd);

                } else if (mPlayerModel.gaModuleModel != null) {
                    LogVideo.getInstance().sendAutoStopGA(mPlayerModel, null);
                }
                break;

            // The play-button event uses the video_play click code, with the same model preference
            // as auto-play.
            case CLICK_PLAY_BUTTON:
                String clickCd = mClickCodeMap != null ? mClickCodeMap.get("video_play") : "";
                if (mPlayerModel.gaCommonModel != null) {

                    GACommonModel gaCommonModel = new GACommonModel();
                    gaCommonModel.clone(mPlayerModel.gaCommonModel);
                    gaCommonModel.addDimensions(GAKey.VOD_CACHE_HIT, getCacheHit());
                    gaCommonModel.setEventLabel("\ub3d9\uc601\uc0c1|\ud50c\ub808\uc774\ubc84\ud2bc", null);
                    gaCommonModel.sendCommonEventTag(clickCd, "click", "\ud074\ub9ad");

                } else if (mPlayerModel.gaModuleModel != null) {

                    new GAModuleModel().clone(mPlayerModel.gaModuleModel)
                            .addDimensions(GAKey.VOD_CACHE_HIT, getCacheHit())
                            .setGALinkTpNItemInfo(null, null, null)
                            .addDimensions(GAKey.VOD_CD_85, mPlayerModel.vmId)
                            .sendModuleEventTag("\ub3d9\uc601\uc0c1|\ud50c\ub808\uc774\ubc84\ud2bc", null, "\ud074\ub9ad", "click", clickCd);
                }
                break;

            case CLICK_PAUSE_BUTTON:
                // 클릭코드 정보
                String pauseClick = mClickCodeMap != null ? mClickCodeMap.get("video_stop") : "";
                // The pause event always goes through VideoUtil.sendGA with the video_stop click
                // code, whichever model is present.
                VideoUtil.sendGA(mPlayerModel, "\ub3d9\uc601\uc0c1|\uc77c\uc2dc\uc815\uc9c0", "\ud074\ub9ad", "click", pauseClick);
                break;
        }
    }

    public VideoPlayerEventModel getEventModel() {
        return mEventModel;
    }

    public int getViewType() {
        return mViewType;
    }

    public PlayerInterface.PlayerBehavior getPlayerBehavior() {
        return mPlayerManager.getPlayerBehavior();
    }

    public int getVideoViewId() {
        return mPlayerManager.getId();
    }

    public View getThumbnailLayout() {
        return mBinding.thumbnailView;
    }

    public View getTextureView() {
        return mBinding.textureView;
    }

    public int getVideoWidth() {
        return mPlayerManager.getVideoWidth();
    }

    public int getVideoHeight() {
        return mPlayerManager.getVideoHeight();
    }

    public int getCurrentViewState() {
        return mVideoViewLayoutManager.getCurrentViewState();
    }

    public VideoPlayerModel getPlayerModel() {
        return mPlayerModel;
    }

    public CommonVideoPlayerManager getPlayerManager() {
        return mPlayerManager;
    }

    public String getCurrentVideoUrl() {
        return mPlayerManager.getCurrentVideoUrl();
    }

    /**
     * Returns the live position while the player is not idle; when idle, it returns the last
     * positive progress stored, or 0. For example, after startPlayer(45000) on an idle player, it
     * returns 45000.
     */
    public long getCurrentPosition() {
        if (!mPlayerManager.isIdle()) {
            return mPlayerManager.getCurrentPosition();
        } else if (mEventModel != null && mEventModel.progress != null) {
            return mEventModel.progress.get();
        }
        return 0;
    }

    public long getDuration() {
        return mPlayerManager.getDuration();
    }

    /**
     * 현재 Video가 Buffering 중인지 여부
     */
    public boolean isBuffering() {
        // Returns false when no player behavior is attached.
        PlayerInterface.PlayerBehavior playerBehavior = getPlayerBehavior();
        return playerBehavior != null && playerBehavior.isBuffering();
    }

    public boolean isPause() {

        // Reports paused whenever the next-video layout is showing, whatever the player state.
        if (mVideoViewLayoutManager.isShowNextVideoLayout()) {
            return true;

        } else {
            return mPlayerManager.isPause();
        }
    }

    public boolean isIdle() {
        return mPlayerManager.isIdle();
    }

    public boolean isStop() {
        return mPlayerManager.isStop();
    }

    public boolean isReady() {
        return mPlayerManager.isReady();
    }

    public boolean isPlaying() {
        return mPlayerManager.isPlaying();
    }

    public boolean isEnded() {
        return mPlayerManager.isEnd();
    }

    /**
     * 비디오 에러 레이아웃인지 아닌지
     */
    public boolean isShowErrorLayout() {
        return mVideoViewLayoutManager.isShowErrorLayout();
    }

    /**
     * 비디오 리플레이 레이아웃인지 아닌지
     */
    public boolean isShowReplayLayout() {
        return mVideoViewLayoutManager.isShowReplayLayout();
    }

    public boolean isShowingControllerLayout() {
        return mVideoViewLayoutManager.isShowControllerLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        // Receivers are registered on every attach and unregistered on every detach.
        super.onAttachedToWindow();
        // 전화 수신 리시버 등록
        mPlayerManager.registerCallReceiver();

        // 비디오 브로드캐스트 리시버 등록
        mPlayerManager.registerCommonVideoBroadcastReceiver();

        // The live remaining-time interval stopped on detach is restarted here.
        if (mIsLive) {
            mVideoViewLayoutManager.startLiveRemainTimeInterval();
        }
    }

    @Override
    protected void onDetachedFromWindow() {

        // When release on detach is allowed, a view whose model's moduleTpCd the pool accepts is
        // pushed to the pool instead of released; with no model, it is released.
        if (!mDisableReleaseOnDetached) {
            MediaVideoReleasePoolManager manager = MediaVideoReleasePoolManager.INSTANCE;
            boolean isValidPoolType = (mPlayerModel != null)
                    ? manager.validTargetReleasePool(mPlayerModel.moduleTpCd)
                    : false;

            if (isValidPoolType) {
                manager.pushVideoPool(this);

            } else {
                release();
            }
        }

        // 전화 수신 리시버 해제
        mPlayerManager.unregisterCallReceiver();
        // Receivers are unregistered and the live interval is stopped whether or not the player
        // was released.
        mPlayerManager.unregisterCommonVideoBroadcastReceiver();
        mVideoViewLayoutManager.stopLiveRemainTimeInterval();
        super.onDetachedFromWindow();
    }

    /**
     * Drops the outside listeners listed here and the manager's events. The internal listeners
     * stay wired, so the view keeps working without outside notifications.
     */
    public void releasePlayerEvent() {

        mOutVideoStatusListener = null;
        mOutReplayListener = null;
        mOutRefreshErrorListener = null;
        mOutVideoControlSeekBarChangeListener = null;
        mOutNetworkAlertConfirmListener = null;
        mOut5GLTEPopupViewListener = null;
        mOutInitPlayListener = null;
        mOutLiveRemainTimeListener = null;
        mVideoClickListener = null;

        mPlayerManager.releasePlayerEvent();
    }

    public void insertTopView(BaseInsertTopView baseInsertTopView) {
        mVideoViewLayoutManager.setInsertTopView(baseInsertTopView);
    }

    public void insertMiddleView(BaseInsertMiddleView baseInsertMiddleView) {
        mVideoViewLayoutManager.setInsertMiddleView(baseInsertMiddleView);
    }

    public BaseInsertMiddleView getInsertMiddleView() {
        return mVideoViewLayoutManager.getInsertMiddleView();
    }

    public Boolean getIsNeedAutoPlay() {
        return mIsNeedAutoPlay;
    }

    public void clearVideoView() {
        mBinding.textureView.clearSurface();
    }

    public void setTopRoundView(int round) {
        mVideoViewLayoutManager.setTopRoundView(round);
    }

    public boolean isMoveToFullscreen() {
        return mIsMoveToFullscreen;
    }

    /**
     * Before the next broadcast: the empty next-video layout over the next program's thumbnail.
     */
    public void setGettingReadyForNextVideoLayout(String imageDescription, String imagePath, ImageView.ScaleType scaleType) {
        // Clears the next-video layout to its empty state with no alert info, then sets the
        // thumbnail from the given image path.
        setEmptyNextVideoLayout(null);
        mVideoViewLayoutManager.setVideoThumbnail(imagePath, imageDescription, scaleType, false);
    }
}
