/*
 * Renders the home-tab menu as a horizontal RecyclerView whose adapter positions map onto menus by
 * position modulo menu count, and keeps the selected menu snapped to the screen centre with an
 * underline sized to its name. A programmatic move by menu index waits for a global layout, finds
 * a visible adapter position for that menu, and hands its view to the view-based moveTab. That
 * path defers setScroll to the main thread, and setScroll waits for the centre view's next layout
 * before smooth-scrolling it onto the pivot and sizing the indicator. A user touch re-arms a
 * scroll listener, which snaps the item nearest the centre once scrolling goes idle. The flags
 * mIsAutoSet and mIsFling keep programmatic scrolls from triggering that snap.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.R;
import app.databinding.HomeTabInfiniteScrollBinding;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.view.adapter.HomeTabInfiniteRecyclerViewAdapter;
import com.velbenor.cjmall.init.model.HomeMenuItem;
import com.velbenor.common.util.OShoppingLog;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

import java.util.ArrayList;

/**
 * 홈탭 메뉴 무한스크롤 뷰
 */
@Deprecated
public class HomeTabInfiniteScrollView extends RelativeLayout {

    private static final String TAG = HomeTabInfiniteScrollView.class.getSimpleName();

    /**
     * mIsAutoSet is raised by programmatic moves and cleared on touch; mIsFling is raised on touch
     * and cleared once the idle snap has run. The scroll listener snaps only when auto-set is
     * false and fling is true.
     */
    private boolean mIsAutoSet = false;
    private boolean mIsFling = false;

    // View
    private Context mContext;
    private HomeTabInfiniteScrollBinding mHomeTabBinding;
    /**
     * Kept as the custom type so horizontal scrolling can be switched on and off; scrolling is off
     * until setHometabScrollStatus(true) is called.
     */
    private CustomLinearLayoutManager mLayoutManager;
    private HomeTabInfiniteRecyclerViewAdapter mHomeTabAdapter;
    private OnCompleteFindCenterListener mCompleteFindCenterListener;

    // Data
    private ArrayList<HomeMenuItem.HomeMenu> mHomeTabMenuList;
    /**
     * Starts at -1 so that the first snap with callback enabled always reaches the find-center
     * listener, whatever position it selects.
     */
    private int mPrePosition = -1;
    private int mSelectedPosition;
    /**
     * Half the device width in pixels: the x coordinate items are centred on. A 1080 px wide
     * device gives 540.
     */
    private int mCenterPivot;
    /**
     * Subtracted from each item's right edge before its midpoint is taken, both when choosing the
     * centre view and when computing the scroll distance.
     */
    private int mHomeTabRightMargin;
    /**
     * Null whenever no listener is attached, which lets addScrollListener and removeScrollListener
     * be called repeatedly without duplicates.
     */
    private RecyclerView.OnScrollListener mScrollListener;

    // Listener
    private ViewTreeObserver.OnGlobalLayoutListener mCenterViewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // One-shot: the listener unregisters itself on its first layout pass, and the flag
            // below blocks a second run until setScroll resets it.
            mCenterView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            if(mIsSetCenterViewObserver) {
                return;
            }

            mIsSetCenterViewObserver = true;

            mHomeTabBinding.recyclerView.stopScroll();
            // Distance from the item's adjusted midpoint to the pivot. For left 600, right 800,
            // margin 51 px and pivot 540: (600 + 749) / 2 = 674 in integer division, so the scroll
            // is 134 px, and a positive value moves content left.
            int scrollNeeded = (mCenterView.getLeft() + (mCenterView.getRight() - mHomeTabRightMargin) )/2 - mCenterPivot;
            OShoppingLog.DEBUG_LOG(TAG, "setScroll() scrollNeeded : " + scrollNeeded);
            if(mCenterView instanceof HomeTabRowView) {
                HomeTabRowView centerHomeTabRowView = (HomeTabRowView) mCenterView;
                OShoppingLog.DEBUG_LOG(TAG, "setScroll() menuName 2 : " + centerHomeTabRowView.getMenuName());
                mHomeTabBinding.recyclerView.smoothScrollBy(scrollNeeded, 0);
                setIndicator(centerHomeTabRowView, mSelectedPosition);
            }
        }
    };

    // Check Global Listener is setting
    private boolean mIsSetRecyclerViewObserver;
    /**
     * Reset to false in setScroll right before the centre-view listener is added, and set on its
     * first run.
     */
    private boolean mIsSetCenterViewObserver;

    /**
     * The currently registered layout listener from moveTab(int, ...); it is removed before a new
     * one replaces it, so at most one is pending.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mTabGlobalLayoutListener;
    private View mCenterView;
    /**
     * The view styled as selected last time; setSelectedMenuStyle resets it to the normal typeface
     * before the new centre is bolded.
     */
    private View mPrevCenterView;

    public interface OnStopMoveTabListener {
        void onStop();
    }

    public HomeTabInfiniteScrollView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public HomeTabInfiniteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * 초기화
     */
    private void initView() {
        // 데이터 바인딩
        mHomeTabBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_hometab_infinite_scroll, this, true);

        // LayoutManager 생성
        mLayoutManager = new CustomLinearLayoutManager(mContext);
        // Horizontal orientation is what makes the left/right midpoint maths in this class
        // meaningful.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHomeTabBinding.recyclerView.setLayoutManager(mLayoutManager);


        // 스크롤 pivot 설정
        mCenterPivot = CommonSharedPreference.getDeviceWidth(mContext) / 2;

        mHomeTabRightMargin = ConvertUtil.dpToPixel(mContext, 17);
    }

    // -------------------------------------------------------------------------------------------- //
    // Init
    // -------------------------------------------------------------------------------------------- //

    /**
     * 홈탭 초기화
     */
    public void initHomeTab(ArrayList<HomeMenuItem.HomeMenu> homeTabMenuList, int selectedPosition) {
        // Null or empty input leaves the view untouched; later calls that divide or take a modulo
        // by the menu count rely on this list being non-empty.
        if (homeTabMenuList == null || homeTabMenuList.size() == 0) {
            return;
        }

        mHomeTabMenuList = homeTabMenuList;
        mSelectedPosition = selectedPosition;

        // Adapter생성
        mHomeTabAdapter = new HomeTabInfiniteRecyclerViewAdapter(homeTabMenuList);
        mHomeTabBinding.recyclerView.setAdapter(mHomeTabAdapter);

        // Runs after the adapter is set, because the target position is derived from the adapter's
        // item count.
        initScrollPosition();

        // 스크롤 리스너 달기
        addScrollListener();

        // Every touch marks the interaction as user-driven and re-attaches the scroll listener
        // that a programmatic move detached. Returning false lets the RecyclerView still consume
        // the touch.
        mHomeTabBinding.recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mIsFling = true;
                mIsAutoSet = false;
                addScrollListener();
                return false;
            }
        });
    }

    /**
     * 초기 스크롤 위치 설정(전체 아이템의 중간 부근, 메뉴 개수 단위로 맞춤)
     */
    private void initScrollPosition() {
        int mod = mHomeTabMenuList.size();
        int total = mHomeTabAdapter.getItemCount();
        // Lands on a multiple of the menu count just below the middle, so the first menu sits
        // there. With 5 menus and 1000 items: 1000 / 5 / 2 = 100, minus 1 is 99, times 5 is 495,
        // and 495 % 5 is 0.
        int target = mod * ((total / mod / 2) - 1);
        mLayoutManager.scrollToPosition(target);
    }


    // -------------------------------------------------------------------------------------------- //
    // Scroll Method
    // -------------------------------------------------------------------------------------------- //

    /**
     * 홈탭 이동
     */
    public void moveTab(final int selectedPosition, final OnStopMoveTabListener listener) {
        OShoppingLog.DEBUG_LOG(TAG, "moveTab() 1 selectedPosition : " + selectedPosition);
        try {
            // Drops any pending request so that only the latest selectedPosition is acted on.
            removeGlobalLayoutListener();

            mTabGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    removeGlobalLayoutListener();

                    // Guards against a second layout pass firing before the removal takes effect.
                    if(mIsSetRecyclerViewObserver) {
                        return;
                    }

                    mIsSetRecyclerViewObserver = true;

                    OShoppingLog.DEBUG_LOG(TAG, "moveTab() 1 onGlobalLayout()");
                    // A negative index means no visible item maps to this menu.
                    int index = getRealPosition(selectedPosition);
                    if (index >= 0) {
                        View centerView = mLayoutManager.findViewByPosition(index);
                        if (centerView == null) {
                            return;
                        }

                        moveTab(centerView, selectedPosition, false);
                    } else {
                        // 보이는 범위에 해당 메뉴가 없으면 더 스크롤한 뒤 다시 시도
                        mHomeTabBinding.recyclerView.scrollBy(mCenterPivot * 2, 0);
                        // After scrolling one full screen width, a new listener is registered, so
                        // the search retries on the next layout. The retry passes no listener, so
                        // onStop below fires only for the original call.
                        moveTab(selectedPosition, null);
                    }

                    // Reached in both branches, but not when a matching position had no view
                    // attached.
                    if(listener != null) {
                        listener.onStop();
                    }
                }
            };
            // Cleared before registration so the new listener's first layout pass is allowed to
            // run.
            mIsSetRecyclerViewObserver = false;
            mHomeTabBinding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(mTabGlobalLayoutListener);
        } catch (Exception ex) {
            OShoppingLog.e(TAG, "moveTab() Exception", ex);
        }
    }

    /**
     * 기존 리스너를 제거함.
     */
    private void removeGlobalLayoutListener() {
        if (mTabGlobalLayoutListener != null) {
            mHomeTabBinding.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(mTabGlobalLayoutListener);
            mTabGlobalLayoutListener = null;
        }
    }

    /**
     * 메뉴 순서에 대한 실제 위치를 구함.
     * 보이는 범위에 없으면 -1을 반환함.
     */
    private int getRealPosition(int menuIndex) {
        int mod = mHomeTabMenuList.size();
        // Returns the leftmost visible adapter position whose modulo matches. With 5 menus,
        // visible range 495–499 and menuIndex 3, it returns 498.
        for (int i = mLayoutManager.findFirstVisibleItemPosition(); i <= mLayoutManager.findLastVisibleItemPosition(); i++) {
            if (i % mod == menuIndex) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 탭 이동
     * callback이 true일 때만 선택 위치 변경을 리스너에 알림
     */
    public void moveTab(final View centerView, final int selectedPosition, final boolean callback) {
        OShoppingLog.DEBUG_LOG(TAG, "moveTab() 3 selectedPosition : " + selectedPosition);
        // Marks the coming scroll as programmatic and detaches the scroll listener, so the smooth
        // scroll this triggers cannot start another snap. A later touch re-attaches the listener.
        mIsAutoSet = true;
        removeScrollListener();

        if (centerView == null) {
            return;
        }

        // An already-completed Completable observed on the main scheduler, used to run the body as
        // a main-thread task instead of inline; errors from the body go to the second action.
        Completable
                .complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action0() {
                    @Override
                    public void call() {
                        setScroll(centerView, selectedPosition);

                        // Notifies only on a user snap (callback true) and only when the menu
                        // actually changed from the previous notification.
                        if(callback && mCompleteFindCenterListener != null && mPrePosition != selectedPosition) {
                            mCompleteFindCenterListener.onFind(selectedPosition);
                        }

                        // Recorded after setScroll, so setSelectedMenuStyle still sees the old
                        // view as previous.
                        mPrePosition = selectedPosition;
                        mPrevCenterView = centerView;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        OShoppingLog.e(TAG, "moveTab() Exception", e);
                    }
                });
    }

    /**
     * 전달된 view의 위치로 탭 이동
     */
    public void moveTab(View view) {
        OShoppingLog.DEBUG_LOG(TAG, "moveTab() 2");
        // Adapter position reduced to a menu index; for 5 menus, position 498 gives menu 3.
        int selectedPosition = mHomeTabBinding.recyclerView.getChildAdapterPosition(view) % mHomeTabMenuList.size();
        if(view != null) {
            moveTab(view, selectedPosition, true);
        }
    }

    /**
     * 중앙 위치될 centerView 구함.
     */
    private View findCenterView(LinearLayoutManager layoutManager) {
        int minimum = 0;
        boolean enable = true;
        View returnView = null;
        // Walks the visible items left to right while their distance to the pivot keeps falling or
        // stays equal, stopping at the first increase. For a pivot of 540 and midpoints 200, 450
        // and 700, the distances are 340, 90 and 160, so the 450 item is returned.
        for (int i = layoutManager.findFirstVisibleItemPosition(); i <= layoutManager.findLastVisibleItemPosition() && enable; i++) {
            View currentView = layoutManager.findViewByPosition(i);

            if (currentView == null) {
                // Any visible position without an attached view abandons the search, so no snap
                // happens.
                return null;
            }

            int left = currentView.getLeft();
            int right = currentView.getRight();
            int absoluteValue = Math.abs(mCenterPivot - (left + (right - mHomeTabRightMargin)) / 2);
            // The first visible item is always taken, because minimum starts at 0 and would
            // otherwise reject it.
            if (absoluteValue <= minimum || i == layoutManager.findFirstVisibleItemPosition()) {
                minimum = absoluteValue;
                returnView = currentView;
            } else {
                enable = false;
            }
        }

        return returnView;
    }

    /**
     * 선택된 홈탭 메뉴일 때의 스타일을 설정함.
     */
    public void setSelectedMenuStyle(View centerView, int selectedPosition) {
        OShoppingLog.DEBUG_LOG(TAG, "setSelectedMenuStyle() selectedPosition : " + selectedPosition);
        if (mPrevCenterView != null) {
            if (mPrevCenterView instanceof HomeTabRowView) {
                HomeTabRowView prevCenterView = (HomeTabRowView) mPrevCenterView;
                prevCenterView.setDefaultMenu();
            }
        }

        if (centerView instanceof HomeTabRowView) {
            HomeTabRowView homeTabRowView = (HomeTabRowView) centerView;
            homeTabRowView.setSelectedMenu();
        }
    }

    /**
     * 중앙 지점에 오게끔 스크롤 설정함.
     * 중앙 위치된 메뉴 뷰에 선택된 홈탭 메뉴 스타일을 설정함.
     */
    private void setScroll(View centerView, int selectedPosition) {
        OShoppingLog.DEBUG_LOG(TAG, "setScroll()");
        setSelectedMenuStyle(centerView, selectedPosition);
        mSelectedPosition = selectedPosition;
        // Re-arms the one-shot centre-view listener for this new target.
        mIsSetCenterViewObserver = false;

        if (centerView == null) {
            OShoppingLog.DEBUG_LOG(TAG, "setScroll() centerView is null");
            return;
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "setScroll() centerView is not null");
            mCenterView = centerView;
            // Centring and the indicator wait until this view's next layout pass, when its left
            // and right edges are up to date.
            centerView.getViewTreeObserver().addOnGlobalLayoutListener(mCenterViewLayoutListener);
        }
    }

    // -------------------------------------------------------------------------------------------- //
    // Event Lister
    // -------------------------------------------------------------------------------------------- //
    /**
     * 스크롤 리스너 추가
     */
    private void addScrollListener() {
        // Already attached, so return early and avoid registering a second listener.
        if (mScrollListener != null) {
            return;
        }

        mScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                OShoppingLog.DEBUG_LOG(TAG, "onScrollStateChanged()");
                // Acts only on scrolls that began with a touch and have not since been taken over
                // by a programmatic move.
                if (!mIsAutoSet && mIsFling) {
                    // State 0 is RecyclerView.SCROLL_STATE_IDLE. The snap runs once motion stops,
                    // and the fling flag is cleared even when no centre view was found.
                    if (newState == 0) {
                        View centerView = findCenterView(mLayoutManager);
                        if(centerView != null) {
                            moveTab(centerView);
                        }

                        mIsFling = false;
                    }
                }
            }

        };

        mHomeTabBinding.recyclerView.addOnScrollListener(mScrollListener);
    }

    /**
     * 스크롤 리스너 제거
     */
    public void removeScrollListener() {
        if (mScrollListener != null) {
            mHomeTabBinding.recyclerView.removeOnScrollListener(mScrollListener);
            mScrollListener = null;
        }
    }

    /**
     * 스크롤 중지
     */
    public void stopHometabScroll() {
        if(mHomeTabBinding.recyclerView != null)
            mHomeTabBinding.recyclerView.stopScroll();
    }

    // -------------------------------------------------------------------------------------------- //
    // UI
    // -------------------------------------------------------------------------------------------- //

    /**
     * 언더라인 설정함.
     */
    private void setIndicator(HomeTabRowView homeTabRowView, int selectedPosition) {
        // An out-of-range index falls back to the first menu instead of throwing.
        if(selectedPosition >= mHomeTabMenuList.size()) {
            selectedPosition = 0;
        }

        String menuName = mHomeTabMenuList.get(selectedPosition).tabGroupNm;
        int width = CommonUtil.getTextViewWidth(homeTabRowView.getTextView(), menuName);
        LayoutParams indicatorViewLayoutParams = (LayoutParams) mHomeTabBinding.indicatorView.getLayoutParams();
        // Measured text width of the menu name plus 6 dp on each side.
        indicatorViewLayoutParams.width = width + ConvertUtil.dpToPixel(mContext, 6) * 2;
        mHomeTabBinding.indicatorView.setLayoutParams(indicatorViewLayoutParams);
        mHomeTabBinding.indicatorView.setVisibility(VISIBLE);
    }

    // -------------------------------------------------------------------------------------------- //
    // Custom LinearLayoutManager for Scroll
    // -------------------------------------------------------------------------------------------- //

    /**
     * 스크롤 기능을 끄고 켜기 위한 LinearLayoutManager 객체 생성
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {

        /**
         * False by default, so canScrollHorizontally reports false until it is enabled.
         */
        public boolean isScrollEnabled = false;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollHorizontally() {
            // Both the flag and the base horizontal check must hold.
            return isScrollEnabled && super.canScrollHorizontally();
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }
    }

    // -------------------------------------------------------------------------------------------- //
    // Etc Method
    // -------------------------------------------------------------------------------------------- //
    public void setFindCenterMenuListener(OnCompleteFindCenterListener completeFindCenterListener) {
        mCompleteFindCenterListener = completeFindCenterListener;
    }

    public void setHometabScrollStatus(boolean flag) {
        // Has no effect if a different layout manager has been installed on the RecyclerView.
        if (mHomeTabBinding.recyclerView.getLayoutManager() instanceof CustomLinearLayoutManager) {
            ((CustomLinearLayoutManager) mHomeTabBinding.recyclerView.getLayoutManager()).setScrollEnabled(flag);
        }
    }

    // -------------------------------------------------------------------------------------------- //
    // Listener
    // -------------------------------------------------------------------------------------------- //
    public interface OnCompleteFindCenterListener {
        void onFind(int selectedPosition);
    }
}
