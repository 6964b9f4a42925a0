/*
 * Wraps a ListView inside a SwipeRefreshLayout and drives paging, pinned views and bottom-layout
 * hiding from one scroll listener installed in init(). Callers supply the total item count and the
 * page size. On each scroll, isPaging() compares the page count with mPageNum. When the last row
 * is visible, the paging footer is attached and OnListViewScrollListener.comeLastItemView() fires;
 * getPlusOnePageNum() then moves to the next page. Pairs of in-list views and fixed copies swap
 * visibility as the estimated scroll offset passes them, and optional scroll-state messages hide
 * or show the host BaseSlideMenuActivity's bottom layout.
 */
package com.velbenor.commons.oShoppingListView;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.common.util.OShoppingLog;

/**
 * 상품리스트 및 롤링 상품등의 스크롤뷰등 롱리스트에서 사용 할수 있는 Generic View 입니다.
 * ListView에 SwipeRefresh 를 추가 하였습니다.
 * setOnRefreshListener()로 새로고침 리스너를 설정하고, getOnRefreshListener()로 얻은 SwipeRefreshLayout의
 * setRefreshing(false)로 새로고침 표시를 종료합니다.
 */

public class OShoppingListView extends LinearLayout {

    private static final String TAG = OShoppingListView.class.getSimpleName();

    private ListView mListView;
    private SwipeRefreshLayout mSwipe;
    private Context mContext;

    private int mTotalListCount;
    /**
     * Items per page; isPaging() divides by it only after checking that the total exceeds it.
     */
    private int mLimitPageCount;
    /**
     * Read by isPaging() on every scroll, so advancing it past the last page stops further footer
     * attaches.
     */
    private int mPageNum = 1;  // Default - 1;  페이징을 위한 초기값 1이며이것을 호출하고자 하는 페이지의 수로 증가 시킵니다.

    private View mHeaderView;
    private PagingFooterView mPagingFooterView;

    private OnListViewScrollListener mOnListViewScrollListener;

    private boolean isShowGoToTopButton;
    private final int WHAT_HIDE_GOTOP_IMG = 1001;


    private View mFirstView;
    private View mSecondView;
    private View mFixedFirstView;
    private View mFixedSecondView;

    /**
     * mOldFirstPosition and mTempHeight cache a first visible position and its row height, which
     * onScroll uses to estimate how far the list has scrolled.
     */
    private int mOldFirstPosition;
    private int mTempHeight;

    /**
     * While false, onScrollStateChanged ignores every state change and the bottom layout is left
     * as it is.
     */
    private boolean mIsUseScrollChangeEvent = false;
    private final int MESSAGE_SCROLLING = 1000;
    private final int MESSAGE_SCROLL_STOP = 1001;




    public OShoppingListView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public OShoppingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public OShoppingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the layout's children ours, so the findViewById calls below
        // can find the swipe layout and list.
        inflater.inflate(R.layout.view_oshopping_list, this, true);
        mSwipe = (SwipeRefreshLayout) findViewById(R.id.swype);
        mSwipe.setEnabled(true);
        mSwipe.setSize(SwipeRefreshLayout.LARGE);
        mSwipe.setColorSchemeResources(R.color.color_10);
        mListView = (ListView) findViewById(R.id.oshopping_list_view);

        // One footer instance is reused by addFooterView(), setFooter() and removeFooterView(), so
        // removal by identity finds the same view that was added.
        mPagingFooterView = new PagingFooterView(mContext);

        // 스크롤 상태에 따라 하단 레이아웃을 숨기거나 보이게 하고, 고정뷰와 페이징을 처리하려면 scroll리스너가 필요하다.
        mListView.setOnScrollListener(onListViewScrollListener);
    }

    /**
     * setOnRefreshListener 설정시 SwipeRefreshLayout.OnRefreshListener() 가 넘어오며
     * onRefresh() 때 네트워크에 요청을하고 setRefreshing(false);를 통해 새로고침 보여주기를 종료한다.
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener mListener) {
        mSwipe.setOnRefreshListener(mListener);
    }

    /**
     * Returns the SwipeRefreshLayout itself, not a listener; callers use it to call
     * setRefreshing(false) once a refresh finishes.
     */
    public SwipeRefreshLayout getOnRefreshListener() {
        return mSwipe;
    }


    public void setAdapter(ListAdapter adapter) {
        if (mListView != null) {
            mListView.setAdapter(adapter);
        }
    }

    /*
     * 전체 상품 카운트
     */
    public int getTotalListCount() {

        OShoppingLog.DEBUG_LOG(TAG, "getTotalListCount() : " + mTotalListCount);
        return mTotalListCount;
    }

    /*
     * 전체 상품 카운트
     */
    public void setTotalListCount(int totalListCount) {

        mTotalListCount = totalListCount;

        OShoppingLog.DEBUG_LOG(TAG, "setTotalListCount() : " + mTotalListCount);
    }

    /*
     * 페이징 수치
     */
    public int getLimitPageCount() {

        OShoppingLog.DEBUG_LOG(TAG, "getLimitPageCount() : " + mLimitPageCount);
        return mLimitPageCount;
    }

    /*
     * 페이징 수치
     */
    public void setLimitPageCount(int limitPageCount) {
        mLimitPageCount = limitPageCount;

        OShoppingLog.DEBUG_LOG(TAG, "setLimitPageCount() : " + mLimitPageCount);
    }

    /**
     * 페이징 처리 를 결정짓는 메소드
     */
    public boolean isPaging() {

        // Example: total 45 with limit 20 gives 45 / 20 = 2, and the remainder of 5 adds a page,
        // making 3. With mPageNum 3 this returns true; with 4 it returns false. A total no larger
        // than the limit returns false without dividing.
        if (mTotalListCount > mLimitPageCount) {

            int pageCount = mTotalListCount / mLimitPageCount;

            if (mTotalListCount % mLimitPageCount > 0) {
                pageCount += 1;
            }
            OShoppingLog.DEBUG_LOG(TAG, "isPaging() pageCount : " + pageCount);
            OShoppingLog.DEBUG_LOG(TAG, "isPaging() current page : " + mPageNum);
            // Uses >=, so requesting the last page itself still counts as paging.
            if (pageCount >= mPageNum) {

                OShoppingLog.DEBUG_LOG(TAG, "isPaging() true ");
                return true;
            }
        }

        OShoppingLog.DEBUG_LOG(TAG, "isPaging() false");
        return false;
    }

    /**
     * ListView 에 헤더를 추가시킨다.
     */
    public void addHeaderView(View headerView) {

        // Only one header is ever added; mHeaderView keeps the attached view, so removeHeaderView()
        // removes that view.
        if (mListView != null && headerView != null && mListView.getHeaderViewsCount() == 0) {
            // Kept so removeHeaderView() can remove exactly this view.
            mHeaderView = headerView;
            mListView.addHeaderView(mHeaderView);
        }
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void removeHeaderView() {
        if (mListView.getHeaderViewsCount() > 0) {
            mListView.removeHeaderView(getHeaderView());
        }
    }

    /**
     * ListView 에 기본 페이징 뷰를 추가시킨다.
     */
    public void addFooterView() {
        // Adds the footer only when the list has none, so repeated calls and setFooter() never
        // stack footers.
        if (mPagingFooterView != null && mListView != null && mListView.getFooterViewsCount() == 0) {
            mListView.addFooterView(mPagingFooterView);
        }
    }

    /**
     * ListView 에 다른 푸터뷰를 추가시킨다.
     */
    public void addFooterView(View footerView) {
        // A custom footer also fills the single footer slot, so while it is attached, neither
        // addFooterView() nor setFooter() adds the paging footer.
        if (mListView != null && mListView.getFooterViewsCount() == 0) {
            mListView.addFooterView(footerView);
        }
    }


    /**
     * ListView 에 기본 페이징 뷰를 삭제시킨다.
     */
    public void removeFooterView() {
        // Removes only the paging footer; a custom footer stays attached.
        if (mPagingFooterView != null) {
            OShoppingLog.DEBUG_LOG(TAG, "removeFooterView()");
            mListView.removeFooterView(mPagingFooterView);
        }
    }

    public void setOnListViewScrollListener(OnListViewScrollListener onListViewScrollListener) {
        this.mOnListViewScrollListener = onListViewScrollListener;
    }

    /**
     * OnScrollListener.onScroll에서 마지막 아이템을 보여줄때 호출되는 리스너 인터페이스 입니다.
     * 마지막 아이템 스크롤의 하단에 addFooterView를 했을 때 호출 됩니다.
     */
    public interface OnListViewScrollListener {

        // 마지막 아이템 스크롤의 하단에 addFooterView를 했을 때 호출 됩니다.
        void comeLastItemView();
    }

    public ListView getListView() {
        return mListView;
    }

    public void setSelection(int selectionPosition) {

        if (mListView != null) {
            mListView.setSelection(selectionPosition);
        }
    }

    public void setSelectionFromTop(int position, int posY) {

        if (mListView != null) {
            mListView.setSelectionFromTop(position, posY);
        }
    }

    public boolean isShowGoToTopButton() {
        return isShowGoToTopButton;
    }

    public void setShowGoToTopButton(boolean isShowGoToTopButton) {
        this.isShowGoToTopButton = isShowGoToTopButton;
    }

    /**
     * Any failure here, including a Context that is not a BaseSlideMenuActivity, is caught and
     * ignored.
     */
    private Handler mScrollEventHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            try {
                if (msg.what == MESSAGE_SCROLLING) {
                    ((BaseSlideMenuActivity) mContext).hideBottomLayout();
                } else if (msg.what == MESSAGE_SCROLL_STOP) {
                    ((BaseSlideMenuActivity) mContext).showBottomLayout();
                }
            } catch (Exception e) { }
        }
    };

    private AbsListView.OnScrollListener onListViewScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mIsUseScrollChangeEvent) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE://스크롤 안당할때.
                        try {
                            // obtainMessage is used here only to get each message's what value.
                            // Clearing both kinds lets only the latest scroll state act. The show
                            // is delayed 500 ms, and a new touch scroll inside that window removes
                            // it before it runs.
                            Message message = mScrollEventHandler.obtainMessage(MESSAGE_SCROLL_STOP);
                            Message messageS = mScrollEventHandler.obtainMessage(MESSAGE_SCROLLING);
                            mScrollEventHandler.removeMessages(message.what);
                            mScrollEventHandler.removeMessages(messageS.what);
                            mScrollEventHandler.sendMessageDelayed(message, 500);
                        } catch (Exception e) {
                        }
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL://스크롤할때.
                        try {
                            // The hide still goes through the queue at zero delay, after any
                            // pending show is cancelled. Fling state matches neither case, so
                            // flinging leaves the last message in place.
                            Message message = mScrollEventHandler.obtainMessage(MESSAGE_SCROLLING);
                            Message messageS = mScrollEventHandler.obtainMessage(MESSAGE_SCROLL_STOP);
                            mScrollEventHandler.removeMessages(message.what);
                            mScrollEventHandler.removeMessages(messageS.what);
                            mScrollEventHandler.sendMessageDelayed(message, 0);
                        } catch (Exception e) {
                        }
                        break;
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // Estimated scroll offset in pixels: the first child's hidden part plus the rows above
            // it, each assumed to be mTempHeight tall.
            int listViewMarginY = 0;

            if (mListView != null) {
                View v = mListView.getChildAt(0);
                if (v != null) {
                    // mOldFirstPosition changes only in the else branch, so the cached height
                    // comes from rows seen while the first position still equaled it (initially
                    // 0). Example: height 200 and top -30 at position 0 give 30; later at position
                    // 2, top -50 gives 50 + 2 * 200 = 450.
                    if (mOldFirstPosition != mListView.getFirstVisiblePosition()) {
                        listViewMarginY = -v.getTop() + (mListView.getFirstVisiblePosition() * (mTempHeight));
                    } else {
                        mOldFirstPosition = mListView.getFirstVisiblePosition();
                        mTempHeight = v.getHeight();
                        listViewMarginY = -v.getTop() + (mListView.getFirstVisiblePosition() * (v.getHeight()));
                    }
                }
            }


            if (mFirstView != null && mFixedFirstView != null) {
                /**
                 * 스크롤된 위치가 고정될 위치보다 작을때...
                 */
                if (mFirstView.getTop() - listViewMarginY < 0) {
                    mFixedFirstView.setVisibility(VISIBLE);
                    mFirstView.setVisibility(INVISIBLE);
                } else {
                    mFixedFirstView.setVisibility(INVISIBLE);
                    mFirstView.setVisibility(VISIBLE);
                }
            }

            if (mSecondView != null && mFixedSecondView != null) {
                int mSecondViewY = mSecondView.getTop();

                // While the first fixed view is showing, the threshold grows by its height so the
                // second pins just below it. Example: second top 600 with fixed height 100 pins
                // once the offset passes 500.
                if (mFixedFirstView != null && mFixedFirstView.getVisibility() == VISIBLE) {
                    int marginY = mFixedFirstView.getHeight();

                    if (mSecondViewY - (listViewMarginY + marginY) < 0) {
                        mFixedSecondView.setVisibility(VISIBLE);
                        mSecondView.setVisibility(INVISIBLE);
                    } else {
                        mFixedSecondView.setVisibility(INVISIBLE);
                        mSecondView.setVisibility(VISIBLE);
                    }
                } else {
                    if (mSecondViewY - listViewMarginY < 0) {
                        mFixedSecondView.setVisibility(VISIBLE);
                        mSecondView.setVisibility(INVISIBLE);
                    } else if (mListView.getFirstVisiblePosition() == 0 && mSecondViewY >= listViewMarginY) {
                        mFixedSecondView.setVisibility(INVISIBLE);
                        mSecondView.setVisibility(VISIBLE);
                    }
                }
            }

            // Checked on every scroll callback, so the page count and mPageNum must be set before
            // the list scrolls.
            if (isPaging()) {

                setFooter(firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }

        /**
         * SetFooter View
         */
        private void setFooter(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes header and footer rows. The zero-footer check means
            // comeLastItemView fires once per attach; the footer must be removed, for example with
            // removeFooterView(), before the next page can fire it again.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {

                if (mListView.getFooterViewsCount() == 0) {

                    OShoppingLog.DEBUG_LOG(TAG, "setFooter() true");
                    mListView.addFooterView(mPagingFooterView);

                    if (mOnListViewScrollListener != null) {

                        mOnListViewScrollListener.comeLastItemView();
                    }
                }
            }

        }
    };


    public void setFirstView(View firstView) {
        this.mFirstView = firstView;
    }

    public void setSecondView(View secondView) {
        this.mSecondView = secondView;
    }

    public View getSecondView() { return this.mSecondView; }

    public void setFixedFirstView(View fixedFirstView) {
        this.mFixedFirstView = fixedFirstView;
    }

    public void setFixedSecondView(View fixedSecondView) {
        this.mFixedSecondView = fixedSecondView;
    }

    public View getFixedSecondView() { return this.mFixedSecondView; }

    public int getPageNum() {
        OShoppingLog.DEBUG_LOG(TAG, "getPageNum() : " + mPageNum);

        return mPageNum;
    }

    public void setPageNum(int pageNum) {
        this.mPageNum = pageNum;
        OShoppingLog.DEBUG_LOG(TAG, "setPageNum() : " + mPageNum);
    }

    public int getPlusOnePageNum() {
        // Changes state before returning, so each call moves to the next page; calling it twice
        // skips a page.
        mPageNum += 1;
        OShoppingLog.DEBUG_LOG(TAG, "getPlusOnePageNume() : " + (mPageNum - 1) + "1");
        return mPageNum;
    }

    public void setListViewScrollListener() {

        mListView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    default:
                        break;
                }
                // Returning false leaves every touch event to the ListView's own handling.
                return false;
            }
        });
    }

    public void setOnClickGotoTopButton() {

        ((BaseSlideMenuActivity) mContext).getGotoTopButton().setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Jumps straight to the first row without animation.
                OShoppingListView.this.setSelection(0);
            }
        });
    }

    /**
     * Messages already queued still run after this is turned off.
     */
    public void setIsUseScrollChangeEvent(boolean isUseScrollChangeEvent) {
        mIsUseScrollChangeEvent = isUseScrollChangeEvent;
    }

}
