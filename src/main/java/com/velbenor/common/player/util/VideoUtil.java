/*
 * Static helpers for the video player. They decide whether autoplay is allowed by combining the
 * user's stored setting, the current network and an admin flag. They limit the mobile-data popup
 * to once per day with a yyyyMMdd stamp in shared preferences, post release, pause, mute and PiP
 * intents on the app event bus, and send analytics events. They also measure how much of a video
 * view is on screen so a caller can choose which video to play, and convert times and ratio
 * strings. Two mutable static fields, the admin autoplay value and the popup flag, hold state
 * shared by every caller in the process.
 */
package com.velbenor.common.player.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.velbenor.cjmall.common.analytics.ga.model.GABaseModel;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;
import com.velbenor.cjmall.module.activity.TvVideoFullScreenActivity;
import com.velbenor.cjmall.voddetail.activity.VideoDetailFullScreenActivity;
import com.velbenor.cjmall.voddetail.activity.VideoModuleFullScreenActivity;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.view.CommonVideoView;
import com.velbenor.common.util.NetworkCommonUtils;
import com.velbenor.common.util.OShoppingLog;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoUtil {

    /**
     * Tag used by the error log in getVideoRatioFloat.
     */
    private static final String TAG = "VideoUtil";

    public static final String ADMIN_AUTO_PLAY = "A";
    /**
     * isAutoPlayAvailableAdmin checks only this value, ignoring case; any other non-empty admin
     * value, and an unset one, allows autoplay.
     */
    public static final String ADMIN_NO_AUTO_PLAY = "M";

    /**
     * Five minutes in milliseconds (300000), the threshold isFakeTime compares against.
     */
    private static final int SERVER_GAP_LIMIT = 5 * 60 * 1000;

    /**
     * Starts true and changes only through setIsShowNetworkPopupNextTime; because it is static,
     * one change affects every later caller.
     */
    private static boolean IS_SHOW_NETWORK_POPUP = true;
    /**
     * Null until setVideoAutoPlayAdmin runs, and null or empty is treated as allowing autoplay.
     */
    private static String ADMIN_VIDEO_AUTO_PLAY;

    /**
     * Each side of the colon may have zero digits, so ":" or "16:" pass this check and are
     * rejected later, when getVideoRatioFloat parses them.
     */
    public static String RATIO_STRING_REGEX = "[0-9]*:[0-9]*";
    public static String VIDEO_RATIO_DIVIDER = ":";
    /**
     * Positions in the split result: the width comes before the colon and the height after it.
     */
    public static int VIDEO_RATIO_WIDTH_INDEX = 0;
    public static int VIDEO_RATIO_HEIGHT_INDEX = 1;

    /**
     * Sets the reference line for isVideoViewInAutoplayRange. CENTER uses mid-screen plus the top
     * navigation height, with a quarter-screen band on each side. TOP uses the top edge and the
     * whole screen below it. BOTTOM uses the screen bottom with a band above it.
     */
    public enum VideoAutoplayPivot {
        TOP,
        CENTER,
        BOTTOM
    }

    /**
     * Writes the shared admin value that isAutoPlayAvailable reads on later calls.
     */
    public static void setVideoAutoPlayAdmin(String videoAutoPlayAdmin) {
        ADMIN_VIDEO_AUTO_PLAY = videoAutoPlayAdmin;
    }

    /**
     * Both checks must pass. For example, the setting "auto_play_always" on mobile data with an
     * admin value of "m" still returns false.
     */
    public static boolean isAutoPlayAvailable(Context context) {
        return isAutoPlayAvailableSetting(context) && isAutoPlayAvailableAdmin();
    }

    /**
     * True only when the stored stamp equals today's yyyyMMdd string; an empty stamp or one from
     * an earlier day means the popup has not been shown today.
     */
    public static boolean isShowedTodayNetworkPopup(Context context) {
        String videoNetworkTime = MainSharedPreference.getTodayNetworkDataPopupVisible(context);
        String formatTime = ConvertUtil.getCurrentFormatDay("yyyyMMdd");

        return !TextUtils.isEmpty(videoNetworkTime) && videoNetworkTime.equalsIgnoreCase(formatTime);
    }

    public static void setIsShowNetworkPopupNextTime(boolean isShowNetworkPopupNextTime) {
        IS_SHOW_NETWORK_POPUP = isShowNetworkPopupNextTime;
    }

    /**
     * Users who chose always-autoplay never see the popup; for everyone else the answer is the
     * static flag, whatever the network.
     */
    public static boolean isShowNetworkPopup(Context context) {
        if ("auto_play_always".equals(CommonSharedPreference.getVideoAutoPlay(context))) {
            return false;
        }
        return IS_SHOW_NETWORK_POPUP;
    }

    /**
     * Returns true at most once per calendar day while only mobile data is connected. A true
     * result writes today's stamp right away, so a second call on the same day returns false.
     */
    public static boolean showNetworkPopup(Context context) {
        boolean isShowed = NetworkCommonUtils.isOnlyMobileNetworkConnected(context) && !isShowedTodayNetworkPopup(context);
        if (isShowed) {
            showedTodayNetworkPopup(context);
        }
        return isShowed;
    }

    /**
     * Stores today's stamp in the same format that isShowedTodayNetworkPopup compares against.
     */
    public static void showedTodayNetworkPopup(Context context) {
        String formatTime = ConvertUtil.getCurrentFormatDay("yyyyMMdd");
        MainSharedPreference.setTodayNetworkDataPopupVisible(context, formatTime);
    }

    /**
     * "auto_play_always" allows autoplay on any network; "auto_play_wifi" and every other stored
     * value require a Wi-Fi-only connection.
     */
    public static boolean isAutoPlayAvailableSetting(Context context) {
        switch (CommonSharedPreference.getVideoAutoPlay(context)) {
            case "auto_play_always":
                return true;
            case "auto_play_wifi":
                return NetworkCommonUtils.isOnlyWifiConnected(context);
            default:
                return NetworkCommonUtils.isOnlyWifiConnected(context);
        }
    }

    private static boolean isAutoPlayAvailableAdmin() {
        // 어드민 값이 없는 경우 자동재생 허용
        if (TextUtils.isEmpty(ADMIN_VIDEO_AUTO_PLAY)) {
            return true;
        }

        // 설정 M 이면, 자동재생 금지 설정
        return !ADMIN_NO_AUTO_PLAY.equalsIgnoreCase(ADMIN_VIDEO_AUTO_PLAY);
    }

    /**
     * Full 스크린 유무 파악하기 위한 함수
     */
    public static boolean isFullScreen(Context context) {
        // Only these three activity types count as full screen; any other context, including an
        // application context, returns false.
        return (context instanceof VideoModuleFullScreenActivity)
                || (context instanceof VideoDetailFullScreenActivity)
                || (context instanceof TvVideoFullScreenActivity);
    }

    public static void sendVideoReleaseBroadcast(Context context) {
        // Uses 0 as the excepted player id, the same value getEntranceVideoPlayerId returns when
        // no id was passed.
        sendVideoReleaseBroadcast(context, 0);
    }

    /**
     * 지정한 플레이어를 제외한 비디오 release 요청
     */
    public static void sendVideoReleaseBroadcast(Context context, int releaseExceptPlayerId) {
        // The intent goes to EventBusManager as an event object rather than through the system
        // broadcast mechanism, so only event bus listeners receive it.
        Intent videoReleaseIntent = new Intent();
        videoReleaseIntent.setAction("action_release_video");
        videoReleaseIntent.putExtra("release_except_player_id", releaseExceptPlayerId);
        EventBusManager.getInstance().postEvent(videoReleaseIntent);
    }

    /**
     * 지정한 플레이어를 제외한 비디오 pause 요청
     */
    public static void sendVideoPauseBroadcast(Context context, int releaseExceptPlayerId, int viewType) {
        // Uses the same "release_except_player_id" key as the release event, with the view type
        // added.
        Intent videoPauseSignalIntent = new Intent();
        videoPauseSignalIntent.setAction("pause_all_video_except_current");
        videoPauseSignalIntent.putExtra("release_except_player_id", releaseExceptPlayerId);
        videoPauseSignalIntent.putExtra("video_view_type", viewType);
        EventBusManager.getInstance().postEvent(videoPauseSignalIntent);
    }

    public static void sendVideoMute(Context context, int releaseExceptPlayerId, @Nullable String moduleTypeCode) {
        // moduleTypeCode may be null, in which case the extra is stored as null.
        Intent pipVideoMuteIntent = new Intent();
        pipVideoMuteIntent.setAction("action_mute_video");
        pipVideoMuteIntent.putExtra("release_except_player_id", releaseExceptPlayerId);
        pipVideoMuteIntent.putExtra("video_module_type_code", moduleTypeCode);
        EventBusManager.getInstance().postEvent(pipVideoMuteIntent);
    }

    public static void sendPipPlayingBroadcast(Context context) {
        Intent videoReleaseIntent = new Intent();
        // Carries only the action string and no extras.
        videoReleaseIntent.setAction("action_pip_video_start");
        EventBusManager.getInstance().postEvent(videoReleaseIntent);
    }

    /**
     * The common model takes precedence: when gaCommonModel is set, only it is sent; otherwise
     * gaModuleModel is sent if present. Either model first gets vmId under VOD_CD_85.
     */
    public static void sendEcommerce(VideoPlayerModel videoPlayerModel) {
        if (videoPlayerModel == null) {
            return;
        }

        GABaseModel gaCommonModel = videoPlayerModel.gaCommonModel;
        if (gaCommonModel != null) {
            ((GACommonModel) gaCommonModel.addDimensions(GAKey.VOD_CD_85, videoPlayerModel.vmId)).sendCommonEcommerce();
        } else {
            GABaseModel gaModuleModel = videoPlayerModel.gaModuleModel;
            if (gaModuleModel != null) {
                ((GAModuleModel) gaModuleModel.addDimensions(GAKey.VOD_CD_85, videoPlayerModel.vmId)).sendModuleEcommerce();
            }
        }
    }

    /**
     * Uses the same precedence as sendEcommerce. The common path sets the label and then sends
     * category, action and tag label in that order, while the module path passes all five values
     * in one call in label, tag label, action, category order.
     */
    public static void sendGA(VideoPlayerModel videoPlayerModel, String eventLabel, String eventTagLabel,
                              String eventTagAction, String eventTagCategory) {
        if (videoPlayerModel == null) {
            return;
        }

        GABaseModel gaCommonModel = videoPlayerModel.gaCommonModel;
        if (gaCommonModel != null) {
            ((GACommonModel) gaCommonModel.addDimensions(GAKey.VOD_CD_85, videoPlayerModel.vmId))
                    .setEventLabel(eventLabel, null)
                    .sendCommonEventTag(eventTagCategory, eventTagAction, eventTagLabel);
        } else {
            GABaseModel gaModuleModel = videoPlayerModel.gaModuleModel;
            if (gaModuleModel != null) {
                ((GAModuleModel) gaModuleModel.addDimensions(GAKey.VOD_CD_85, videoPlayerModel.vmId))
                        .sendModuleEventTag(eventLabel, null, eventTagLabel, eventTagAction, eventTagCategory);
            }
        }
    }

    /**
     * Returns 0 when the intent is null or lacks the "entrancePlayerId" extra.
     */
    public static int getEntranceVideoPlayerId(Intent intent) {
        int playerId = 0;

        if (intent != null && intent.hasExtra("entrancePlayerId")) {
            playerId = intent.getIntExtra("entrancePlayerId", 0);
        }

        return playerId;
    }

    /**
     * 비디오 뷰가 화면에 일부라도 보이는지 체크
     */
    public static boolean isVideoViewVisible(Context context, CommonVideoView commonVideoView) {

        if (commonVideoView == null) {
            return false;
        }

        // getGlobalVisibleRect fills the rect in screen coordinates, and only the vertical extent
        // is tested below.
        Rect rcAlphaView = new Rect();
        commonVideoView.getGlobalVisibleRect(rcAlphaView);

        // Passes when the view overlaps the range 0 to the display height, with touching edges
        // included. For example, top -100 and bottom 200 pass; top at display height + 10 fails.
        return ((rcAlphaView.top >= 0) || (rcAlphaView.bottom >= 0))
                && ((rcAlphaView.top <= CommonUtil.getDisplayHeight(context)) || (rcAlphaView.bottom <= CommonUtil.getDisplayHeight(context)));
    }

    /**
     * 모듈 영역 내 비디오 영역이, 뷰 가시 화면에서 보여지는지 체크 하는 함수
     */
    public static boolean isModuleVideoViewVisible(Context context, View moduleView) {

        // Only SingleVideoModule views expose a video view; any other View, and null, returns
        // false.
        if (!(moduleView instanceof BaseVideoModule.SingleVideoModule)) {
            return false;
        }

        // 모듈 영역 중 비디오 영역만 체크
        BaseVideoModule.SingleVideoModule singleVideoModule = (BaseVideoModule.SingleVideoModule) moduleView;
        View commonVideoView = singleVideoModule.getVideoView();

        if (commonVideoView == null) {
            return false;
        }

        Rect rcAlphaView = new Rect();
        commonVideoView.getGlobalVisibleRect(rcAlphaView);

        // Applies the same vertical overlap test as isVideoViewVisible, but to the inner video
        // view instead of the whole module.
        return ((rcAlphaView.top >= 0) || (rcAlphaView.bottom >= 0))
                && ((rcAlphaView.top <= CommonUtil.getDisplayHeight(context)) || (rcAlphaView.bottom <= CommonUtil.getDisplayHeight(context)));
    }

    public static boolean isContinuousVideo(String state) {

        // Only the two continuous states return true; null, empty and "video_not_continuous"
        // return false.
        if (TextUtils.isEmpty(state)) {
            return false;
        }

        return "video_continuous".equals(state) || "video_continuous_cancel".equals(state);
    }

    public static String getCurrentContinuousState(CommonVideoView videoView, boolean isContinuousPlayAvailable) {

        // The checks run in order: a null view or unavailable continuous play gives
        // "video_not_continuous", a shown replay layout gives the cancel state, and anything else
        // gives "video_continuous".
        if(videoView == null) {
            return "video_not_continuous";
        }

        // 연속재생이 불가한 경우
        if(!isContinuousPlayAvailable) {
            return "video_not_continuous";
        }

        // 영상이 끝났을 경우
        if (videoView.isShowReplayLayout()) {
            return "video_continuous_cancel";
        }

        return "video_continuous";
    }

    public static boolean isFakeTime(long serverTime) {
        // Compares the absolute value of the argument in milliseconds. For example, 299999 returns
        // false, while 300000 or -300000 return true.
        return Math.abs(serverTime) >= SERVER_GAP_LIMIT;
    }

    /**
     * Video 가 컨테이너 영역 안에 완전히 노출되었는지 판단
     *
     * @param videoView commonVideoView 뷰
     * @param isStoryTab 좌우 경계 기준으로 판단할지 여부
     * @return boolean 결과
     */
    public static boolean isVideoVisibleFromMainActivity(Context context, CommonVideoView videoView, boolean isStoryTab) {
        // Returns false for a null view or a non-Activity context, because the bounds below depend
        // on an Activity window.
        if (videoView == null) { return false; }
        if (!(context instanceof Activity)) { return false; }

        boolean onTouchDisplaySide = false;
        // Top boundary of the container. It stays -1 outside MainActivity, so there the top check
        // fails only when top is below -1.
        int tab = -1;

        Rect hitRect = new Rect();
        videoView.getGlobalVisibleRect(hitRect);

        int screenMenuHeight = 0;
        int displayHegith = 0;

        // In MainActivity the bounds come from the list fragment. For example, fragment bottom
        // 2000 and menu height 150 give a limit of 1850, and the fragment top becomes the top
        // boundary.
        if (context instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) context;
            Rect listFragmentRect = mainActivity.getItemListFragmentRect();

            if (listFragmentRect == null) { return false; }

            displayHegith = listFragmentRect.bottom;
            screenMenuHeight = mainActivity.getMenuLayoutHeight();
            displayHegith -= screenMenuHeight;


            tab = listFragmentRect.top;

        } else {
            // API 28 이상은 실제 화면 높이에서 하단 네비게이션 높이를 제외
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                displayHegith = CommonUtil.getRealDisplayHeight(context) - CommonUtil.getDisplayBottomNavigatoinHeight(context);

            } else {
                displayHegith = CommonUtil.getDisplayHeight(context);
            }
        }

        OShoppingLog.DEBUG_LOG("TEST_CJ", "rect : " + hitRect);
        OShoppingLog.DEBUG_LOG("TEST_CJ", "rect.bottom : " + hitRect.bottom + " / displayHeight : " + displayHegith);

        // 컨테이너 크기 초과한 경우 제외
        if (hitRect.bottom > displayHegith
                || hitRect.top < tab
                || hitRect.left < 0
                || hitRect.right > CommonUtil.getDisplayWidth(context)) {
            return false;
        }

        // 컨테이너 경계에 걸친 경우
        if (hitRect.bottom == displayHegith
                || hitRect.top == tab
                || hitRect. left == 0
                || hitRect.right == CommonUtil.getDisplayWidth(context)) {
            // 스토리 탭인 경우 좌우 끝에 닿았는지 체크
            if (isStoryTab) {
                // For a story tab, touching either screen side switches the full-visibility test
                // from height to width.
                if ((hitRect.left <= 0 || hitRect.right >= CommonUtil.getDisplayWidth(context))) {
                    onTouchDisplaySide = true;
                }
            }
            // screenMenuHeight is only non-zero in the MainActivity branch, so clamping to the
            // bottom limit happens only there.
            if (!onTouchDisplaySide && (screenMenuHeight > 0)) {
                if (hitRect.bottom > displayHegith) {
                    hitRect.bottom = displayHegith;
                }

                if (hitRect.top > displayHegith) {
                    hitRect.top = displayHegith;
                }
            }

            // getIsFullShowLayout compares the visible span with the view's full size. For
            // example, a 600-pixel-tall view whose visible rect spans 550 pixels returns false.
            return VideoUtil.getIsFullShowLayout(videoView, hitRect, onTouchDisplaySide);
        }

        // 컨테이너에 완전히 들어온 경우
        return true;
    }

    /**
     * 모듈 내 비디오 플레이어의 가시 영역 조절 시 자동재생 여부를 결정하는 함수
     * @param moduleView 모듈 뷰
     * @return 기준 위치와 비디오 중심 좌표 사이의 거리, 자동재생 가능한 영역이 아니거나 유효하지 않은 모듈/비디오뷰인 경우 -1 반환
     */
    public static int isVideoViewInAutoplayRange(Context context, View moduleView, VideoAutoplayPivot videoAutoplayPivot) {
        // Returns -1 for every invalid or out-of-range case, and otherwise a non-negative distance
        // from the reference line; a smaller value means the video center is closer to it.
        if (context == null || moduleView == null) { return -1; }

        if (!(moduleView instanceof BaseVideoModule.SingleVideoModule)) { return -1; }

        // 높이가 0 이거나 보이지 않는 경우 제외
        if (!moduleView.isShown() || (moduleView.getHeight() <= 0)) { return -1; }

        // 모듈 영역 중 비디오 영역만
        if (!isModuleVideoViewVisible(context, moduleView)) { return -1; }

        BaseVideoModule.SingleVideoModule singleVideoModule = (BaseVideoModule.SingleVideoModule) moduleView;
        View commonVideoView = singleVideoModule.getVideoView();

        if (commonVideoView == null) { return -1; }

        // 자동실행 가능한 비디오 가시 영역 계산
        int max = CommonUtil.getDisplayHeight(context) / 2 + CommonUtil.getCurrentVisibleTopNavigationHeight(); // 디스플레이 영역 높이의 (1/2의 높이+상단 네비게이션 높이)
        // For example, with display height 2000 and top navigation 100, max is 1100, both bands
        // are 500, and the playable range is 600 to 1600.
        int rangeHeightUp = Math.round(CommonUtil.getDisplayHeight(context) / 4f); // 상단 범위, max - rangeHeightUp 는 디스플레이 영역의 위치
        int rangeHeightDown = Math.round(CommonUtil.getDisplayHeight(context) / 4f); // 하단 범위, max + rangeHeightDown 는 디스플레이 영역의 위치

        // 기준 위치에 따라 범위 조정
        if(videoAutoplayPivot == VideoAutoplayPivot.TOP) {
            // TOP makes the range 0 to the display height, so the returned distance equals the
            // center coordinate itself.
            max = 0;
            rangeHeightUp = 0; // 상단 범위, max - rangeHeightUp 는 디스플레이 영역의 위치
            rangeHeightDown = CommonUtil.getDisplayHeight(context); // 하단 범위, max + rangeHeightDown 는 디스플레이 영역의 위치
        } else if(videoAutoplayPivot == VideoAutoplayPivot.BOTTOM) {
            // The order matters: rangeHeightUp adds the CENTER max before max is replaced. With
            // the numbers above this gives 500 + 1100 = 1600 and a range of 400 to 2000.
            rangeHeightUp += max; // 상단 범위, max - rangeHeightUp 는 디스플레이 영역의 위치
            max = CommonUtil.getDisplayHeight(context);
            rangeHeightDown = 0; // 하단 범위, max + rangeHeightDown 는 디스플레이 영역의 위치
        }

        // 디스플레이에 표시된 영역의 비디오 중심 좌표
        int[] loc = new int[2];
        // Uses the module's screen position, so the center below assumes the video starts at the
        // module's top edge.
        moduleView.getLocationOnScreen(loc);

        // For example, loc[1] = 800, video height 400 and navigation 100 give 800 + 200 + 100 =
        // 1100, which is a distance of 0 for CENTER.
        int videoHeightCenter = loc[1] + (commonVideoView.getHeight() / 2) + CommonUtil.getCurrentVisibleTopNavigationHeight(); // 중심 좌표 = 모듈 시작 좌표 + 비디오 높이의 1/2 + 상단 네비게이션 높이

        // 주어진 높이가 화면 밖일 경우
        if ((videoHeightCenter < 0) || videoHeightCenter > CommonUtil.getDisplayHeight(context)) {
            return -1;
        }

        // 자동재생 가능한 영역 밖 위치일 경우
        if (!((max - rangeHeightUp) <= videoHeightCenter && (max + rangeHeightDown) >= videoHeightCenter)) {
            return -1;
        }

        // Distance to the reference line. For example, a center at 1300 with CENTER max 1100
        // returns 200.
        return Math.abs(max - videoHeightCenter);
    }

    /**
     * Returns the visible fraction along one axis, rounded to two decimals through an integer
     * percentage. For example, 333 of 1000 pixels becomes 33 and then 0.33. A null input or no
     * overlap returns 0.
     */
    public static float getPartiallyVisible(CommonMediaVideoView view, Rect parentRect, boolean isCheckHorizon) {
        float visibleRatio = 0f;

        if (view == null || parentRect == null) {
            return visibleRatio;
        }

        Rect hitRect = new Rect();
        view.getGlobalVisibleRect(hitRect);

        if (isCheckHorizon) {
            // The overlap is the smaller right edge minus the larger left edge; it is zero or
            // negative when the rects do not overlap.
            float visibleWidth = Math.min(hitRect.right, parentRect.right) - Math.max(hitRect.left, parentRect.left);
            int viewWidth = view.getMeasuredWidth();
            int percentage = Math.round(((visibleWidth * 100) / viewWidth));

            // The percentage is always computed, but it is used only for a positive overlap.
            if (visibleWidth > 0) {
                visibleRatio = percentage / 100f;
            }

        } else {
            // The vertical overlap is computed the same way, from the bottom and top edges.
            float visibleHeight = Math.min(hitRect.bottom, parentRect.bottom) - Math.max(hitRect.top, parentRect.top);
            int viewHeight = view.getMeasuredHeight();
            int percentage = Math.round(((visibleHeight * 100) / viewHeight));

            if (visibleHeight > 0) {
                visibleRatio = percentage / 100f;
            }
        }

        return visibleRatio;
    }

    /**
     * onTouchDisplaySide chooses which axis is compared. Width is checked for a story-tab video
     * touching a screen side, and height otherwise.
     */
    public static boolean getIsFullShowLayout(CommonVideoView videoView, Rect visibleRect, boolean onTouchDisplaySide) {
        boolean isShowLayout = false;

        if (onTouchDisplaySide) {
            OShoppingLog.DEBUG_LOG("TEST_CJ", "Math.abs(rect.top - rect.bottom) : " + Math.abs(visibleRect.top - visibleRect.bottom) + " / view.getHeight()" + videoView.getHeight());
            isShowLayout = Math.abs(visibleRect.left - visibleRect.right) >= videoView.getWidth();

        } else {
            OShoppingLog.DEBUG_LOG("TEST_CJ", "Math.abs(rect.left - rect.right) : " + Math.abs(visibleRect.left - visibleRect.right) + " / view.getWidth()" + videoView.getWidth());
            isShowLayout = Math.abs(visibleRect.top - visibleRect.bottom) >= videoView.getHeight();
        }

        return isShowLayout;
    }

    /**
     * 비디오 현재 시간을 디스플레이 할 형태로 문자열을 생성해주는 함수
     *
     * @param pattern           e.g. "mm:ss" "HH:mm:ss"
     */
    public static String getRunningTime(int millisCurrentTime, String pattern) {
        // The value is treated as milliseconds after the epoch, wrapped in a Date and formatted by
        // ConvertUtil with the given pattern; the int type limits it to about 24.8 days.
        return ConvertUtil.getDateToStringTimeZone(new Date(millisCurrentTime), pattern);
    }

    public static long getLeftTime(long totalTime, long currentTime) {
        // The result is not clamped, so a current time past the total gives a negative value.
        return totalTime - currentTime;
    }

    /**
     * 비율 (width:height) 글자열을 float 값으로 변환.
     * height 에 해당하는 값을 width 로 나눔 (height / width)
     * 값 조회 실패시 0f 값 반환
     *
     * @return e.g. "16:9" -> (9f/16f)
     */
    public static float getVideoRatioFloat(String ratio) {
        if (TextUtils.isEmpty(ratio)) { return 0f; }

        // The pattern is compiled on every call, and the whole string must match it.
        Pattern pattern = Pattern.compile(RATIO_STRING_REGEX);
        Matcher matcher = pattern.matcher(ratio);

        if (!matcher.matches()) { return 0f; }

        // Splitting ":" gives an empty array and "16:" gives one element, so the index access
        // below throws, the exception is caught and 0f is returned.
        String[] ratioArray = ratio.split(VIDEO_RATIO_DIVIDER);
        float height = 0f;
        float width = 0f;
        float videoRatio = 0f;

        try {
            // For ":9" the height parses to 9 but the empty width throws, so videoRatio keeps 0f.
            // For "16:9" the result is 9 / 16 = 0.5625.
            height = Float.parseFloat(ratioArray[VIDEO_RATIO_HEIGHT_INDEX]);
            width = Float.parseFloat(ratioArray[VIDEO_RATIO_WIDTH_INDEX]);

            videoRatio = height / width;

        } catch (Exception e) {
            OShoppingLog.e(TAG, "[ERROR] getVideoRatioFloat, " + e.getMessage());
        }

        return videoRatio;
    }
}
