/*
 * Shows a horizontally swiping carousel of trend products, capped at ten, with a blurred
 * background taken from the selected item's image, a page counter and a play/pause control.
 * setData stores the home tab id, builds the click-code map and fills the titles, then hands off
 * to setView, which trims the list, tags each item and wires the adapter, paging listener and
 * touch handling. Auto-swipe rests on two pieces of shared state: mIsAutoSwipe is the user-facing
 * mode and mAutoSwipe is the running two-second Rx timer. The timer starts on window attach, on
 * touch release and from the play control, and stops on detach, on touch down and from the pause
 * control. Analytics events are sent for user swipes and for the control.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.module.adapter.swipe.SwipeTrendProductModuleAAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.swipe.SwipeTrendProductModelA;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;
import com.velbenor.common.view.InfiniteViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.ModuleSwipeTrendProductABinding;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 트렌드 상품 스와이프 모듈
 */
public class SwipeTrendProductModuleA extends BaseModule {
    private static final String TAG = "SwipeTrendProductModuleA";
    /**
     * Seconds between automatic page advances; startAutoSwipeInterval passes it with
     * TimeUnit.SECONDS.
     */
    private static final int AUTO_SWIPE_INTERVAL = 2;
    /**
     * One-based page number shown in the counter when the adapter is first set.
     */
    private static final int FIRST_POSITION = 1;
    /**
     * Upper bound on carousel pages; setView cuts longer lists to this many, e.g. 14 items become
     * the first 10.
     */
    private static final int CONTENTS_MAX_SIZE = 10;
    private ModuleSwipeTrendProductABinding mBinding;
    private SwipeTrendProductModelA.ModuleApiTuple mModuleApiTuples;
    /**
     * Auto-swipe mode, set by setup when there are at least two pages and flipped by the control.
     * It decides whether the timer may start, separately from whether one is running.
     */
    private boolean mIsAutoSwipe;
    /**
     * Handle of the running interval timer; non-null means a timer is active, and
     * stopAutoSwipeInterval resets it to null.
     */
    private Subscription mAutoSwipe;
    /**
     * Items currently shown, also the source of the background image for the selected page; stays
     * null until setView finds content.
     */
    private ArrayList<SwipeTrendProductModelA.TmocodeItemTrendTuple> mContentsList;
    /**
     * Analytics click codes keyed by homeTabClickCd, swipeClickCd, palyClickCd and stopClickCd,
     * built by setClickCode; lookups for keys it failed to add return null.
     */
    private HashMap<String, String> mClickCodeMap;

    public SwipeTrendProductModuleA(Context context) {
        super(context);

        this.initView();
    }

    /**
     * 현재 페이지 번호를 설정하기 위한 리스너 생성
     */
    private InfiniteViewPager.OnInfinitePageChangeListener mPageChangeListener = new InfiniteViewPager.OnInfinitePageChangeListener() {
        // Set when the user starts a drag and cleared after each page selection, so only user
        // swipes produce the swipe analytics event; timer-driven changes scroll without passing
        // through the dragging state.
        private boolean isDragging = false;

        @Override
        public void onPageScrolled(int position, final float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

            // Dragging 구분
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE: {
                    //종료
                    OShoppingLog.DEBUG_LOG(TAG, "IDLE");
                    break;
                }
                case ViewPager.SCROLL_STATE_DRAGGING: {
                    isDragging = true;

                    OShoppingLog.DEBUG_LOG(TAG, "DRAGGING");
                    break;
                }
                case ViewPager.SCROLL_STATE_SETTLING: {
                    OShoppingLog.DEBUG_LOG(TAG, "SETTLING");
                    break;
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The counter shows position plus one, so the page at index 0 reads 1; position is
            // also used directly as an index into mContentsList for the background.
            OShoppingLog.DEBUG_LOG(TAG, "position : " + position);
            OShoppingLog.d(
                    TAG,
                    "mViewPager.getChildcount() : " + mBinding.viewPager.getChildCount()
            );

            //setting current page
            setCurrentPosition(position + 1);

            // Before setView has stored content there is nothing to index, so only the counter is
            // updated.
            if (mContentsList == null) {
                return;
            }

            setBackgroundImage(mContentsList.get(position).itemImgUrl);

            // Analytics only for selections that followed a drag; the event carries the swipe
            // click code from mClickCodeMap.
            if (isDragging) {
                //GA 처리를 위한 Model 생성
                GAModuleModel gaModuleModel = new GAModuleModel();

                gaModuleModel.setModuleEventTagData(
                        mModuleApiTuples, mHomeTabId,
                        null ,null, null)
                        .setGALinkTpNItemInfo(null, null, null)
                        .sendModuleEventTag("\uc2a4\uc640\uc774\ud504", null, "\uc2a4\uc640\uc774\ud504", "swipe",
                                mClickCodeMap.get("swipeClickCd"));
            }

            // Reset here so the next selection counts as a user swipe only if a new drag starts.
            isDragging = false;
        }

        @Override
        public void onPageSettled(int position, boolean settled) {

        }
    };

    /**
     * 레이아웃 셋팅
     */
    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // Inflated without a parent, then added to this module through addModule.
        View view = layoutInflater.inflate(R.layout.module_swipe_trend_product_a, null);
        mBinding = DataBindingUtil.bind(view);
        // Gives the layout binding a reference to this module.
        mBinding.setModule(this);

        addModule(view);
    }

    /**
     * 백그라운드 이미지 설정
     *
     * @param imageUrl 이미지 url
     */
    private void setBackgroundImage(String imageUrl) {
        // Called on every page selection, so the blurred background follows the selected item.
        ImageLoader.loadBlurImage(mBinding.backgroundImage, imageUrl, 15, 15);
    }

    /**
     * 타이틀 영역 텍스트 설정
     *
     * @param data 등록된 데이터
     */
    private void setTitleText(SwipeTrendProductModelA data) {
        String dpTit = "";
        String dpSubTit = "";

        // The try blocks turn a missing moduleApiTuple into an empty title rather than an
        // exception.
        try {
            dpSubTit = data.moduleApiTuple.dpSubTit;
        } catch (Exception e) {
        }

        mBinding.subTitle.setText(dpSubTit);

        try {
            dpTit = data.moduleApiTuple.dpTit;
        } catch (Exception e) {
        }

        mBinding.title.setText(dpTit);
    }

    /**
     * 하단에 나오는 슬라이드 총 아이템 개수와 네비게이션 숨김 처리
     *
     * @param totalPage 총 아이템 개수
     */
    private void initNavigator(int totalPage) {
        // Zero never reaches here because setView returns early on an empty list. A single page
        // hides the counter, while two or more also switch auto-swipe mode on and reset the
        // counter to 1 of totalPage.
        if (totalPage == 1) {
            mBinding.navigatorLayout.setVisibility(View.GONE);
        } else {

            mIsAutoSwipe = true;

            // 초기화
            mBinding.currentPosition.setText("1");
            mBinding.totalCount.setText(String.valueOf(totalPage));
        }
    }

    /**
     * 자동 스와이프 버튼 설정 및 총 아이템 개수가 한개일 경우 이벤트 버튼 숨김 처리
     *
     * @param totalPage 총 아이템 개수
     */
    private void initAutoSwipeButton(int totalPage) {

        // Below two pages there is nothing to rotate, so the control is hidden; otherwise it
        // starts with the pause icon because auto-swipe begins enabled.
        if (totalPage < 2) {
            mBinding.autoSwipeButton.setVisibility(View.GONE);
        } else {
            mBinding.autoSwipeButton.setVisibility(View.VISIBLE);

            mBinding.autoSwipeButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bt_pagination_pause));
            mBinding.autoSwipeButton.setContentDescription(getContext().getResources().getString(R.string.description_banner_stop_swipe));

            mIsAutoSwipe = true;
        }
    }

    /**
     * 슬라이드 페이지 번호 설정
     *
     * @param position 현재 페이지 번호
     */
    private void setCurrentPosition(int position) {
        mBinding.currentPosition.setText(String.valueOf(position));
    }

    /**
     * 슬라이드 전체 페이지 수 설정
     *
     * @param totalPage 전체 페이지 수
     */
    private void setTotalCount(int totalPage) {
        mBinding.totalCount.setText(String.valueOf(totalPage));
    }

    /**
     * 자동 스와이프 동작 및 일시 정지 동작 처리
     */
    private void autoSwipeButtonClick() {

        // Toggles the mode. When on, it stops the timer and shows the play icon; when off, it
        // enables and starts the timer and shows the pause icon. Each branch picks a log label and
        // its click code, so one analytics event reports the action taken.
        String logMessage;
        String clickCd;
        // 자동 스와이프 일 시 정지 동작 및 아이콘 설정
        if (mIsAutoSwipe) {
            mIsAutoSwipe = false;

            // 자동 슬라이드 정지
            stopAutoSwipeInterval();

            // 아이콘 설정
            mBinding.autoSwipeButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bt_pagination_play));
            mBinding.autoSwipeButton.setContentDescription(getContext().getResources().getString(R.string.description_banner_start_swipe));

            logMessage = "자동롤링정지";
            clickCd = mClickCodeMap.get("stopClickCd");

        } else {
            // 자동 스와이프 동작 및 아이콘 설정
            mIsAutoSwipe = true;

            // 자동 슬라이드 시작
            startAutoSwipeInterval();

            // 아이콘 설정
            mBinding.autoSwipeButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bt_pagination_pause));
            mBinding.autoSwipeButton.setContentDescription(getContext().getResources().getString(R.string.description_banner_stop_swipe));

            logMessage = "자동롤링시작";
            clickCd = mClickCodeMap.get("palyClickCd");
        }

        //GA 처리 부분
        GAModuleModel gaModuleModel = new GAModuleModel();

        // The event uses the label and click code chosen by the branch above; the click code is
        // null if setClickCode could not build it.
        gaModuleModel.setModuleEventTagData(
                mModuleApiTuples, mHomeTabId,
                null, null, null)
                .setGALinkTpNItemInfo(null, null, null)
                .sendModuleEventTag(logMessage, null, "\ud074\ub9ad", "click", clickCd);
    }

    /**
     * 자동 스와이프 ClickCd 설정
     */
    private void setClickCode(SwipeTrendProductModelA data) {
        // A fresh map per call, so codes from earlier data do not linger; it exists even if the
        // parsing below fails.
        mClickCodeMap = new HashMap();

        // All four codes derive from the clickCd of the first item in the first content tuple. A
        // null or empty list throws, which is caught below and leaves the map partly or wholly
        // empty.
        try {
            //contApiTupleList
            SwipeTrendProductModelA.ContentsApiTuple contsApiTuple = data.contApiTupleList.get(0);
            String homeTabClickCd = contsApiTuple.homeTabClickCd;

            //tmocodeItemTrendTupleList
            SwipeTrendProductModelA.TmocodeItemTrendTuple trendItem = contsApiTuple.tmocodeItemTrendTupleList.get(0);
            String clickCd = trendItem.clickCd;

            // The four segments extracted here fill the format slots of each module-specific
            // template.
            String dc = LiveLogUtil.getDomainCode(clickCd);
            String tc = LiveLogUtil.getTemplateCode(clickCd);
            String mas = LiveLogUtil.getModuleAdminSequence(clickCd);
            String mfs = LiveLogUtil.getModuleFrontSequence(clickCd);

            mClickCodeMap.put("homeTabClickCd", homeTabClickCd);
            mClickCodeMap.put("swipeClickCd", String.format(LiveLogConstants.MODULE_DM0037A_SWIPE, dc, tc, mas, mfs));
            mClickCodeMap.put("palyClickCd", String.format(LiveLogConstants.MODULE_DM0037A_PLAY_CLICK, dc, tc, mas, mfs));
            mClickCodeMap.put("stopClickCd", String.format(LiveLogConstants.MODULE_DM0037A_STOP_CLICK, dc, tc, mas, mfs));

        } catch (Exception e) {
            OShoppingLog.e(TAG, "setClickCode() Exception", e);
        }
    }

    /**
     * 윈도우가 생성될 시 자동으로 스와이프 처리
     */
    @Override
    protected void onAttachedToWindow() {
        // Attaching resumes rotation; startAutoSwipeInterval does nothing until setup has turned
        // the mode on.
        super.onAttachedToWindow();

        OShoppingLog.DEBUG_LOG(TAG, "onAttachedFromWindow()");

        //자동 스와이프 시작
        startAutoSwipeInterval();
    }

    /**
     * 윈도우가 제거될 시 자동 스와이프를 중지
     */
    @Override
    protected void onDetachedFromWindow() {
        // Stopping here ends the timer so it no longer drives the pager after the view leaves the
        // window.
        super.onDetachedFromWindow();

        OShoppingLog.DEBUG_LOG(TAG, "onDetachedFromWindow()");

        //자동 스와이프 중료
        stopAutoSwipeInterval();
    }

    /**
     * 데이터 설정
     *
     * @param data      데이터
     * @param mHomeTabId 홈탭 아이디
     */
    public void setData(SwipeTrendProductModelA data, String mHomeTabId) {
        OShoppingLog.DEBUG_LOG(TAG, "setData()");
        // Null data leaves the module unchanged.
        if (data == null) {
            return;
        }

        this.mHomeTabId = mHomeTabId;

        hideTitle();

        setTopBlankModel(new TopBlankModel(data.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(data.moduleApiTuple));

        // Must run before setView, which copies homeTabClickCd from the map into every item.
        setClickCode(data);

        // With the debug option on, the module type is shown; the empty check keeps an existing
        // label from being replaced.
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleType = data.getModuleType();
            if (CommonUtil.isTextViewEmpty(mBinding.moduleType) && !TextUtils.isEmpty(moduleType)) {
                mBinding.moduleType.setText(moduleType);
                mBinding.moduleType.setVisibility(View.VISIBLE);
            }
        }

        setTitleText(data);

        setView(data);
    }

    /**
     * 화면 설정
     *
     * @param data 데이터
     */
    public void setView(SwipeTrendProductModelA data) {

        // Only the first content tuple supplies items; a null or empty tuple list yields null and
        // hides the module.
        ArrayList<SwipeTrendProductModelA.TmocodeItemTrendTuple> contentsList =
                (data.contApiTupleList == null || data.contApiTupleList.isEmpty()) ? null : data.contApiTupleList.get(0).tmocodeItemTrendTupleList;

        if (contentsList == null || contentsList.size() == 0) {
            // 컨텐츠가 없을 경우 영역 숨김처리
            mBinding.moduleLayout.setVisibility(View.GONE);
            return;
        }

        // 최대 사이즈(10)를 넘었을 경우 최대 사이즈만큼만 리스트로 가지고 있는다.
        if (contentsList.size() > CONTENTS_MAX_SIZE) {
            // subList is a view over the same list, so it is copied before clear, which would
            // otherwise empty it too. The model's own list is shortened in place.
            ArrayList<SwipeTrendProductModelA.TmocodeItemTrendTuple> list = new ArrayList<>(contentsList.subList(0, CONTENTS_MAX_SIZE));
            contentsList.clear();
            contentsList.addAll(list);
        }

        // 리스트에 데이터 셋팅
        mContentsList = contentsList;
        // Both fields are stored before the loop and adapter setup that read them.
        mModuleApiTuples = data.moduleApiTuple;

        // Each item receives the tab click code and the first tuple's dpSeq before the adapter is
        // given the list.
        for (SwipeTrendProductModelA.TmocodeItemTrendTuple tmod : mContentsList) {
            tmod.tcmdClickCd = mClickCodeMap.get("homeTabClickCd");
            tmod.dpSeq = data.contApiTupleList.get(0).dpSeq;

        }

        int size = mContentsList.size();

        // Counter total, navigator and control all follow the trimmed size, e.g. 14 items show a
        // total of 10.
        setTotalCount(size);

        // 페이지 개수가 한개일 경우 네비게이션바 숨김 처리
        initNavigator(size);

        // 자동 스와이프 버튼 설정
        initAutoSwipeButton(size);

        // 어답터 등록
        SwipeTrendProductModuleAAdapter adapter = new SwipeTrendProductModuleAAdapter(getContext(), mModuleApiTuples, mContentsList, mHomeTabId);
        InfinitePagerAdapterWrapper infiniteAdapter = new InfinitePagerAdapterWrapper(adapter);
        mBinding.viewPager.addOnInfinitePageChangeListener(mPageChangeListener);
        mBinding.viewPager.setAdapter(infiniteAdapter);
        // Two pages are kept alive on each side, so the neighbours visible through the side
        // padding are already laid out.
        mBinding.viewPager.setOffscreenPageLimit(2);

        //setting current page
        setCurrentPosition(FIRST_POSITION);

        // ViewPager 좌 우 margin 설정
        mBinding.viewPager.setClipToPadding(false);
        // Side padding centres a page of this dimension: each side gets half of the remaining
        // width. For example, a 1080 px screen and an 855 px dimension leave 225, so 112 on each
        // side after integer division.
        int dimen = (int) getContext().getResources().getDimension(R.dimen.size_285dp);
        int width = (CommonSharedPreference.getDeviceWidth(getContext()) - dimen);
        int padding = (width / 2);
        mBinding.viewPager.setPadding(padding, 0, padding, 0);

        // Gap in pixels between adjacent pages.
        mBinding.viewPager.setPageMargin(10);

        // 스크롤 이벤트 처리
        mBinding.viewPager.setOnTouchListener((v, event) -> {
            // Only while the mode is on: a touch pauses the timer, and release or cancel restarts
            // it, so rotation does not fight the finger. Returning false leaves the ViewPager to
            // handle the gesture itself.
            if (mIsAutoSwipe) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    startAutoSwipeInterval();
                } else {
                    stopAutoSwipeInterval();
                }
            }
            // 다른 이벤트가 없으면 false 있으면 true
            return false;
        });
    }

    /**
     * 2초후 뷰페이저 포지션 변경
     */
    public void startAutoSwipeInterval() {

        // Three guards: no pager, a timer already running (which would otherwise stack two
        // timers), or the mode turned off.
        if (mBinding.viewPager == null) {
            OShoppingLog.DEBUG_LOG(TAG, "mBinding.viewPager is null");
            return;

        } else if (mAutoSwipe != null) {
            //이미 시작되었을 경우
            return;

        } else if (!mIsAutoSwipe) {
            //자동 스와이프를 사용 중이지 않을 경우
            return;
        }

        // Emits every two seconds, with the first tick after two seconds, and switches to the main
        // thread because the subscriber moves the pager.
        mAutoSwipe = Observable.interval(AUTO_SWIPE_INTERVAL, java.util.concurrent.TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnRequest(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        //스와이프 초기화
                        stopAutoSwipeInterval();
                    }
                })
                .onErrorReturn(new Func1<Throwable, Long>() {
                    @Override
                    public Long call(Throwable throwable) {
                        OShoppingLog.e(TAG, "startAutoSwipeInterval() onErrorReturn");
                        stopAutoSwipeInterval();
                        return null;
                    }
                })
                .subscribe(new Action1<Long>() {
                    // Each tick advances one page with animation from whatever page is current, so
                    // a manual swipe changes where rotation continues.
                    @Override
                    public void call(Long aLong) {

                        //다음 페이지로 이동
                        int position = mBinding.viewPager.getCurrentItem();
                        mBinding.viewPager.setCurrentItem(position + 1, true);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        OShoppingLog.e(TAG, "startAutoSwipeInterval() Exception", throwable);
                        stopAutoSwipeInterval();
                    }
                });
    }

    /**
     * 자동 스와이프 중지
     */
    public void stopAutoSwipeInterval() {
        // With no timer running this does nothing; clearing the handle lets the next start create
        // a new timer.
        if (mAutoSwipe != null) {
            mAutoSwipe.unsubscribe();
            mAutoSwipe = null;
        }
    }

    /**
     * 자동 스와이프 버튼 처리
     */
    public void switchAutoSwipeBtn() {
        // Both public entry points share the same toggle.
        autoSwipeButtonClick();
    }

    /**
     * 자동 스와이프 버튼 처리
     */
    public void switchAutoSwipeLayout() {
        autoSwipeButtonClick();
    }
}
