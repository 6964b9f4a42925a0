/*
 * Builds and swaps the player's overlay views (top, middle and bottom controls, popups, thumbnail)
 * for each playback state of a CommonVideoView, chosen by the current view type, and runs the
 * one-second timers that drive the seek position and live remaining time. A caller first passes
 * models through setData, then calls a state method such as setPlayingView or setPausedView; each
 * one records a state code and asks PlayerViewFactory for views by number. setTopView,
 * setMiddleView and setBottomView then put those views into the binding's containers.
 * showControllerLayout and the accessibility helpers keep visibility and screen-reader focus in
 * step with each swap.
 */
package com.velbenor.common.player.manager;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.media.feed.base.component.control.FeedVodBottomView;
import com.velbenor.cjmall.mlc.common.model.AlertInfo;
import com.velbenor.cjmall.mlc.presentation.component.controlview.MLCBroadCastInfoView;
import com.velbenor.cjmall.mlc.presentation.component.controlview.MLCVodBottomView;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.factory.PlayerViewFactory;
import com.velbenor.common.player.playerinterface.BaseInsertMiddleView;
import com.velbenor.common.player.playerinterface.BaseInsertTopView;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.transformation.BaseScaleTransformation;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.player.view.CommonVideoView;
import com.velbenor.common.player.view.bottom.BaseBottomView;
import com.velbenor.common.player.view.middle.BaseMiddleView;
import com.velbenor.common.player.view.middle.VodMiddleNextVideoProgressView;
import com.velbenor.common.player.view.top.BaseTopView;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.CommonVideoViewBinding;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;

/**
 * 공통 플레이어 뷰 레이아웃 컨트롤 매니저
 */
public class CommonVideoLayoutManager {

    /**
     * Log tag; the controller auto-hide error log reuses it with a message naming a different
     * timer.
     */
    private static final String TAG = "CommonVideoLayoutManager";

    /**
     * Seconds before setControllerAutoHide hides the controls, passed to Observable.timer with
     * TimeUnit.SECONDS.
     */
    private static final int SHOW_PAUSE_LAYOUT_TIME = 3;    // 일시정지 버튼 레이아웃 자동 사라지는 시간
    /**
     * Period in seconds between ticks of startRemainTimeInterval, which pushes the rounded play
     * position to the event model.
     */
    private static final int SEEK_BAR_INTERVAL = 1;         // 시크바 시간 interval
    /**
     * Period in seconds between ticks of startLiveRemainTimeInterval, which recomputes time left
     * until the live schedule ends.
     */
    private static final int LIVE_TIME_INTERVAL = 1;        // 라이브 남은 시간 interval

    /**
     * Used for resources, screen-reader checks, visibility checks and server-time lookups.
     */
    private Context mContext;
    private CommonVideoView mVideoView;
    /**
     * Holds every container this class fills: top views go into muteLayer, middle views into
     * bottomBar, bottom views into playerRoot, the network popup into progressLayer, and inserted
     * views into thumbnailContainer and controlsLayer.
     */
    private CommonVideoViewBinding mBinding;
    /**
     * Built once per manager. It receives the models in setData and turns each numeric view type
     * into a view instance.
     */
    private PlayerViewFactory mFactory;
    /**
     * Selects the layout variant in every state method's switch. changeViewType replaces it, and
     * the new value only applies from the next state method call.
     */
    private int mViewType;
    /**
     * Last state code set by a state method: 0 released, 1 playing, 2 paused, 3 replay, 4 error, 5
     * next video, 6 network popup, 7 text notice, 8 progress. The isShow… getters read it.
     */
    private int mCurrentViewState = 0;
    /**
     * Pending auto-hide timer. It is non-null only between setControllerAutoHide and the timer
     * firing or unsetControllerAutoHide.
     */
    private Subscription mControllerTimeSubscription;
    /**
     * Seek position ticker. Null means stopped; startRemainTimeInterval will not start a second
     * one while this is set.
     */
    private Subscription mRemainTimeInterval;
    /**
     * Live remaining-time ticker. startLiveRemainTimeInterval replaces it, and
     * stopLiveRemainTimeInterval clears it.
     */
    private Subscription mLiveTimeInterval;
    /**
     * When set, initTexturewView crops the texture through it instead of sizing it plainly.
     */
    private BaseScaleTransformation mScaleTranformation;

    /**
     * Caller-supplied overlay. showControllerLayout notifies it of every visibility change.
     */
    private BaseInsertTopView mInsertTopView;
    private BaseInsertMiddleView mInsertMiddleView;

    /**
     * Stored by setData. The state methods read productLinkUrl, enableProgressBar and durationTime
     * from it, so setData must run before them.
     */
    private VideoPlayerModel mPlayerModel;
    /**
     * Stored by setData. The tickers and several state branches write play-button, progress and
     * live-time values into it.
     */
    private VideoPlayerEventModel mEventModel;

    /**
     * Video pixel ratio width copied from the player model in setData. setScaleTransformation only
     * schedules texture sizing when both ratios are above zero.
     */
    public int mWdhPixRt;
    public int mHgtPixRt;

    /**
     * Cleared by setData and set after initTexturewView has sized or cropped the texture, so
     * readers can tell whether the current model's texture setup has run.
     */
    public boolean mInitTextureViewCompleted = false;

    /**
     * 생성자
     *
     * @param context     context
     * @param binding     binding
     * @param videoView   videoView
     * @param viewType    뷰타입
     */
    public CommonVideoLayoutManager(Context context,
                                    CommonVideoViewBinding binding,
                                    CommonVideoView videoView,
                                    int viewType) {
        // Keeps the collaborators. No views are created until a state method runs.
        this.mContext = context;
        this.mBinding = binding;
        this.mVideoView = videoView;
        this.mViewType = viewType;

        // The factory shares this manager's context and receives model data later through setData.
        mFactory = new PlayerViewFactory(context);
    }

    /**
     * 재생 중 화면에 보이지 않으면 일시정지 처리
     */
    private void checkPauseIfNotVisible() {
        // Pauses only while playing, and only when VideoUtil reports the view off screen. Both
        // tickers call this every second, so a scrolled-away player stops within about a second.
        if (mVideoView.isPlaying()) {
            if (!VideoUtil.isVideoViewVisible(mContext, mVideoView)) {
                mVideoView.pause();
            }
        }
    }

    /**
     * Thin lookup helper. The numeric type is passed straight to the factory, which picks the
     * concrete bottom view.
     */
    private BaseBottomView getBottomViewFromFactory(int bottomViewType) {
        return mFactory.getPlayerBottomView(bottomViewType);
    }

    private BaseMiddleView getMiddleViewFromFactory(int middleViewType) {
        return mFactory.getPlayerMiddleView(middleViewType);
    }

    private BaseTopView getTopViewFromFactory(int topViewType) {
        return mFactory.getPlayerTopView(topViewType);
    }

    /**
     * 접근성기능 활성화 시 하위 뷰에 접근성 포커스가 있는지 체크
     */
    private boolean isCommonVideoViewAccessibilityFocused(ViewGroup viewGroup) {
        // Only non-ViewGroup descendants are tested for focus. Nested groups are searched
        // recursively, so any leaf anywhere under viewGroup counts.
        if (!AppUtil.isScreenReaderEnabled(mContext)) return false;    // 접근성기능이 비활성화되어 있으면 처리하지 않음

        if (viewGroup == null) return false;

        int childCnt = viewGroup.getChildCount();

        for (int i = 0; i < childCnt; i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof ViewGroup) {
                if (isCommonVideoViewAccessibilityFocused((ViewGroup) childView)) { // 재귀 처리
                    return true;
                }
            } else {
                if (childView.isAccessibilityFocused()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 접근성기능 활성화시 Middle View 에 포커스 이동
     */
    private void setMiddleAccessibilityFocus(View middleView, boolean isFocus) {
        // When isFocus is false, focus is moved only if a screen reader already has focus
        // somewhere inside the video view. This way, hiding or swapping controls never pulls focus
        // in from elsewhere on screen.
        if (!AppUtil.isScreenReaderEnabled(mContext)) return;    // 접근성기능이 비활성화되어 있으면 처리하지 않음

        if (!isFocus) {
            if (!isCommonVideoViewAccessibilityFocused(mVideoView)) {
                return;
            }
        }
        // A middle view that is not a BaseMiddleView offers no first focus target, so focus falls
        // back to the texture or thumbnail.
        if (!(middleView instanceof BaseMiddleView)) {  // 타입체크
            setTextureViewAccessibilityFocus(isFocus);
            return;
        }

        // Bottom Bar View에 접근성 포커스 이동
        if (mBinding.bottomBar.isFocusable() && mBinding.bottomBar.isShown()) {

            // The middle view names its preferred first focus target. If that target is null or
            // not shown, the bottomBar container itself receives the focus event.
            View bottomBarFirstAccView = ((BaseMiddleView) middleView).getFirstAccessibilityFocus();

            if (bottomBarFirstAccView != null && bottomBarFirstAccView.isShown()) {
                // Middle View에 접근성 이동되어야 하는 경우 이동시
                bottomBarFirstAccView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            } else {
                // Bottom Bar에 접근성 이동
                mBinding.bottomBar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        } else {
            // Bottom Bar View에 접근성이 이동되어야 하는 경우가 없는 경우 이동시
            setTextureViewAccessibilityFocus(isFocus);
        }
    }

    /**
     * 접근성기능 활성화시 TextureView 에 포커스 이동
     */
    private void setTextureViewAccessibilityFocus(boolean isFocus) {
        // Focus goes to the texture view first and to the thumbnail only when the texture is not
        // focusable. If neither is focusable, nothing is sent.
        if (!AppUtil.isScreenReaderEnabled(mContext)) return;    // 접근성기능이 비활성화되어 있으면 처리하지 않음

        if (!isFocus) {
            if (!isCommonVideoViewAccessibilityFocused(mVideoView)) {
                return;
            }
        }

        // Both views are made focusable in setContentDescription, so after setData the texture
        // branch is normally taken.
        View textureView = mBinding.textureView;
        View thumbnailView = mBinding.thumbnailView;

        if (textureView.isFocusable()) {
            // textureView에 접근성 이동
            textureView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        } else if (thumbnailView.isFocusable()) {
            // thumbnailView에 접근성 이동
            thumbnailView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * Hands the current transformation plus view size and pixel ratio to the texture view, which
     * applies the crop.
     */
    private void setTextureViewCrop(int width, int height, final int wdhPixRt, final int hgtPixRt) {
        mBinding.textureView.setTextureViewCrop(mScaleTranformation, width, height, wdhPixRt, hgtPixRt);
    }

    private void setTopView(int topViewType) {
        // A negative type empties the top container and places no view.
        if (topViewType < 0) {
            mBinding.muteLayer.removeAllViews();
            return;
        }

        // Matching is by both class and tag, so the current top view is kept only when the new one
        // has the same class and an equal non-null tag. A null tag always causes replacement, and
        // the instance just built is then discarded.
        View topBar = getTopViewFromFactory(topViewType);
        View oldView = mBinding.muteLayer.getChildAt(0);
        if(oldView != null && oldView.getClass().equals(topBar.getClass())) {
            Object oldTag = oldView.getTag();
            if (oldTag != null && oldTag.equals(topBar.getTag())) {
                return;
            }
        }

        // Only one top view is kept: the container is emptied before the new view is added at
        // index 0, which the match check above relies on.
        mBinding.muteLayer.removeAllViews();
        mBinding.muteLayer.addView(topBar);
    }

    private void setBottomView(int bottomViewType) {
        if (bottomViewType < 0) {
            mBinding.muteLayer.removeAllViews();
            return;
        }

        // Same class-and-tag match as setTopView, but against the first child of playerRoot, where
        // bottom views live.
        View bottomBar = getBottomViewFromFactory(bottomViewType);
        View oldView = mBinding.playerRoot.getChildAt(0);
        if(oldView != null && oldView.getClass().equals(bottomBar.getClass())) {
            Object oldTag = oldView.getTag();
            if (oldTag != null && oldTag.equals(bottomBar.getTag())) {
                return;
            }
        }

        // playerRoot holds a single bottom view. The paused and playing branches for types 10 and
        // 13 read it back through getChildAt(0).
        mBinding.playerRoot.removeAllViews();
        mBinding.playerRoot.addView(bottomBar);
    }

    private void setMiddleView(int middleViewType) {
        // Middle type 13 is the network popup. It goes into progressLayer rather than bottomBar,
        // and no notice text is passed.
        if (middleViewType == 13) {
            setNetworkPopupView(middleViewType, null);
        } else {
            setMiddleView(middleViewType, null);
        }
    }

    private void setMiddleView(int middleViewType, String noticeStr) {
        // A negative type clears bottomBar and leaves no middle view.
        if (middleViewType < 0) {
            mBinding.bottomBar.removeAllViews();
            return;
        }

        // The notice string is forwarded so the factory can build text views such as type 17 in
        // setTextNoticeView. Other callers pass null.
        BaseMiddleView middleView = mFactory.getPlayerMiddleView(middleViewType, noticeStr);
        View oldView = mBinding.bottomBar.getChildAt(0);
        // A same-class view with an equal non-null tag is kept as is. This skips both the swap and
        // the focus move, so repeated state calls do not disturb a screen-reader user.
        if (oldView != null && oldView.getClass().equals(middleView.getClass())) {
            Object oldTag = oldView.getTag();
            if (oldTag != null && oldTag.equals(middleView.getTag())) {
                return;
            }
        }

        // Recorded before removeAllViews, because once the old view is detached its focused child
        // no longer counts.
        boolean grantAccessibility // 접근성 포커스 이동을 위해
                = isCommonVideoViewAccessibilityFocused(mBinding.bottomBar);

        mBinding.bottomBar.removeAllViews();
        mBinding.bottomBar.addView(middleView);

        // 접근성 포커스 이동
        mBinding.bottomBar.post(() -> {
            setMiddleAccessibilityFocus(middleView, grantAccessibility);
        });
    }

    private void setNetworkPopupView(int middleViewType, String noticeStr) {
        // The popup is built like a middle view. The match check reads bottomBar's first child,
        // while the view itself is placed in progressLayer.
        BaseMiddleView middleView = mFactory.getPlayerMiddleView(middleViewType, noticeStr);
        View oldView = mBinding.bottomBar.getChildAt(0);
        if (oldView != null && oldView.getClass().equals(middleView.getClass())) {
            Object oldTag = oldView.getTag();
            if (oldTag != null && oldTag.equals(middleView.getTag())) {
                return;
            }
        }

        boolean grantAccessibility // 접근성 포커스 이동을 위해
                = isCommonVideoViewAccessibilityFocused(mBinding.bottomBar);

        // progressLayer holds only the popup: it is cleared before adding, and focus is moved
        // after the next layout pass.
        mBinding.progressLayer.removeAllViews();
        mBinding.progressLayer.addView(middleView);

        // 접근성 포커스 이동
        mBinding.progressLayer.post(() -> {
            setMiddleAccessibilityFocus(middleView, grantAccessibility);
        });
    }


    private void setCurrentViewState(int viewState) {
        mCurrentViewState = viewState;
    }

    /**
     * Both views are made focusable here so setTextureViewAccessibilityFocus has a target. The
     * thumbnail's description comes from a format string that takes the title.
     */
    private void setContentDescription(VideoPlayerModel playerModel) {
        String title = playerModel.vmTitle;

        String description = String.format(mContext.getResources().getString(AppResources.string.description_banner), title);
        mBinding.thumbnailView.setFocusable(true);
        mBinding.thumbnailView.setContentDescription(description);


        mBinding.textureView.setFocusable(true);

        // The texture description depends on isLive, with a separate string for live playback.
        if (!playerModel.isLive) {
            mBinding.textureView.setContentDescription(mContext.getResources().getString(AppResources.string.video_des_player));
        } else {
            mBinding.textureView.setContentDescription(mContext.getResources().getString(AppResources.string.video_des_player_no_control));
        }
    }

    /**
     * 실행 중에 뷰 타입이 변경되는 경우
     *
     * @param viewType viewType
     */
    public void changeViewType(int viewType) {
        // Only stores the type. The visible layout stays as it is until a state method is called
        // again.
        mViewType = viewType;
    }

    public int getCurrentViewState() {
        return mCurrentViewState;
    }

    public BaseInsertMiddleView getInsertMiddleView() {
        return mInsertMiddleView;
    }

    /**
     * 다음동영상으로 이동하는 프로그레스 값을 리턴한다.
     */
    public int getNextVideoLayoutProgress() {
        // Returns the countdown progress only when bottomBar's first child is the next-video
        // progress view that setNextVideoView places. Otherwise, including an empty bar, it
        // returns 0.
        View childView = mBinding.bottomBar.getChildAt(0);
        if (childView == null) {
            return 0;
        }

        if (childView instanceof VodMiddleNextVideoProgressView) {
            VodMiddleNextVideoProgressView view = (VodMiddleNextVideoProgressView) childView;
            return view.getProgress();
        }

        return 0;
    }

    /**
     * setScaleTransformation passes the measured view width and height as the first pair and the
     * model's pixel ratio as the second. The texture is reset first, so an earlier size or crop
     * does not carry over.
     */
    public void initTexturewView(int wdhPixRt, final int hgtPixRt, final int wdhPixLogic, final int hgtPixLogic) {
        mBinding.textureView.resetTextureView();

        // Without a transformation the texture is sized from the four values; with one,
        // setTextureViewCrop applies the transformation instead.
        if (mScaleTranformation == null) {
            setTextureViewSize(wdhPixRt, hgtPixRt, wdhPixLogic, hgtPixLogic);
        } else {
            setTextureViewCrop(wdhPixRt, hgtPixRt, wdhPixLogic, hgtPixLogic);
        }

        mInitTextureViewCompleted = true;
    }

    public boolean isShowControllerLayout() {
        // isShown also requires every ancestor to be visible, so this is true only when all three
        // control containers and their parents are showing.
        return mBinding.muteLayer.isShown() && mBinding.bottomBar.isShown() && mBinding.playerRoot.isShown();
    }

    public boolean isShowErrorLayout() {
        // Reads the state code written by the state methods: 4 by setErrorView, 5 by the
        // next-video methods, 3 by setReplayView.
        return 4 == mCurrentViewState;
    }

    public boolean isShowNextVideoLayout() {
        return 5 == mCurrentViewState;
    }

    public boolean isShowReplayLayout() {
        return 3 == mCurrentViewState;
    }

    /**
     * Empties the top, middle and bottom containers. The state code, progressLayer and the
     * inserted views are left untouched.
     */
    public void removeAllView() {
        mBinding.muteLayer.removeAllViews();
        mBinding.bottomBar.removeAllViews();
        mBinding.playerRoot.removeAllViews();
    }

    /**
     * 플레이어 컨트롤 바가 자동으로 사라지는 타이머를 설정한다.
     */
    public void setControllerAutoHide() {
        // Cancels any running timer first, so only one auto-hide countdown exists and each call
        // restarts the full delay.
        if (mControllerTimeSubscription != null) {
            unsetControllerAutoHide();
        }

        // 3초 후 컨트롤이 사라지는 타이머
        mControllerTimeSubscription =
                Observable.timer(SHOW_PAUSE_LAYOUT_TIME, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(throwable -> {       // onError 처리
                            // Clears the subscription field when the timer fails.
                            OShoppingLog.e(TAG, "startPlusLiveBroadcastingTimer() onErrorReturn");
                            unsetControllerAutoHide();
                            return null;
                        })
                        .subscribe(notification -> {
                            // Runs on the main thread because of observeOn, as required to change
                            // view visibility. The field is then cleared so a later call does not
                            // unsubscribe a finished timer.
                            showControllerLayout(false);
                            unsetControllerAutoHide();
                        });
    }

    public void setData(@NonNull VideoPlayerModel playerModel,
                        @NonNull VideoPlayerEventModel eventModel,
                        @NonNull HashMap<String, String> typeActionMap) {
        // Cleared so readers know texture setup has not yet run for the new model.
        mInitTextureViewCompleted = false;

        // 초기화
        ViewGroup.LayoutParams params = null;
        // The video view's layout params are passed to the factory. They stay null only when no
        // video view was given.
        if (mVideoView != null) {
            params = mVideoView.getLayoutParams();
        }

        // Cached here so setScaleTransformation can decide whether texture sizing can be
        // scheduled.
        mWdhPixRt = playerModel.wdhPixRt;
        mHgtPixRt = playerModel.hgtPixRt;

        mPlayerModel = playerModel;
        mEventModel = eventModel;

        // Must run before any state method, because the factory builds its views from these models
        // and the action map.
        mFactory.setData(playerModel, eventModel, typeActionMap, params);

        setContentDescription(playerModel);
    }

    public void setEmptyNextVideoView(AlertInfo alertInfo) {

        // Shares state 5 with setNextVideoView, so isShowNextVideoLayout is true in both cases.
        setCurrentViewState(5);

        boolean isThumbnailVisible;

        // Types 9 and 16 show middle type 36 and a visible thumbnail. All other types get empty
        // top, middle and bottom views and a hidden thumbnail.
        if (mViewType == 9 ||
                mViewType == 16) {
            setTopView(0);
            setMiddleView(36);
            // Read back after setMiddleView because the kept or new view is the one now in
            // bottomBar. The finish layout is filled with alertInfo only if that view is an
            // MLCBroadCastInfoView.
            View bottomView = mBinding.bottomBar.getChildAt(0);
            if (bottomView instanceof MLCBroadCastInfoView) {
                MLCBroadCastInfoView middleView = (MLCBroadCastInfoView) bottomView;
                middleView.setFinishLayout(alertInfo);
            }
            setBottomView(0);
            isThumbnailVisible = true;
        } else {
            setTopView(0);
            setMiddleView(0);
            setBottomView(0);
            isThumbnailVisible = false;
        }

        showThumbnailVisible(isThumbnailVisible);
        // Controls are always shown, so the finish layout or empty overlay is visible.
        showControllerLayout(true);
    }

    public void setErrorView() {
        setCurrentViewState(4);

        // These defaults apply to any case that does not override them: controls hidden and
        // thumbnail shown. Types 7 and 8 change only the flags and keep whatever views are already
        // in place.
        boolean isShowControllerLayout = false; // 컨트롤러 레이아웃 show/hide 처리
        boolean isThumbnailVisible = true; // 썸네일 show/hide 처리

        switch (mViewType) {
            case 3:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                isShowControllerLayout = true;
                isThumbnailVisible = false;
                break;
            case 4:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                break;
            case 7:
            case 8:
                isShowControllerLayout = true;
                isThumbnailVisible = false;
                break;
            case 9:
            case 10:
            case 13:
            case 18:
                setTopView(0);
                setMiddleView(34);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
            case 11:
                // The position is rounded to whole seconds. For example, 400 ms rounds to 0 and
                // the thumbnail stays, while 600 ms becomes 1000 and hides it, so a partly played
                // video keeps its last frame.
                if ((int) Math.round(mVideoView.getCurrentPosition() / 1000.0) * 1000 > 0) {   // 재생 위치가 있으면 썸네일을 숨긴다.
                    isThumbnailVisible = false;
                }
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                break;
            case 12:
            case 14:
                setTopView(0);
                setMiddleView(29);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
            case 15:
            case 17:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                break;
            case 16:
                setTopView(0);
                setMiddleView(43);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
            // Unlisted types, including 0, 1 and 2, get middle type 14 with the controls shown and
            // the thumbnail hidden.
            default:
                setTopView(0);
                setMiddleView(14);
                setBottomView(0);
                isShowControllerLayout = true;
                isThumbnailVisible = false;
                break;
        }

        // Visibility is applied after all views are placed, so the chosen containers appear with
        // their new content.
        showThumbnailVisible(isThumbnailVisible);
        showControllerLayout(isShowControllerLayout);
    }

    public void setInsertMiddleView(BaseInsertMiddleView insertMiddleView) {
        // Null is ignored, which keeps the current inserted view and its visibility callbacks.
        if (insertMiddleView == null) {
            return;
        }
        // Replaces whatever thumbnailContainer held. The reference is kept so showControllerLayout
        // can tell this view about control visibility.
        this.mInsertMiddleView = insertMiddleView;
        mBinding.thumbnailContainer.removeAllViews();
        mBinding.thumbnailContainer.addView(insertMiddleView);
    }

    public void setInsertTopView(BaseInsertTopView insertTopView) {
        if (insertTopView == null) {
            return;
        }
        // Same as setInsertMiddleView, but for controlsLayer. showControllerLayout notifies this
        // view too.
        this.mInsertTopView = insertTopView;
        mBinding.controlsLayer.removeAllViews();
        mBinding.controlsLayer.addView(insertTopView);
    }

    /**
     * The confirm callback is not used in this method. Types 9, 16, 10, 13 and 18 also show the
     * thumbnail behind the popup.
     */
    public void setNetworkPopupView(PlayerInterface.OnClickNetworkAlertConfirm confirmComplete) {

        if (mViewType == 9 ||
                mViewType == 16 ||
                mViewType == 10 ||
                mViewType == 13 ||
                mViewType == 18) {
            showThumbnailVisible(true);
        }

        // State 6 has no isShow… getter here; getCurrentViewState is the way to read it.
        setCurrentViewState(6);

        showControllerLayout(true);

        // 재생 팝업이 보여야 하므로 상단/컨트롤러는 empty처리
        setTopView(0);
        // Middle type 13 goes through setMiddleView(int) to setNetworkPopupView, which places it
        // in progressLayer.
        setMiddleView(13);
        setBottomView(0);
    }

    public void setNextVideoView(int showTime,
                                 String imageDescription,
                                 String vmTitle,
                                 String imagePath,
                                 ImageView.ScaleType scaleType,
                                 VodMiddleNextVideoProgressView.OnShowNextVideoListener listener) {
        // 컨트롤러 레이아웃 show 처리
        setCurrentViewState(5);

        // Controls and thumbnail are shown before the next-video thumbnail image is loaded into
        // the video view.
        showControllerLayout(true);
        showThumbnailVisible(true);

        // 동영상 썸네일 처리
        mVideoView.setVideoThumbnail(imagePath, imageDescription, scaleType);

        setTopView(0);
        setBottomView(0);

        // Type 12 is fetched directly rather than through setMiddleView. This skips the
        // class-and-tag match and the focus move, so the bar is always replaced with a freshly
        // started countdown.
        BaseMiddleView middleView = getMiddleViewFromFactory(12);

        // The countdown starts only if the factory returned the expected progress view. Otherwise
        // the view is added without being started.
        if (middleView instanceof VodMiddleNextVideoProgressView) {
            VodMiddleNextVideoProgressView view = (VodMiddleNextVideoProgressView) middleView;
            view.start(showTime, vmTitle, listener);
        }

        // getNextVideoLayoutProgress later reads this view back from bottomBar index 0.
        mBinding.bottomBar.removeAllViews();
        mBinding.bottomBar.addView(middleView);
    }

    public void setPausedView() {
        // Defaults apply unless a case overrides them: controls shown, thumbnail hidden.
        setCurrentViewState(2);

        boolean isShowControllerLayout = true; // 컨트롤러 레이아웃 show/hide 처리
        boolean isThumbnailVisible = false; // 썸네일 show/hide 처리

        switch (mViewType) {
            case 0:
                setTopView(0);
                setBottomView(1);

                // An empty or null productLinkUrl picks the middle view without a product link
                // (6); otherwise 7 is used. mPlayerModel must already be set by setData.
                if (TextUtils.isEmpty(mPlayerModel.productLinkUrl)) {
                    setMiddleView(6);
                } else {
                    setMiddleView(7);
                }
                break;
            case 1:
                setTopView(2);
                setMiddleView(8);
                setBottomView(2);
                break;
            case 2:
                setTopView(0);
                setMiddleView(8);
                setBottomView(1);
                break;
            case 3:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                isShowControllerLayout = false;
                break;
            case 4:
            case 15:
            case 17:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                isShowControllerLayout = false;
                isThumbnailVisible = true;
                break;
            case 7:
            case 8:
                setTopView(1);
                if (TextUtils.isEmpty(mPlayerModel.productLinkUrl)) {
                    setMiddleView(6);
                } else {
                    setMiddleView(7);
                }
                setBottomView(5);
                break;
            case 10: {
                setTopView(0);
                setMiddleView(0);
                setBottomView(3);

                // Read back after setBottomView, since the kept or new bottom view is the one in
                // playerRoot. Its play button is updated, and the event model is told the bottom
                // play button is active.
                View vodBottomView = mBinding.playerRoot.getChildAt(0);
                if (vodBottomView != null && vodBottomView instanceof MLCVodBottomView) {
                    MLCVodBottomView bottomView = (MLCVodBottomView) vodBottomView;

                    // 이벤트
                    if(mEventModel != null) mEventModel.setBottomPlayButton(true);

                    bottomView.setPlayButton();
                }
                break;
            }
            case 11:
                setTopView(0);
                setMiddleView(40);
                setBottomView(0);
                break;
            case 12:
                setTopView(0);
                setMiddleView(26);
                setBottomView(6);
                isThumbnailVisible = true;
                break;
            // Type 13 does the same as type 10 but with FeedVodBottomView and bottom type 4.
            case 13: {
                setTopView(0);
                setMiddleView(0);
                setBottomView(4);

                // bottom 재생 버튼 show 처리
                View view = mBinding.playerRoot.getChildAt(0);
                if (view != null && view instanceof FeedVodBottomView) {
                    // 이벤트
                    if(mEventModel != null) mEventModel.setBottomPlayButton(true);

                    FeedVodBottomView vodBottomView = (FeedVodBottomView) view;
                    vodBottomView.setPlayButton();
                }
                break;
            }
            case 14:
                setTopView(0);
                setMiddleView(26);
                setBottomView(6);
                break;
            case 18:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);

                // 이벤트
                if(mEventModel != null) mEventModel.setBottomPlayButton(true);
                break;
            // Unlisted types, including 9 and 16, get empty views. Their controller visibility is
            // not changed below.
            default:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                break;
        }

        // Types 9, 16, 10, 18 and 13 keep their current controller visibility when paused. All
        // others apply the flag from the switch.
        if(mViewType != 9 &&
                mViewType != 16 &&
                mViewType != 10 &&
                mViewType != 18 &&
                mViewType != 13)
                showControllerLayout(isShowControllerLayout);
        // The thumbnail flag is applied for every type, including the five that skip the
        // controller change.
        showThumbnailVisible(isThumbnailVisible);
    }

    public void setPlayingView() {
        // The thumbnail is hidden before the views are swapped, so the video surface is uncovered
        // for playback.
        setCurrentViewState(1);

        showThumbnailVisible(false);

        switch (mViewType) {
            case 0:
                setTopView(0);

                setBottomView(1);
                // Same product-link rule as the paused view, using the playing-state middle views
                // 3 and 4.
                if (TextUtils.isEmpty(mPlayerModel.productLinkUrl)) {
                    setMiddleView(3);
                } else {
                    setMiddleView(4);
                }
                break;
            case 1:
                setTopView(2);
                setMiddleView(5);
                setBottomView(2);
                break;
            case 2:
                setTopView(0);
                setMiddleView(5);
                setBottomView(1);
                break;
            case 7:
            case 8:
                setTopView(1);
                if (TextUtils.isEmpty(mPlayerModel.productLinkUrl)) {
                    setMiddleView(3);
                } else {
                    setMiddleView(4);
                }
                setBottomView(5);
                break;
            case 18:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);

                // 이벤트
                if(mEventModel != null) mEventModel.setBottomPlayButton(true);
                break;
            case 10: {
                setTopView(0);
                setMiddleView(0);
                setBottomView(3);

                // Same as the paused branch: the bottom view now in playerRoot gets its play
                // button updated if it is an MLCVodBottomView.
                View vodBottomView = mBinding.playerRoot.getChildAt(0);
                if (vodBottomView != null && vodBottomView instanceof MLCVodBottomView) {
                    MLCVodBottomView bottomView = (MLCVodBottomView) vodBottomView;

                    // 이벤트
                    if(mEventModel != null) mEventModel.setBottomPlayButton(true);

                    bottomView.setPlayButton();
                }
                break;
            }
            case 11:
                setTopView(0);
                setMiddleView(41);
                setBottomView(0);
                break;
            case 12:
            case 14:
                setTopView(0);
                setMiddleView(27);
                setBottomView(6);
                break;
            case 13: {
                setTopView(0);
                setMiddleView(0);
                setBottomView(4);

                View view = mBinding.playerRoot.getChildAt(0);
                if (view != null && view instanceof FeedVodBottomView) {
                    // 이벤트
                    if(mEventModel != null) mEventModel.setBottomPlayButton(true);

                    FeedVodBottomView vodBottomView = (FeedVodBottomView) view;
                    vodBottomView.setPlayButton();
                }
                break;
            }
            default:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                break;
        }

        // Controls are shown for every type except 9, 16, 10, 18, 13, 15 and 17, which keep their
        // current visibility while playing.
        if (mViewType != 9 &&
                mViewType != 16 &&
                mViewType != 10 &&
                mViewType != 18 &&
                mViewType != 13 &&
                mViewType != 15 &&
                mViewType != 17){
                showControllerLayout(true);

        }

    }

    public void setProgressView() {
        // Controls are shown first for every type, then the per-type views are placed in them.
        setCurrentViewState(8);
        showControllerLayout(true);

        switch (mViewType) {
            case 3:
            case 4:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                break;
            case 9:
            case 10:
            case 16:
                setTopView(0);
                setMiddleView(1);
                setBottomView(0);
                showThumbnailVisible(true);
                break;
            case 11:
                setTopView(0);
                // enableProgressBar chooses between a visible progress view (38) and an empty one.
                if (mPlayerModel.enableProgressBar) {
                    setMiddleView(38);
                } else {
                    setMiddleView(0);
                }
                setBottomView(0);
                break;
            case 12:
            case 14:
                setTopView(0);
                setMiddleView(28);
                setBottomView(0);
                break;
            case 13:
                setTopView(0);
                setMiddleView(42);
                setBottomView(0);
                break;
            case 15:
            case 17:
                showThumbnailVisible(true);
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                break;
            case 18:
                setTopView(0);
                setMiddleView(1);
                setBottomView(0);
                showThumbnailVisible(true);
                // This branch calls mEventModel without a null check, so setData must have
                // supplied a non-null event model before type 18 enters this state.
                mEventModel.setBottomPlayButton(false);
                break;
            // Unlisted types, including 0, 1, 2, 7 and 8, use middle type 2.
            default:
                setTopView(0);
                setMiddleView(2);
                setBottomView(0);
                break;
        }
    }

    /**
     * 초기화된 레이아웃으로 변경 :( 다시 재생을 위해)
     */
    public void setReleasedView(boolean isThumbnailVisible) {
        // Controls stay hidden unless a case sets this flag. Types 3, 4, 13 and 17 leave it false.
        boolean isShowControllerLayout = false; // 컨트롤러 레이아웃 show/hide 처리

        setCurrentViewState(0);
        // The caller decides the thumbnail here. The other state methods decide it themselves.
        showThumbnailVisible(isThumbnailVisible);

        switch (mViewType) {
            case 0:
            case 2:
                setTopView(0);
                setMiddleView(24);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
            case 1:
                setTopView(2);
                setMiddleView(24);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
            case 3:
            case 4:
            case 13:
            case 17:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                break;
            case 7:
            case 8:
                setTopView(0);
                setMiddleView(33);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
            case 9:
            case 10:
            case 16:
            case 18:
                setTopView(0);
                setMiddleView(37);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
            case 11:
            case 12:
                setTopView(0);
                setMiddleView(25);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
            case 14:
            case 15:
                setTopView(0);
                setMiddleView(32);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
            default:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
        }

        showControllerLayout(isShowControllerLayout);
    }

    /**
     * 동영상 재생 완료에 대한 처리
     */
    public void setReplayView() {

        // State 3 makes isShowReplayLayout true. The thumbnail is shown for every type after the
        // switch.
        setCurrentViewState(3);

        // Only types 4, 15 and 17 keep the controls hidden. Every other case, including the
        // default, sets this flag to true.
        boolean isShowControllerLayout = false; // 컨트롤러 레이아웃 show/hide 처리

        switch (mViewType) {
            case 0:
                isShowControllerLayout = true;
                setTopView(0);
                setBottomView(1);

                // Same product-link rule as the other states, using replay middle views 9 and 10.
                if (TextUtils.isEmpty(mPlayerModel.productLinkUrl)) {
                    setMiddleView(9);
                } else {
                    setMiddleView(10);
                }
                break;
            case 1:
                setTopView(2);
                setMiddleView(11);
                setBottomView(2);
                isShowControllerLayout = true;
                break;
            case 2:
                setTopView(0);
                setMiddleView(11);
                setBottomView(1);
                isShowControllerLayout = true;
                break;
            case 4:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                break;
            case 14:
                setTopView(0);
                setMiddleView(26);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
            case 15:
            case 17:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                break;
            case 18:
                // Progress is set to the full duration, so the seek bar shows the end. For
                // example, a durationTime of 60000 becomes progress 60000 and the bottom play
                // button is turned off.
                if (mEventModel != null) {
                    int progress = 0;
                    if(mPlayerModel != null){
                        progress = (int)mPlayerModel.durationTime.get();
                    }
                    mEventModel.setProgress(progress);
                    mEventModel.setBottomPlayButton(false);
                }
                setTopView(0);
                setMiddleView(35);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
            // Same as type 18, except bottom type 3 is also placed.
            case 10:
                if (mEventModel != null) {
                    int progress = 0;
                    if(mPlayerModel != null){
                        progress = (int)mPlayerModel.durationTime.get();
                    }
                    mEventModel.setProgress(progress);
                    mEventModel.setBottomPlayButton(false);
                }
                setTopView(0);
                setMiddleView(35);
                setBottomView(3);
                isShowControllerLayout = true;
                break;
            case 11:
                setTopView(0);
                setMiddleView(9);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
            case 12:
                setTopView(0);
                setMiddleView(26);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
            default:
                setTopView(0);
                setMiddleView(0);
                setBottomView(0);
                isShowControllerLayout = true;
                break;
        }

        showControllerLayout(isShowControllerLayout);
        showThumbnailVisible(true);
    }

    /**
     * transformation 설정 처리
     * @param transformation transformation
     */
    public void setScaleTransformation(BaseScaleTransformation transformation) {
        // The transformation is stored even when no sizing is scheduled, so a later
        // initTexturewView call still picks it up.
        mScaleTranformation = transformation;

        // Sizing is scheduled only when setData has provided positive width and height ratios.
        if (mWdhPixRt > 0 && mHgtPixRt > 0 ) {
            //비디오뷰사이즈 세팅완료후 TextureView사이즈 및 crop(transform)처리.
            mVideoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call, so it runs once. If the view
                    // is not yet measured, it returns without sizing and does not run again.
                    if (mVideoView.getViewTreeObserver() != null && mVideoView != null) {
                        mVideoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        //사이즈가 제대로 측정되지 않은 경우 처리하지 않는다.
                        if (mVideoView.getWidth() <= 0 || mVideoView.getHeight() <= 0) {
                            return;
                        }

                        // The measured size is passed together with the cached ratios, which makes
                        // initTexturewView size or crop the texture.
                        initTexturewView(mVideoView.getWidth(), mVideoView.getHeight(), mWdhPixRt, mHgtPixRt);
                    }
                }
            });
        }
    }

    public void setTextNoticeView(String noticeStr) {
        // State 7 and visible controls apply to every view type, but the notice view is placed
        // only for type 1.
        setCurrentViewState(7);
        showControllerLayout(true);
        if (mViewType == 1) {
            setTopView(2);
            // The notice text reaches the factory through the two-argument setMiddleView, which
            // builds middle type 17.
            setMiddleView(17, noticeStr);
            setBottomView(0);
        }
    }

    public void setTextureViewSize(int wdhPixRt, final int hgtPixRt, final int wdhPixLogic, final int hgtPixLogic) {
        // Called directly or from initTexturewView when no scale transformation is set.
        mBinding.textureView.setTextureViewSize(wdhPixRt, hgtPixRt, wdhPixLogic, hgtPixLogic);
    }

    // 상단 라운드 처리
    public void setTopRoundView(final int roundPx) {
        // Texture and thumbnail round their own top corners. The overlay is rounded through an
        // outline below.
        mBinding.textureView.setTopRoundView(roundPx);
        mBinding.thumbnailView.setTopRoundView(roundPx);

        mBinding.overlayLayer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // roundPx is converted to pixels at draw time, using the current view size.
                float radius = ConvertUtil.dpToPixel(mContext, roundPx);
                // The rectangle runs past the bottom edge by one radius, so clipping rounds only
                // the top corners. For example, a 360×200 view with radius 16 gets a rect of
                // 360×216, and its lower rounded corners fall outside the view.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (int) radius, radius);
            }
        });

        // 아웃라인 기준으로 클리핑 적용
        mBinding.overlayLayer.setClipToOutline(true);
    }

    public void setVideoThumbnail(String thumbnailImg, String photoDesc, ImageView.ScaleType scaleType, boolean isLong) {
        // The current view type is forwarded so the thumbnail view can vary its layout. The two
        // overloads below add a drawable and a width limit.
        mBinding.thumbnailView.setVideoThumbnail(thumbnailImg, photoDesc , scaleType, isLong, mViewType, null, null);
    }

    public void setVideoThumbnail(String thumbnailImg, String photoDesc, ImageView.ScaleType scaleType, boolean isLong, Drawable drawable) {
        mBinding.thumbnailView.setVideoThumbnail(thumbnailImg, photoDesc, scaleType, isLong, mViewType, drawable, null);
    }

    public void setVideoThumbnail(String thumbnailImg, String photoDesc, ImageView.ScaleType scaleType, boolean isLong, Drawable drawable, Integer limitWidth) {
        mBinding.thumbnailView.setVideoThumbnail(thumbnailImg, photoDesc , scaleType, isLong, mViewType, drawable, limitWidth);
    }

    public void setVideoViewBackgroundColor(int color) {
        mBinding.overlayLayer.setBackgroundColor(color);
    }

    /**
     * 플레이어 컨트롤 레이아웃 show / hide 처리
     *
     * @param isShow 보여줄지 여부
     */
    public void showControllerLayout(boolean isShow) {
        // Inserted views are notified before the containers change, so they can update their own
        // state in step with the controls.
        if (null != mInsertMiddleView) {
            mInsertMiddleView.onControllerVisibilityChanged(isShow);
        }
        if (null != mInsertTopView) {
            mInsertTopView.onControllerVisibilityChanged(isShow);
        }
        // All three control containers are toggled together, which is what isShowControllerLayout
        // checks. GONE also removes them from layout.
        mBinding.muteLayer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.bottomBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.playerRoot.setVisibility(isShow ? View.VISIBLE : View.GONE);

        // 컨트롤러가 숨겨지면 TextureView로 접근성 포커스 이동
        if (!isShow) {
            // Focus moves to the texture only if a screen reader is on and focus was inside the
            // video view, because isFocus is false here.
            setTextureViewAccessibilityFocus(false);
        }
    }

    public void showThumbnailVisible(boolean isShow) {
        // Delegates to the thumbnail view, which handles its own visibility.
        mBinding.thumbnailView.showThumbnailVisible(isShow);
    }

    /**
     * 현재 시간 시크바 업데이트를 위한 timerSubscription 값을 등록한다.
     */
    public void startRemainTimeInterval() {
        // If a ticker is already running, this call does nothing. stopRemainTimeInterval must run
        // before a new one can start.
        if (mRemainTimeInterval != null) {
            return;
        }

        // The first tick fires at once, then every second. Ticks pass only while playing, are
        // dropped if the main thread lags, and an error is logged and turned into a final tick.
        mRemainTimeInterval =
                Observable.interval(0, SEEK_BAR_INTERVAL, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(notification -> mVideoView.isPlaying())
                        .onBackpressureDrop()
                        .onErrorReturn(throwable -> {
                            // onError
                            OShoppingLog.e(TAG, "startRemainTimeInterval() onErrorReturn", throwable);
                            return null;
                        })
                        .subscribe(notification -> {
                            // The visibility check comes before the null check, so a player that
                            // has scrolled away is paused even when there is no progress field to
                            // update.
                            checkPauseIfNotVisible();   // 화면에 보이지 않으면 일시정지 처리
                            // 실제 타임을 업데이트 해준다.
                            if(mEventModel == null || mEventModel.progress == null){
                                return;
                            }

                            // The position is rounded to whole seconds; for example, 12,499 ms
                            // gives 12000 and 12,500 ms gives 13000.
                            int progressRound = (int) Math.round(mVideoView.getCurrentPosition() / 1000.0) * 1000;

                            // Within a second of the end, progress jumps to the exact duration.
                            // For example, a duration of 60,300 with a rounded position of 60000
                            // leaves a 300 ms gap and sets 60300.
                            if((mVideoView.getDuration() - progressRound) < 1000){
                                mEventModel.progress.set((int) mVideoView.getDuration());
                            }else{
                                mEventModel.progress.set(progressRound);
                            }
                        }, throwable -> {
                            OShoppingLog.e(TAG, "startRemainTimeInterval() Exception", throwable);
                        });
    }

    /**
     * 라이브 남은 시간을 1초마다 한번씩 업데이트 해준다.
     */
    public void startLiveRemainTimeInterval() {
        // A running ticker is stopped and replaced, unlike startRemainTimeInterval, which keeps
        // the existing one.
        if (mLiveTimeInterval != null) {
            stopLiveRemainTimeInterval();
        }

        mLiveTimeInterval =
                Observable.interval(0, LIVE_TIME_INTERVAL, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .onBackpressureDrop()
                        .onErrorReturn(throwable -> null)
                        .subscribe(notification -> {
                            // After an error, onErrorReturn emits null and the stream ends; that
                            // final null emission is skipped here.
                            if (notification == null) return;

                            checkPauseIfNotVisible();   // 화면에 보이지 않으면 일시정지 처리

                            // Both mPlayerModel and mEventModel must be set by setData before this
                            // ticker runs, since every tick reads and writes them.
                            long duration = mPlayerModel.scheduleEndTime;

                            long currTime = System.currentTimeMillis();


                            ConvertUtil.getLongDateToString(duration, "yyyy-MM-dd'T'HH:mm:ssZ");
                            ConvertUtil.getLongDateToString(currTime, "yyyy-MM-dd'T'HH:mm:ssZ");

                            //서버시간 반영
                            if (!mPlayerModel.isUseCache) {
                                if (mPlayerModel.serverTimeGap > 0) {
                                    currTime -= mPlayerModel.serverTimeGap;
                                } else {
                                    currTime = CommonUtil.getFixedTimeMillisWithServer(mContext);
                                }
                            }

                            // Time left is the schedule end minus the corrected now. For example,
                            // an end of 1,000,000 with a device time of 940,000 and a gap of 5,000
                            // gives 1,000,000 − 935,000 = 65,000. The result goes negative once
                            // the end has passed.
                            long remainTime = duration - currTime;

                            mPlayerModel.remainTime.set(remainTime);
                            mEventModel.updateLiveRemainTime(remainTime);
                        }, throwable -> OShoppingLog.e(TAG, "startLiveTimeInterval", throwable));
    }

    public void stopLiveRemainTimeInterval() {
        // Safe to call repeatedly. The field is cleared so startLiveRemainTimeInterval starts a
        // fresh ticker next time.
        if (mLiveTimeInterval != null) {
            mLiveTimeInterval.unsubscribe();
            mLiveTimeInterval = null;
        }
    }

    public void stopRemainTimeInterval() {
        // Clearing the field is what allows startRemainTimeInterval to start a new ticker
        // afterwards.
        if (mRemainTimeInterval != null) {
            mRemainTimeInterval.unsubscribe();
            mRemainTimeInterval = null;
        }
    }

    /**
     * 일정시간 이후 플레이어 컨트롤 바를 자동으로 닫히게 하기 위한 타이머를 해제한다.
     */
    public void unsetControllerAutoHide() {
        // Cancels a pending hide so the controls stay as they are. The timer also calls this
        // itself after it fires or fails.
        if (mControllerTimeSubscription != null) {
            mControllerTimeSubscription.unsubscribe();
            mControllerTimeSubscription = null;
        }
    }
}
