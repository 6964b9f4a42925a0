/*
 * Shows a horizontally swiping pager of image or video contents with a page counter, a caption
 * strip and timed auto-advance. setData stores the module tuple and tab id, then setView sizes the
 * pager from the first item, fills the counter and caption and installs the page-change and touch
 * listeners. The timer starts when the view is attached, but only if setView has already set
 * mIsAutoSwipe and there is more than one item. Touches pause and resume the timer, while video
 * playback or buffering stops it and clears the flag for good. The pager's children are scanned
 * directly to pause, resume, release or mute any VideoModule pages.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.module.adapter.swipe.SwipeStyleModuleAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.swipe.SwipeStyleModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.cjmall.module.view.video.VideoModule;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;
import com.velbenor.common.view.InfiniteViewPager;

import app.databinding.ModuleSwipeStyleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;
import rx.functions.Func1;

import rx.Observable;
import rx.Subscription;

/**
 * 스와이프 스타일
 */
public class SwipeStyleModule extends BaseModule implements BaseVideoModule.MixVideoModule {

    private static final String TAG = SwipeStyleModule.class.getSimpleName();

    /* 검은색 */
    private static final String BLACK = "#000000";

    // 콘텐츠 타입
    private static final String TYPE_IMAGE = "03";
    private static final String TYPE_VIDEO = "04";

    /**
     * Milliseconds passed to Observable.interval, which uses it both as the delay before the first
     * tick and as the period, so the first auto-advance comes 3.5 seconds after the timer starts.
     */
    private static final int AUTO_SWIPE_INTERVAL = 3500; // 3.5초

    /**
     * Holds the inflated layout and is assigned in the constructor, so every other method can use
     * it without a null check on the binding itself.
     */
    private ModuleSwipeStyleBinding mBinding;

    // 모듈 정보
    private SwipeStyleModel.ModuleApiTuple mModuleTuple;

    // Data
    private ArrayList<SwipeStyleModel.ContentsApiTuple> mContentsList;

    /**
     * Rebuilt on each setData call from the module tuple's five navigation and button click codes,
     * keyed by the field names.
     */
    private HashMap<String, String> mClickCodeInfo;

    // 자동 스와이프 Subscription
    private Subscription mAutoSwipeTimerSubscription;
    /**
     * Gates both startAutoSwipeTimer and the touch listener. It is set only when there is more
     * than one item, and it is cleared once a video plays or buffers, after which touches no
     * longer restart the timer.
     */
    private boolean mIsAutoSwipe = false;

    //region Construct

    /**
     * Constructor
     */
    public SwipeStyleModule(Context context) {
        super(context);

        initView();
    }

    /**
     * The layout is inflated without a parent and then handed to addModule, so layout params come
     * from whatever container BaseModule places it in.
     */
    private void initView() {
        // inflate view
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_swipe_style, null);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setSwipeStyle(this);
        addModule(view);
    }
    //endregion

    //region Button

    private void setPlayButton() {
    }

    private void setPauseButton() {
    }
    //endregion

    //region View Setter

    private void setClickCodeInfo(SwipeStyleModel model) {
        // A new map is created each time, so codes from an earlier setData call do not linger.
        mClickCodeInfo = new HashMap<>();
        mClickCodeInfo.put("naviLeftClickCd", model.moduleApiTuple.naviLeftClickCd);
        mClickCodeInfo.put("naviRightClickCd", model.moduleApiTuple.naviRightClickCd);
        mClickCodeInfo.put("homeTabClickCd", model.moduleApiTuple.homeTabClickCd);
        mClickCodeInfo.put("playBtnClickCd", model.moduleApiTuple.playBtnClickCd);
        mClickCodeInfo.put("stopBtnClickCd", model.moduleApiTuple.stopBtnClickCd);
    }

    /**
     * The caption strip is shown only when the item exists and has both text and a background
     * colour code; any missing piece hides it. Exactly "#000000" selects the dark translucent
     * background, and any other non-empty code falls back to the white one.
     */
    private void setCopy(SwipeStyleModel.ContentsApiTuple data) {

        if (data == null) {
            mBinding.titleArea.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(data.contTextContents)) {
            mBinding.titleArea.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(data.contTextBgColorCd)) {
            mBinding.titleArea.setVisibility(View.GONE);
            return;
        }

        mBinding.titleArea.setVisibility(View.VISIBLE);

        mBinding.title.setText(data.contTextContents);

        if (BLACK.equals(data.contTextBgColorCd)) {
            mBinding.titleArea.setBackgroundColor(getContext().getResources().getColor(R.color.black_a60));
            mBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color2_1));
        } else {
            mBinding.titleArea.setBackgroundColor(getContext().getResources().getColor(R.color.white_a80));
            mBinding.title.setTextColor(ContextCompat.getColor(getContext(), R.color.color2_2));
        }
    }

    /**
     * Reads mContentsList, so it may run only after setView has stored a non-empty list. With a
     * single item the right area stays hidden even when isShow is true.
     */
    private void setShowNavigatorLayout(boolean isShow) {
        if (mContentsList.size() > 1) {
            mBinding.rightArea.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } else {
            mBinding.rightArea.setVisibility(View.GONE);
        }
    }

    /**
     * For one item the method returns before writing the counter texts. For more items it enables
     * auto-swipe and sets the counter to page 1 of count, for example "1" and "5".
     */
    private void initPageNavigatorLayout(int count) {

        if (count == 1) { // 하나일 경우 네비게이터 감춤
            setShowNavigatorLayout(false);

            return;
        } else {
            setShowNavigatorLayout(true);

            // Auto Swipe 시작!
            mIsAutoSwipe = true;
            setPauseButton();
        }

        mBinding.subTitle.setText("1");

        mBinding.nextText.setText(String.valueOf(count));
    }

    /**
     * A null or empty list hides the left area and leaves mContentsList and the listeners
     * untouched. Otherwise the first item alone decides the pager height, and an image height of 0
     * or less hides the whole left area.
     */
    private void setView(ArrayList<SwipeStyleModel.ContentsApiTuple> contApiTupleList) {
        if (contApiTupleList == null || contApiTupleList.size() == 0) {
            mBinding.leftArea.setVisibility(View.GONE);
            return;
        }
        mBinding.leftArea.setVisibility(View.VISIBLE);
        mContentsList = contApiTupleList;

        initPageNavigatorLayout(contApiTupleList.size());
        setCopy(contApiTupleList.get(0));

        // ViewPager 세팅
        mBinding.viewPager.addOnInfinitePageChangeListener(mPageChangeListener);
        mBinding.viewPager.setOnTouchListener(mOnTouchListener);
        mBinding.scrollWrapper.setMarginInterceptValue(0);

        SwipeStyleModel.ContentsApiTuple tuple = contApiTupleList.get(0);

        if (tuple != null) {
            int imgHeight = tuple.imgHeight;
            int imgWidth = tuple.imgWidth;

            if (imgHeight > 0) {
                mBinding.leftArea.setVisibility(View.VISIBLE);
                setViewPagerHieght(tuple, imgHeight, imgWidth);
            } else {
                mBinding.leftArea.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For a positive width the pager fills the device width. Image and unknown types keep their
     * aspect ratio: a 720x480 image on a 1080-wide device gives round(480 * 1080/720) = 720. Video
     * is forced square, at 1080x1080. A width of 0 or less uses the raw image height with
     * MATCH_PARENT width. Any exception while sizing hides the left area instead.
     */
    private void setViewPagerHieght(SwipeStyleModel.ContentsApiTuple tuple, int imgHeight, int imgWidth) {
        try {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBinding.viewPager.getLayoutParams();
            int deviceWidth = CommonSharedPreference.getDeviceWidth(getContext());
            if (imgWidth > 0) {
                String contentsType = tuple.contTpCd.code;
                if (TextUtils.isEmpty(contentsType)) {
                    mBinding.leftArea.setVisibility(View.GONE);
                    return;
                }

                int adjustHeight;

                switch (contentsType) {
                    case TYPE_IMAGE:
                        adjustHeight = Math.round(imgHeight * ((float) deviceWidth / imgWidth));
                        break;
                    case TYPE_VIDEO:
                        adjustHeight = deviceWidth;
                        break;
                    default:
                        adjustHeight = Math.round(imgHeight * ((float) deviceWidth / imgWidth));
                        break;
                }
                lp.height = adjustHeight;
                lp.width = deviceWidth;
                mBinding.viewPager.setLayoutParams(lp);
                mBinding.viewPager.setNestedScrollingEnabled(false);
                setViewPagerAdapter(adjustHeight, deviceWidth);
            } else {
                lp.height = imgHeight;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mBinding.viewPager.setLayoutParams(lp);
                mBinding.viewPager.setNestedScrollingEnabled(false);
                setViewPagerAdapter(imgHeight, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setViewPagerHeight() Exception", e);
            mBinding.leftArea.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is built only here, after the pager size is known, so pages receive the final
     * height and width.
     */
    private void setViewPagerAdapter(int height, int width) {

        PlayerInterface.VideoStatusListener videoStatusListener = new PlayerInterface.VideoStatusListener() {
            @Override
            public void onPlay() {

                // 비디오 재생 - 우 영역 감춤
                SwipeStyleModule.this.setShowNavigatorLayout(false);

                SwipeStyleModule.this.setPlayButton();

                // Auto Swipe 정지
                mIsAutoSwipe = false;
                stopAutoSwipeTimer();
            }

            @Override
            public void onStop() {

            }

            @Override
            public void onBuffering() {

                // 버퍼링 - 우 영역 감춤
                SwipeStyleModule.this.setShowNavigatorLayout(false);

                // Auto Swipe 정지
                mIsAutoSwipe = false;
                stopAutoSwipeTimer();
            }

            @Override
            public void onError(PlayerInterface.VideoErrorType errorType, Exception e) {
                // 비디오 에러 - 우 영역 나타냄
                SwipeStyleModule.this.setShowNavigatorLayout(true);
            }

            @Override
            public void onRelease(boolean isRestoreState) {

                SwipeStyleModule.this.setShowNavigatorLayout(true);
            }

            @Override
            public void onComplete() {
            }
        };

        // The wrapper lets the pager treat the list as endless, which is why the timer can keep
        // adding one to the current item.
        SwipeStyleModuleAdapter adapter = new SwipeStyleModuleAdapter(getContext(), mModuleTuple, mContentsList, height, width, videoStatusListener, mHomeTabId);
        InfinitePagerAdapterWrapper adapterWrapper = new InfinitePagerAdapterWrapper(adapter);
        mBinding.viewPager.setAdapter(adapterWrapper);
    }
    //endregion

    //region LifeCycle

    @Override
    protected void onAttachedToWindow() {
        // Starting here means a module attached before setData is called gets no timer, because
        // mIsAutoSwipe is still false and the list is null at that point.
        super.onAttachedToWindow();
        // 자동 스와이프 시작
        startAutoSwipeTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribing on detach stops ticks from moving a pager that is no longer on screen.
        super.onDetachedFromWindow();
        // 자동 스와이프 종료
        stopAutoSwipeTimer();
    }
    //endregion

    //region Event Listener
    private InfiniteViewPager.OnInfinitePageChangeListener mPageChangeListener = new InfiniteViewPager.OnInfinitePageChangeListener() {

        // Set when a drag begins and cleared on the next selection, so only user swipes send the
        // GA event; timer-driven page changes do not.
        private boolean isDragging = false;

        /**
         * This method will be invoked when a new page becomes selected. Animation is not
         * necessarily complete.
         *
         * @param position Position index of the new selected page.
         */
        @Override
        public void onPageSelected(int position) {
            OShoppingLog.DEBUG_LOG(TAG, "position : " + position);

            setShowNavigatorLayout(true);

            // set sub title
            mBinding.subTitle.setText(String.valueOf(position + 1));

            // mContentsList.get(position) assumes the listener reports the real item index, not
            // the wrapper's extended one.
            if (isDragging) {

                isDragging = false;

                new GAModuleModel()
                        .setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                        .sendModuleEventTag("스와이프", null, "스와이프", "click", mContentsList.get(position).swipeClickCd);
            }

            // The caption follows the selected item, using the same rules as the first item in
            // setView.
            if (mContentsList != null && mContentsList.size() > 0) {
                setCopy(mContentsList.get(position));
            }
        }

        /**
         * This method will be invoked when the current page is scrolled, either as part
         * of a programmatically initiated smooth scroll or a user initiated touch scroll.
         *
         * @param position             Position index of the first page currently being displayed.
         *                             Page position+1 will be visible if positionOffset is nonzero.
         * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
         * @param positionOffsetPixels Value in pixels indicating the offset from position.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Called when the scroll state changes. Useful for discovering when the user
         * begins dragging, when the pager is automatically settling to the current page,
         * or when it is fully stopped/idle.
         *
         * @param state The new scroll state.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
            // The values 0, 1 and 2 match ViewPager's idle, dragging and settling states. Reaching
            // idle releases videos that are playing or stopped, so a video on a page swiped away
            // does not keep running.
            switch (state) {
                case 0: // idle
                    OShoppingLog.DEBUG_LOG(TAG, "IDLE");

                    // 모든 비디오 릴리즈
                    releaseAllVideo(false);
                    break;
                case 1: // dragging
                    isDragging = true;

                    OShoppingLog.DEBUG_LOG(TAG, "DRAGGING");
                    break;
                case 2: // settling
                    // when the current page is not stationary
                    OShoppingLog.DEBUG_LOG(TAG, "SETTLING");
                    break;
            }
        }

        @Override
        public void onPageSettled(int position, boolean below) {

        }
    };

    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The timer stops on any touch other than up or cancel, and a new one starts when the
            // finger lifts, so the 3.5 second wait restarts after each interaction.
            if (mIsAutoSwipe) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    startAutoSwipeTimer();
                } else {
                    stopAutoSwipeTimer();
                }
            }
            // Returning false leaves the event to the pager, so swiping still works.
            return false;
        }
    };
    //endregion

    //region Auto Swipe

    public void startAutoSwipeTimer() {
        // Each guard returns silently. A null list (no setData yet, or an empty list) and a single
        // item both skip the timer, as does a cleared auto-swipe flag.
        if (mBinding.viewPager == null) {
            OShoppingLog.e(TAG, "setAutiSwipeTimer mViewPager == null");
            return;
        }

        // 1개일 경우 타이머 실행 안함
        if (mContentsList == null || mContentsList.size() == 1) {
            return;
        }

        if (!mIsAutoSwipe) {
            return;
        }

        // The null check keeps a second call from starting a parallel timer; stopAutoSwipeTimer
        // resets the field so a later call can create a fresh one.
        if (mAutoSwipeTimerSubscription == null) {
            // Ticks are delivered on the main thread because the handler changes the pager.
            // Backpressure drop discards ticks that arrive while one is still being handled.
            mAutoSwipeTimerSubscription = Observable.interval(AUTO_SWIPE_INTERVAL, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .onBackpressureDrop()
                    .onErrorReturn(new Func1() {
                        @Override
                        public Object call(Object o) {
                            return call((Throwable) o);
                        }

                        public Long call(Throwable throwable) {
                            OShoppingLog.e(TAG, "setAutoSwipeTimer() onErrorReturn", throwable);
                            stopAutoSwipeTimer();

                            setPlayButton();
                            return null;
                        }
                    })
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            call((Long) o);
                        }

                        // Each tick moves forward one page with smooth scrolling, which in turn
                        // fires onPageSelected and updates the counter and caption.
                        public void call(Long time) {
                            // 스와이프 이동
                            mBinding.viewPager.setCurrentItem(mBinding.viewPager.getCurrentItem() + 1, true);
                        }
                    }, new Action1() {
                        @Override
                        public void call(Object o) {
                            call((Throwable) o);
                        }

                        public void call(Throwable throwable) {
                            OShoppingLog.e(TAG, "setAutoSwipeTimer() exception", throwable);
                            stopAutoSwipeTimer();
                        }
                    });
        }
    }

    /**
     * Nulling the field after unsubscribing is what lets startAutoSwipeTimer build a new
     * subscription. Calling it when no timer runs does nothing.
     */
    public void stopAutoSwipeTimer() {
        if (mAutoSwipeTimerSubscription != null) {
            mAutoSwipeTimerSubscription.unsubscribe();
            mAutoSwipeTimerSubscription = null;
        }
    }
    //endregion
    @Override
    public void pauseAllVideo() {
        // Only pages the pager currently holds as children are visited, so pages it has not
        // created are not paused.
        final ViewGroup container = mBinding.viewPager;
        if (container == null) {
            return;
        }

        int sizeOfimageContainer = container.getChildCount();

        View vView;

        for (int i = 0; i < sizeOfimageContainer; i++) {
            vView = mBinding.viewPager.getChildAt(i);

            if (vView instanceof VideoModule) {
                VideoModule tvmItem = (VideoModule) vView;
                tvmItem.pauseVideo();
            }
        }

    }

    @Override
    public void playContinueAfterReturn(Intent retunIntent) {

        final ViewGroup container = mBinding.viewPager;

        if (container == null) {
            return;
        }

        // Defaults used when the returning intent lacks an extra: muted, position 0 and playing.
        final boolean isMute = retunIntent.getBooleanExtra("isMute", true);
        final long currentPostion = retunIntent.getLongExtra("videoCurrentPosition", 0L);
        final boolean videoIsPlaying = retunIntent.getBooleanExtra("videoIsPlaying", true);

        final int sizeOfMixStyleItems = container.getChildCount();

        View vView;

        for (int i = 0; i < sizeOfMixStyleItems; i++) {
            vView = container.getChildAt(i);

            if (vView instanceof VideoModule) {

                VideoModule vm = (VideoModule) vView;

                // Only the first child that went to fullscreen is resumed, at the returned
                // position, and the scan stops there.
                if (vm.isMoveToFullscreen()) {
                    vm.startVideo(currentPostion, isMute, videoIsPlaying);
                    return;
                }
            }
        }
    }

    @Override
    public void releaseAllVideo(boolean isForceRelease) {
        // Unlike pauseAllVideo, there is no null check on the pager here.
        final int childCount = mBinding.viewPager.getChildCount();

        View vView;

        for (int i =0; i< childCount; i++) {

            vView = mBinding.viewPager.getChildAt(i);

            // A null child ends the whole scan, not just this iteration.
            if (vView == null) {
                return;
            }

            if (vView instanceof VideoModule) {
                VideoModule vModule = (VideoModule) vView;

                VideoModule videoModule = vModule;

                // Releases a video that is playing, or one that is stopped but not paused, so a
                // paused video keeps its state.
                if ((videoModule.isPlaying()) || (videoModule.isStop() && !videoModule.isPause())) {
                    videoModule.releaseVideo(isForceRelease);
                }
            }
        }
    }

    /**
     * A null model is ignored and keeps the previous state. mModuleTuple and mHomeTabId must be
     * set before setView, because the adapter and the GA events read them.
     */
    public void setData(SwipeStyleModel model, String homeTabId) {
        if (model == null) {
            return;
        }

        mModuleTuple = model.moduleApiTuple;
        mHomeTabId = homeTabId;

        setTitleModel(new TitleModel(model, homeTabId));
        setTopBlankModel(new TopBlankModel(model.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(model.moduleApiTuple));

        setView(model.contApiTupleList);

        setClickCodeInfo(model);
    }

    // 비디오 볼륨 조절
    public void setVideoVolume(boolean isMute) {
        // Applies the mute flag to each VideoModule page the pager currently holds; as in
        // releaseAllVideo, a null child stops the scan.
        int childCount = mBinding.viewPager.getChildCount();

        View vView;

        for (int i=0; i<childCount; i++) {

            vView = mBinding.viewPager.getChildAt(i);

            if (vView == null) {
                return;
            }

            if (vView instanceof VideoModule) {

                ((VideoModule) vView).setVolume(isMute);

            }
        }
    }

    @Override
    public SparseArray<View> getMiddleVideoModule(VideoUtil.VideoAutoplayPivot info) {
        // This module gives autoplay no middle video candidates.
        return null;
    }
}
