/*
 * Displays a paged image banner module for a home tab. setData stores the module tuple and home
 * tab id, setView fills an InfiniteViewPager with the contents, the page counter labels and the
 * spread button, and setClickCode collects the analytics codes that later clicks use. A
 * page-change listener keeps the current position and page label in sync and sends a swipe
 * analytics event after a user drag. An Rx interval timer advances the pager every three seconds;
 * it starts when the window becomes visible on this module's own home tab and stops when the
 * window is hidden. The spread button opens a dialog of all banners at the current position, and
 * only one such dialog can be open at a time.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.AppUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.StackHomeTabActivity;
import com.velbenor.cjmall.module.adapter.swipe.SwipeImageBannerModuleDAdapter;
import com.velbenor.cjmall.module.dialog.SpreadSwipeImageDialogFragmentD;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;
import com.velbenor.common.view.InfiniteViewPager;

import app.databinding.SwipeImageBannerModuleDBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 6D 스와이프 이미지 배너 모듈
 */
public class SwipeImageBannerModuleD extends BaseModule {
    private static final String TAG = SwipeImageBannerModuleD.class.getSimpleName();

    /**
     * Format for the total-count label: a count of 5 renders as "/5", shown after the current page
     * number.
     */
    private static final String TOTAL_PAGE_INFO = "/%d";
    /**
     * One-based page number shown before any page has been selected.
     */
    private static final int FIRST_POSITION = 1;
    private static final int AUTO_SWIPE_INTERVAL = 3 * 1000;    // 3초

    private SwipeImageBannerModuleDBinding mBinding;
    /**
     * Non-null while the spread dialog is open, which also stops a second dialog from being
     * opened.
     */
    private SpreadSwipeImageDialogFragmentD mSpreadDialog = null;   // 전체 배너 다이얼로그
    private ArrayList<SwipeImageBannerModel.ContentsApiTuple> mContentsList;
    private SwipeImageBannerModel.ModuleApiTuple mModuleTuple;      // 전체 보기 용 모듈 데이터
    /**
     * Last position reported by onPageSelected, starting at 0, passed to the spread dialog so it
     * opens on the same banner.
     */
    private int mCurrentPosition;
    // 자동 스와이프 가능 여부
    private boolean mIsAutoSwipe = false;
    /**
     * Live auto-swipe subscription; null means stopped, and startAutoSwipeInterval checks this so
     * two timers never run together.
     */
    private Subscription mAutoSwipe;
    /**
     * Analytics click codes keyed by name, filled by setClickCode during setData; the map is null
     * until then, so the click handlers assume setData has already run.
     */
    private HashMap<String, String> mClickCode;

    public SwipeImageBannerModuleD(Context context) {
        super(context);
        initView();
    }

    public SwipeImageBannerModuleD(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    // region # ON_CLICK EVENT ############################################################## //

    /**
     * 전체 보기 버튼 클릭 이벤트
     *
     * @param view
     */
    public void onClickSpreadBtn(View view) {
        if (mSpreadDialog != null) {
            OShoppingLog.d(TAG, "spreadDialog is showing");
            return;
        }
        // The analytics event is sent before the context check, so it is sent even when no dialog
        // can be shown.
        new GAModuleModel().setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                .sendModuleEventTag("배너전체보기|버튼", null, "클릭", "click", mClickCode.get("allBtnClickCd"));

        // Only a MainActivity host supplies the fragment manager here; in any other host the
        // button sends analytics and does nothing else.
        if (getContext() instanceof MainActivity) {
            mSpreadDialog = SpreadSwipeImageDialogFragmentD.newInstance(
                    mModuleTuple,
                    mContentsList,
                    mHomeTabId,
                    mClickCode.get("allCloseBtnCd"),
                    mClickCode.get("homeTabClickCd"),
                    mCurrentPosition
            );

            // When the dialog invokes this callback, mSpreadDialog is cleared, which lets the
            // button open a new dialog again.
            mSpreadDialog.show(((MainActivity) getContext()).getSupportFragmentManager(),
                    () -> mSpreadDialog = null);
        }
    }

    /**
     * 배너 페이지 변경 리스너
     */
    private InfiniteViewPager.OnInfinitePageChangeListener mPageChangeListener = new InfiniteViewPager.OnInfinitePageChangeListener() {

        // Set when a drag begins and cleared after each selection, so a selection reached by
        // dragging sends the swipe event, while auto-swipe moves with no drag before them do not.
        private boolean isDragging = false;

        @Override
        public void onPageScrolled(int pos, float offset, int offsetPixels) {

        }

        @Override
        public void onPageSettled(int pos, boolean willMakeSelectCallback) {

        }

        @Override
        public void onPageSelected(int pos) {
            OShoppingLog.DEBUG_LOG(TAG, "position : "+pos);
            OShoppingLog.d(TAG, "mBinding.viewPager.getChildcount() : "+ mBinding.viewPager.getChildCount());
            // Kept zero-based so the spread dialog can open on the same item.
            mCurrentPosition = pos;
            // pos가 0부터 시작하므로 +1을 해당 화며세 맞는 값으로 변경
            setCurrentPosition(pos + 1);
            // Without content data there is nothing to index when looking up the swipe click code.
            if (mContentsList == null) {
                return;
            }

            // A NullPointerException while reading the click code is logged instead of being
            // thrown out of the listener.
            try {
                // GA & 라이브로그
                if (isDragging) {
                    new GAModuleModel().setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                            .sendModuleEventTag("스와이프", null, "스와이프", "swipe",
                                    mContentsList.get(pos).swipeClickCd);
                }
            } catch (NullPointerException e) {
                OShoppingLog.DEBUG_LOG(TAG, "liveLog NullPointException : " + e.getMessage());
            }

            isDragging = false;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE: {
                    // 스크롤 종류 상태
                    OShoppingLog.DEBUG_LOG(TAG, "IDLE");
                    break;
                }
                case ViewPager.SCROLL_STATE_DRAGGING: {
                    // 스크롤 진행 상태
                    isDragging = true;
                    OShoppingLog.DEBUG_LOG(TAG, "DRAGGING");
                    break;
                }
                case ViewPager.SCROLL_STATE_SETTLING: {
                    // 손을 때도 스크롤 되는 상태
                    OShoppingLog.DEBUG_LOG(TAG, "SETTLING");
                    break;
                }
            }
        }
    };

    /**
     * True only when the host activity's current app path equals the home-tab path formatted with
     * this module's mHomeTabId; any other host type gives false. The auto-swipe timer uses it so a
     * module on a tab that is not showing does not move its pages.
     */
    private boolean checkIsMyHomeTab() {
        boolean isMyHomeTab = false;
        if (getContext() instanceof MainActivity) {
            isMyHomeTab = ((MainActivity) getContext()).getAppPath().equals(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId));
        } else if (getContext() instanceof StackHomeTabActivity) {
            isMyHomeTab = ((StackHomeTabActivity) getContext()).getAppPath().equals(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId));
        }

        return isMyHomeTab;
    }

    // endregion   ON_CLICK_EVENT #######################################################

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        OShoppingLog.DEBUG_LOG(TAG, "6Dmodule onWindowVisibilityChanged() : " + visibility);

        // Starting is guarded against an existing timer, so repeated VISIBLE events do not stack
        // timers, and both hidden states cancel the timer.
        switch (visibility) {
            case View.VISIBLE:
                // 화면이 보이고 현재 자신의 홈탭일 때만 동작
                if (checkIsMyHomeTab()) {
                    startAutoSwipeInterval();
                }
                break;
            case View.GONE:
            case View.INVISIBLE:
                stopAutoSwipeInterval();
                break;
        }
    }


    // region # INIT SETTING ############################################################### //

    private void initView() {
        // Inflated without a parent, bound, and given this module as its binding variable before
        // the root is handed to addModule.
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.module_swipe_image_banner_d, null);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setModule(this);
        addModule(view);
    }

    private void initViewPager(InfinitePagerAdapterWrapper pagerAdapter) {
        mBinding.viewPager.addOnInfinitePageChangeListener(mPageChangeListener);
        mBinding.viewPager.setAdapter(pagerAdapter);
    }


    // endregion   INIT_SETTING ##########################################################

    /**
     * 현재 페이지 설정
     *
     * @param currentPosition
     */
    private void setCurrentPosition(int currentPosition) {
        // Sets the page-number label, then rebuilds the accessibility description from the counter
        // and page labels, so counterText must already hold the total; setView calls setTotalCount
        // first for this reason.
        mBinding.titleText.setText(String.valueOf(currentPosition));
        String contentDescription = String.format(getContext().getString(AppResources.string.description_page_offset), mBinding.counterText.getText(), mBinding.titleText.getText());
        mBinding.bannerLayout.setContentDescription(contentDescription);
    }

    /**
     * 전체 페이지 설정
     *
     * @param totalCount
     */
    private void setTotalCount(int totalCount) {
        // For example, a totalCount of 7 shows "/7".
        mBinding.counterText.setText(String.format(TOTAL_PAGE_INFO, totalCount));
    }

    /**
     * 전체 보기 버튼 설정
     *
     * @param isShow
     */
    private void setSpreadButton(boolean isShow) {
        // The spread button's visibility is applied through backgroundImage.
        mBinding.backgroundImage.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void initNavigator(final int totalCount) {
        // This is the only place auto swipe is enabled, so startAutoSwipeInterval does nothing
        // until a list with at least three items has been shown.
        mIsAutoSwipe = true;
        mBinding.titleText.setText(String.valueOf(FIRST_POSITION));
        mBinding.counterText.setText(String.format(TOTAL_PAGE_INFO, totalCount));
    }

    private void setClickCode(SwipeImageBannerModel moduleApiTuple) {
        // Rebuilt on every setData call; codes copied from the module tuple may be null and are
        // stored as they are.
        mClickCode = new HashMap<>();
        mClickCode.put("allBtnClickCd", moduleApiTuple.moduleApiTuple.allBtnClickCd);
        mClickCode.put("allCloseBtnCd", moduleApiTuple.moduleApiTuple.allCloseBtnClick);
        mClickCode.put("homeTabClickCd", moduleApiTuple.moduleApiTuple.homeTabClickCd);
        mClickCode.put("autoSwipeStartClickCd", moduleApiTuple.moduleApiTuple.playBtnClickCd);
        mClickCode.put("autoSwipeStopClickCd", moduleApiTuple.moduleApiTuple.stopBtnClickCd);

        // The auto-swipe code is derived from a sample content click code, so it is not added when
        // there are no contents.
        if (moduleApiTuple.contApiTupleList == null || moduleApiTuple.contApiTupleList.isEmpty()) {
            return;
        }
        // The domain, template and both sequence parts are parsed from the first content's click
        // code and then combined by the MODULE_D_AUTO_SWIPE format.
        String domainCode = LiveLogUtil.getDomainCode(moduleApiTuple.contApiTupleList.get(0).clickCd);
        String templateCode = LiveLogUtil.getTemplateCode(moduleApiTuple.contApiTupleList.get(0).clickCd);
        String moduleAdminSq = LiveLogUtil.getModuleAdminSequence(moduleApiTuple.contApiTupleList.get(0).clickCd);
        String moduleFrontSq = LiveLogUtil.getModuleFrontSequence(moduleApiTuple.contApiTupleList.get(0).clickCd);

        mClickCode.put("autoSwipeClickCd", String.format(LiveLogConstants.MODULE_D_AUTO_SWIPE, domainCode, templateCode, moduleAdminSq, moduleFrontSq));
    }

    /**
     * 데이터 설정
     *
     * @param moduleApiTuple
     * @param homeTabId
     */
    public void setData(SwipeImageBannerModel moduleApiTuple, String homeTabId) {
        // A null model leaves the previous state untouched.
        if (moduleApiTuple == null) {
            return;
        }

        // The home tab id and module tuple are stored before setView because the adapter receives
        // them. setClickCode runs last, so the click codes exist only after the view is set.
        mHomeTabId = homeTabId;
        mModuleTuple = moduleApiTuple.moduleApiTuple;
        hideTitle();
        setTopBlankModel(new TopBlankModel(moduleApiTuple.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(moduleApiTuple.moduleApiTuple));
        setView(moduleApiTuple);
        setClickCode(moduleApiTuple);
    }

    /**
     * 화면 표시
     *
     * @param dpSeq
     */
    public void setView(SwipeImageBannerModel dpSeq) {

        // A list with fewer than three entries only hides the page layout and returns, leaving the
        // earlier contents, adapter, labels and auto-swipe flag as they were.
        ArrayList<SwipeImageBannerModel.ContentsApiTuple> contentsList = dpSeq.contApiTupleList;
        // 데이터가 비었거나 3개보다 적을 경우에는 숨기도록 처리함
        if (contentsList == null
                || contentsList.size() == 0
                || contentsList.size() < 3) {

            mBinding.pageLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.pageLayout.setVisibility(View.VISIBLE);

        // Kept for page-selection analytics and for the spread dialog.
        mContentsList = contentsList;

        setTotalCount(contentsList.size());

        // 네비게이션 초기화(전체 페이지 갯수, 첫 페이지 번호 설정)
        initNavigator(contentsList.size());
        setCurrentPosition(FIRST_POSITION);

        // 전체보기 버튼 처리하기
        if (contentsList.size() < 2) {
            setSpreadButton(false);
        } else {
            // Otherwise the button is shown only when allBttnUseYn is "Y", in any letter case; if
            // there is no module tuple, its visibility is left unchanged.
            if (dpSeq.moduleApiTuple != null) {
                setSpreadButton("Y".equalsIgnoreCase(dpSeq.moduleApiTuple.allBttnUseYn));
            }
        }

        // 이미지 어뎁터 연결
        SwipeImageBannerModuleDAdapter adapter = new SwipeImageBannerModuleDAdapter(getContext(), mModuleTuple, contentsList, mHomeTabId);
        InfinitePagerAdapterWrapper wrapperAdapter = new InfinitePagerAdapterWrapper(adapter);

        // 페이저 설정
        initViewPager(wrapperAdapter);

        // 배너를 밀어내는 부분 없애기기
        mBinding.scrollWrapper.setMarginInterceptValue(0);
    }

    // region # AUTO SWIPE ################################################################# //

    /**
     * 자동 스와이프
     */
    public void startAutoSwipeInterval() {
        // Three guards: a timer is already running, auto swipe has not been enabled by
        // initNavigator, or a screen reader is on, in which case pages are left for the user to
        // move.
        if (mAutoSwipe != null) {
            return;
        }

        if (!mIsAutoSwipe) {
            return;
        }

        if (AppUtil.isScreenReaderEnabled(getContext())) {
            return;
        }

        // Emits every AUTO_SWIPE_INTERVAL (3000 ms) and is observed on the main thread, so the
        // ViewPager is only changed from the UI thread.
        mAutoSwipe = Observable.interval(AUTO_SWIPE_INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()) // 메인 스레드에서 처리
                .doOnRequest(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        stopAutoSwipeInterval();
                    }
                })
                .onErrorReturn(new Func1<Throwable, Long>() { // 에러 처리
                    @Override
                    public Long call(Throwable throwable) {
                        OShoppingLog.e(TAG, "startAutoSwipeInterval() onErrorReturn");
                        stopAutoSwipeInterval();
                        return null;
                    }
                })
                .subscribe(new Action1<Long>() { // 구독

                    @Override
                    public void call(Long aLong) {
                        // ViewPager Scroll
                        if (checkIsMyHomeTab()) {
                            // Moves one item forward with animation, for example from item 4 to
                            // item 5; ticks that arrive while another home tab is showing are
                            // skipped, but the timer keeps running.
                            int nextPosition = mBinding.viewPager.getCurrentItem() + 1;
                            mBinding.viewPager.setCurrentItem(nextPosition, true);
                        }
                    }
                }, new Action1<Throwable>() { // 에러 처리

                    @Override
                    public void call(Throwable throwable) {
                        // An error on the stream cancels the timer, so a later visibility change
                        // can start a new one.
                        OShoppingLog.e(TAG, "startAutoSwipeInterval() Exception", throwable);
                        stopAutoSwipeInterval();
                    }
                });
    }

    /**
     * 자동 스와이프 중지
     */
    public void stopAutoSwipeInterval() {
        // Unsubscribing and clearing the field together let startAutoSwipeInterval create a new
        // timer later; when already stopped, this does nothing.
        if (mAutoSwipe != null) {
            mAutoSwipe.unsubscribe();
            mAutoSwipe = null;
        }
    }

    // endregion   AUTO_SWIPE ############################################################
}
