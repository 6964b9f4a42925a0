/*
 * Shows a TV broadcast's related products two per page in a ViewPager, with a count label and
 * left/right arrows that appear for a few seconds after a page change. setViewPagerProductsData
 * builds a ProductPagerAdapter from the item list. The adapter packs the list into pages and
 * creates either a two-column view or a one-product view for each page. The pager's touch listener
 * switches the host's SwipeRefreshLayout off during a touch so that horizontal swipes are not
 * taken as pull-to-refresh, and each arrow click moves the pager by one page. The tab name is read
 * when each page is created, so setTabName should be called before pages are built.
 */
package com.velbenor.cjmall.tv.view;

import android.content.Context;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.tv.model.TvBroadcastingPacketData;
import com.velbenor.common.util.OShoppingLog;

import java.util.List;

/**
 * @class  TvBroadcastingAssociatedProductView
 * @brief  TV방송 보기 연관 상품 화면
 */
public class TvBroadcastingAssociatedProductView extends LinearLayout {
    private static final String TAG = TvBroadcastingAssociatedProductView.class.getSimpleName();

    private Context mContext;

    /**
     * Container of the whole related-products section; it is hidden when the list is null or
     * empty.
     */
    private View mTvBroadcastingProductsArea;
    private TextView mTvBroadcastingProductsCount;           // 연관상품 개수
    private ViewPager mProductsViewPager;                    // 연관상품 뷰 (viewpager 사용)
    private ImageView mMoveViewPagerLeft;                    // 좌측 이동 화살표
    private ImageView mMoveViewPagerRight;                   // 우측 이동 화살표
    /**
     * Replaced by a new adapter on each setViewPagerProductsData call that has items.
     */
    private ProductPagerAdapter mProductPagerAdapter;        // 연관상품 리스트 어댑터

    /**
     * Handed to each page view when the adapter creates it, for that page's click logs.
     */
    private String mTabName; // 탭 이름
    /**
     * Supplied by the host; while it is null the touch listener does nothing.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public TvBroadcastingAssociatedProductView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Only this constructor, which XML inflation uses, also registers the page change listener, so
     * with the Context-only constructor the arrows are not shown again on page change.
     */
    public TvBroadcastingAssociatedProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
        initEvent();
    }

    /**
     * init
     */
    private void init() {
        // Inflates into this view itself, so the findViewById calls below search the inflated
        // children.
        inflate(getContext(), R.layout.view_tv_broadcasting_associated_products, this);

        mTvBroadcastingProductsArea = findViewById(R.id.tv_broadcasting_products_area);
        mTvBroadcastingProductsCount = (TextView) findViewById(R.id.products_count);
        mProductsViewPager = (ViewPager) findViewById(R.id.tv_broadcasting_products_viewPager);
        mMoveViewPagerLeft = (ImageView) findViewById(R.id.tv_broadcasting_products_viewPager_left);
        mMoveViewPagerRight = (ImageView) findViewById(R.id.tv_broadcasting_products_viewPager_right);

        mProductsViewPager.setOnTouchListener(mOnTouchListener);
        mMoveViewPagerLeft.setOnClickListener(mOnClickListener);
        mMoveViewPagerRight.setOnClickListener(mOnClickListener);
    }

    /**
     * init event
     */
    private void initEvent() {
        mProductsViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                OShoppingLog.DEBUG_LOG(TAG, "onPageSelected() position : " + position);
                // Each newly selected page shows both arrows again and starts another 3-second
                // hide timer.
                showProductsViewPagerArrow();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * showProductsViewPagerArrow
     * @brief 페이지가 둘 이상이면 좌우 화살표를 보여주고 일정 시간 후 숨김
     */
    public void showProductsViewPagerArrow() {
        // Nothing happens before an adapter is set.
        if(mProductsViewPager != null && mProductsViewPager.getAdapter() != null) {
            // With a single page, which holds one or two products, the arrows are left as they are
            // because there is nowhere to move.
            if(mProductsViewPager.getAdapter().getCount() > 1) {
                mMoveViewPagerLeft.setVisibility(View.VISIBLE);
                mMoveViewPagerRight.setVisibility(View.VISIBLE);

                Animation leftHide = AnimationUtils.loadAnimation(mContext, R.anim.anim_left_hide);
                Animation rightHide = AnimationUtils.loadAnimation(mContext, R.anim.anim_right_hide);
                // Both arrows are hidden after 3000 ms, each with its own hide animation.
                setHideView(mMoveViewPagerLeft, 3000, leftHide);
                setHideView(mMoveViewPagerRight, 3000, rightHide);
            }
        }
    }

    /**
     * 일정 시간이 지난후 view 를 gone 상태로 만드는 로직
     * @param view 없어져야 할 뷰
     * @param limitTime 제한 시간
     * @param animation Animation
     */
    private void setHideView(final View view, final int limitTime, final Animation animation) {
        // The Handler binds to the calling thread's Looper, here the UI thread, so the runnable
        // may touch views. Each call posts its own runnable and none is removed, so a runnable
        // from an earlier call can hide arrows that a later call showed.
        Handler hideHandler = new Handler();
        hideHandler.postDelayed(new Runnable() {
            public void run() {
                // Skips the work when the arrow is already hidden, for example by another pending
                // runnable.
                if (view.getVisibility() == View.VISIBLE) {
                    view.startAnimation(animation);
                    view.setVisibility(View.GONE);
                }
            }
        }, limitTime);
    }

    /**
     * 연관상품 데이터 셋팅
     */
    public void setViewPagerProductsData(TvBroadcastingPacketData.TvItem tvItem) {
        // tvItem and tvItem.item are dereferenced without checks; only addItem is tested for null.
        if(mProductsViewPager != null) {
            // A null or empty list hides the whole section instead of showing an empty pager.
            if(tvItem.item.addItem != null && tvItem.item.addItem.size() != 0) {
                mTvBroadcastingProductsArea.setVisibility(View.VISIBLE);

                List<TvBroadcastingPacketData.AddItem> addItemList = tvItem.item.addItem;

                if(mProductsViewPager != null ) {
                    // A fresh adapter is built for each call; for example, 5 items become 3 pages.
                    mProductPagerAdapter = new ProductPagerAdapter(addItemList, mContext);
                    mProductsViewPager.setAdapter(mProductPagerAdapter);
                }

                // Shows the number of items, not pages: 5 items show "(5)".
                mTvBroadcastingProductsCount.setText("(" + tvItem.item.addItem.size() + ")");

            } else {
                OShoppingLog.DEBUG_LOG(TAG, "setViewPagerProductsData is null");
                mTvBroadcastingProductsArea.setVisibility(View.GONE);
            }
        }
        // Runs even when the pager is null, so any non-null list, including an empty one shown as
        // "(0)", refreshes the count label.
        if(tvItem.item.addItem != null) {
            mTvBroadcastingProductsCount.setText("(" + tvItem.item.addItem.size() + ")");
        }
    }

    /**
     * Broadcasting products list hide
     */
    public void hideProductsView() {
        // Hides this whole component, while an empty list hides only the inner products area.
        setVisibility(View.GONE);
    }

    /**
     * Broadcasting products list open
     */
    public void showProductsView() {
        setVisibility(View.VISIBLE);
    }

    /**
     * Swipe refresh layout setting
     *
     * @param swipeRefreshLayout
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        mSwipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * setTabName
     */
    public void setTabName(final String tabName) {
        mTabName = tabName;
    }

    /**
     * [이슈] 연관상품 뷰 swipe refresh layout 과 touch 충돌
     * [해결] 터치 중에는 refresh layout disable, touch up 일 때 refresh layout enable
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Refresh is disabled on every event, including each move, and enabled again only on
            // up or cancel, so a pull that starts on the pager never triggers refresh.
            if(mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setEnabled(false);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        mSwipeRefreshLayout.setEnabled(true);
                        break;
                }
            }
            // Returning false leaves the event to the ViewPager, so paging still works.
            return false;
        }
    };

    /**
     * View click event
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both arrows share this listener and are told apart by view id.
            switch(v.getId()) {
                case R.id.tv_broadcasting_products_viewPager_left :
                    if(mProductsViewPager != null) {
                        // ViewPager clamps targets that are out of range, so pressing left on page
                        // 0 stays on page 0 and pressing right on the last page stays there.
                        mProductsViewPager.setCurrentItem(mProductsViewPager.getCurrentItem() - 1);
                    }

                    // tv shopping programs > btn_prev
                    UserEventLog.getInstance().sendLog(mContext,"", "","","TV SHOPPING","btn_prev", "", "", "", "", "", "", "", "", "","","");
                    break;
                case R.id.tv_broadcasting_products_viewPager_right :
                    if(mProductsViewPager != null) {
                        mProductsViewPager.setCurrentItem(mProductsViewPager.getCurrentItem() + 1);
                    }

                    // tv shopping programs > btn_next
                    UserEventLog.getInstance().sendLog(mContext,"", "","","TV SHOPPING", "btn_next", "", "", "", "", "", "", "", "", "","","");
                    break;
            }
        }
    };

    /**
     * @class ProductPagerAdapter
     * @brief TV 연관상품 리스트 adapter
     */
    private class ProductPagerAdapter extends PagerAdapter {

        /**
         * Flat product list; page n shows entries 2n and 2n+1.
         */
        private List<TvBroadcastingPacketData.AddItem> mAddItemList;

        /**
         * Writes the enclosing view's mContext, so this constructor replaces the outer field with
         * the context passed in.
         */
        public ProductPagerAdapter(final List<TvBroadcastingPacketData.AddItem> list, Context context) {
            TvBroadcastingAssociatedProductView.this.mContext = context;
            this.mAddItemList = list;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key, so comparing identity is
            // enough.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            if(mAddItemList != null) {
                // Rounds up: 5 items give 5/2+1 = 3 pages, 4 items give 2 pages, and a null list
                // gives 0.
                return mAddItemList.size() % 2 == 0 ? mAddItemList.size()/2 : mAddItemList.size()/2 + 1;
            }
            return 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Stays null when neither branch below matches.
            View view = null;

            if(mAddItemList == null) {
                return view;
            }

            // Takes this branch when a second item exists: with size 5 and position 1, index 3 is
            // below 5, so items 2 and 3 are shown.
            if(mAddItemList.size() > position * 2 + 1 && mAddItemList.get(position * 2 + 1) != null) {
                TvBroadcastingProductsTwoColumnView twoProductsView = new TvBroadcastingProductsTwoColumnView(mContext, mTabName);
                twoProductsView.setData(mAddItemList.get(position * 2), mAddItemList.get(position * 2 + 1), position * 2, position * 2 + 1);
                ((ViewPager) container).addView(twoProductsView, 0);
                // The page was inserted at child index 0 and is returned as the key that
                // destroyItem later removes.
                view = twoProductsView;

            } else if(mAddItemList.size() > position && mAddItemList.get(position * 2) != null) {
                // Handles the last page of an odd list: with size 5 and position 2, index 5 is out
                // of range, so only item 4 is shown.
                TvBroadcastingProductsView broadcastingProductsView = new TvBroadcastingProductsView(mContext, mTabName);
                // The list index is passed on so that the click log can report the product's
                // 1-based place in the whole list.
                broadcastingProductsView.setData(mAddItemList.get(position * 2), position * 2);
                ((ViewPager) container).addView(broadcastingProductsView, 0);
                view = broadcastingProductsView;
            }

            return view;
        }
    }
}
