/*
 * Runs one video detail screen. start(Intent) reads the video code, an optional prebuilt player
 * model and the sort order from an intent, sets up the intro pager and passes the intent to a new
 * VodDetailManager. getVodDataFromApi loads the detail and related-video models, and
 * setContentData binds them to the info layout and player. The same start(Intent) path is reused
 * in place for next, previous, full-screen-return and PiP-return switches, so fields such as
 * mVideoCd, mVideoInfo, mNextVideoData and mPrevVodList are overwritten rather than a new screen
 * being opened. The mIsPip flag, shared by onPause, onDestroy and startPictureInPicture, decides
 * whether the player is handed to PipManager instead of being paused and released. Playback
 * completion goes through mVideoStatusListener, which runs a one-shot override, shows the
 * next-video countdown or shows the replay layout.
 */
package com.velbenor.cjmall.voddetail.activity;

import tracker.VodTracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.ralnomex.ecomm.common.util.Utils;
import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAPageModel;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.CommonRelatedItemView;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.mlc.presentation.pip.BasePipManager;
import com.velbenor.cjmall.voddetail.listener.HeaderViewGestureListener;
import com.velbenor.cjmall.voddetail.manager.PipDataStoreManager;
import com.velbenor.cjmall.voddetail.manager.PipManager;
import com.velbenor.cjmall.voddetail.manager.VideoDetailLayoutManager;
import com.velbenor.cjmall.voddetail.manager.VodDetailApiManager;
import com.velbenor.cjmall.voddetail.manager.VodDetailManager;
import com.velbenor.cjmall.voddetail.model.RelatedVodModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.cjmall.voddetail.model.VodDetailModel;
import com.velbenor.cjmall.voddetail.view.picture.PictureInPipPictureVideoAdapter;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.player.view.middle.VodMiddleNextVideoProgressView;
import com.velbenor.common.util.CommonToast;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.VodDetailBinding;

import java.util.ArrayList;

/**
 * 동영상 상세화면
 */
public class VodDetailActivity extends BaseActivity
        implements GotoTopButtonView.OnGoToTopButtonClickListener, BasePipManager {

    private static final String TAG = VodDetailActivity.class.getSimpleName();

    /**
     * Sentinel meaning no start case was restored; -1 differs from every START_CASE value (1 to
     * 4), and start() puts it back after each run.
     */
    private static final int INIT_RESTORE_DETAIL_START_CASE = -1;

    /**
     * These values travel in the "startCase" extra and are saved under "haveBeenLanding".
     * setContentData builds and starts the player itself only for START_CASE_OTHER; for the other
     * cases it only binds the info layout and listeners.
     */
    public static final int START_CASE_MODULE = 1;
    public static final int START_CASE_PIP = 2;
    public static final int START_CASE_NEXT_VOD = 3;
    public static final int START_CASE_OTHER = 4;

    /**
     * Only this exact ratio string gives CENTER_CROP thumbnails in getVideoThumbnailScaleType; any
     * other ratio, null included, gives FIT_CENTER.
     */
    private static final String RATIO_9x16 = "9:16";

    private VodDetailBinding mBinding;
    private Context mContext;
    private VodDetailManager mDetailManager;
    /**
     * Sizes the video view for a ratio and runs the enter-PiP and return-from-PiP animations,
     * reporting back through the listeners set in startPip and setEnterFromPipAnimation.
     */
    private VideoDetailLayoutManager mDetailLayoutmanager;

    /**
     * Model of the video now shown; replaced by start(), setVideoPlayer and setVideoInfo. Its
     * vmRatio drives startPip and resizeVideoView, so it must be non-null before either runs.
     */
    private VideoPlayerModel mVideoInfo;
    /**
     * First entry of the related list, or null; null hides the next button and makes completion
     * show the replay layout instead of the countdown.
     */
    private VideoPlayerModel mNextVideoData;
    /**
     * Set to null at the start of every detail request, so getCurrentVodCd returns "" while a load
     * is in flight.
     */
    private VodDetailModel mVodDetailModel;
    private RelatedVodModel mRelatedVodModel;

    /**
     * Code read from the intent in start(); initVideoInfo later overwrites it with the model's
     * vmId, and it feeds the click code and the related-list request.
     */
    private String mVideoCd;
    /**
     * Built by createAppPath on every start() and passed to the intro pager, the info layout and
     * the click code.
     */
    private String mAppPath;

    /**
     * Created by makePictureInPicture when the enter-PiP animation starts; startPictureInPicture
     * returns early while it is still null.
     */
    private PictureInPipPictureVideoAdapter mPipView;

    //화면 복원 시 저장되어 있던 startCase, start() 이후 다시 초기화된다.
    private int mDetailRestoreStartCase = INIT_RESTORE_DETAIL_START_CASE;

    //해당 액티비티에서 상태를 저장하기 위한 용도
    private int mDetailStartCase = START_CASE_OTHER; //최초 진입은 그냥 진입임

    /**
     * Stack of earlier video codes: goToNextVod pushes the current code and goToPrevVod pops from
     * the end. It is also handed to PiP and full screen, and replaced from the full-screen result.
     */
    private ArrayList<String> mPrevVodList = new ArrayList<>();

    //PIP 전환 여부, true면 onPause/onDestroy에서 플레이어를 건드리지 않는다.
    private boolean mIsPip = false;

    /**
     * When true, the related list is added to the PiP playlist and completion shows the next-video
     * countdown; when false, completion shows replay.
     */
    private boolean mIsContinousPlay = true;

    //onCreate 직후 첫 onResume 여부
    private boolean mIsInitFromCreate = true;

    private boolean isReturnFromPipState = false;

    /**
     * Sees every touch before the views do (see dispatchTouchEvent); its HeaderViewGestureListener
     * is given startPip as a callback.
     */
    private GestureDetector mGestureDetector;
    /**
     * Sort order sent with both detail and related-list requests; the "ordertype" extra or
     * refreshRelatedVodList replace it, otherwise the last value carries over between starts.
     */
    private String mOrderType = "BEST";

    //재생완료 시 다른 처리보다 우선으로 한 번만 호출되는 callback
    private PlayerInterface.OnTempCompleteAction mOnTempCompleteAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //화면이 재 시작되기전 상태 저장해 둠
        if(savedInstanceState != null) {
            // The restored case stays readable through getDetailStartCase only until start()
            // finishes and resets it.
            mDetailRestoreStartCase = savedInstanceState.getInt("haveBeenLanding", START_CASE_OTHER);
        }

        mContext = this;

        mIsInitFromCreate = true;
        mIsPip = false;

        // Inflated with no parent and then bound, so mBinding exists before init() and start() use
        // it.
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_vod_detail, null);
        setContentView(rootView);

        mBinding = DataBindingUtil.bind(rootView);
        mBinding.setActivity(this);

        // init() creates mDetailLayoutmanager and mGestureDetector, which later calls and
        // dispatchTouchEvent depend on, so it must run before start().
        init();

        start(getIntent());
    }

    private void init() {

        getNavigationManager().setTopButtonToBottom();

        setTransparentBackground();

        //비디오 기본 소리 켬으로 기본 설정
        mBinding.videoView.setMute(false);

        mDetailLayoutmanager = new VideoDetailLayoutManager(mContext);
        mDetailLayoutmanager.setLayoutManager(mBinding.videoView, mBinding.bottomLayout, mBinding.contentsLayout);
        // Placeholder 16:9 size until initLayout applies the real ratio of the loaded video.
        mDetailLayoutmanager.initVideoViewSize("16:9");

        //기본적으로 확대 view
        mDetailLayoutmanager.setExpandedVideoView(true);

        //제스쳐 설정
        mGestureDetector = new GestureDetector(mContext,
                new HeaderViewGestureListener(mContext, mBinding.bottomLayout, this::startPip));
    }

    /**
     * The flags, order type and app path are set before setData so the info layout already holds
     * them when it builds from the models.
     */
    private void initContentsInfo(VodDetailModel vodDetailModel, RelatedVodModel relatedVodModel) {
        mBinding.infoLayout.setContinousPlay(mIsContinousPlay);
        mBinding.infoLayout.setOrderType(mOrderType);
        mBinding.infoLayout.setAppPath(mAppPath);
        mBinding.infoLayout.setData(vodDetailModel, relatedVodModel);
    }

    private void initIntro(String clickCode, String appPath) {
        /* 동영상 상세 첫 진입시 인트로 팝업 노출 */
        boolean isShowVodDetailIntro = CommonSharedPreference.getIsShowVodDetailIntro(mContext);
        CommonSharedPreference.setIsShowVodDetailIntro(mContext, true);
        if (!isShowVodDetailIntro) {
            mBinding.introPager.setClickCodeValue(clickCode, appPath);
            mBinding.introPager.setVisibility(View.VISIBLE);
        } else {
            mBinding.introPager.setVisibility(View.GONE);
        }
    }

    /**
     * appPath 생성
     */
    private void createAppPath(String videoCd) {
        // Fills the video code into the constant format; it runs on each start(), so the path
        // always follows the current code.
        mAppPath = String.format(LiveLogConstants.APP_PATH_VOD_DETAIL, videoCd);
    }

    /**
     * 진입 애니메이션 설정 (PIP에서 복귀 / 일반 진입)
     */
    public void setEnterAnimation(Intent intent, boolean isPip) {
        // From PiP, the detail view takes over the PiP player with a return animation; otherwise a
        // slide-in transition plays and the status bar styling is applied.
        if (isPip) {
            setEnterFromPipAnimation(intent);
        } else {
            overridePendingTransition(R.anim.anim_right_in, R.anim.hold);
            hideSystemUI();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //화면이 다시 생성될때 이 값을 활용해야함
        outState.putInt("haveBeenLanding", mDetailStartCase);
    }

    /**
     * PIP에서 복귀하는 애니메이션 처리
     */
    private void setEnterFromPipAnimation(Intent intent) {
        if (intent == null) {
            return;
        }

        // Each PiP edge is inset by 6dp: width and height lose twice the padding and x/y gain it
        // once. For example, with padding 18px, width 400 becomes 364 and x 100 becomes 118.
        int padding = (int) getResources().getDimension(R.dimen.size_6dp);
        int pipWidth = intent.getIntExtra("pipWidth", 0) - (padding * 2);
        int pipHeight = intent.getIntExtra("pipHeight", 0) - (padding * 2);

        float pipX = intent.getFloatExtra("pipX", 0) + padding;
        float pipY = intent.getFloatExtra("pipY", 0) + padding;

        PlayerInterface.PlayerBehavior behavior = PipManager.getPlayerBehavior();
        // With no player left in PipManager there is nothing to reattach, so the return animation
        // is skipped.
        if (behavior == null) {
            return;
        }

        //PIP player connection
        mBinding.videoView.setPlayer(behavior, () -> {

            mBinding.videoView.setAlpha(1f);

            mDetailLayoutmanager.setOnReturnFromPipAnimationStartListener(this::checkPipState);
            mDetailLayoutmanager.setOnReturnFromPipAnimationEndListener(this::hideSystemUI);
            mDetailLayoutmanager.returnFromPip(pipX, pipY, pipWidth, pipHeight);
        });
    }

    /**
     * PIP PLAYER 상태 체크
     */
    private void checkPipState() {
        // Copies the PiP player's state into the detail view: playing gives the playing layout, a
        // running countdown is restored at the same progress, an ended video shows replay, and
        // anything else shows the paused thumbnail.
        PlayerInterface.PlayerBehavior behaviour = PipManager.getPlayerBehavior();
        if (behaviour == null) {
            return;
        }

        PipManager.hideButton();
        VideoPlayerModel nextData = PipManager.getNextVideoData();
        VideoPlayerModel currentData = PipManager.getCurrentVideoData();

        if (behaviour.isPlayerPlaying()) {
            mBinding.videoView.setPlayingLayout();
            mBinding.videoView.showControllerLayout(false);
        } else {

            if (PipManager.isShowNextVideoProgressLayout()) {
                // Progress is taken from PipManager so the countdown resumes where the PiP view
                // left it.
                int progress = PipManager.getNextVideoProgress();

                mBinding.videoView.setNextVideoLayout(progress, nextData.vmRatio, nextData.vmTitle, nextData.thumbImgUrl, getVideoThumbnailScaleType(nextData.vmRatio),
                        new VodMiddleNextVideoProgressView.OnShowNextVideoListener() {
                            @Override
                            public void onShow() {
                                // Finishing the countdown restarts this screen in place with the
                                // next video as START_CASE_NEXT_VOD.
                                if (nextData != null) {
                                    Intent intent = new Intent();
                                    intent.putExtra("vodCd", nextData.vmId);
                                    intent.putExtra("videoData", nextData);
                                    intent.putExtra("startCase", START_CASE_NEXT_VOD);
                                    start(intent); //다시 시작
                                }
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling restarts with the current video and
                                // isPlayAfterPrepare set to false.
                                if (currentData != null) {
                                    Intent intent = new Intent();
                                    intent.putExtra("vodCd", currentData.vmId);
                                    intent.putExtra("videoData", currentData);
                                    intent.putExtra("startCase", START_CASE_NEXT_VOD); //다음 영상 재생 progress에서 취소
                                    intent.putExtra("isPlayAfterPrepare", false);
                                    start(intent); //다시 시작
                                }
                            }
                        });

            } else {

                if (mBinding.videoView.isEnded()) {
                    mBinding.videoView.showVideoThumbnailVisible(true);
                    mBinding.videoView.setReplayLayout();

                } else {
                    mBinding.videoView.setPauseLayoutWithThumbnail();
                }

            }

        }

        //체크 끝난 후 pip remove
        mBinding.videoView.post(() -> PipManager.removePip(false, false));
    }

    /**********
     * life cycle
     **********/

    @Override
    protected void onResume() {
        super.onResume();

        // This only calls hideSystemUI.
        changeStatusBarColorToTranslucent();

        setSafeOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // The first resume after onCreate is skipped; later resumes reapply the status bar
        // styling.
        if (!mIsInitFromCreate) {
            hideSystemUI();
        }

        mIsInitFromCreate = false;

        // The page-view analytics event is sent unless isReturnedForground reports true; it is
        // also skipped while isShowSchemeBridgeManageActivity reports true.
        if (!CJmallApplication.getInstance().isReturnedForground(this)) {

            if (CJmallApplication.getInstance().isShowSchemeBridgeManageActivity(this)) {
                return;
            }

            GAPageModel gaPageModel = new GAPageModel();
            gaPageModel.setVodDetailPageInfo();
            gaPageModel.sendVodDetail();
        }
    }

    @Override
    public void onBackPressed() {

        CommonRelatedItemView.dismissOnActivity(mContext);
        // While the intro pager is shown, back only closes it and the screen stays open.
        if(mBinding.introPager.isShown()) {
            mBinding.introPager.close();
            return;
        }

        super.onBackPressed();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The new intent is not passed to start() here; only the PiP flag is reset so a later
        // onDestroy releases the player.
        mIsPip = false; //이 값이 변경되지 않으면 destroy시 영상이 release되지 않을 수 있다..
    }

    @Override
    protected void onPause() {
        super.onPause();
        // During the handoff to PiP the player must keep running, so it is paused only when not in
        // PiP.
        if (!mIsPip) {
            mBinding.videoView.pause();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Result from the full-screen player: restores mute, position, play state, one-shot
        // completion handling and the previous-video stack.
        if (requestCode == CommonConstants.REQUEST_CODE_VIDEO_DETAIL_FULLSCREEN_AFTER_PLAY) {
            if (data == null) {
                return;
            }

            boolean isMute = data.getBooleanExtra("isMute", false);
            long videoCurrentPosition = data.getLongExtra("videoCurrentPosition", 0);
            String videoCurrentVodCd = data.getStringExtra("vodCd");
            boolean isPlaying = data.getBooleanExtra("videoIsPlaying", true);
            VideoPlayerModel videoCurrentData = (VideoPlayerModel) data.getSerializableExtra("videoData");

            String continuousState = data.getStringExtra("continuousState");
            // Installs a one-shot completion action, so the next completion shows replay instead
            // of the countdown.
            if ("video_continuous_cancel".equals(continuousState)) {
                mOnTempCompleteAction = () -> {
                    mBinding.videoView.setReplayLayout();
                };
            }

            //현재 activity vod cd와 다른 영상을 보고 있으면 vodCd로 새로 시작한다.
            if (TextUtils.isEmpty(videoCurrentVodCd) || !videoCurrentVodCd.equals(getCurrentVodCd())) {
                Intent intent = new Intent();
                intent.putExtra("vodCd", videoCurrentVodCd);
                intent.putExtra("videoData", videoCurrentData);
                intent.putExtra("startCase", START_CASE_NEXT_VOD);
                intent.putExtra("videoCurrentPosition", videoCurrentPosition);
                start(intent);
            } else {
                mBinding.videoView.setMute(isMute);
                mBinding.videoView.startVideo(videoCurrentPosition, isPlaying);
            }


            //Prev 영상관련
            ArrayList<String> pv = new ArrayList<>(mPrevVodList);
            if (data.hasExtra("videoPrevVodList")) {
                pv = data.getStringArrayListExtra("videoPrevVodList");
            }
            setPrevVodList(pv);



        } else if (requestCode == CommonConstants.REQUEST_CODE_VIDEO_DETAIL_PIP_PERMISSION) {
            // Runs after returning from the overlay settings screen; PiP is not retried, only a
            // toast is shown if permission is still missing.
            if (!Settings.canDrawOverlays(mContext)) {
                CommonToast.Show(mContext, getString(R.string.pip_do_not_work));
            }
        }else if (requestCode == CommonConstants.REQUEST_CODE_VIDEO_DETAIL_LIKE_ON_LOGIN) {
            //로그인 후
            if (LoginSharedPreference.isLogin(mContext)) {
                // The info layout is told only if the user is now logged in; a cancelled login
                // does nothing.
                mBinding.infoLayout.onLoginResult();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reapplied on every focus change, gained or lost, before the superclass handles it.
        hideSystemUI();
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A player handed to PiP must outlive this screen, so release happens only when mIsPip is
        // false.
        if (!mIsPip) {
            mBinding.videoView.release(); //해당 액티비티를 종료할때 플레이어 release시킨다. (PIP제외)
        }
    }


    /**************
     * function
     **************/

    @Override
    public void onGotoTopButtonClick() {
        if (mBinding != null && mBinding.infoLayout != null) {
            mBinding.infoLayout.onClickTopButton();
        }
    }

    /**
     * Requests the detail and related models for a code, clearing both first. Each response item
     * is assigned by its type, so a missing RelatedVodModel stays null. Any exception while
     * casting or binding, including a response with no VodDetailModel, goes to onFail.
     */
    public void getVodDataFromApi(final String clickCode, final int vodStartCase) {

        if (TextUtils.isEmpty(clickCode)) {
            //잘못된 상황
            showErrorView(getString(R.string.vod_detail_no_vod_cd));
            // An empty code shows the no-code error without a request.
            return;
        }

        showLoadingView();

        mVodDetailModel = null;
        mRelatedVodModel = null;

        VodDetailApiManager apiManager = new VodDetailApiManager(mContext);
        apiManager.getVodApi(clickCode, mOrderType, new VodDetailApiManager.OnApiEndListener() {
            @Override
            public void onSuccess(Object responseData) {
                hideLoadingView();

                try {
                    ArrayList<Object> result = (ArrayList<Object>) responseData;
                    for (Object obj : result) {
                        if (obj instanceof VodDetailModel) {
                            mVodDetailModel = (VodDetailModel) obj;
                        } else if (obj instanceof RelatedVodModel) {
                            mRelatedVodModel = (RelatedVodModel) obj;
                        }
                    }
                    setContentData(vodStartCase);

                } catch (Exception e) {
                    OShoppingLog.e(TAG, "requestVideoDetailInfo()", e);
                    onFail(e.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
                OShoppingLog.e(TAG, "requestVideoDetailInfo(" + clickCode + ", " + vodStartCase + " )" + error);
                hideLoadingView();
                // An empty message makes showErrorView fall back to the network error text.
                showErrorView("");
                // Refreshes the prev/next buttons from whatever mNextVideoData held before the
                // failed request.
                setAllVodListener(mNextVideoData);
            }
        });
    }

    private void showLoadingView() {
        mBinding.infoLayout.showLoadingView();
    }

    private void hideLoadingView() {
        mBinding.infoLayout.hideLoadingView();
    }

    private void showErrorView(String errorMessage) {
        // Null or empty messages are replaced with the generic network error string.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = mContext.getResources().getString(R.string.pgm_network_error);
        }
        mBinding.infoLayout.showErrorView(errorMessage);
    }

    public void storeNowVodInPrevList() {
        // Pushes "" when no detail model is loaded, because getCurrentVodCd returns "" then.
        mPrevVodList.add(getCurrentVodCd());
    }

    public void setAnchorMode(String anchor) {
        // Anchor mode is on for any non-empty anchor and off for null or "".
        mBinding.infoLayout.setAnchorMode(!TextUtils.isEmpty(anchor));
    }

    public void setVodDetailModel(VodDetailModel vodDetailModel, RelatedVodModel relatedVodModel) {
        mVodDetailModel = vodDetailModel;
        mRelatedVodModel = relatedVodModel;
    }

    public void setPrevVodList(ArrayList<String> prevVodList) {

        // Null or empty input is ignored, so the existing stack and button state stay as they are;
        // otherwise the stack is replaced and the previous button is shown.
        if (CommonUtil.isNullOrZeroSizeForList(prevVodList)) {
            return;
        }

        if(mPrevVodList==null){
            mPrevVodList = new ArrayList<>();
        }
        mPrevVodList.clear();
        mPrevVodList.addAll(prevVodList);
        mBinding.videoView.showPrevButton(true);
    }

    /**************
     * Override SuperClass
     **************/
    @Override
    protected BaseActivityViewModel generateViewModel() {
        // This screen has no view model, top bar type, bottom menu (-1) or web view.
        return null;
    }

    @Override
    public int getGnbType() {
        return -1;
    }

    @Override
    public BaseWebView getWebView() {
        return null;
    }

    @Override
    protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
        return this;
    }

    @Override
    public int getBottomMenuType() {
        return -1;
    }

    @Override
    public String getGnbTitle() {
        return "";
    }

    private void changeStatusBarColorToTranslucent() {
        hideSystemUI();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A gesture the detector consumes never reaches the views below.
        boolean isConsumed = mGestureDetector.onTouchEvent(ev);
        if (isConsumed) {
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void finish() {

        // Hands the current code, mute state, position and play state back to the caller before
        // closing.
        Intent intent = new Intent();
        intent.putExtra("videoCurrentVodCd", getCurrentVodCd());
        intent.putExtra("isMute", mBinding.videoView.isMute());
        intent.putExtra("videoCurrentPosition", mBinding.videoView.getCurrentPosition());
        intent.putExtra("videoIsPlaying", mBinding.videoView.isPlaying());
        setResult(RESULT_OK, intent);

        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.anim_right_out);
    }

    /**
     * With true, the screen closes with no transition and without setting a result; with false, it
     * delegates to finish(), which sets the result and slides out.
     */
    public void finish(boolean animation) {
        if (animation) {
            super.finish();
            overridePendingTransition(0, 0);
        } else {
            finish();
        }
    }


    public void startPip() {
        // An idle player has nothing to move to PiP.
        if (mBinding.videoView.isIdle()) {
            return;
        }

        if (!Settings.canDrawOverlays(mContext)) {
            CommonToast.Show(mContext, mContext.getString(R.string.pip_permission));
            checkOverlayPermission();
        } else {
            // Sends the release broadcast for this view's id and stores the code and models in
            // PipDataStoreManager before the animation starts.
            VideoUtil.sendVideoReleaseBroadcast(mContext, mBinding.videoView.getVideoViewId());
            PipDataStoreManager.setData(mVideoCd, mVodDetailModel, mRelatedVodModel);

            mBinding.videoView.showControllerLayout(false);
            mBinding.videoView.setClickable(false);
            // The listeners must be set before enterToPip: animation start creates the PiP view
            // and animation end hands the player over.
            mDetailLayoutmanager.setOnEnterPipAnimationStartListener(this::makePictureInPicture);
            mDetailLayoutmanager.setOnEnterPipAnimationEndListner(this::startPictureInPicture);
            mDetailLayoutmanager.enterToPip(mVideoInfo.vmRatio);

            //pip에서 top button 없음
            getNavigationManager().hideGotoTopButton();
        }
    }

    /**
     * 권한 체크
     */
    public void checkOverlayPermission() {
        // Playback is paused while the user is in settings; the result comes back in
        // onActivityResult under the PiP permission request code.
        mBinding.videoView.pause();
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + mContext.getPackageName()));
        ((Activity) mContext).startActivityForResult(intent, CommonConstants.REQUEST_CODE_VIDEO_DETAIL_PIP_PERMISSION);
    }

    /**
     * picture in picture 시작
     */
    public void startPictureInPicture(int width, int height) {
        if (mPipView == null) {
            return;
        }

        int size = (int) mContext.getResources().getDimension(R.dimen.size_6dp);
        // The width loses 6dp and the height loses 6dp plus 4dp. For example, with 18px and 12px,
        // a height of 600 becomes 570.
        height -= (size + (int) mContext.getResources().getDimension(R.dimen.size_4dp));

        // Player events are detached from the detail view before its player behaviour is given to
        // PipManager.
        mBinding.videoView.releasePlayerEvent();

        boolean isShowNextVideoLayout = mBinding.videoView.isShowNextVideoProgressLayout();
        int progress = mBinding.videoView.getNextVideoProgress();

        PipManager.startPictureInPicture(mBinding.videoView.getPlayerBehavior(),
                width - size,
                height,
                isShowNextVideoLayout,
                progress,
                mIsContinousPlay,
                adapter -> {
                    // Runs once the PiP adapter is ready: the PiP view becomes opaque, and the
                    // flag is set before finish(true) so onPause and onDestroy leave the player
                    // alone.
                    mPipView.setAlpha(1f);

                    //PIP로 넘어간 플레이어는 onDestroy에서 release하지 않는다.
                    mIsPip = true;
                    finish(true);
                });
    }

    /**
     * PIP 진입 애니메이션 시작 시 PIP 뷰 생성
     */
    public void makePictureInPicture(int width, int height) {
        OShoppingLog.e(TAG, ":::> makePictureInPicture "  + width + "/" + height);
        mBinding.videoView.showControllerLayout(false);

        // The PiP view gets the playlist, the previous-video stack, the sort order and the
        // continuous-play flag, so it can go on switching videos after this screen closes.
        mPipView = PipManager.makePictureInPicture(mContext,
                width,
                height,
                getPipVideoList(),
                mPrevVodList,
                mOrderType,
                mIsContinousPlay,
                PictureInPipPictureVideoAdapter.PictureViewType.DETAIL);

        // Tags the PiP view with the id of the player it takes over.
        mPipView.setCurrentVideoId(mBinding.videoView.getVideoViewId());
    }

    /**
     * The first item is always mVideoInfo; related videos follow only when continuous play is on
     * and the list is non-null, in server order.
     */
    private ArrayList<VideoPlayerModel> getPipVideoList() {
        ArrayList<VideoPlayerModel> pipVideoModel = new ArrayList<>();

        //현재 PLAY VOD
        pipVideoModel.add(mVideoInfo);

        //추천 리스트
        if (mIsContinousPlay && mRelatedVodModel != null && mRelatedVodModel.relationVodList != null) {
            for (RelatedVodModel.RelationVodList related : mRelatedVodModel.relationVodList) {
                pipVideoModel.add(new VideoPlayerModel(related));
            }
        }

        return pipVideoModel;
    }

    /*************************
     * init depth
     *************************/
    public void start(Intent intent) {
        // Reads the intent, tracks the code, rebuilds the app path and intro, then hands the
        // intent to a fresh VodDetailManager.
        if (intent == null) {
            return;
        }

        // Without "vodCd" the code is "", and without "videoData" a bare model is built from that
        // code.
        mVideoCd = intent.hasExtra("vodCd") ? intent.getStringExtra("vodCd") : "";
        mVideoInfo = intent.hasExtra("videoData") ? (VideoPlayerModel) intent.getSerializableExtra("videoData") : new VideoPlayerModel(mVideoCd);
        // Without "ordertype", the sort order from the previous start is kept.
        mOrderType = intent.hasExtra("ordertype") ? intent.getStringExtra("ordertype") : mOrderType;

        VodTracker tracker = new VodTracker();
        tracker.track(mVideoCd);

        createAppPath(mVideoCd);
        initIntro(mVideoCd, mAppPath);

        mDetailManager = new VodDetailManager(mContext);

        if (intent.hasExtra("startCase")) {
            // Without "startCase", the previous value is kept; on a first entry that is
            // START_CASE_OTHER.
            mDetailStartCase = intent.getIntExtra("startCase", START_CASE_OTHER);
        }

        mDetailManager.startActivity(intent);

        //다시 초기화
        mDetailRestoreStartCase = INIT_RESTORE_DETAIL_START_CASE;
    }

    /**
     * 초기 컨텐츠 데이터 set
     */
    public void setContentData(int startCase) {

        //추천 비디오 리스트 존재 할 경우 데이터 세팅
        if (mRelatedVodModel != null && !CommonUtil.isNullOrZeroSizeForList(mRelatedVodModel.relationVodList)) {
            // mNextVideoData is cleared when the list is null or empty.
            mNextVideoData = new VideoPlayerModel(mRelatedVodModel.relationVodList.get(0));
        } else {
            // With no related videos, the next button hides and completion shows replay.
            mNextVideoData = null;
        }

        //VOD 정보 데이터 세팅
        initContentsInfo(mVodDetailModel, mRelatedVodModel);

        //동영상 리스너 설정
        setAllVodListener(mNextVideoData);

        //동영상 noindex 처리
        setVodUseYn(mVodDetailModel.useYn);

        OShoppingLog.DEBUG_LOG(TAG, "setContentData() useYn : " + mVodDetailModel.useYn);

        // Playback is blocked only for exactly "N" (null or any other value allows it), and only
        // START_CASE_OTHER builds the player from the detail model and starts at position 0.
        if (!TextUtils.equals("N", mVodDetailModel.useYn)) {
            if (startCase == START_CASE_OTHER) {
                setVideoPlayer(new VideoPlayerModel(mVodDetailModel));
                prepareVideo(0);
            }
        }
    }

    /**
     * 동영상 상세 noindex 처리
     */
    private void setVodUseYn(String useYn) {
        // The view receives true for every value except "N".
        mBinding.videoView.setVodUseYn(!TextUtils.equals("N", useYn));
    }


    /*************************
     * play depth
     *************************/

    /**
     * 동영상 적용. ( init )
     */
    public void setVideoPlayer(VideoPlayerModel data) {
        // Unlike setVideoInfo(VideoPlayerModel), this also configures the player and resizes the
        // layout for the model's ratio.
        mVideoInfo = data;
        initVideoInfo(data);
    }

    public void setVideoInfo(VideoPlayerModel data) {
        mVideoInfo = data;
    }

    private void initVideoInfo(VideoPlayerModel data) {
        if (data == null) {
            return;
        }

        // Replaces the intent's code with the model's vmId, which then feeds the click code in
        // setVideoInfo.
        mVideoCd = data.vmId;

        // 영상 세팅
        setVideoInfo(data, true);

        // 비디오 레이아웃 변경
        initLayout(data.vmRatio);
    }

    public void setContinuousPlay(boolean isContinuousPlay) {
        mIsContinousPlay = isContinuousPlay;
    }

    /**
     * 영상 리스너 설정
     */
    private void setAllVodListener(VideoPlayerModel data) {
        //자동 연속 재생 설정 여부
        setContinuousPlay(mIsContinousPlay);

        //view next video
        mBinding.videoView.showPrevButton(mPrevVodList == null || !mPrevVodList.isEmpty());
        mBinding.videoView.showNextButton(data != null);
    }

    /**
     * 동영상 준비.
     */
    public void prepareVideo(long initPosition) {

        // Reapplies the current mute state before starting.
        mBinding.videoView.setMute(mBinding.videoView.isMute());
        // While the intro is visible, playback waits until the intro closes; otherwise it starts
        // at once from initPosition.
        if (mBinding.introPager.getVisibility() == View.VISIBLE) {
            mBinding.introPager.setOnCloseListener(() -> {
                mBinding.videoView.startVideo(initPosition, true);
            });
        } else {
            mBinding.videoView.startVideo(initPosition, true);
        }
    }

    /**
     * 추천 비디오 리스트 갱신 (정렬옵션)
     */
    public void refreshRelatedVodList(String orderType) {

        // The scroll offset is saved before the related list is replaced.
        mBinding.infoLayout.saveScrollOffset();
        mOrderType = orderType;

        VodDetailApiManager apiManager = new VodDetailApiManager(mContext);
        apiManager.getRelatedVodList(mVideoCd, orderType, new VodDetailApiManager.OnApiEndListener() {
            @Override
            public void onSuccess(Object responseData) {
                try {
                    RelatedVodModel relatedVodModel = (RelatedVodModel) responseData;
                    mRelatedVodModel = relatedVodModel;
                    // A null response leaves mRelatedVodModel null and the view unchanged.
                    if (mRelatedVodModel == null) return;

                    mBinding.infoLayout.setRelatedVodList(mRelatedVodModel);

                    //연속 재생 갱신
                    if (!CommonUtil.isNullOrZeroSizeForList(mRelatedVodModel.relationVodList)) {
                        mNextVideoData = new VideoPlayerModel(mRelatedVodModel.relationVodList.get(0));
                    }
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "regreshRelatedVodList()", e);
                }
            }

            @Override
            public void onFail(String s) {
                // A failure only hides the loading view; the old list stays and no error is shown.
                hideLoadingView();
            }
        });
    }

    /**********
     * layout
     **********/

    /**
     * 레이아웃 초기화
     */
    private void initLayout(String ratio) {

        OShoppingLog.DEBUG_LOG(TAG, "initLayout() ");
        mDetailLayoutmanager.initVideoViewSize(ratio);
    }

    /**
     * 동영상 비율 변경 애니메이션 ( resize video view )
     */
    public void resizeVideoView(boolean isExpanded, Animation.AnimationListener listener) {

        //현재 화면과 확대/축소가 동일하면 skip
        if (mDetailLayoutmanager.isExpandedVideoView() == isExpanded) {
            return;
        }

        mDetailLayoutmanager.resizeVideoView(mVideoInfo.vmRatio, isExpanded, listener);
    }

    /**
     * 비디오 확대 상태 변경. ( expand/collapse )
     */
    public void setExpandedVideoView(boolean isExpanded) {
        mDetailLayoutmanager.setExpandedVideoView(isExpanded);
    }

    public void setViewAlpha(float alpha) {
        mBinding.videoView.setAlpha(alpha);
        mBinding.contentsLayout.setAlpha(alpha);
    }

    /**
     * 현재 vod 코드 리턴
     */
    private String getCurrentVodCd() {
        // Returns "" until a detail model is loaded, so callers comparing codes treat every code
        // as different.
        if (mVodDetailModel == null) {
            return "";
        }
        return mVodDetailModel.vmId;
    }

    /**
     * system ui 설정
     */
    public void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        if (decorView == null) {
            return;
        }

        //light status bar
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        int statusColor = getResources().getColor(R.color.color2_1, getTheme());

        //set status bar color
        Utils.setStatusBarColor(getWindow(), statusColor);
    }

    private void goToPrevVod() {
        try {
            // Pops the newest code. An empty stack throws at get(-1); the catch logs it and no
            // start happens.
            String prevVod = mPrevVodList.get(mPrevVodList.size() - 1);
            mPrevVodList.remove(mPrevVodList.size() - 1);

            Intent intent = new Intent();
            intent.putExtra("vodCd", prevVod);
            // START_CASE_OTHER with no "videoData", so setContentData builds and starts the player
            // from the loaded detail.
            intent.putExtra("startCase", START_CASE_OTHER);

            start(intent);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "DetailActivity OnShowNextVideoListener() error : " + e.toString());
        }
    }

    private void goToNextVod() {
        try {
            // Always takes the first related video. The current code is pushed only after this
            // lookup succeeds, so a null or empty list pushes nothing.
            RelatedVodModel.RelationVodList nextvod = mRelatedVodModel.relationVodList.get(0);

            //이동하기 전 현재 클릭코드를 저장한다.
            storeNowVodInPrevList();

            Intent intent = new Intent();
            intent.putExtra("vodCd", nextvod.vmId);
            intent.putExtra("videoData", new VideoPlayerModel(nextvod));
            // Passes the related item as "videoData", with START_CASE_NEXT_VOD.
            intent.putExtra("startCase", START_CASE_NEXT_VOD);

            start(intent);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "DetailActivity OnShowNextVideoListener() error : " + e.toString());
        }
    }

    public int getDetailStartCase() {
        // Returns the restored case, not mDetailStartCase, and -1 once start() has run.
        return mDetailRestoreStartCase;
    }


    private PlayerInterface.VideoStatusListener mVideoStatusListener = new PlayerInterface.VideoStatusListener() {
        @Override
        public void onPlay() {
        }

        @Override
        public void onBuffering() {

        }

        @Override
        public void onStop() {
        }

        @Override
        public void onRelease(boolean isRelease) {
        }

        @Override
        public void onComplete() {
            // A one-shot action takes priority and is cleared after its first run, so later
            // completions fall through to the continuous-play logic.
            if (mOnTempCompleteAction != null) {
                mOnTempCompleteAction.onComplete();
                mOnTempCompleteAction = null; //temp callback reset!
            } else if (mIsContinousPlay) {
                if (mNextVideoData != null) {
                    // The layout is resized to the next video's ratio before its countdown
                    // appears.
                    initLayout(mNextVideoData.vmRatio);

                    //set next video layout
                    mBinding.videoView.setNextVideoLayout(mNextVideoData.vmRatio, mNextVideoData.vmTitle, mNextVideoData.thumbImgUrl,
                            getVideoThumbnailScaleType(mNextVideoData.vmRatio),
                            mNextVodListener);
                } else {
                    mBinding.videoView.setReplayLayout();
                }
            } else {
                mBinding.videoView.setReplayLayout();
            }
        }

        @Override
        public void onError(PlayerInterface.VideoErrorType errorType, Exception exception) {
        }
    };

    VodMiddleNextVideoProgressView.OnShowNextVideoListener mNextVodListener = new VodMiddleNextVideoProgressView.OnShowNextVideoListener() {
        @Override
        public void onCancel() {
            // With no detail model loaded, the thumbnail and ratio fall back to "".
            String ratio = (mVodDetailModel == null) ? "" : mVodDetailModel.vmRatio;
            String thumbUrl = (mVodDetailModel == null) ? "" : mVodDetailModel.thumbImgUrl;

            mBinding.videoView.setVideoThumbnail(thumbUrl, ratio, getVideoThumbnailScaleType(ratio));
            mBinding.videoView.setReplayLayout();

            initLayout(ratio);
        }

        @Override
        public void onShow() {
            // Does nothing unless continuous play is on and related videos exist; otherwise it
            // sends the autoplay analytics event and moves to the first related video.
            if (!mIsContinousPlay) {
                return;
            }

            if (mRelatedVodModel == null || CommonUtil.isNullOrZeroSizeForList(mRelatedVodModel.relationVodList)) {
                return;
            }

            String eventLabel = "동영상|자동플레이";

            new GACommonModel()
                    .setEventCategory("동영상상세", null, null)
                    .setEventAction(null, "player", "플레이어")
                    .setEventLabel(eventLabel, null)
                    .sendCommonEventTag(String.format("%s%s", "VIPP____player____", "autoplay"), "click", "클릭");
            goToNextVod();
        }
    };

    private void onClickFullScreenListener() {

        // Sends the continuous state, play and mute state, position, previous-video stack and
        // current/next models; the result comes back to onActivityResult under the full-screen
        // request code.
        NavigationUtil.gotoVideoDetailFullScreenActivity(mContext, VideoUtil.getCurrentContinuousState(mBinding.videoView, mIsContinousPlay), mBinding.videoView.isPlaying(),
                mBinding.videoView.isMute(), mBinding.videoView.getCurrentPosition(), mPrevVodList, mVideoInfo, mNextVideoData, CommonConstants.REQUEST_CODE_VIDEO_DETAIL_FULLSCREEN_AFTER_PLAY);
    }

    private ImageView.ScaleType getVideoThumbnailScaleType(String ratio) {
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

        if (TextUtils.equals(ratio, RATIO_9x16)) {
            scaleType = ImageView.ScaleType.CENTER_CROP;
        }

        return scaleType;
    }

    /**
     * 비디오 정보 설정.
     *
     * @param data 비디오 데이터
     */
    private void setVideoInfo(VideoPlayerModel data, boolean isVideoPlay) {

        // The previous button rule matches setAllVodListener: a non-empty or null stack shows it.
        boolean isSetPrev = mPrevVodList == null || !mPrevVodList.isEmpty();
        boolean isSetNext = mNextVideoData != null;

        // Writes the scale type and transformation into the passed model.
        data.thumbImgScaleType = getVideoThumbnailScaleType(data.vmRatio);
        data.scaleTransformation = new VideoCenterCropScaleTransformation();

        mBinding.videoView.showPrevButton(isSetPrev);
        mBinding.videoView.showNextButton(isSetNext);

        //set volume
        mBinding.videoView.setVideoMute(mBinding.videoView.isMute()); //reset

        mBinding.videoView.disableReleaseOnDetached(true);

        //뒤로가기 이벤트 리스너
        mBinding.videoView.setOnClickFinishListener(this::finish);
        mBinding.videoView.setOnClickPrevButtonListener(this::goToPrevVod);
        mBinding.videoView.setOnClickNextButtonListener(this::goToNextVod);
        mBinding.videoView.setOnClickPipButtonListener(this::startPip);
        mBinding.videoView.setOnClickFullScreenListener(this::onClickFullScreenListener);

        //click code, video info set
        mBinding.videoView.setVodVideoInfo(data, mDetailManager.generateVodClickCode(mVideoCd, mAppPath));

        //영상설정
        mBinding.videoView.setOutVideoStatusListener(mVideoStatusListener);
    }
}
