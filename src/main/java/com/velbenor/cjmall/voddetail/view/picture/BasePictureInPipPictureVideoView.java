/*
 * Runs a floating picture-in-picture video window that is added to the screen through
 * WindowManager; concrete subclasses supply the UI template calls such as the progress bar,
 * thumbnail, play button and next-video layout. A player behavior is either created here or handed
 * in, then bound to the saved Surface and to mCommonPlayerListener, whose state callbacks drive
 * that UI. When a video completes with continuous play on, the window is resized for the next
 * video's ratio and a countdown animation ends by calling startNextVideo. Touch handling drags the
 * window within the screen, treats a short tap as opening the detail page, and slides the window
 * out past either side edge before removePip. While the view is attached, an event-bus listener
 * pauses the PIP when other in-app video players start.
 */
package com.velbenor.cjmall.voddetail.view.picture;

import dagger.hilt.EntryPoints;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants;
import com.velbenor.cjmall.domain.manager.di.SingletonEntryPoint;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.purpledot.view.player.PPDPlayerView;
import com.velbenor.cjmall.voddetail.manager.PipDataStoreManager;
import com.velbenor.cjmall.voddetail.manager.PipVideoListManager;
import com.velbenor.cjmall.voddetail.manager.VodDetailApiManager;
import com.velbenor.cjmall.voddetail.model.RelatedVodModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.cjmall.voddetail.model.VodDetailModel;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.player.view.CommonTextureView;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.video.youtube.YouTubePlayerView;
import com.velbenor.log.pip.LogPIP;

import java.util.ArrayList;
import java.util.Calendar;

public abstract class BasePictureInPipPictureVideoView extends RelativeLayout implements PipPicture, PipPictureUITemplate {
    private final String TAG = BasePictureInPipPictureVideoView.class.getSimpleName();

    /**
     * Exit-direction codes: touch handling sets endFlag to one of them, and removePipWithAnimation
     * uses them to choose the slide-out animation.
     */
    public static final int PIP_EXIT_NONE = 0;
    public static final int PIP_EXIT_LEFT = 1;
    public static final int PIP_EXIT_RIGHT = 2;

    protected Context mContext;

    /**
     * Raw finger position and window position captured at ACTION_DOWN; each move adds the raw
     * finger delta to the stored window position, so the window follows the finger wherever inside
     * it the touch began.
     */
    private float mStartX;
    private float mStartY;
    private float mPrevX;
    private float mPrevY;
    /**
     * Set on each move to the side edge the window is within 10dp of, or to PIP_EXIT_NONE when it
     * is away from both edges.
     */
    private int endFlag;

    protected int mShadowDp;
    /**
     * Pixel offsets loaded in init; checkNextVideoRatio uses them to place the resized window's
     * right and bottom edges away from the screen edges.
     */
    protected int mBottomMargin;
    protected int mRightMargin;

    /**
     * Window manager that holds this view; layout updates in checkNextVideoRatio and removal in
     * removePip go through it.
     */
    protected WindowManager mWindowManager;
    protected WindowManager mPipNoticeWm;

    /**
     * Both stay null until set through the setters or copied from a player passed to
     * setPlayerBehavior; startPipWithoutPlayer removes the PIP instead of starting when the player
     * type is still null.
     */
    protected CommonPlayerFactory.PlayerType mPlayerType = null;
    protected CommonPlayerFactory.ContentType mContentType = null;

    /**
     * Set by startPipWithoutPlayer; the first buffering-ended callback after that shows the
     * thumbnail, picks the paused UI or the progress bar, and then clears the flag.
     */
    protected boolean mIsReturnedFromBgToFg = false;

    /**
     * 다음 비디오 자동 재생까지의 진행률
     */
    protected int mNextVideoProgress = 0;
    /**
     * Built fresh for each countdown by startNextVideoCircleProgressbar; while it runs it drives
     * mNextVideoProgress from its start value up to 100.
     */
    protected Animation mNextVideoAnimation;

    /**
     * Time of ACTION_DOWN in milliseconds; an ACTION_UP less than 200 ms later counts as a tap.
     */
    private long mStartTouchViewTime = 0;

    protected int mVideoId = 0;
    /**
     * Sort order sent with the VOD detail request in refreshStoredData; setOrderType replaces it.
     */
    protected String mOrderType = "BEST";

    /**
     * local video list manager
     */
    protected PipVideoListManager mVideoListManager;
    /**
     * Aspect-ratio string of the video passed to initVideoInfo, for example "16:9".
     */
    protected String mRatio;

    /**
     * 다음 비디오 재생 때문에 일전에 재생된 비전을 pause()하였는지 여부
     */
    protected boolean isPauseForNextVideo = false;
    /**
     * True from the start to the end of the next-video countdown animation; reported through
     * isShowNextVideoProgressLayout.
     */
    protected boolean mIsShowNextVideoProgressLayout = false;
    /**
     * 이전 비디오를 참조하여 자동으로 다음 비디오를 재생할지 여부
     */
    protected boolean mIsContinousPlay = true;
    /**
     * When a handed-in player has already ended, true restarts it from 0; false shows the
     * thumbnail and play button instead.
     */
    protected boolean isRepeatPlay = false;

    /**
     * 여러 조건으로 인해서 PIP를 사용자로부터 감추도록 설정하는 플래그
     */
    protected boolean mPipReadyToBeRemoved = false;

    /**
     * Active player; it is null until one is created or handed in, so many methods return early on
     * null.
     */
    protected PlayerInterface.PlayerBehavior mPlayerBehavior;

    /**
     * 음소거 전 볼륨
     */
    protected float savedVolume = 0;

    /**
     * 링크이동 페이지 호출 및 확장 Pip 시작전에 현재 실행된 이전 vodcd 정보를 저장
     */
    protected ArrayList<String> mPrevVodList = new ArrayList<String>();

    /**
     * 첫 프레임 렌더링 시 호출할 리스너
     */
    protected PictureInPipPictureVideoAdapter.OnRenderFirstFrame mOnRenderFirstFrameListener;
    /**
     * Latest Surface wrapping the TextureView's SurfaceTexture; every player created or handed in
     * is bound to it, so a player attached after the texture appeared still renders into it.
     */
    protected Surface mSurfaceSaved;

    /**
     * GA Log
     */
    protected LogPIP logGA;

    protected TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // The new Surface is handed to the player before the old one is released, so the
            // player never holds a released surface.
            Surface oldSurface = mSurfaceSaved;
            mSurfaceSaved = new Surface(surface);
            if (mPlayerBehavior != null) {
                mPlayerBehavior.setPlayerSurface(mSurfaceSaved);
            }
            if (oldSurface != null) {
                oldSurface.release();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false tells the TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * Maps player state callbacks to UI changes; forcePausePip detaches it for a moment so that a
     * forced pause skips onPauseState.
     */
    protected PlayerInterface.CommonPlayerListener mCommonPlayerListener = new PlayerInterface.CommonPlayerListener() {
        @Override
        public void onRenderedFirstFrame() {
            // One-shot: the listener is cleared after its first call, so later rendered frames do
            // not fire it again.
            if (mOnRenderFirstFrameListener != null) {
                mOnRenderFirstFrameListener.onRender();
                mOnRenderFirstFrameListener = null;
            }
        }

        @Override
        public void onVideoFormatSize(int videoWidth, int videoHeight) {

        }

        @Override
        public void onCompleteState() {
            hideProgressbar();
            // With continuous play on, the window is first resized for the next video's ratio, and
            // the countdown then starts at 0, so it runs the full 3000 ms.
            if (mIsContinousPlay) {
                VideoPlayerModel currentData = mVideoListManager.getCurrentVideoData();

                VideoPlayerModel nextData = mVideoListManager.getNextVideoData();

                checkNextVideoRatio(currentData, nextData);
                startNextVideoCircleProgressbar(0, nextData);
            } else {
                // Without continuous play, the template's completeState decides what the finished
                // view shows.
                completeState();
            }
        }

        @Override
        public void onPlayState() {
            onPlayerPlay();
            hideProgressbar();

            // Asks the web page in the top activity to pause its own media once the PIP actually
            // starts playing.
            pauseWebViewPlayer();
            // Cleared so that a later ordinary pause shows the play button again in
            // setPauseStateView.
            isPauseForNextVideo = false;
            setVisibilityThumbnail(View.GONE, false);
            showPlayButton(false);
        }

        @Override
        public void onPauseState() {
            onPlayerPause();
            setPauseStateView();
        }

        @Override
        public void onErrorState(PlayerInterface.VideoErrorType errorType, Exception e) {
            onPlayerError();
            hideProgressbar();
            showPlayButton(true);
        }


        @Override
        public void onBufferingState(boolean show) {
            onPlayerBuffer();
            // The thumbnail covers the texture for as long as buffering lasts.
            if (show) {
                setVisibilityThumbnail(View.VISIBLE, false);
                showProgressbar();
            } else {
                // First buffering end after startPipWithoutPlayer: a ready player is shown with
                // the paused UI, while a player that is not ready keeps the progress bar.
                if (mIsReturnedFromBgToFg) {
                    setVisibilityThumbnail(View.VISIBLE, false);

                    if (mPlayerBehavior.isPlayerReady()) {
                        onPauseState();
                    } else {
                        showProgressbar();
                    }

                    mIsReturnedFromBgToFg = false;
                } else {
                    showProgressbar();
                }
            }
        }

        @Override
        public void onVideoSizeChanged(int videoWidth, int videoHeight) {
            // Refits the texture inside this view's current size using the size the video reports.
            setTextureViewSize(BasePictureInPipPictureVideoView.this.getWidth(),
                    BasePictureInPipPictureVideoView.this.getHeight(), videoWidth, videoHeight);
        }
    };

    /**
     * Built on the application context rather than an activity, with the system window manager
     * taken from the same context.
     */
    protected BasePictureInPipPictureVideoView() {
        super(CJmallApplication.getInstance());

        mContext = CJmallApplication.getInstance();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        init();
    }

    private void init() {
        // Dimension resources are converted to pixels and truncated by the int cast.
        mBottomMargin = (int) getResources().getDimension(R.dimen.size_18dp);
        mRightMargin = (int) getResources().getDimension(R.dimen.size_210dp);
    }

    /**
     * 영상이 전면에 올라오면서 팝업 비디오 중단시키는 Receiver 등록
     */
    protected EventBusManager.OnEventBusListener mCommonVideoBroadcastReceiver;

    public abstract void onSystemPictureInPictureModeChange(boolean isSystemPictureInPicture);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The event-bus listener exists only while the view is attached: it is registered here and
        // removed on detach.
        registerCommonVideoBroadcastReceiver();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterCommonVideoBroadcastReceiver();
    }

    /**
     * 영상이 전면에 올라오면 팝업 비디오가 중단되도록 receiver 등록
     */
    private void registerCommonVideoBroadcastReceiver() {
        try {
            // The null check stops a second registration if attach runs again before detach.
            if (mCommonVideoBroadcastReceiver == null) {
                ArrayList<String> registerActionList = new ArrayList<>();

                registerActionList.add("action_mute_video");

                // Handles the mute-video event by pausing the PIP when certain other players
                // start; the handler does nothing while the PIP is idle, paused or already marked
                // for removal.
                mCommonVideoBroadcastReceiver = event -> {
                    Intent intent = event.getIntent();
                    if (intent == null || intent.getAction() == null || TextUtils.isEmpty(intent.getAction())) {
                        return;
                    }

                    if ("action_mute_video".equals(event.getAction())) {
                        // PIP가 사용되고 있지 않은 경우 실행하지 않음.
                        if (mVideoId == 0) {
                            return;
                        }

                        // The check only runs while the PIP player is playing and the PIP is not
                        // about to be removed, so a paused PIP is left alone.
                        if (mPlayerBehavior != null && mPlayerBehavior.isPlayerPlaying() && !mPipReadyToBeRemoved) {
                            String moduleTypeCode = intent.getStringExtra("video_module_type_code");
                            String playerTypeClass = intent.getStringExtra("player_type_class");

                            if (// 유튜브 동영상이 재생될 경우
                                    TextUtils.equals(moduleTypeCode, "DM0049B")
                                            // 모바일 LIVE 동영상이 재생될 경우
                                            || TextUtils.equals(moduleTypeCode, ModuleTypeConstants.MODULE_TYPE_MBRD01A.getTpCd())
                                            // 모바일 VOD 동영상이 재생될 경우
                                            || TextUtils.equals(moduleTypeCode, ModuleTypeConstants.MODULE_TYPE_MUNT01A.getTpCd())
                                            // 이미지 플레이어가 재생될 경우
                                            || TextUtils.equals(moduleTypeCode, ModuleTypeConstants.SCHEDULE_TYPE_IMG_PLAYER.getTpCd())
                                    ) {
                                forcePausePip();
                            }

                            // moduleTypeCode 값과 무관하게 재생 플레이어 타입에 따라 핍모드를 잠시 멈춘다.
                            if (
                                    TextUtils.equals(playerTypeClass, YouTubePlayerView.class.getSimpleName()) ||
                                            TextUtils.equals(playerTypeClass, PPDPlayerView.class.getSimpleName())
                                    ) {
                                forcePausePip();
                            }
                        }
                    }
                };

                EventBusManager.getInstance().register(mCommonVideoBroadcastReceiver, registerActionList);
            }
        } catch (Exception e) {
            // A failed registration is only logged, so attaching the view still completes.
            OShoppingLog.e(getTag(), "registerUpdatePlusBroadcastingReceiver() Exception", e);
        }
    }

    private void unregisterCommonVideoBroadcastReceiver() {
        if (mCommonVideoBroadcastReceiver != null) {
            EventBusManager.getInstance().unregister(mCommonVideoBroadcastReceiver);
            // Clearing the field lets the next attach register a fresh listener.
            mCommonVideoBroadcastReceiver = null;
        }
    }

    public void onClickPipPlayButton(boolean seekPlay) {
        // The playing broadcast is sent even when no player exists yet.
        VideoUtil.sendPipPlayingBroadcast(mContext);
        if (mPlayerBehavior == null) {
            return;
        }

        // Full volume is restored here, undoing the mute applied by forcePausePip.
        mPlayerBehavior.setPlayerVolume(1.0f);

        long playSec = 0;

        // Live streams resume with position 0, while VODs resume from the player's current
        // position.
        if (!mVideoListManager.getCurrentVideoData().isLive) {
            playSec = mPlayerBehavior.getPlayerCurrentPosition();
        }

        // Ended replays from the start; ready resumes at playSec; idle or stopped prepares the
        // current URL from 0; any other state prepares it again at playSec.
        if (mPlayerBehavior.isPlayerEnded()) {
            mPlayerBehavior.playerReplay();
        } else if (mPlayerBehavior.isPlayerReady()) {
            mPlayerBehavior.playerStart(playSec);
        } else if (mPlayerBehavior.isPlayerIdle() || mPlayerBehavior.isPlayerStop()) {
            mPlayerBehavior.playerPrepare(mPlayerBehavior.getPlayerCurrentVideoUrl(), true, 0);
        } else {
            mPlayerBehavior.playerPrepare(mPlayerBehavior.getPlayerCurrentVideoUrl(), true, playSec);
        }
    }

    /**
     * Video Cover Image 처리
     *
     * @param imageUrl
     */
    protected void setThumbnail(String imageUrl) {
    }

    /**
     * 화면 터치 시 호출
     */
    protected void onClickTextureView() {
        // Marking the PIP for removal first makes the mute-video handler ignore it while the
        // detail page opens.
        setPipReadyToBeRemoved(true);

        // The window's current screen position is passed on to gotoVodActivity.
        int x = ((WindowManager.LayoutParams) getLayoutParams()).x;
        int y = ((WindowManager.LayoutParams) getLayoutParams()).y;

        // The previous-video history is refreshed from the list manager before navigating.
        mPrevVodList = mVideoListManager.getPrevVideoList(mPrevVodList);

        VideoPlayerModel currentData = mVideoListManager.getCurrentVideoData();
        // With no current video there is nothing to open, so only the player is released.
        if (currentData == null) {
            if (mPlayerBehavior != null) {
                mPlayerBehavior.playerRelease();
            }
            return;
        }

        gotoVodActivity(currentData, x, y);
    }

    /**
     * Player 속성 적용
     */
    protected void resetPlayerBehavior(String quality) {
        // A player is created only when none exists; an existing player keeps its settings, and
        // the quality argument is then ignored.
        if (mPlayerBehavior == null) {
            mPlayerBehavior = CommonPlayerFactory.newCommonPlayerInstance(mContext, mPlayerType);
            mPlayerBehavior.setContentType(mContentType);
            mPlayerBehavior.setCommonPlayerListener(mCommonPlayerListener);
            mPlayerBehavior.setPlayerSurface(mSurfaceSaved);

            // A null quality leaves the new player at its own default quality.
            if (quality != null) {
                mPlayerBehavior.setPlayerQuality(quality);
            }
        }
    }

    /**
     * 다음 비디오 data
     */
    private void setNextVideoProgressView(VideoPlayerModel nextVideoModel) {
        // Fills the countdown layout with the next video's title, line limit and thumbnail; a null
        // model leaves the layout unchanged.
        if (nextVideoModel == null) {
            return;
        }

        String thumbImgUrl = nextVideoModel.thumbImgUrl;
        setPipTitle(nextVideoModel.vmTitle);
        setTextViewMaxLine(nextVideoModel.vmRatio);
        setVisibilityThumbnail(View.VISIBLE, true);
        setThumbnail(thumbImgUrl);
    }

    protected boolean onCustomTouchEvent(MotionEvent event, ViewGroup pipModeLayoutView, CallBackListener listener) {
        int topToolbarHeight = CommonUtil.getCurrentVisibleTopNavigationHeight();

        // Shadow padding around the video; the edge and clamp limits below are offset by it.
        int shadowSize = (int) mContext.getResources().getDimension(R.dimen.size_6dp);

        WindowManager.LayoutParams initLayoutParams = (WindowManager.LayoutParams) getLayoutParams();

        // The action is not masked, so multi-pointer actions fall to the default case and are
        // still consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartTouchViewTime = Calendar.getInstance().getTimeInMillis();
                mStartX = event.getRawX();
                mStartY = event.getRawY();
                mPrevX = initLayoutParams.x;
                mPrevY = initLayoutParams.y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: the window is at x=100 on down and the finger moves 50 px left, so the
                // new x is 50.
                int diffX = (int) (event.getRawX() - mStartX);
                int diffY = (int) (event.getRawY() - mStartY);
                int x = (int) mPrevX + diffX;
                int y = (int) mPrevY + diffY;

                // Swipe-out distance is 30% of the window width; a 300 px window gives 90 px.
                int BOUNDARY = (int) (initLayoutParams.width * 0.3f);

                // 좌우 경계를 넘어가면 처리
                if (x <= -shadowSize + ConvertUtil.dpToPixel(mContext, 10)) {
                    if (x <= -(BOUNDARY + shadowSize)) {
                        removePipWithAnimation(pipModeLayoutView, PIP_EXIT_LEFT);
                        return true;
                    } else {
                        endFlag = PIP_EXIT_LEFT;
                    }
                } else if (x >= CommonSharedPreference.getDeviceWidth(mContext) - initLayoutParams.width + shadowSize - ConvertUtil.dpToPixel(mContext, 10)) {
                    if (x >= CommonSharedPreference.getDeviceWidth(mContext) - initLayoutParams.width + shadowSize + BOUNDARY) {
                        removePipWithAnimation(pipModeLayoutView, PIP_EXIT_RIGHT);
                        return true;
                    } else {
                        endFlag = PIP_EXIT_RIGHT;
                    }
                } else {
                    endFlag = PIP_EXIT_NONE;
                }

                // Vertical position is clamped between the visible top navigation bar and the
                // screen bottom, both offset by the shadow, so the window cannot be dragged under
                // the bar or off the bottom.
                if (y < -shadowSize + topToolbarHeight) {
                    y = -shadowSize + topToolbarHeight;
                } else if (y > CommonSharedPreference.getDeviceHeight(mContext) - (initLayoutParams.height - shadowSize)) {
                    y = CommonSharedPreference.getDeviceHeight(mContext) - (initLayoutParams.height - shadowSize);
                }

                // The window's own layout params are changed in place, then handed to the callback
                // to apply.
                initLayoutParams.x = x;
                initLayoutParams.y = y;

                listener.updateView(initLayoutParams);
                return true;
            case MotionEvent.ACTION_UP:
                long currentTime = Calendar.getInstance().getTimeInMillis();
                // A tap is judged by time alone: under 200 ms opens the detail page however far
                // the finger moved.
                if (currentTime - mStartTouchViewTime < 200) {
                    onClickTextureView();

                    // Disabling the view stops a second tap from starting another navigation.
                    setEnabled(false);
                    setClickable(false);
                    return true;
                }

                // Only the horizontal release position matters: beyond 40 px past the left edge,
                // or beyond 40 px past the shadow-adjusted right limit, the window slides out;
                // otherwise it stays where it was dropped.
                diffX = (int) (event.getRawX() - mStartX);
                x = (int) mPrevX + diffX;

                if (x < -40) {
                    removePipWithAnimation(pipModeLayoutView, PIP_EXIT_LEFT);
                } else if (x > CommonSharedPreference.getDeviceWidth(mContext) - initLayoutParams.width + shadowSize + 40) {
                    removePipWithAnimation(pipModeLayoutView, PIP_EXIT_RIGHT);
                }

                return true;
            default:
                break;

        }

        // Every touch event is consumed, so no touch reaches views behind the window.
        return true;
    }

    /**
     * 좌우 방향으로 사라지는 애니메이션 후 PIP 제거
     */
    private void removePipWithAnimation(ViewGroup pipModeLayoutView, int direction) {
        try {
            // The touch listener is removed so the window cannot be dragged while it slides out.
            setOnTouchListener(null);

            int animRes = -1;
            switch (direction) {
                case PIP_EXIT_LEFT:
                    animRes = R.anim.anim_pip_left_hide;
                    break;
                case PIP_EXIT_RIGHT:
                    animRes = R.anim.anim_pip_right_hide;
                    break;
            }

            // Both directions load their animation here and run it on the passed layout view; only
            // the animation's end removes the window.
            Animation hideLeftAnimation = AnimationUtils.loadAnimation(mContext, animRes);
            hideLeftAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Removal releases the player, takes the window off the screen and posts the
                    // system-PIP close event, then the close analytics event is sent.
                    removePip(true, false);
                    if (logGA != null) {
                        sendClosePipEventGA();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            pipModeLayoutView.startAnimation(hideLeftAnimation);

        } catch (Exception e) {
            // Exceptions and errors from loading or starting the animation are only logged, and
            // the window stays with its touch listener already cleared.
            OShoppingLog.e(getTag(), e.getMessage());
        } catch (Error e) {
            OShoppingLog.e(getTag(), e.getMessage());
        }
    }

    @Override
    public boolean pipReadyToBeRemoved() {
        return mPipReadyToBeRemoved;
    }

    private void setPipReadyToBeRemoved(boolean pipRemove) {
        mPipReadyToBeRemoved = pipRemove;
    }

    @Override
    public boolean isShowNextVideoProgressLayout() {
        return mIsShowNextVideoProgressLayout;
    }

    @Override
    public CommonPlayerFactory.PlayerType getPlayerType() {
        return mPlayerType;
    }

    @Override
    public CommonPlayerFactory.ContentType getContentType() {
        return mContentType;
    }

    @Override
    public PlayerInterface.PlayerBehavior getPlayerBehavior() {
        return mPlayerBehavior;
    }

    @Override
    public long getCurrentVideoPosition() {
        // Returns -1 when no player exists, so callers can tell that apart from position 0.
        if (mPlayerBehavior == null) {
            return -1;
        }
        return mPlayerBehavior.getPlayerCurrentPosition();
    }

    @Override
    public int getNextVideoProgress() {
        return mNextVideoProgress;
    }

    @Override
    public int getCurrentVideoIndex() {
        return mVideoListManager.getCurrentVideoIndex();
    }

    @Override
    public ArrayList<VideoPlayerModel> getVideoList() {
        return mVideoListManager.getVideoList();
    }

    @Override
    public VideoPlayerModel getCurrentVideoData() {
        return mVideoListManager.getCurrentVideoData();
    }

    @Override
    public VideoPlayerModel getNextVideoData() {
        return mVideoListManager.getNextVideoData();
    }

    public String getRatio() {
        return mRatio;
    }

    @Override
    public String getTag() {
        // Used as the tag for this class's log calls.
        return "";
    }

    @Override
    public void forcePausePip() {
        if (mPlayerBehavior != null) {
            // The volume is saved before muting, but onClickPipPlayButton later sets full volume
            // rather than reading this value back.
            savedVolume = mPlayerBehavior.getPlayerVolume();
            mPlayerBehavior.setPlayerVolume(0);
            // The listener is detached during the pause so that onPauseState's UI changes are
            // skipped; onPlayerPause is called directly and the listener is then attached again.
            mPlayerBehavior.removeCommonPlayerListener();
            mPlayerBehavior.playerPause();
            onPlayerPause();
            mPlayerBehavior.setCommonPlayerListener(mCommonPlayerListener);
        }
    }

    protected void pauseWebViewPlayer() {
        // pip 에서 재생시 webview의 재생을 종료한다.
        Activity activity = CJmallApplication.getInstance().getTopActivity();
        if (activity instanceof BaseActivity) {
            BaseWebView webView = ((BaseActivity) activity).getWebView();
            if (webView != null) {
                // Runs the page's JavaScript pause trigger in the top activity's web view; it does
                // nothing when the top activity is not a BaseActivity or has no web view.
                webView.loadUrl("javascript:window.appInterfaceUtil.triggerMessage (window.appInterfaceUtil.EVENT.PAUSE_WEB);");
            }
        }
    }

    protected void checkNextVideoRatio(VideoPlayerModel currentData, VideoPlayerModel nextData) {
        // Nothing changes when either video is missing, when the next ratio is empty, or when it
        // matches the current one.
        if (currentData == null || nextData == null || TextUtils.isEmpty(nextData.vmRatio) || nextData.vmRatio.equals(currentData.vmRatio)) {
            return;
        }

        int width = 0;
        int height = 0;

        int shadowSize = (int) mContext.getResources().getDimension(R.dimen.size_6dp);


        // Window size includes the shadow on both sides. Example with 100dp = 300 px and shadow 18
        // px: "16:9" gives height 336 and width 597, "9:16" gives width 336 and height 597, and
        // any unknown ratio falls back to the 16:9 size.
        switch (nextData.vmRatio) {
            case "16:9":
                height = (int) mContext.getResources().getDimension(R.dimen.size_100dp) + shadowSize * 2;
                width = (int) (height / 9f * 16f);
                break;
            case "1:1":
                width = (int) mContext.getResources().getDimension(R.dimen.size_120dp);
                height = (int) mContext.getResources().getDimension(R.dimen.size_120dp);

                width += shadowSize * 2;
                height += shadowSize * 2;
                break;
            case "9:16":
                width = (int) mContext.getResources().getDimension(R.dimen.size_100dp) + shadowSize * 2;
                height = (int) (width / 9f * 16f);
                break;
            default:
                height = (int) mContext.getResources().getDimension(R.dimen.size_100dp) + shadowSize * 2;
                width = (int) (height / 9f * 16f);
                break;
        }

        if (mPlayerBehavior != null) {
            OShoppingLog.DEBUG_LOG(getTag(), "==> nextVod(" + width + "," + height + ") mplayer(" + mPlayerBehavior.getPlayerVideoWidth() + ", " + mPlayerBehavior.getPlayerVideoHeight() + ")");
        }

        Point size = new Point();
        mWindowManager.getDefaultDisplay().getSize(size);

        // Places the window's top-left corner so its right edge sits mRightMargin from the
        // display's right and its bottom edge sits mBottomMargin from the display's bottom.
        int x = size.x - width - mRightMargin;
        int y = size.y - height - mBottomMargin;

        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
        layoutParams.x = x;
        layoutParams.y = y;

        layoutParams.width = width;
        layoutParams.height = height;

        // Applies the new position and size to the window right away, before the next video
        // starts.
        mWindowManager.updateViewLayout(this, layoutParams);

        setTextViewMaxLine(nextData.vmRatio);

        if (mPlayerBehavior != null) {
            // Uses the size of the video now loaded in the player; when the next video reports its
            // own size, onVideoSizeChanged refits the texture.
            setTextureViewSize(width, height, mPlayerBehavior.getPlayerVideoWidth(), mPlayerBehavior.getPlayerVideoHeight());
        }
    }

    /**
     * TextureView 에 scale 변환을 적용한다.
     *
     * @param scaleX  pivot x
     * @param scaleY  pivot y
     * @param sX      scale x
     * @param sY      scale y
     * @param preview TextureView object
     */
    public void cropTextureView(float scaleX, float scaleY, float sX, float sY, CommonTextureView preview) {
        // Pivot (0,0) with scale 1 means no change, so the existing transform is left in place.
        if (scaleX == 0.0f && scaleY == 0.0f && sX == 1.0f && sY == 1.0f) {
            return;
        }

        Matrix txform = new Matrix();

        txform.setScale(sX, sY, scaleX, scaleY);
        preview.setTransform(txform);
    }

    /**
     * 영상 비율에 맞춰 TextureView 크기를 조정한다.
     *
     * @param preview TextureView object
     * @param sWidth  view width
     * @param sHeight view height
     * @param vWidth  video width
     * @param vHeight video height
     */
    public void setTextureViewSize(CommonTextureView preview, int sWidth, int sHeight, int vWidth, int vHeight) {
        int width, height;

        float viewWidth = sWidth;
        float viewHeight = sHeight;

        // Fits the video inside the view while keeping its ratio. Example: a 400x400 view with
        // 1920x1080 video gives 400x225, and 1080x1920 video gives 225x400. A zero video height
        // makes the fitted height 0.
        float videoRatio = (float) vWidth / (float) vHeight;
        float viewContainerRatio = viewWidth / viewHeight;
        if (videoRatio < viewContainerRatio) {
            width = Math.round(viewHeight * videoRatio);
            height = sHeight;
        } else {
            width = sWidth;
            height = Math.round(viewWidth / videoRatio);
        }

        // Only the preview's layout size changes; its transform is not touched here.
        ViewGroup.LayoutParams lParams = preview.getLayoutParams();
        lParams.width = width;
        lParams.height = height;

        preview.setLayoutParams(lParams);
    }

    protected void stopPip() {
        if (mPlayerBehavior == null) {
            return;
        }

        // Pauses only; the player is kept for a later resume.
        mPlayerBehavior.playerPause();
    }

    protected void sendPlayEventGA() {
        if (logGA != null) {
            VideoPlayerModel data = getCurrentVideoData();
            if (data == null) {
                return;
            }

            // "L" marks live and "V" marks VOD; nothing is sent without logging or without current
            // data.
            logGA.sendPlayEvent(data.bdCd, data.vmTitle, data.pgmCd, data.pgmName, data.isLive ? "L" : "V");
        }
    }

    protected void sendClosePipEventGA() {
        if (logGA != null) {
            VideoPlayerModel data = getCurrentVideoData();
            if (data == null) {
                return;
            }

            logGA.sendCloseEvent(data.bdCd, data.vmTitle, data.pgmCd, data.pgmName, data.isLive ? "L" : "V");
        }
    }

    protected void sendMoveDetailPageEventGA() {
        if (logGA != null) {
            VideoPlayerModel data = getCurrentVideoData();
            if (data == null) {
                return;
            }

            logGA.sendMoveDetailPageEvent(data.bdCd, data.vmTitle, data.isLive ? "L" : "V", data.pgmCd, data.pgmName);
        }
    }

    protected SingletonEntryPoint getSingletonEntryPoint() {
        // Looks up the singleton entry point from the application each time it is called.
        return EntryPoints.get(CJmallApplication.getInstance(), SingletonEntryPoint.class);
    }

    interface CallBackListener {
        /**
         * Receives the changed window params during a drag so the owner can apply them to the
         * window.
         */
        void updateView(ViewGroup.LayoutParams params);
    }

    @Override
    public void setContinousPlay(boolean isContinousPlay) {
        mIsContinousPlay = isContinousPlay;
    }

    @Override
    public void setPlayerType(CommonPlayerFactory.PlayerType playerType) {
        mPlayerType = playerType;
    }

    @Override
    public void setContentType(CommonPlayerFactory.ContentType contentType) {
        mContentType = contentType;
    }

    @Override
    public void setPrevVodList(ArrayList<String> list) {
        // Appends to the existing history rather than replacing it, so duplicates are kept.
        mPrevVodList.addAll(list);
    }

    @Override
    public void setOrderType(String orderType) {
        mOrderType = orderType;
    }

    @Override
    public void startPipWithoutPlayer(ArrayList<VideoPlayerModel> list, int index, long startSeconds, boolean playWhenReady) {
        // An empty list or a missing player type removes the PIP, which also releases any existing
        // player.
        if (list == null || list.size() == 0 || mPlayerType == null) {
            removePip(true, false);
            return;
        }

        // A new player is always created here, even if one already exists.
        mPlayerBehavior = CommonPlayerFactory.newCommonPlayerInstance(mContext, mPlayerType);
        showProgressbar();

        // Set before prepare so the first buffering-ended callback handles the start.
        mIsReturnedFromBgToFg = true;
        mPlayerBehavior.setContentType(mContentType);
        mPlayerBehavior.setCommonPlayerListener(mCommonPlayerListener);
        mPlayerBehavior.setPlayerSurface(mSurfaceSaved);

        mVideoListManager.setVideoList(list);
        mVideoListManager.setCurrentVideoIndex(index);

        initVideoInfo(mVideoListManager.getCurrentVideoData());

        VideoPlayerModel videoData = mVideoListManager.getCurrentVideoData();
        // Chooses the high or low encoded URL from the current video's useHighVod flag.
        mPlayerBehavior.playerPrepare(videoData.useHighVod ? videoData.encVodUrlHigh : videoData.encVodUrlLow, playWhenReady, startSeconds);
    }

    @Override
    public void setPlayerBehavior(@NonNull PlayerInterface.PlayerBehavior mediaPlayer, boolean isNextVideo, int progress, PictureInPipPictureVideoAdapter.OnRenderFirstFrame onRenderFirstFrame) {
        mPlayerBehavior = mediaPlayer;

        // The window takes its player and content types from the player it adopts.
        mPlayerType = mPlayerBehavior.getPlayerType();
        mContentType = mPlayerBehavior.getContentType();

        // Kept for a player that is already playing so onRenderedFirstFrame can fire it; in the
        // not-playing branches it is fired and cleared at once.
        mOnRenderFirstFrameListener = onRenderFirstFrame;

        mPlayerBehavior.setCommonPlayerListener(mCommonPlayerListener);
        mPlayerBehavior.setPlayerSurface(mSurfaceSaved);

        // An already-playing player only triggers the auto-play analytics event; its UI updates
        // come through the listener.
        if (mPlayerBehavior.isPlayerPlaying()) {
            if (logGA != null) {
                VideoPlayerModel data = getCurrentVideoData();
                logGA.sendAutoPlayEvent(data.bdCd, data.vmTitle, data.pgmCd, data.pgmName, data.isLive ? "L" : "V");
            }
        } else {
            // A paused player that was waiting for the next video resumes the countdown from the
            // given progress after resizing for the next ratio.
            if (isNextVideo) {
                VideoPlayerModel currentData = mVideoListManager.getCurrentVideoData();

                VideoPlayerModel nextData = mVideoListManager.getNextVideoData();

                checkNextVideoRatio(currentData, nextData);
                startNextVideoCircleProgressbar(progress, nextData);
            } else if (mPlayerBehavior.isPlayerEnded()) {
                // An ended player restarts from 0 when repeat play is on; otherwise it shows the
                // full thumbnail and play button.
                if (isRepeatPlay) {
                    mPlayerBehavior.playerStart(0L);
                } else {
                    setVisibilityThumbnail(View.VISIBLE, true);
                    showPlayButton(true);
                    onPlayerPause();
                }
            } else {
                setVisibilityThumbnail(View.VISIBLE, false);
                showPlayButton(true);
                onPlayerPause();
            }

            // No playing state here, so the first-frame listener is fired now and cleared.
            if (mOnRenderFirstFrameListener != null) {
                mOnRenderFirstFrameListener.onRender();
                mOnRenderFirstFrameListener = null;
            }
        }
    }

    /**
     * 초기 셋팅
     *
     * @param list list of VideoContentList
     */
    @Override
    public void setData(ArrayList<VideoPlayerModel> list) {
        // Rejects a null or empty list; the first item provides the initial ratio and thumbnail,
        // and the current index is not changed here.
        if (list == null || list.size() == 0) {
            throw new NullPointerException("videoList must have less than 1 data");
        }

        mVideoListManager.setVideoList(list);
        initVideoInfo(list.get(0));
    }

    protected void initVideoInfo(VideoPlayerModel data) {
        mRatio = data.vmRatio;
        setThumbnail(data.thumbImgUrl);
    }

    /**
     * 영상 port 화면 pause 처리
     */
    protected void setPauseStateView() {
        hideProgressbar();
        setVisibilityThumbnail(View.VISIBLE, false);
        if (isPauseForNextVideo) {
            // 다음 비디오 대기 중이면 재생 버튼을 숨김
            showPlayButton(false);
        } else {
            // 일반 pause일 경우 구동 버튼을 활성화
            showPlayButton(true);
        }
    }

    protected void startNextVideoCircleProgressbar(int progress, VideoPlayerModel nextData) {
        showNextVideoLayout(true);

        // Example: progress 40 gives a 1800 ms run from 40 to 100, and progress 0 gives 3000 ms
        // from 0.
        int startProgress = progress > 0 ? progress : 0;
        int duration = Math.round((100 - progress) / 100f * 3000f);

        mNextVideoAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);

                // interpolatedTime runs from 0 to 1, so the value moves linearly from the start
                // progress to 100.
                mNextVideoProgress = Math.round(startProgress + (100 - startProgress) * interpolatedTime);
                setProgress(mNextVideoProgress);
            }
        };
        mNextVideoAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The countdown layout is filled when the animation starts, not when it is built.
                mIsShowNextVideoProgressLayout = true;
                setNextVideoProgressView(nextData);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // At the end the detail data for the next video is refreshed in the background,
                // the next video starts, and the countdown state is reset to 0.
                showNextVideoLayout(false);
                refreshStoredData(nextData.vmId);
                startNextVideo();
                mIsShowNextVideoProgressLayout = false;
                mNextVideoProgress = 0;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Runs once, and the final state stays applied after it ends.
        mNextVideoAnimation.setRepeatCount(0);
        mNextVideoAnimation.setDuration(duration);
        mNextVideoAnimation.setFillAfter(true);

        pipNextVideoLayoutStartAnimation();
    }

    protected void refreshStoredData(String vodCd) {
        // An empty video code skips the request.
        if (TextUtils.isEmpty(vodCd)) {
            return;
        }

        VodDetailApiManager api = new VodDetailApiManager(mContext);
        api.getVodApi(vodCd, mOrderType, new VodDetailApiManager.OnApiEndListener() {
            @Override
            public void onFail(String message) {
                OShoppingLog.e(getTag(), "refreshStoredData() : " + message);
            }

            @Override
            public void onSuccess(Object object) {
                try {
                    VodDetailModel vodDetailData = null;
                    RelatedVodModel relatedVodModel = null;

                    // The success result is read as a list; any cast or other failure is caught
                    // and logged.
                    ArrayList<Object> data = (ArrayList<Object>) object;

                    // If several items of the same model type appear, the last one wins.
                    for (Object item : data) {
                        if (item instanceof VodDetailModel) {
                            vodDetailData = (VodDetailModel) item;
                        }

                        if (item instanceof RelatedVodModel) {
                            relatedVodModel = (RelatedVodModel) item;
                        }
                    }

                    // Stored data is updated only when both the detail model and the related model
                    // arrived.
                    if (vodDetailData == null || relatedVodModel == null) {
                        return;
                    }

                    PipDataStoreManager.setData(
                            vodCd,
                            vodDetailData,
                            relatedVodModel
                    );
                } catch (Exception e) {
                    OShoppingLog.e(getTag(), "refreshStoredData()", e);
                }
            }
        });
    }

    @Override
    public void removePip(boolean isMove, boolean isDestroy) {
        // isMove releases the player; without it the player is left for another owner.
        if (mPlayerBehavior != null && isMove) {
            mPlayerBehavior.playerRelease();
        }
        try {
            // Removal is skipped when the view is not attached, so repeated calls do nothing after
            // the first.
            if (this.getParent() != null) {
                mWindowManager.removeViewImmediate(this);
                // isDestroy suppresses the close-system-PIP event; otherwise the event is posted
                // after the window is removed.
                if (!isDestroy) {
                    Intent myIntent = new Intent();
                    myIntent.setAction("close_system_pip_mode");
                    EventBusManager.getInstance().postEvent(myIntent);
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(getTag(), "removePip", e);
        }
    }
}
