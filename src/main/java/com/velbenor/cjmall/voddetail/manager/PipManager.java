/*
 * Wraps one shared PictureInPipPictureVideoAdapter instance whose view floats in an
 * application-level overlay window. makePictureInPictures builds the overlay layout params and
 * adds the view fully transparent. startPictureInPicture then positions it and attaches a player,
 * and startPipWithoutPlayer restores a saved PipSavedInfo into a new overlay. enterSystemPipMode
 * moves the view into an activity window and pushes the overlay params onto a stack that
 * exitSystemPipMode pops, so those two calls must be paired. removePip tears down this overlay and
 * three other PIP kinds, and the blacklist checks call it when the current screen or URL matches
 * rules.
 */
package com.velbenor.cjmall.voddetail.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebView;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.adult.AdultAuthActivity;
import com.velbenor.cjmall.common.activity.AffiliateWebViewActivity;
import com.velbenor.cjmall.common.activity.BaseWebViewActivity;
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory;
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.cjmall.media.feed.shorts.data.FeedData;
import com.velbenor.cjmall.mlc.presentation.pip.BasePipManager;
import com.velbenor.cjmall.module.activity.TvVideoFullScreenActivity;
import com.velbenor.cjmall.purpledot.activity.main.PPDMainActivity;
import com.velbenor.cjmall.purpledot.activity.tv.PPDTvPlayerActivity;
import com.velbenor.cjmall.remoteconfig.RemoteConfigSharedPreference;
import com.velbenor.cjmall.setting.SettingActivity;
import com.velbenor.cjmall.shake.DefaultShakeLandingActivity;
import com.velbenor.cjmall.voddetail.activity.VideoDetailFullScreenActivity;
import com.velbenor.cjmall.voddetail.activity.VideoModuleFullScreenActivity;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.cjmall.voddetail.view.picture.PictureInPipPictureVideoAdapter;
import com.velbenor.common.pip.PipUtil;
import com.velbenor.common.pip.liveshow.frontpip.LiveShowFrontPIPDialog;
import com.velbenor.common.pip.liveshow.minipip.LiveShowMiniPIPManager;
import com.velbenor.common.pip.liveshow.overlay.manager.NewPipManager;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * PipManager
 * WindowManager에 올라간 PictureInPicture View의 생성 및 삭제 관리하는 매니저
 */
public class PipManager {

    private static final String TAG = "PipManager";

    /**
     * Overlay params saved by enterSystemPipMode and handed back to the window manager by
     * exitSystemPipMode. Each enter call pushes one entry and each exit call pops one.
     */
    private static final Stack<WindowManager.LayoutParams> layoutParamStack = new Stack<>();

    /**
     * Receives the adapter once a player is attached, or null when startPictureInPicture was given
     * no player.
     */
    public interface startPipListener {
        void onStartPip(PictureInPipPictureVideoAdapter pictureInPipPictureVideoAdapter);
    }

    /**
     * A snapshot of PIP state fed back into startPipWithoutPlayer. There, a null playerType
     * removes all PIPs instead of restoring, and windowManagerParams are passed unchanged to
     * addView.
     */
    public static class PipSavedInfo {
        public WindowManager.LayoutParams windowManagerParams = null;
        public ArrayList<VideoPlayerModel> videoList = null;
        /**
         * -1 means no index; startPipWithoutPlayer raises any negative value to 0 before use.
         */
        public int currentVideoIndex = -1;
        public long currentVideoPosition = -1;
        public int currentVideoId = 0;
        public CommonPlayerFactory.PlayerType playerType = null;
        public CommonPlayerFactory.ContentType contentType = null;
        public PictureInPipPictureVideoAdapter.PictureViewType pictureViewType = null;
        public boolean isMLCHighLight = false;
        public boolean isExpandingMLCChattingList = false;
        public FeedData feedData = null;
        public String promotionNumber = null;
        public Boolean isRecommend = null;
        public String itemCd = null;
        public float currentVideoSpeed = 1.0f;
        public float videoVolume = 1.0f;
    }

    /**
     * PipAdapter생성
     *
     * @param context
     * @param width
     * @param height
     * @param videoList
     * @param prevList
     * @param orderType
     * @return
     */
    public static PictureInPipPictureVideoAdapter makePictureInPicture(Context context, int width, int height, ArrayList<VideoPlayerModel> videoList, ArrayList<String> prevList, String orderType, boolean continousPlay, PictureInPipPictureVideoAdapter.PictureViewType pictureViewType) {

        // The adapter is a shared singleton, so the view type set here stays in effect for later
        // calls until it is set again.
        PictureInPipPictureVideoAdapter pictureInPipPictureVideoAdapter = PictureInPipPictureVideoAdapter.getInstance();
        pictureInPipPictureVideoAdapter.setBindViewType(pictureViewType);

        return makePictureInPictures(pictureInPipPictureVideoAdapter, context, width, height, videoList, prevList, orderType, continousPlay);
    }

    /**
     * 전달받은 PictureInPipPictureVideoAdapter로 PipAdapter 생성
     *
     * @param context
     * @param width
     * @param height
     * @param videoList
     * @param prevList
     * @param orderType
     * @return
     */
    public static PictureInPipPictureVideoAdapter makePictureInPictures(PictureInPipPictureVideoAdapter pictureInPipPictureVideoAdapter, Context context, int width, int height, ArrayList<VideoPlayerModel> videoList, ArrayList<String> prevList, String orderType, boolean continousPlay) {

        int type;
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlay windows; older
        // releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // NOT_FOCUSABLE lets key input go to the windows behind. LAYOUT_IN_SCREEN and
        // LAYOUT_NO_LIMITS let the window be placed anywhere, even past the screen edges.
        // TRANSLUCENT keeps the area around the content see-through.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                PixelFormat.TRANSLUCENT);

        // Gravity set here decides which screen corner the x and y offsets applied later in
        // startPictureInPicture are measured from.
        params.gravity = PipUtil.INSTANCE.getPipWindowGravity();

        // 윈도우 크기를 컨텐츠 크기+테두리 /BG padding 사이즈보다 크게 한다.
        int pipPadding = (int) context.getResources().getDimension(R.dimen.size_6dp) * 2;
        // The cast applies before the doubling in pipPadding. At density 3, 6dp is 18 px and 4dp
        // is 12 px, so a 480x270 request gives a 528x318 window.
        int spaceWidth = (int) context.getResources().getDimension(R.dimen.size_4dp);
        int spaceHeight = (int) context.getResources().getDimension(R.dimen.size_4dp);

        params.width = width + pipPadding + spaceWidth;
        params.height = height + pipPadding + spaceHeight;

        // This is applied before addView, so the flag is part of the params the window is created
        // with.
        disableAnimations(params);

        // The view is added fully transparent, and nothing in this method raises the alpha again.
        pictureInPipPictureVideoAdapter.setAlpha(0.0f);
        pictureInPipPictureVideoAdapter.setData(videoList);
        if (prevList != null) {
            pictureInPipPictureVideoAdapter.setPrevVodList(prevList);
        }
        if (!TextUtils.isEmpty(orderType)) {
            pictureInPipPictureVideoAdapter.setOrderType(orderType);
        }

        // Continuous play needs at least two videos. A one-video or null list turns it off even
        // when continousPlay is true.
        boolean isContinousPlay = videoList != null && videoList.size() > 1 && continousPlay;
        pictureInPipPictureVideoAdapter.setContinousPlay(isContinousPlay);

        // Failures here are logged, not thrown. The adapter is returned either way, so the return
        // value does not show whether the window was added.
        try {
            // The application's window manager is used, so the overlay is not tied to any one
            // activity's lifetime.
            WindowManager wm = (WindowManager) CJmallApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);

            if (wm != null) {
                wm.addView(pictureInPipPictureVideoAdapter.getBindView(), params);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "makePictureInPicture", e);
        }

        return pictureInPipPictureVideoAdapter;
    }

    private static void disableAnimations(WindowManager.LayoutParams mLayoutParams) {
        try{
            // Reads the privateFlags field by reflection and ORs in the bit held in noAnimation.
            // Any exception, such as the field being absent or inaccessible, is swallowed and the
            // params stay as they were.
            int privateFlags = (int) mLayoutParams.getClass().getField("privateFlags").get(mLayoutParams);
            int noAnimation = 0x00000040;
            mLayoutParams.getClass().getField("privateFlags").set(mLayoutParams, privateFlags |= noAnimation);
        }catch(Exception ignored){}
    }

    /**
     * PIP 시작
     *
     * @param playerBehavior
     * @param x
     * @param y
     * @param isLoop
     * @param num
     */
    public static void startPictureInPicture(PlayerInterface.PlayerBehavior playerBehavior, int x, int y, boolean isLoop, int num, boolean isUseCustomControl, final startPipListener startPipListener) {

        // Without draw-over-apps permission the method does nothing at all, and the listener is
        // not called.
        if (Settings.canDrawOverlays(CJmallApplication.getInstance())) {

            PictureInPipPictureVideoAdapter pictureInPipPictureVideoAdapter = PictureInPipPictureVideoAdapter.getInstance();

            // With no player the listener is told null first, and then every kind of PIP is
            // removed.
            if (playerBehavior == null) {
                if (startPipListener != null) {
                    startPipListener.onStartPip(null);
                }
                removePip(true, false);
                return;
            }

            // This expects the view to have been added through makePictureInPictures, so that its
            // layout params are WindowManager.LayoutParams. x and y are offsets from the corner
            // chosen by params.gravity.
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) pictureInPipPictureVideoAdapter.getBindView().getLayoutParams();

            params.x = x;
            params.y = y;

            try {
                WindowManager wm = (WindowManager) CJmallApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);

                if (wm != null) {
                    wm.updateViewLayout(pictureInPipPictureVideoAdapter.getBindView(), params);
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "startPictureInPicture()", e);
            }

            // The first-frame callback is empty, so nothing extra happens once rendering begins.
            pictureInPipPictureVideoAdapter.setPlayerBehavior(playerBehavior, isLoop, num, new PictureInPipPictureVideoAdapter.OnRenderFirstFrame() {
                @Override
                public void onRender() {
                }
            });

            if (startPipListener != null) {
                startPipListener.onStartPip(pictureInPipPictureVideoAdapter);
            }
        }
    }

    /**
     * Force Pause 처리 
     * 
     * @param checkPlayerType
     */
    public static void forcePausePip(boolean checkPlayerType) {
        // Pausing is skipped when the PIP is about to be removed. With checkPlayerType true, it
        // goes ahead only if the adapter's forcePauseByOtherPlayer returns true.
        if (pipReadyToBeRemoved()) {
            return;
        }
        if (isPipShowing() == true) {
            if (checkPlayerType) {
                if (PictureInPipPictureVideoAdapter.getInstance().forcePauseByOtherPlayer() == false) {
                    return;
                }
            }
            PictureInPipPictureVideoAdapter.getInstance().forcePausePip();
        }
    }


    /**
     * Acts as a tap on the PIP play button. It does not check whether a PIP is showing first.
     */
    public static void playVideo() {
        PictureInPipPictureVideoAdapter.getInstance().getBindView().onClickPipPlayButton(true);
    }

    /**
     * Pip를 사용하지않으면서 플레이어 생성을 위한 동기용 메서드
     *
     * @param savedInfo
     */
    public static void startPipWithoutPlayer(final PipSavedInfo savedInfo) {

        // With no snapshot or no player type there is nothing to restore, so every PIP is cleared
        // instead.
        if (savedInfo == null || savedInfo.playerType == null) {
            removePip(true, false);
            return;
        }

        try {

            if (savedInfo.currentVideoIndex < 0) {
                savedInfo.currentVideoIndex = 0;
            }

            // The adapter is configured before startPipWithoutPlayer receives the list, index and
            // position. Speed and volume are applied after that call.
            final PictureInPipPictureVideoAdapter pip = PictureInPipPictureVideoAdapter.getInstance();
            pip.setBindViewType(savedInfo.pictureViewType);
            pip.setPlayerType(savedInfo.playerType);
            pip.setContentType(savedInfo.contentType);
            pip.setCurrentVideoId(savedInfo.currentVideoId);
            pip.setMLCHighLight(savedInfo.isMLCHighLight);
            pip.setExpandingMLCChattingList(savedInfo.isExpandingMLCChattingList);
            pip.setFeedData(savedInfo.feedData);
            pip.setPromotionNumber(savedInfo.promotionNumber);
            pip.setIsRecommend(savedInfo.isRecommend);
            pip.startPipWithoutPlayer(savedInfo.videoList, savedInfo.currentVideoIndex, savedInfo.currentVideoPosition, false);
            pip.setCurrentVideoSpeed(savedInfo.currentVideoSpeed);
            pip.setVideoVolume(savedInfo.videoVolume);

            // An exception from any step above, including a rejected addView, is logged under the
            // same message as startPictureInPicture.
            WindowManager wm = (WindowManager) CJmallApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                wm.addView(pip.getBindView(), savedInfo.windowManagerParams);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "startPictureInPicture()", e);
        }
    }

    /**
     * PIP 제거
     */
    public static void removePip(boolean destroyAll, boolean isExit) {
        // The stored hand-off data is cleared even when no PIP is showing. Each of the four PIP
        // kinds below is then checked and removed on its own.
        PipDataStoreManager.resetData();

        if (isPipShowing() == true) {
            PictureInPipPictureVideoAdapter.getInstance().removePip(destroyAll, isExit);
        }
        if (LiveShowMiniPIPManager.getInstance().isInPip()) {
            LiveShowMiniPIPManager.getInstance().removePIP();
        }
        if (LiveShowFrontPIPDialog.isShowing()) {
            LiveShowFrontPIPDialog.dismissDialog();
        }

        if (NewPipManager.getInstance().isInPip()) {
            NewPipManager.getInstance().removePip();
        }
    }

    /**
     * 시스템 PIP 진입
     * @param requestActivity
     */
    public static void enterSystemPipMode(Activity requestActivity) {
        PictureInPipPictureVideoAdapter pip = PictureInPipPictureVideoAdapter.getInstance();

        //최초 Params 저장
        layoutParamStack.push((WindowManager.LayoutParams) pip.getBindView().getLayoutParams());

        WindowManager wm = (WindowManager) CJmallApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.removeView(pip.getBindView());

            // A full-size TYPE_APPLICATION window is added through the requesting activity's
            // window manager, so the view now lives inside that activity.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);

            params.x = 0;
            params.y = 0;

            requestActivity.getWindowManager().addView(pip.getBindView(), params);

            pip.getBindView().onSystemPictureInPictureModeChange(true);
        }
    }

    /**
     * 시스템 PIP 종료
     * @param requestActivity
     */
    public static void exitSystemPipMode(Activity requestActivity) {
        PictureInPipPictureVideoAdapter pip = PictureInPipPictureVideoAdapter.getInstance();

        // Reverses enterSystemPipMode: the view leaves the activity window and goes back to the
        // overlay with the popped params. Without a matching earlier enter, the stack is empty and
        // pop throws EmptyStackException.
        requestActivity.getWindowManager().removeView(pip.getBindView());

        WindowManager wm = (WindowManager) CJmallApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);

        wm.addView(pip.getBindView(), layoutParamStack.pop());

        pip.getBindView().onSystemPictureInPictureModeChange(false);
    }

    /**
     * PIP가 제거될 예정인지 확인
     *
     * @return
     */
    private static boolean pipReadyToBeRemoved() {
        // Stays false when no PIP is showing or when the adapter call throws.
        boolean isPipMoveToActivity = false;

        try {
            if (isPipShowing() == true) {
                PictureInPipPictureVideoAdapter pictureInPipPictureVideoAdapter = PictureInPipPictureVideoAdapter.getInstance();

                if (pictureInPipPictureVideoAdapter != null) {
                    isPipMoveToActivity = pictureInPipPictureVideoAdapter.pipReadyToBeRemoved();
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "isPipMoveToActivity", e);
        }

        return isPipMoveToActivity;
    }

    /**
     * PictureView 타입 리턴
     */
    public static PictureInPipPictureVideoAdapter.PictureViewType getPictureViewType() {
        // Unlike the getters below, this reads the type without first checking that a PIP is
        // showing.
        return PictureInPipPictureVideoAdapter.getInstance().getBindViewType();
    }

    /**
     * Videolist 리턴
     *
     * @return VideoList
     */
    public static ArrayList<VideoPlayerModel> getVideoList() {
        // Getters of this shape return a default when no PIP is showing or the adapter throws:
        // null here, 0 for the video ID, -1 for index and position.
        ArrayList<VideoPlayerModel> result = null;

        try {
            if (isPipShowing()) {
                result = PictureInPipPictureVideoAdapter.getInstance().getVideoList();
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 현재 현재 동영상 데이터 리턴
     *
     * @return 현재 동영상 데이터
     */
    public static VideoPlayerModel getCurrentVideoData() {

        VideoPlayerModel videoPlayerModel = null;

        try {
            if (isPipShowing()) {
                videoPlayerModel = PictureInPipPictureVideoAdapter.getInstance().getCurrentVideoData();
            }
        } catch (Exception ignored) {
        }
        return videoPlayerModel;
    }

    /**
     * 현재 동영상 ID 리턴
     *
     * @return 현재 동영상 ID
     */
    public static int getCurrentVideoId() {
        int result = 0;

        try {
            if (isPipShowing()) {
                result = PictureInPipPictureVideoAdapter.getInstance().getCurrentVideoId();
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 다음 재생할 동영상의 데이터를 리턴한다.
     *
     * @return 다음 재생할 동영상의 데이터 (next video 버튼을 누를 경우)
     */
    public static VideoPlayerModel getNextVideoData() {

        VideoPlayerModel videoPlayerModel = null;

        try {
            if (isPipShowing()) {
                videoPlayerModel = PictureInPipPictureVideoAdapter.getInstance().getNextVideoData();
            }
        } catch (Exception ignored) {
        }

        return videoPlayerModel;
    }

    /**
     * 현재 PIP의 PlayerBehavior를 리턴한다.
     *
     * @return PIP가 보이지 않으면 null
     */
    public static PlayerInterface.PlayerBehavior getPlayerBehavior() {
        if (isPipShowing()) {
            return PictureInPipPictureVideoAdapter.getInstance().getPlayerBehavior();
        }
        return null;
    }

    /**
     * 플레이어 타입을 리턴한다.
     */
    public static CommonPlayerFactory.PlayerType getPlayerType() {
        // No showing check here, so this returns whatever type the adapter last held.
        return PictureInPipPictureVideoAdapter.getInstance().getPlayerType();
    }

    public static CommonPlayerFactory.ContentType getContentType() {
        return PictureInPipPictureVideoAdapter.getInstance().getContentType();
    }

    /**
     * 다음 동영상 프로그레스 레이아웃이 보이는 경우 true를 리턴한다.
     *
     * @return 다음 동영상 프로그레스 레이아웃 노출 여부
     */
    public static boolean isShowNextVideoProgressLayout() {
        try {
            if (isPipShowing()) {
                return PictureInPipPictureVideoAdapter.getInstance().isShowNextVideoProgressLayout();
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "isSHowNextVideoProgressLayout()", e);
        }
        return false;
    }

    /**
     * 현재 동영상 위치를 리턴한다.
     *
     * @return 동영상 리스트에서 현재 동영상의 포지션
     */
    public static int getCurrentVideoIndex() {
        int result = -1;

        try {
            if (isPipShowing()) {
                result = PictureInPipPictureVideoAdapter.getInstance().getCurrentVideoIndex();
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 현재 동영상의 재생 포지션을 가져온다.
     *
     * @return 현재 동영상의 재생 포지션 값
     */
    public static long getCurrentVideoPosition() {
        long result = -1;

        try {
            if (isPipShowing()) {
                result = PictureInPipPictureVideoAdapter.getInstance().getCurrentVideoPosition();
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 현재 동영상의 재생 속도를 설정한다.
     */
    public static void setCurrentVideoSpeed(float speed) {
        PictureInPipPictureVideoAdapter.getInstance().setVideoSpeed(speed);
    }

    /**
     * 현재 동영상의 재생 속도를 리턴한다.
     */
    public static float getCurrentVideoSpeed() {
        return PictureInPipPictureVideoAdapter.getInstance().getVideoSpeed();
    }

    /**
     * MLC + PIP를 체크한다.
     *
     * @return MLC PIP 여부
     */
    public static boolean isMLCPip() {
        boolean matched = false;

        // Compares getPipType, not getBindViewType, against MLC.
        matched = (PictureInPipPictureVideoAdapter.getInstance().getPipType() == PictureInPipPictureVideoAdapter.PictureViewType.MLC) ? true : false;

        return matched;
    }

    /**
     * PIP 상태를 체크한다.
     *
     * @return PIP 보임 여부
     */
    public static boolean isPipShowing() {
        return PictureInPipPictureVideoAdapter.getInstance().isPipShowing();
    }

    /**
     * 영상이 재생중인지 체크
     * 
     * @return 영상 재생 여부
     */
    public static boolean isPlayingVideo() {
        return PictureInPipPictureVideoAdapter.getInstance().isPlayingVideo();
    }

    /**
     * PIP 화면 가로 여부를 체크한다.
     *
     * @return PIP 화면 가로 여부
     */
    public static boolean isLandscape() {

        boolean isLandscape = false;

        // The window shape decides orientation: a 528x318 window is landscape, and a square one is
        // not. There is no showing check, so the bound view must already have layout params.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) PictureInPipPictureVideoAdapter.getInstance().getBindView().getLayoutParams();

        if (params.width > params.height) {
            isLandscape = true;
        }

        return isLandscape;
    }

    /**
     * MLC 하이라이트 여부를 체크한다.
     *
     * @return MLC 하이라이트 여부
     */
    public static boolean isMLCHighLight() {
        return PictureInPipPictureVideoAdapter.getInstance().isMLCHighLight();
    }

    /**
     * PIP 레이아웃 파라미터를 리턴한다.
     *
     * @return PIP가 보이지 않으면 null
     */
    public static WindowManager.LayoutParams getPipLayoutParams() {
        WindowManager.LayoutParams layoutParams = null;

        try {
            // Returns the live params object held by the view, or null when no PIP is showing or
            // an exception occurs.
            if (isPipShowing() == true) {
                PictureInPipPictureVideoAdapter pictureInPipPictureVideoAdapter = PictureInPipPictureVideoAdapter.getInstance();

                if (pictureInPipPictureVideoAdapter != null) {
                    layoutParams = (WindowManager.LayoutParams) pictureInPipPictureVideoAdapter.getBindView().getLayoutParams();
                }
            }
        } catch (Exception ignored) {
        }

        return layoutParams;
    }

    /**
     * MLC ChattingList 확장 중 여부를 설정한다.
     *
     * @param isExpanding
     */
    public static void setExpandingMLCChattingList(boolean isExpanding) {
        PictureInPipPictureVideoAdapter.getInstance().setExpandingMLCChattingList(isExpanding);
    }

    /**
     * MLC ChattingList 확장 중인지 체크한다.
     *
     * @return MLC ChattingList 확장 중 여부
     */
    public static boolean isExpandingMLCChattingList() {
        return PictureInPipPictureVideoAdapter.getInstance().isExpandingMLCChattingList();
    }

    /**
     * MLC 하이라이트 여부를 설정한다.
     *
     * @param contentSelected
     */
    public static void setMLCHighLight(boolean contentSelected) {
        PictureInPipPictureVideoAdapter.getInstance().setMLCHighLight(contentSelected);
    }

    /**
     * 다음 재생할 동영상 프로그레스 바 퍼센트를 리턴한다.
     *
     * @return 다음 재생할 동영상 프로그레스 퍼센트 (next video progress)
     */
    public static int getNextVideoProgress() {
        int progress = 0;

        try {
            // The progress is read only while the next-video layout is visible. That check already
            // requires a showing PIP, and 0 is returned otherwise.
            if (isShowNextVideoProgressLayout()) {
                progress = PictureInPipPictureVideoAdapter.getInstance().getNextVideoProgress();
            }
        } catch (Exception ignored) {
        }

        return progress;
    }

    /**
     * 음량을 조회
     */
    public static float getVideoVolume() {
        return PictureInPipPictureVideoAdapter.getInstance().getVideoVolume();
    }

    public static void setFeedData(FeedData feedData) {
        PictureInPipPictureVideoAdapter.getInstance().setFeedData(feedData);
    }

    public static FeedData getFeedData() {
        return PictureInPipPictureVideoAdapter.getInstance().getFeedData();
    }

    public static void setPromotionNumber(String promotionNumber) {
        PictureInPipPictureVideoAdapter.getInstance().setPromotionNumber(promotionNumber);
    }

    public static String getPromotionNumber() {
        return PictureInPipPictureVideoAdapter.getInstance().getPromotionNumber();
    }
    public static void setIsRecommend(Boolean isRecommend) {
        PictureInPipPictureVideoAdapter.getInstance().setIsRecommend(isRecommend);
    }

    public static Boolean getIsRecommend() {
        return PictureInPipPictureVideoAdapter.getInstance().getIsRecommend();
    }
    public static void setItemCd(String itemCd) {
        PictureInPipPictureVideoAdapter.getInstance().setItemCd(itemCd);
    }

    public static String getItemCd() {
        return PictureInPipPictureVideoAdapter.getInstance().getItemCd();
    }

    /**
     * 버튼 가리기
     */
    public static void hideButton() {
        try {
            // Buttons are hidden only while a PIP is showing, and errors are logged rather than
            // thrown.
            if (isPipShowing() == true) {
                PictureInPipPictureVideoAdapter pictureInPipPictureVideoAdapter = PictureInPipPictureVideoAdapter.getInstance();

                if (pictureInPipPictureVideoAdapter != null) {
                    pictureInPipPictureVideoAdapter.hideButton();
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "hideButton", e);
        }
    }

    /**
     * Runs the path-prefix check and then the host check on the same URL. Either one can remove
     * the PIPs, and removing twice is harmless because removePip checks each PIP's state first.
     */
    public static void checkPipBlacklistWebView(Context context, String currentUrl) {
        checkBlacklistUrl(context, currentUrl);
        checkBlacklistDomain(context, currentUrl);
    }

    public static void checkPipBlacklistWebView(Context context) {
        checkBlacklistUrl(context);
        checkBlacklistDomain(context);
    }

    private static void checkBlacklistDomain(Context context, String currentUrl) {
        // Empty URLs and URLs without a host are ignored. A null list from remote config also
        // skips the check.
        if (TextUtils.isEmpty(currentUrl)) return;

        Uri uri = Uri.parse(currentUrl);
        if (uri == null) return;
        String host = uri.getHost();

        if (TextUtils.isEmpty(host)) return;

        List<String> domainList = RemoteConfigSharedPreference.getPipBlacklistDomain(context);

        if (domainList == null) return;
        for (String domain: domainList) {
            // Matching is by substring, so the host shop.sample.org matches the entry sample.org.
            // The first match removes all PIPs and stops the loop.
            if (host.contains(domain)) {
                removePip(true, false);
                break;
            }
        }
    }

    private static void checkBlacklistUrl(Context context, String currentUrl) {
        // Only the URL path is compared, without host or query. Empty paths and a null list are
        // ignored.
        if (TextUtils.isEmpty(currentUrl)) return;

        Uri uri = Uri.parse(currentUrl);
        if (uri == null) return;
        String path = uri.getPath();

        if (TextUtils.isEmpty(path)) return;

        List<String> urlList = RemoteConfigSharedPreference.getPipBlacklistUrl(context);

        if (urlList == null) return;
        for (String url: urlList) {
            // Matching is by prefix: the path /a/b/c matches the entry /a/b.
            if (path.startsWith(url)) {
                removePip(true, false);
                break;
            }
        }
    }

    private static void checkBlacklistDomain(Context context) {
        // Only web view screens are checked, using the URL their WebView currently shows. Any
        // other context is ignored.
        if (context instanceof BaseWebViewActivity) {
            WebView mWebview = ((BaseWebViewActivity) context).getWebView();

            if (mWebview == null) {
                return;
            }
            checkBlacklistDomain(context, mWebview.getUrl());
        }
    }

    private static void checkBlacklistUrl(Context context) {
        if (context instanceof BaseWebViewActivity) {
            WebView mWebview = ((BaseWebViewActivity) context).getWebView();

            if (mWebview == null) {
                return;
            }
            checkBlacklistUrl(context, mWebview.getUrl());
        }
    }


    /**
     * The activities listed here close every PIP when they open. PPDMainActivity is exempt when
     * its intent action is event_action_pip.
     */
    public static void checkBlacklistNative(Context context, Intent intent) {
        if (context instanceof SettingActivity
                || context instanceof HamburgerMenuActivity
                || context instanceof LoginActivity
                || context instanceof AdultAuthActivity
                || context instanceof AffiliateWebViewActivity
                || context instanceof TvVideoFullScreenActivity
                || context instanceof VideoDetailFullScreenActivity
                || context instanceof VideoModuleFullScreenActivity
                || context instanceof DefaultShakeLandingActivity
                || context instanceof PPDMainActivity
                || context instanceof PPDTvPlayerActivity) {


            if (context instanceof PPDMainActivity) {
                if (TextUtils.equals(intent.getAction(), "event_action_pip")) {
                    return;
                }
            }
            removePip(true, false);
            // NewPipManager's removePip is called again here without its isInPip check, on top of
            // the checked call inside removePip.
            NewPipManager.getInstance().removePip();
        } else if (context instanceof BasePipManager) {
            if (intent == null) {
                removePip(true, false);
                return;
            }

            if (!intent.getBooleanExtra("returnFromPip", false)) {
                removePip(true, false);
            }
        }
    }
}
