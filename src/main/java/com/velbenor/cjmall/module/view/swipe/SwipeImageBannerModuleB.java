/*
 * Displays a horizontally swiping image banner with a page counter, previous and next buttons, and
 * a play or pause toggle that advances one page every few seconds. setData stores the module tuple
 * and home tab id, builds the title and blank models, then setView fills the pager through an
 * InfinitePagerAdapterWrapper and initNavigator turns auto advance on when there is more than one
 * banner. The timer lives in mAutoSwipe: startAutoSwipeInterval creates it only when every guard
 * passes, and stopAutoSwipeInterval clears it. Touches, window attach and detach, and the toggle
 * button start or stop the timer. Each user action sends a GA event whose code comes from
 * mClickCode.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.module.adapter.swipe.SwipeImageBannerModuleBAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;
import com.velbenor.common.view.InfiniteViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.databinding.ModuleSwipeImageBannerBBinding;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.Observable;

/**
 * 스와이프 이미지 배너 B
 */
public class SwipeImageBannerModuleB extends BaseModule {

    private static final String TAG = SwipeImageBannerModuleB.class.getSimpleName();

    /**
     * Used both as the first delay and as the period, so the first advance happens 3 seconds after
     * subscribing and the next ones every 3 seconds after that.
     */
    private static final int AUTO_SWIPE_INTERVAL = 3;   //자동 스와이프 간격 (초)

    private ModuleSwipeImageBannerBBinding mBinding;
    private ArrayList<SwipeImageBannerModel.ContentsApiTuple> mContentsList;
    /**
     * Set to true by initNavigator whenever there are two or more banners, so auto advance starts
     * on by default; the toggle button and the touch listener read it.
     */
    private boolean mIsAutoSwipe = false;
    /**
     * Non-null only while a timer subscription is live; startAutoSwipeInterval checks it so that a
     * second timer is never stacked on the first.
     */
    private Subscription mAutoSwipe;
    private SwipeImageBannerModel.ModuleApiTuple mModuleTuple;
    /**
     * Filled by setClickCode at the end of setData; the click handlers read it, so they need
     * setData to have run first.
     */
    private HashMap<String, String> mClickCode;

    public SwipeImageBannerModuleB(Context context) {
        super(context);
        initView();
    }

    /**
     * Toggles auto advance and keeps the icon in step: while running it shows pause, and pressing
     * it stops the timer and shows play. Each direction sends its own GA event.
     */
    public void onClickAutoSwipeBtn(View view) {
        if(mIsAutoSwipe) {
            mIsAutoSwipe = false;
            setPlayButton();
            stopAutoSwipeInterval();
            new GAModuleModel().setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                    .sendModuleEventTag("자동롤링정지", null, "클릭", "click", mClickCode.get("stopBtnClickCd"));
        } else {
            mIsAutoSwipe = true;
            setPauseButton();
            startAutoSwipeInterval();
            new GAModuleModel().setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                    .sendModuleEventTag("자동롤링시작", null, "클릭", "click", mClickCode.get("playBtnClickCd"));
        }
    }

    public void swipeLeft(View view) {
        // Moves one page back from the current item with a smooth scroll; the auto timer is not
        // reset here, so the next tick still comes on its own schedule.
        mBinding.viewPager.setCurrentItem(mBinding.viewPager.getCurrentItem() - 1, true);

        new GAModuleModel().setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                .sendModuleEventTag("네비버튼|이전", null, "클릭", "click", mClickCode.get("naviLeftClickCd"));
    }

    public void swipeRight(View view) {
        mBinding.viewPager.setCurrentItem(mBinding.viewPager.getCurrentItem() + 1, true);

        new GAModuleModel().setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                .sendModuleEventTag("네비버튼|이후", null, "클릭", "click", mClickCode.get("naviRightClickCd"));
    }

    private void initView() {
         // Inflated with no parent and then handed to addModule, which places it; setModule(this)
         // gives the layout binding access to this module.
         View view = LayoutInflater.from(getContext()).inflate(R.layout.module_swipe_image_banner_b, null);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setModule(this);
        addModule(view);
    }

    private void setClickCode(final SwipeImageBannerModel model) {
        // A new map is built on every call, so codes from an earlier model never carry over to the
        // next one.
        mClickCode = new HashMap<>();
        SwipeImageBannerModel.ModuleApiTuple moduleApiTuple = model.moduleApiTuple;
        mClickCode.put("naviLeftClickCd", moduleApiTuple.naviLeftClickCd);
        mClickCode.put("naviRightClickCd", moduleApiTuple.naviRightClickCd);
        mClickCode.put("allBtnClickCd", moduleApiTuple.allBtnClickCd);
        mClickCode.put("allCloseBtnCd", moduleApiTuple.allCloseBtnClick);
        mClickCode.put("homeTabClickCd", moduleApiTuple.homeTabClickCd);
        mClickCode.put("playBtnClickCd", moduleApiTuple.playBtnClickCd);
        mClickCode.put("stopBtnClickCd", moduleApiTuple.stopBtnClickCd);
    }

    /**
     * 자동 슬라이드 간격을 세팅
     */
    public void startAutoSwipeInterval() {
        // Four guards in turn: no pager, fewer than two banners, auto advance switched off, or a
        // timer already running. For example, with a single banner, attaching to the window starts
        // nothing.
        if(mBinding.viewPager == null) {
            OShoppingLog.DEBUG_LOG(TAG, "mViewPager is null");
            return;
        }

        // 배너가 한개일 경우 자동 슬라이드를 실행 안함
        if(mContentsList == null || mContentsList.size() <= 1) {
            return;
        }

        if(!mIsAutoSwipe) {
            return;
        }

        if(mAutoSwipe == null) {
            // The interval ticks on a background scheduler, so observeOn moves each tick to the
            // main thread before the pager is touched; onBackpressureDrop discards ticks that
            // arrive while the main thread is still busy.
            mAutoSwipe = Observable
                    .interval(AUTO_SWIPE_INTERVAL, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .onBackpressureDrop()
                    .onErrorReturn(new Func1<Throwable, Long>(){
                        @Override
                        public Long call(Throwable throwable) {
                            OShoppingLog.e(TAG, "startAutoSwipeInterval() onErrorReturn");
                            // On an error the timer is torn down and the icon switches to play,
                            // but mIsAutoSwipe is left as it was.
                            stopAutoSwipeInterval();
                            setPlayButton();
                            return null;
                        }
                    })
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long tick) {
                            // Each tick moves one page forward from wherever the pager currently
                            // is, so a page the user chose by hand becomes the new starting point.
                            int currentPosition = mBinding.viewPager.getCurrentItem();
                            currentPosition++;
                            mBinding.viewPager.setCurrentItem(currentPosition, true);
                        }
                    });
        }
    }

    /**
     * 자동 슬라이드 간격을 중지
     */
    public void stopAutoSwipeInterval() {
        if(mAutoSwipe != null) {
            // Nulling the field after unsubscribing is what allows startAutoSwipeInterval to
            // create a fresh timer later.
            mAutoSwipe.unsubscribe();
            mAutoSwipe = null;
        }
    }

    /**
     * 네비게이터를 설정한다.
     */
    private void initNavigator(int size) {
        // With one banner the navigator is hidden and mIsAutoSwipe is left unchanged; with two or
        // more the counter starts at "1", shows the total (for example "1" and "5"), and auto
        // advance turns on.
        if(size == 1) {
            showNavigator(false);
            return;
        }

        showNavigator(true);

        // 네비게이터 텍스트를 셋팅
        mIsAutoSwipe = true;
        setPauseButton();
        mBinding.currentPageText.setText("1");
        mBinding.totalPageText.setText(String.valueOf(size));
        // The arrow buttons share the pager's touch listener, so pressing an arrow pauses the
        // timer until the finger lifts.
        mBinding.navigatorLeft.setOnTouchListener(mOnTouchListener);
        mBinding.navigatorRight.setOnTouchListener(mOnTouchListener);
    }

    /**
     * 네비게이터 on/off
     */
    private void showNavigator(boolean bflag) {
        int size = mContentsList.size();
        // With zero or one banner everything is hidden whatever the flag says; the flag only
        // matters when there are two or more.
        if (size > 1) {
            mBinding.navigatorLayout.setVisibility(bflag ? View.VISIBLE : View.GONE);
            mBinding.navigatorLeft.setVisibility(bflag ? View.VISIBLE : View.GONE);
            mBinding.navigatorRight.setVisibility(bflag ? View.VISIBLE : View.GONE);
        } else {
            mBinding.navigatorLayout.setVisibility(View.GONE);
            mBinding.navigatorLeft.setVisibility(View.GONE);
            mBinding.navigatorRight.setVisibility(View.GONE);
        }
    }

    private void setPauseButton() {
        mBinding.autoSwipeButton.setImageResource(R.drawable.bt_pagination_pause);
    }

    private void setPlayButton() {
        mBinding.autoSwipeButton.setImageResource(R.drawable.bt_pagination_play);
    }

    /**
     * InfiniteViewPager의 OnInfinitePageChangeListener
     */
    private InfiniteViewPager.OnInfinitePageChangeListener mPageChangeListener = new InfiniteViewPager.OnInfinitePageChangeListener() {

        // Set when a drag begins and cleared after each page selection, which tells a user swipe
        // apart from a button press or a timer tick.
        private boolean isDragging = false;
        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    OShoppingLog.DEBUG_LOG(TAG, "IDLE");
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    isDragging = true;
                    OShoppingLog.DEBUG_LOG(TAG, "DRAGGING");
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    OShoppingLog.DEBUG_LOG(TAG, "SETTLING");
                    break;
            }
        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageSelected(int position) {
            OShoppingLog.DEBUG_LOG(TAG, "position : " + position);
            // The position is zero-based and the counter is one-based, so position 2 shows "3";
            // the same position is used to look up the banner's swipe code in mContentsList.
            mBinding.currentPageText.setText(String.valueOf(position + 1));
            // 유저에 의해 스와이프가 된 경우만 로그를 남긴다.
            if(isDragging) {
                new GAModuleModel().setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                        .sendModuleEventTag("스와이프", null, "스와이프", "swipe", mContentsList.get(position).swipeClickCd);
            }
            isDragging = false;
        }
        @Override
        public void onPageSettled(int i, boolean b) { }
    };

    /**
     * 터치 리스너.<br>
     * 자동 스와이프 일 때만 작동한다.
     */
    private OnTouchListener mOnTouchListener
            = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // This only acts while auto advance is on. Down and move stop it, and ACTION_UP or
            // ACTION_CANCEL restarts it.
            if(mIsAutoSwipe) {
                if(event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    startAutoSwipeInterval();
                } else {
                    stopAutoSwipeInterval();
                }
            }

            //return true 시 클릭리스너가 동작하지 않음
            return false;
        }
    };

    /**
     * 윈도우에 붙을 때
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        OShoppingLog.DEBUG_LOG(TAG, "onAttachedFromWindow()");
        // Resumes the timer when the view comes back on screen; it starts only if auto advance is
        // still on and there are at least two banners.
        startAutoSwipeInterval();
    }

    /**
     * 윈도우에서 내려갈 때
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        OShoppingLog.DEBUG_LOG(TAG, "onDetachedFromWindow()");
        // Stops the timer while the view is off screen so that no ticks drive a pager that cannot
        // be seen.
        stopAutoSwipeInterval();
    }

    /**
     * set data
     * @param model
     * @param homeTabId
     */
    public void setData(final SwipeImageBannerModel model, String homeTabId) {
        if(model == null) {
            return;
        }

        // These are stored before setView because the adapter is built from mModuleTuple and
        // mHomeTabId.
        this.mHomeTabId = homeTabId;
        this.mModuleTuple = model.moduleApiTuple;

        setTitleModel(new TitleModel(model, homeTabId));
        setTopBlankModel(new TopBlankModel(model.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(model.moduleApiTuple));
        setView(model);
        setClickCode(model);
    }

    public void setView(SwipeImageBannerModel model) {
        ArrayList<SwipeImageBannerModel.ContentsApiTuple> contentsList = model.contApiTupleList;
        // A null or empty list returns at once, leaving any earlier list, navigator and adapter as
        // they were.
        if(contentsList == null || contentsList.size() == 0) {
            return;
        }

        mContentsList = contentsList;

        // Runs before the adapter is set, so mIsAutoSwipe is already true by the time the view
        // attaches and onAttachedToWindow starts the timer.
        initNavigator(contentsList.size());

        SwipeImageBannerModuleBAdapter adapter =
                new SwipeImageBannerModuleBAdapter(getContext(), mModuleTuple, contentsList, mHomeTabId);

        InfinitePagerAdapterWrapper wrapper
                = new InfinitePagerAdapterWrapper(adapter);

        //Set Views
        mBinding.viewPager.addOnInfinitePageChangeListener(mPageChangeListener);
        mBinding.viewPager.setOnTouchListener(mOnTouchListener);
        mBinding.viewPager.setAdapter(wrapper);
    }
}
