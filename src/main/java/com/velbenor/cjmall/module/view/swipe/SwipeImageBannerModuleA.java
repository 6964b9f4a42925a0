/*
 * Shows a looping, horizontally swiping image banner that advances one page every three seconds
 * while the view is attached to a window. It also shows a page counter, a pause/play toggle and a
 * button that opens a full-list dialog. setData drives setup: setView builds the pager adapter and
 * controls from the contents list, and setClickCode fills the analytics code map that every click
 * handler reads. The state the handlers share is mIsAutoSwipe, which records whether the user
 * wants rolling, and mAutoSwipe, the live timer subscription. Attach, detach, touches and the
 * toggle start or stop the timer, and each button or drag sends a GAModuleModel event.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.module.adapter.swipe.SwipeImageBannerModuleAAdapter;
import com.velbenor.cjmall.module.dialog.SpreadSwipeImageDialogFragment;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;
import com.velbenor.common.view.InfiniteViewPager;

import app.databinding.ModuleSwipeImageBannerABinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Action1;
import rx.functions.Func1;

import rx.Observable;
import rx.Subscription;

/**
 * swipe image banner A
 */
public class SwipeImageBannerModuleA extends BaseModule {
    private static final String TAG = SwipeImageBannerModuleA.class.getSimpleName();
    private static final int AUTO_SWIPE_INTERVAL = 3; /* 3초 */

    private ModuleSwipeImageBannerABinding mBinding;

    /**
     * Non-null only while the timer subscription is live. startAutoSwipeInterval uses this to
     * avoid creating a second timer, and stopAutoSwipeInterval resets it to null so the timer can
     * be restarted.
     */
    private Subscription mAutoSwipe;

    /**
     * Set by setView only when the list is non-empty. It is handed to the dialog and indexed by
     * the page-change listener using the selected position.
     */
    private ArrayList<SwipeImageBannerModel.ContentsApiTuple> mContentsList;
    private SwipeImageBannerModel.ModuleApiTuple mModuleTuple;
    private HashMap<String, String> mClickCode;
    private String mDpSeq;
    private String mDpTmplNo;
    private String mDpDesc;
    private String mHomeTabId;

    private boolean mIsAutoSwipe; // 자동 롤링 on/off

    public SwipeImageBannerModuleA (Context context) {
        super(context);

        initView();
    }

    /**
     * Only called with a count of 1 or more, because setView returns early on an empty list. A
     * single item hides all controls. Otherwise it shows the counter as "1" against the total, for
     * example "1" and "4" for four items.
     */
    private void initNavigator(int count) {
        if (count == 1) {
            showNavigator(false);
            showSwipeButton(false);
        } else {
            showNavigator(true);
            showSwipeButton(false);

            // Re-arms auto-rolling on every data load, even if the user had paused it before.
            mIsAutoSwipe = true;
            setPauseButton();

            mBinding.title.setText("1");
            mBinding.label.setText(String.valueOf(count));

            // Both buttons share the pager's touch listener, so touching them pauses the timer
            // until release, the same as touching the pager.
            mBinding.nextButton.setOnTouchListener(mOnTouchListener);
            mBinding.playButton.setOnTouchListener(mOnTouchListener);
            // prevButton is the pause/play toggle here. Its description names the action a tap
            // will perform, which is to stop rolling.
            mBinding.prevButton.setContentDescription(getContext().getResources().getString(AppResources.string.description_banner_stop_swipe));
        }
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.module_swipe_image_banner_a, null);
        mBinding = DataBindingUtil.bind(view);
        // Passing this module to the binding gives the layout access to it. The public methods
        // below that take a View have the shape of data-binding click handlers.
        mBinding.setModule(this);
        this.addModule(view);
    }

    /**
     * 클릭코드 set
     * @param viewModel
     */
    private void setClickCode(SwipeImageBannerModel viewModel) {
        // A new map is created on every load so codes from earlier data do not linger. If the
        // content list or module tuple is missing, the map stays empty and each lookup returns
        // null.
        mClickCode = new HashMap<>();

        if (viewModel.contApiTupleList == null || viewModel.contApiTupleList.isEmpty()) {
            return;
        }

        String domainCode = LiveLogUtil.getDomainCode(viewModel.contApiTupleList.get(0).clickCd);
        String templateCode = LiveLogUtil.getTemplateCode(viewModel.contApiTupleList.get(0).clickCd);
        String moduleAdminSequence = LiveLogUtil.getModuleAdminSequence(viewModel.contApiTupleList.get(0).clickCd);
        String moduleFrontSequence = LiveLogUtil.getModuleFrontSequence(viewModel.contApiTupleList.get(0).clickCd);

        if (viewModel.moduleApiTuple == null) {
            return;
        }

        // The keys are the names the click handlers read back; the dialog's close code is stored
        // under "allCloseBtnCd".
        mClickCode.put("allBtnClickCd", viewModel.moduleApiTuple.allBtnClickCd);
        mClickCode.put("allCloseBtnCd", viewModel.moduleApiTuple.allCloseBtnClick);
        mClickCode.put("homeTabClickCd", viewModel.moduleApiTuple.homeTabClickCd);
        mClickCode.put("autoSwipeStartClickCd", viewModel.moduleApiTuple.playBtnClickCd);
        mClickCode.put("autoSwipeStopClickCd", viewModel.moduleApiTuple.stopBtnClickCd);
        mClickCode.put("naviLeftClickCd", viewModel.moduleApiTuple.naviLeftClickCd);
        mClickCode.put("naviRightClickCd", viewModel.moduleApiTuple.naviRightClickCd);
    }

    private void setPlayButton() {
        mBinding.prevButton.setImageResource(AppResources.drawable.bt_pagination_play);
    }

    private void setPauseButton() {
        mBinding.prevButton.setImageResource(AppResources.drawable.bt_pagination_pause);
    }

    private void setSpreadButton(boolean isSpread) {
        if (isSpread) {
            mBinding.menuButton.setVisibility(VISIBLE);
        } else {
            mBinding.menuButton.setVisibility(GONE);
        }
    }

    private void showNavigator(boolean isVisibleCtrl) {
        mBinding.bottomLayout.setVisibility(isVisibleCtrl ? VISIBLE : GONE);
    }

    private void showSwipeButton(boolean isVisibleCtrl) {
        mBinding.nextButton.setVisibility(isVisibleCtrl ? VISIBLE : GONE);
        mBinding.playButton.setVisibility(isVisibleCtrl ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        OShoppingLog.DEBUG_LOG(TAG, "onAttachedFromWindow()");

        startAutoSwipeInterval();
    }

    /**
     * Toggles rolling. Pausing stops the timer, shows nextButton and playButton, and switches
     * prevButton to the play image. Resuming does the reverse. Each branch sends its own start or
     * stop event.
     */
    public void onClickAutoSwipeBtn(View view) {
        if (mIsAutoSwipe) {
            mIsAutoSwipe = false;
            stopAutoSwipeInterval();
            showSwipeButton(true);
            setPlayButton();
            mBinding.prevButton.setContentDescription(getContext().getResources().getString(AppResources.string.description_banner_start_swipe));

            // GAModuleModel 데이터 셋팅 및 전송
            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple,
                            null,
                            mHomeTabId,
                            null)
                    .sendModuleEventTag(
                            "자동롤링정지",
                            null,
                            "클릭",
                            "click",
                            mClickCode.get("autoSwipeStopClickCd"));

        } else {
            mIsAutoSwipe = true;
            startAutoSwipeInterval();
            showSwipeButton(false);
            setPauseButton();
            mBinding.prevButton.setContentDescription(getContext().getResources().getString(AppResources.string.description_banner_stop_swipe));

            // GAModuleModel 데이터 셋팅 및 전송
            new GAModuleModel()
                    .setModuleEventTagData(mModuleTuple,
                            null,
                            mHomeTabId,
                            null)
                    .sendModuleEventTag(
                            "자동롤링시작",
                            null,
                            "클릭",
                            "click",
                            mClickCode.get("autoSwipeStartClickCd"));
        }
    }

    /**
     * The context must be a MainActivity, or the cast fails. commitAllowingStateLoss lets the
     * dialog be added even after the activity has saved its state, at the cost that the
     * transaction may not be restored.
     */
    public void onClickSpreadButton(View view) {
        SpreadSwipeImageDialogFragment dialogFragment = SpreadSwipeImageDialogFragment.newInstance(mModuleTuple, mContentsList, mHomeTabId, mClickCode.get("allCloseBtnCd"), mClickCode.get("homeTabClickCd"));

        FragmentTransaction transaction = ((MainActivity) getContext()).getSupportFragmentManager().beginTransaction();
        transaction.add(dialogFragment, SpreadSwipeImageDialogFragment.TAG);
        transaction.commitAllowingStateLoss();

        // GAModuleModel 데이터 셋팅 및 전송
        new GAModuleModel()
                .setModuleEventTagData(mModuleTuple,
                        null,
                        mHomeTabId,
                        null)
                .sendModuleEventTag(
                        "배너전체보기|버튼",
                        null,
                        "클릭",
                        "click",
                        mClickCode.get("allBtnClickCd"));

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        OShoppingLog.DEBUG_LOG(TAG, "onDetachedFromWindow()");

        // Stopping here prevents the interval from moving a pager that is no longer on screen;
        // onAttachedToWindow starts it again.
        stopAutoSwipeInterval();
    }

    /**
     * A null model is ignored, and the previous content stays shown. setView runs before
     * setClickCode, so the analytics map is filled by the time this returns.
     */
    public void setData(SwipeImageBannerModel viewModel, String pageTabId) {
        if (viewModel == null) {
            return;
        }

        mHomeTabId = pageTabId;
        setTitleModel(new TitleModel(viewModel, pageTabId));
        setTopBlankModel(new TopBlankModel(viewModel.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(viewModel.moduleApiTuple));
        setView(viewModel);
        setClickCode(viewModel);
    }

    public void setView(SwipeImageBannerModel viewModel) {
        ArrayList<SwipeImageBannerModel.ContentsApiTuple> contApiTupleList = viewModel.contApiTupleList;

        // With no contents, the whole top area is hidden and the fields from any earlier load are
        // kept.
        if (contApiTupleList == null || contApiTupleList.size() == 0) {
            mBinding.topLayout.setVisibility(GONE);
            return;
        }
        mBinding.topLayout.setVisibility(VISIBLE);

        mContentsList = contApiTupleList;
        mModuleTuple = viewModel.moduleApiTuple;
        initNavigator(contApiTupleList.size());

        // The full-view button appears only for two or more items whose module tuple has
        // allBttnUseYn equal to "Y", compared without case. With a null tuple, its visibility is
        // left as it was.
        if (contApiTupleList.size() < 2) {
            setSpreadButton(false);
        } else {
            if (viewModel.moduleApiTuple != null) {
                setSpreadButton("Y".equalsIgnoreCase(viewModel.moduleApiTuple.allBttnUseYn));
            }
        }

        SwipeImageBannerModuleAAdapter adapter = new SwipeImageBannerModuleAAdapter(getContext(), mModuleTuple, contApiTupleList, mHomeTabId);
        // Wrapping the adapter in InfinitePagerAdapterWrapper lets the timer and the arrow buttons
        // keep adding or subtracting 1 from the current item.
        InfinitePagerAdapterWrapper infinitePagerAdapterWrapper = new InfinitePagerAdapterWrapper(adapter);

        mBinding.pager.addOnInfinitePageChangeListener(mPageChangeListener);
        mBinding.pager.setOnTouchListener(mOnTouchListener);
        mBinding.pager.setAdapter(infinitePagerAdapterWrapper);
        mBinding.scrollWrapper.setMarginInterceptValue(0);
    }

    /**
     * Each guard is a reason to skip: no pager, no data or only one item, a timer already running,
     * or the user has paused rolling. Callers are attach, the resume toggle and the release of a
     * touch.
     */
    public void startAutoSwipeInterval() {
        if (mBinding.pager == null) {
            OShoppingLog.DEBUG_LOG(TAG, "mViewPager is null");
            return;
        }

        // An empty list never reaches this check, because setView does not store one.
        if (mContentsList == null || mContentsList.size() == 1) {
            return;
        }

        if (mAutoSwipe != null) {
            return;
        }

        if (!mIsAutoSwipe) {
            return;
        }

        // interval emits for the first time after three seconds and then every three seconds on a
        // background scheduler. observeOn moves each tick to the main thread, where the pager may
        // be touched.
        mAutoSwipe = Observable.interval(AUTO_SWIPE_INTERVAL, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnRequest(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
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
                    @Override
                    public void call(Long aLong) {
                        // Advances one page with smooth scrolling. Because this does not go
                        // through a drag, the page listener does not log it as a swipe.
                        int currentIndex = mBinding.pager.getCurrentItem() + 1;

                        mBinding.pager.setCurrentItem(currentIndex, true);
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
     * Safe to call repeatedly. Clearing the field is what allows startAutoSwipeInterval to create
     * a new timer.
     */
    public void stopAutoSwipeInterval() {
        if (mAutoSwipe != null) {
            mAutoSwipe.unsubscribe();
            mAutoSwipe = null;
        }
    }

    /**
     * Moves back one page with animation and logs a navigation event instead of a swipe event.
     */
    public void swipeLeft(View view){
        mBinding.pager.setCurrentItem(mBinding.pager.getCurrentItem() - 1, true);

        // GAModuleModel 데이터 셋팅 및 전송
        new GAModuleModel()
                .setModuleEventTagData(mModuleTuple,
                        null,
                        mHomeTabId,
                        null)
                .sendModuleEventTag(
                        "네비버튼|이전",
                        null,
                        "클릭",
                        "click",
                        mClickCode.get("naviLeftClickCd"));
    }

    /**
     * The forward counterpart of swipeLeft: current item plus one, animated, with its own
     * navigation event code.
     */
    public void swipeRight(View view){
        mBinding.pager.setCurrentItem(mBinding.pager.getCurrentItem()+1, true);

        // GAModuleModel 데이터 셋팅 및 전송
        new GAModuleModel()
                .setModuleEventTagData(mModuleTuple,
                        null,
                        mHomeTabId,
                        null)
                .sendModuleEventTag(
                        "네비버튼|이후",
                        null,
                        "클릭",
                        "click",
                        mClickCode.get("naviRightClickCd"));
    }

    private InfiniteViewPager.OnInfinitePageChangeListener mPageChangeListener = new InfiniteViewPager.OnInfinitePageChangeListener() {
        // Set when a user drag begins and cleared on the next page selection. This tells user
        // swipes apart from programmatic page changes.
        private boolean isDragging = false;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            OShoppingLog.DEBUG_LOG(TAG, "position : " + position);

            // position is treated as a zero-based index into mContentsList. For example, position
            // 2 shows "3" and reads the third item's swipeClickCd.
            int currentIndex = position + 1;

            mBinding.title.setText(String.valueOf(currentIndex));

            if (isDragging) {
                // GAModuleModel 데이터 셋팅 및 전송
                new GAModuleModel()
                        .setModuleEventTagData(mModuleTuple,
                                null,
                                mHomeTabId,
                                null)
                        .sendModuleEventTag(
                                "스와이프",
                                null,
                                "스와이프",
                                "swipe",
                                mContentsList.get(position).swipeClickCd);
            }

            // Cleared after every selection so the next programmatic change is not counted as a
            // swipe.
            isDragging = false;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                OShoppingLog.DEBUG_LOG(TAG, "IDLE");
            } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                // setCurrentItem with animation only passes through SETTLING, so this flag is
                // raised only by a finger drag.
                isDragging = true;
                OShoppingLog.DEBUG_LOG(TAG, "DRAGGING");
            } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                OShoppingLog.DEBUG_LOG(TAG, "SETTLING");
            }
        }

        @Override
        public void onPageSettled(int position, boolean isFinishedAnimating) {

        }
    };

    private OnTouchListener mOnTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // If the user has paused auto-swipe, touches never restart it. While it is on, any
            // action except ACTION_UP and ACTION_CANCEL stops the timer, and a release or a
            // cancelled gesture restarts it.
            if (mIsAutoSwipe) {
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    startAutoSwipeInterval();
                } else {
                    stopAutoSwipeInterval();
                }
            }

            // Returning false leaves the event unconsumed, so the pager still scrolls and the
            // buttons still receive their clicks.
            return false;
        }
    };

}
