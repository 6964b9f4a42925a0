/*
 * Shows a hot-deal category screen: a header with a breadcrumb row, a paged grid of sub-categories
 * and a rotating banner, above a list of products. Loading runs as a chain of three requests
 * (category list, then banners, then products), each started from the previous one's success
 * callback. The steps share the preference-derived parameters and the isSwipeRefresh flag. Any
 * failure or cancel along the way hides the progress bar and shows the refresh layout, and only
 * the product success path calls setData, which builds the views once all three completion flags
 * are set. Both header pagers emulate endless paging by jumping to an equivalent page in
 * onPageSelected, a Handler message loop advances the banner on a timer, and a second Handler
 * relays list scroll state to show or hide the host activity's footer.
 */
package com.velbenor.cjmall.category.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.category.activity.CategoryActivity;
import com.velbenor.cjmall.category.adapter.CategoryHotdealProductListAdapter;
import com.velbenor.cjmall.category.adapter.CategoryMainBannerPagerAdapter;
import com.velbenor.cjmall.category.adapter.CategoryMainViewPagerAdapter;
import com.velbenor.cjmall.category.model.CategoryData;
import com.velbenor.cjmall.category.model.CategoryHotdealProductData;
import com.velbenor.cjmall.category.model.CategoryMainBannerData;
import com.velbenor.cjmall.category.task.CategoryGetHotdealProductListTask;
import com.velbenor.cjmall.category.task.CategoryGetMainBannerTask;
import com.velbenor.cjmall.category.task.CategoryHotdealListTask;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.main.fragment.BaseFragment;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.UrlUtil;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * 카테고리 main
 */
public class CategoryMainFragment extends BaseFragment {

    // classname
    private static final String TAG = CategoryMainFragment.class.getSimpleName();

    // const
    private static final int CATEGORY_MAX_COUNT_PER_PAGE = 8;
    /**
     * Upper bound on banners kept by getValidBannerList; displayable banners past this count are
     * dropped.
     */
    private static final int MAX_BANNER_COUNT = 10;
    /**
     * Delay in milliseconds between automatic banner advances, used as the Handler message delay.
     */
    private static final int BANNER_AUTO_SWIPE_TIMER = 3000;

    // view
    private Context mContext = null;
    /**
     * Container shown instead of the product list when any of the three requests fails or is
     * cancelled; it holds the retry button.
     */
    private ViewGroup mRefreshLayout = null;
    private Button mRefreshButton = null;
    /**
     * Pull-to-refresh wrapper; the header pagers disable it while they are touched so horizontal
     * swipes are not taken as a pull.
     */
    private SwipeRefreshLayout mSwipe = null;
    private ProgressBar mProgressBar = null;

    // view - headerview
    private View mHeaderView = null;

    /**
     * Holds the breadcrumb row built by setCategoryDepth; it is scrolled fully right shortly after
     * inflation so the last crumb is visible.
     */
    private HorizontalScrollView mScrollView = null;
    // view - headerview - category(depth, layout, viewpager, navigation layout)
    private LinearLayout mCategoryDepthLayout = null;
    private View mCategoryDepthDivider = null;
    private ViewPager mCategoryViewPager = null;
    private ViewGroup mCategoryNavigationLayout = null;
    private Button mCategoryCloseBtn = null;
    private ImageButton mCategoryCloseArrow = null;
    private ImageButton mCategoryOpenArrow = null;
    private ImageButton mCategoryPrevBtn = null;
    private ImageButton mCategoryNextBtn = null;
    /**
     * Shows the 1-based category page, derived in onPageSelected from the pager position modulo
     * the number of pages.
     */
    private TextView mCategoryCurrentPage = null;
    /**
     * Total category pages, set in setCategory as the item count divided by
     * CATEGORY_MAX_COUNT_PER_PAGE, rounded up.
     */
    private TextView mCategoryTotalPage = null;

    // view - headerview - banner(layout, viewpager, navigation layout)
    private ViewGroup mBannerLayout = null;
    private ViewPager mBannerViewPager = null;
    /**
     * Holds one indicator icon per valid banner; rebuilt by initMainBannerNavigationIcon and
     * highlighted by setMainBannerNavigationIcon.
     */
    private LinearLayout mBannerViewPagerNavigationLayout = null;

    // data
    private HashMap<Integer, ArrayList<CategoryData.Category>> mCategoryListSet = null;

    // data - param
    private String mCategoryMainTitle = null;
    /**
     * Request parameters read from shared preferences in initLayout. The id and picture number go
     * to the category and banner requests, and the sequence goes to the banner and product
     * requests.
     */
    private String mCategoryMainId = null;
    private String mCategoryMainPicNum = null;
    private String mCategoryMainSeq = null;

    // data - result
    // category
    private ArrayList<CategoryData.Category> mCategoryList = null;

    // product
    private ArrayList<CategoryHotdealProductData.HotdealItem> mCategoryProductList = null;

    /**
     * Completion flags for the three chained requests; setData builds the screen only when all
     * three are true. Each flag is set true on a success code and false on failure or cancel.
     */
    private boolean isCompleteGetCategoryList = false;
    private boolean isCompleteGetBannerList = false;
    private boolean isCompleteGetProductList = false;

    // swipe refresh 여부
    private boolean isSwipeRefresh = false;

    // banner
    private ArrayList<CategoryMainBannerData.BannerList> mTempBannerList;
    /**
     * Banners from mTempBannerList that pass getValidBannerList. Its size is the modulus for the
     * banner pager's endless paging and the number of indicator icons.
     */
    private ArrayList<CategoryMainBannerData.BannerList> mValidBannerList;
    /**
     * Read by the auto-swipe handler after each advance; only while it is true does the handler
     * schedule the next advance, so clearing it ends the loop.
     */
    private boolean isUseAutoSwipe = false;

    // view - listview
    private ListView mProductListView = null;

    /**
     * Message loop for banner rotation: each what-0 message moves the pager one page forward with
     * animation and, while isUseAutoSwipe holds, re-posts itself through
     * startAutoSwipeBannerViewPager.
     */
    private Handler mAutoSwipeBannerViewPagerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Moving one past the current item relies on the banner page-change listener to jump
            // back into the middle range when the position leaves it.
            if (mBannerViewPager != null) {
                // 카테고리 메인 상단 배너 3초 마다 스크롤
                int nextPosition = mBannerViewPager.getCurrentItem() + 1;

                // 페이지 이동
                mBannerViewPager.setCurrentItem(nextPosition, true);

                if (isUseAutoSwipe) {
                    // 다시 3초뒤에 스크롤
                    startAutoSwipeBannerViewPager();
                }
            }
        }
    };

    /***************************************
     *
     * override
     *
     **************************************/
    @Override
    public View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All four values come from shared preferences and are read once here; later refreshes
        // reuse them.
        mContext = getActivity();
        mCategoryMainTitle = SharedPreference.getStringValue(mContext, "pref_category_type_main");
        mCategoryMainId = SharedPreference.getStringValue(mContext, "pref_category_type_main_id");
        mCategoryMainPicNum = SharedPreference.getStringValue(mContext, "pref_category_type_main_pic_num");
        mCategoryMainSeq = SharedPreference.getStringValue(mContext, "pref_category_type_main_seq");

        View view = inflater.inflate(R.layout.fragment_category_main, null);
        // initView must run first because it assigns mProductListView, which initHeaderView needs
        // when it adds the header.
        initView(view);
        // The header views must exist before the request chain starts, because the final callback
        // fills them. The initial load passes false as the swipe flag.
        initHeaderView();

        // 카테고리 리스트 정보 가져오기
        getCategoryListTask(false);

        return view;
    }

    @Override
    public void onPageFinish() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 자동 스크롤 배너 종료
        stopAutoSwipeBannerViewPager();

        // Stopping first matters: stopAutoSwipeBannerViewPager removes queued messages through
        // this handler, which is unreachable once the field is cleared.
        mAutoSwipeBannerViewPagerHandler = null;
    }

    @Override
    public void doRequest() {

    }

    @Override
    public void doRequestSwipe() {

    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returns null rather than mSwipe; the fragment's own pull-to-refresh is wired up in
        // initEvent.
        return null;
    }

    /***************************************
     *
     * initLayout
     *
     **************************************/
    /*
     * initView
     */
    private void initView(View view) {
        mSwipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        mSwipe.setSize(SwipeRefreshLayout.LARGE);       // 원의 크기
        mSwipe.setColorSchemeResources(R.color.color_10);

        mRefreshLayout = (ViewGroup) view.findViewById(R.id.category_main_refresh_layout);
        mRefreshButton = (Button) view.findViewById(R.id.category_main_refresh_button);
        // The same list view is registered with the host activity below, and that cast requires
        // the host to be a CategoryActivity.
        mProductListView = (ListView) view.findViewById(R.id.listview);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);

        // main, listview
        ((CategoryActivity) getActivity()).setListView(mProductListView);

        initEvent(view);
    }

    /*
     * initEvent
     */
    private void initEvent(View view) {
        // Relays list scroll state to mScrollEventHandler, so the host's footer hides while the
        // user drags and reappears half a second after scrolling stops.
        mProductListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE :

                        // 하단 메뉴 다시 보여주기
                        try {
                            // Both pending messages are removed before posting, so a stale hide or
                            // show cannot run after this one. A new drag within 500 ms cancels the
                            // delayed show.
                            Message scrollMessage = mScrollEventHandler.obtainMessage(MESSAGE_SCROLL_STOP);
                            Message scrollScrollingMessage = mScrollEventHandler.obtainMessage(MESSAGE_SCROLLING);
                            mScrollEventHandler.removeMessages(scrollMessage.what);
                            mScrollEventHandler.removeMessages(scrollScrollingMessage.what);
                            mScrollEventHandler.sendMessageDelayed(scrollMessage, 500);     // 0.5초 뒤에 보여줌
                        } catch (Exception e) { }
                        break;

                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        // main 하단 메뉴 숨기기
                        try {
                            // The hide is posted with zero delay after any pending show from an
                            // earlier idle state is cleared. The fling state falls through the
                            // switch and leaves pending messages as they are.
                            Message scrollMessage = mScrollEventHandler.obtainMessage(MESSAGE_SCROLLING);
                            Message scrollScrollingTouch1Message = mScrollEventHandler.obtainMessage(MESSAGE_SCROLL_STOP);
                            mScrollEventHandler.removeMessages(scrollMessage.what);
                            mScrollEventHandler.removeMessages(scrollScrollingTouch1Message.what);
                            mScrollEventHandler.sendMessageDelayed(scrollMessage, 0); // 스크롤을 시작 하는 경우 바로 숨김
                        } catch (Exception e) { }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // 당겨서 새로 고침 시
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Both a pull and the retry button restart the whole chain from the category request
            // with the swipe flag set.
            @Override
            public void onRefresh() {
                // 새로고침 api 호출
                getCategoryListTask(true);
            }
        });

        // 새로 고침 버튼 클릭 시
        mRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCategoryListTask(true);
            }
        });
    }

    /**
     * Message codes for mScrollEventHandler: SCROLLING hides the host footer and SCROLL_STOP shows
     * it.
     */
    private final int MESSAGE_SCROLLING = 1000;
    private final int MESSAGE_SCROLL_STOP = 1001;

    private Handler mScrollEventHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Exceptions are swallowed, such as a failed cast or a null activity when the fragment
            // is detached, so a late message cannot crash the app.
            try {
                if (msg.what == MESSAGE_SCROLLING) {
                    ((CategoryActivity) getActivity()).hideFooterLayoutForCategory();
                } else if (msg.what == MESSAGE_SCROLL_STOP) {
                    ((CategoryActivity) getActivity()).showFooterLayoutForCategory();
                }
            } catch (Exception e) {}
        }
    };

    /*
     * inithHeaderView
     */
    private void initHeaderView() {
        // header view
        mHeaderView = View.inflate(mContext, R.layout.view_category_main_header, null);

        // header view  - depth scroll view
        mScrollView = (HorizontalScrollView) mHeaderView.findViewById(R.id.category_depth_scrollview);

        // 자동 스크롤 처리(우측 끝으로)
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Deferred by 500 ms because fullScroll works on the laid-out width, which the
                // crumbs added below do not have yet at this point.
                mScrollView.fullScroll(View.FOCUS_RIGHT);
            }

        }, 500);

        // header view - category view
        mCategoryDepthLayout = (LinearLayout) mHeaderView.findViewById(R.id.category_depth_layout);
        mCategoryDepthDivider = mHeaderView.findViewById(R.id.divider);
        mCategoryViewPager = (ViewPager) mHeaderView.findViewById(R.id.category_viewpager);
        mCategoryNavigationLayout = (ViewGroup) mHeaderView.findViewById(R.id.category_list_navigation_layout);
        mCategoryCurrentPage = (TextView)mHeaderView.findViewById(R.id.category_current_page_num);
        // 1으로 초기화
        mCategoryCurrentPage.setText("1");
        mCategoryTotalPage = (TextView)mHeaderView.findViewById(R.id.category_total_page_num);
        mCategoryCloseBtn = (Button) mHeaderView.findViewById(R.id.category_list_close_btn);
        mCategoryCloseArrow = (ImageButton) mHeaderView.findViewById(R.id.category_list_close_arrow);
        mCategoryOpenArrow = (ImageButton) mHeaderView.findViewById(R.id.category_list_open_arrow);
        mCategoryPrevBtn = (ImageButton) mHeaderView.findViewById(R.id.category_prev_btn);
        mCategoryNextBtn = (ImageButton) mHeaderView.findViewById(R.id.category_next_btn);

        // 상단 배너
        mBannerLayout = (ViewGroup) mHeaderView.findViewById(R.id.banner_layout);
        mBannerViewPager = (ViewPager) mHeaderView.findViewById(R.id.banner_viewpager);
        mBannerViewPagerNavigationLayout = (LinearLayout) mHeaderView.findViewById(R.id.rolling_icon_layout);

        // 이벤트
        initHeaderViewEvent(mHeaderView);

        // 뎁스 보여주기위해
        setCategoryDepth();
        // The guard adds the header at most once to the list, even if initHeaderView runs again on
        // the same list view.
        if(mProductListView.getHeaderViewsCount() == 0) {
            mProductListView.addHeaderView(mHeaderView);
        }
    }

    /*
     * initHeaderViewEvent
     */
    private void initHeaderViewEvent(View view) {

        /** 카테고리 리스트 부분 */
        mCategoryCloseBtn.setOnClickListener(headerViewClickListener);
        mCategoryCloseArrow.setOnClickListener(headerViewClickListener);
        mCategoryOpenArrow.setOnClickListener(headerViewClickListener);
        mCategoryPrevBtn.setOnClickListener(headerViewClickListener);
        mCategoryNextBtn.setOnClickListener(headerViewClickListener);

        // 이전/다음 버튼 영역 터치 시에도 페이지 이동
        ((ViewGroup)view.findViewById(R.id.category_prev_btn_layout)).setOnClickListener(headerViewClickListener);
        ((ViewGroup)view.findViewById(R.id.category_next_btn_layout)).setOnClickListener(headerViewClickListener);

        // view pager, 터치 이벤트 (swipe refresh layout, 이벤트 처리를 위해 viewpager 터치 이벤트 받아 처리)
        mCategoryViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disables pull-to-refresh for the whole gesture on the category pager and
                // re-enables it on release or cancel. Returning false leaves the event for the
                // pager to handle normally.
                if(mSwipe != null) {
                        mSwipe.setEnabled(false);
                        switch(event.getAction()){
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            mSwipe.setEnabled(true);
                            break;
                        }
                    }
                return false;
            }
        });

        // 카테고리 리스트 무한 스크롤
        mCategoryViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stays null until setCategory has built the page map; before that, page changes
                // update nothing.
                if(mCategoryListSet != null) {
                    // Endless paging: positions below the page count jump forward by one full set
                    // and positions above twice the count jump back by one, both without
                    // animation. Example with 3 pages: position 1 jumps to 4 and shows (1+3)%3+1 =
                    // 2, position 7 jumps to 4 and also shows 2, and position 6 stays and shows 1.
                    int categoryListSetSize = mCategoryListSet.size();

                    // Reset to 1 before the branches below overwrite it with the computed page.
                    mCategoryCurrentPage.setText(String.valueOf(1));

                        if(position < categoryListSetSize) {
                            // 초기 페이지
                            mCategoryViewPager.setCurrentItem((position + categoryListSetSize), false);
                            int virtualPosition = (position + categoryListSetSize) % categoryListSetSize;
                            mCategoryCurrentPage.setText(String.valueOf(virtualPosition + 1));

                        } else if(position > (categoryListSetSize * 2)) {
                            // 마지막 페이지
                            mCategoryViewPager.setCurrentItem((position - categoryListSetSize), false);
                            int virtualPosition = (position - categoryListSetSize) % categoryListSetSize;

                            mCategoryCurrentPage.setText(String.valueOf(virtualPosition + 1));

                        } else {
                            int virtualPosition = position % categoryListSetSize;

                            // 중간 페이지
                            mCategoryCurrentPage.setText(String.valueOf(virtualPosition + 1));
                        }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        /** main 배너 부분 */
        // view pager, 터치 이벤트 (swipe refresh layout, 이벤트 처리를 위해 viewpager 터치 이벤트 받아 처리)
        mBannerViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Suppresses pull-to-refresh during banner swipes in the same way as the category
                // pager.
                if(mSwipe != null) {
                    mSwipe.setEnabled(false);
                    switch(event.getAction()){
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            mSwipe.setEnabled(true);
                            break;
                    }
                }
                return false;
            }
        });

        // 배너 무한 스크롤
        // setCurrentItem(position, false)는 스와이프 애니메이션 없이 이동
        mBannerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same endless-paging scheme as the category pager, keyed on the valid
                // banner count, but the result selects an indicator icon instead of page text.
                // Example with 4 banners: position 2 jumps to 6 and selects icon 6%4 = 2, and
                // position 9 jumps to 5 and selects icon 1.
                if(mValidBannerList != null) {
                    int bannerListSize = mValidBannerList.size();

                    if(position < bannerListSize) {
                        // 초기 페이지
                        mBannerViewPager.setCurrentItem((position + bannerListSize), false);
                        int virtualPosition = (position + bannerListSize) % bannerListSize;
                        setMainBannerNavigationIcon(virtualPosition);

                    } else if(position > (bannerListSize * 2)) {
                        // 마지막 페이지
                        mBannerViewPager.setCurrentItem((position - bannerListSize), false);
                        int virtualPosition = (position - bannerListSize) % bannerListSize;
                        setMainBannerNavigationIcon(virtualPosition);

                    } else {
                        int virtualPosition = position % bannerListSize;
                        // 중간 페이지
                        setMainBannerNavigationIcon(virtualPosition);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /*
     * show refresh layout
     */
    private void showRefreshLayout() {
        // Also stops the pull indicator, because every failure path ends here and the spinner
        // keeps turning until setRefreshing(false) is called.
        mSwipe.setRefreshing(false);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mProductListView.setVisibility(View.GONE);
    }

    /*
     * show listview
     */
    private void showListView() {
        // Counterpart of showRefreshLayout, called from setData once all three requests have
        // succeeded.
        mRefreshLayout.setVisibility(View.GONE);
        mProductListView.setVisibility(View.VISIBLE);
    }

    /*
     * 해당 카테고리 없는 경우
     */
    private void showNoCategoryView() {

    }

    /*
     * 해당 상품 없는 경우
     */
    private void showNoProductView(boolean fromClickCloseBtn) {
        // 높이 계산하여 전달
        int noProductViewHeight = caculateNoProductViewHeight();

        // 빈상품 처리 위해 데이터 넣어줌
        CategoryHotdealProductData.HotdealItem item = new CategoryHotdealProductData.HotdealItem();
        // A single placeholder item flagged isNoItem stands in for the product list, and the
        // adapter is handed the height computed above.
        item.isNoItem = true;

        ArrayList<CategoryHotdealProductData.HotdealItem> itemList = new ArrayList<>();
        itemList.add(item);

        // 어댑터 설정
        CategoryHotdealProductListAdapter adapter = new CategoryHotdealProductListAdapter(getActivity(), itemList);
        adapter.setNoCategoryViewHeight(noProductViewHeight);

        // 전달
        mProductListView.setVisibility(View.VISIBLE);
        // Replaces whatever adapter the list had, so a later successful load must set its own
        // adapter again, as setHotdealItemListAdapter does.
        mProductListView.setAdapter(adapter);
    }

    /*
     * 전시 가능 높이 계산 해서 반환(no product view)
     */
    private int caculateNoProductViewHeight() {
        // Space left below the header: display height minus measured header height minus footer
        // height, or 0 if anything throws. Example: a 1920 display, 700 header and 150 footer give
        // 1070.
        int resultHeight = 0;

        try {
            // 1. 전체 높이
            int displayHeight = 0;

            // 2. 헤더 뷰 높이(뎁스 카테고리 + 리스트 + 배너)
            mHeaderView.measure(0, 0);
            // measure(0, 0) passes UNSPECIFIED specs, so the height reflects the header's current
            // content, including whether the category pager is collapsed.
            int headerViewHeight = mHeaderView.getMeasuredHeight();

            // 3. footer 높이
            int footerHeight = 0;

            displayHeight = CommonUtil.getDisplayHeight(getActivity());
            footerHeight =(int) getActivity().getResources().getDimension(R.dimen.common_footer_height);

            // 4. 전체 - 2에서 구한것 - 3에서 구한것
            resultHeight = displayHeight - headerViewHeight - footerHeight;
        } catch (Exception e) {
            OShoppingLog.e(TAG, "caculateNoProductViewHeight() Exception : " + e.getMessage());
        }

        return resultHeight;
    }

    /*
     * 카테고리 헤더 이벤트 처리
     */
    private View.OnClickListener headerViewClickListener = new View.OnClickListener() {
        // Shared by the header's collapse, expand and page buttons; each branch also sends a
        // UserEventLog event that names the control.
        @Override
        public void onClick(View v) {
    // 뎁스 카테고리
        switch (v.getId()) {
            // 카테고리 리스트 접기
            case R.id.category_list_close_btn:
                // Collapse hides the pager, its navigation row and divider, and swaps the arrows.
                // The close button and close arrow differ only in the logged event name.
                mCategoryCloseArrow.setVisibility(View.GONE);
                mCategoryOpenArrow.setVisibility(View.VISIBLE);
                mCategoryNavigationLayout.setVisibility(View.GONE);
                mCategoryDepthDivider.setVisibility(View.GONE);
                mCategoryViewPager.setVisibility(View.GONE);

                // With no products, the placeholder row is rebuilt so its height is recomputed
                // from the now shorter header.
                if(mCategoryProductList == null || mCategoryProductList.size() == 0) {
                    showNoProductView(true);
                }

                UserEventLog.getInstance().sendLog(mContext,
                        "", "", "", "CATEGORY", "cate_icon_close",
                        "", "", "", "", "", "", "", "", "", "", "");

                break;

            case R.id.category_list_close_arrow:
                mCategoryCloseArrow.setVisibility(View.GONE);
                mCategoryOpenArrow.setVisibility(View.VISIBLE);
                mCategoryNavigationLayout.setVisibility(View.GONE);
                mCategoryDepthDivider.setVisibility(View.GONE);
                mCategoryViewPager.setVisibility(View.GONE);

                if(mCategoryProductList == null || mCategoryProductList.size() == 0) {
                    showNoProductView(true);
                }

                UserEventLog.getInstance().sendLog(mContext,
                        "", "", "", "CATEGORY", "cate_btn_close",
                        "", "", "", "", "", "", "", "", "", "", "");

                break;

            // 카테고리 리스트 펼치기
            case R.id.category_list_open_arrow:
                // Expanding reverses the collapse, and the placeholder row is rebuilt for the
                // taller header.
                mCategoryCloseArrow.setVisibility(View.VISIBLE);
                mCategoryOpenArrow.setVisibility(View.GONE);
                mCategoryNavigationLayout.setVisibility(View.VISIBLE);
                mCategoryDepthDivider.setVisibility(View.VISIBLE);
                mCategoryViewPager.setVisibility(View.VISIBLE);

                if(mCategoryProductList == null || mCategoryProductList.size() == 0) {
                    showNoProductView(false);
                }

                UserEventLog.getInstance().sendLog(mContext,
                        "", "", "", "CATEGORY", "cate_icon_open",
                        "", "", "", "", "", "", "", "", "", "", "");

                break;

            // Prev and next step the category pager by one with its default scroll. Its
            // page-change listener then wraps the position and updates the page text.
            case R.id.category_prev_btn_layout:
            case R.id.category_prev_btn:
                // 전 페이지
                mCategoryViewPager.setCurrentItem(mCategoryViewPager.getCurrentItem() - 1);
                UserEventLog.getInstance().sendLog(mContext,
                        "", "", "", "CATEGORY", "cate_btn_prev",
                        "", "", "", "", "", "", "", "", "", "", "");

                break;

            case R.id.category_next_btn_layout:
            case R.id.category_next_btn:
                // 다음 페이지
                mCategoryViewPager.setCurrentItem(mCategoryViewPager.getCurrentItem() + 1);
                UserEventLog.getInstance().sendLog(mContext,
                        "", "", "", "CATEGORY", "cate_btn_next",
                        "", "", "", "", "", "", "", "", "", "", "");

                break;
        }
      }
    };

    /***************************************
     *
     * data - category
     *
     **************************************/
    /*
     * 카테고리 리스트 요청
     */
    public void getCategoryListTask(boolean isSwipe) {
        // Stored so the banner and product requests later in the chain are created with the same
        // swipe flag.
        isSwipeRefresh = isSwipe;

        // The endpoint comes from APIResManager by numeric key, and UrlUtil appends the parameters
        // as query values.
        String requestUrl = APIResManager.getApiUrl(mContext, 100037, 1);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pctgId", mCategoryMainId);
        params.put("pic", mCategoryMainPicNum);

        requestUrl = UrlUtil.addUrlParams(requestUrl, params);

        // Its listener continues the chain with getBannerListTask on success.
        CategoryHotdealListTask task = new CategoryHotdealListTask(mContext, requestUrl, getCategoryTaskListener, isSwipe);
        executeTask(task);
    }

    /*
     * 카테고리 리스트 처리 리스너
     */
    private BaseAsyncTask.OnTaskListener getCategoryTaskListener = new BaseAsyncTask.OnTaskListener() {
        @Override
        public void onReady(BaseAsyncTask task) {
            // Only the first request shows the progress bar; it stays visible until the product
            // step or any failure hides it.
            showProgressBar();
        }

        @Override
        public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
            try {
                // A null or differently typed result is treated like an error code: both clear the
                // flag and show the retry layout. A code of "1" is the only success value checked.
                if (result != null && (result instanceof CategoryData)) {
                    CategoryData categoryListData = (CategoryData) result;

                    if ("1".equals(categoryListData.code)) {
                        // The banner request starts from this branch, so banners are never fetched
                        // unless categories succeeded.
                        isCompleteGetCategoryList = true;

                        // 성공
                        CategoryData.Result resultData = categoryListData.result;
                        if(resultData != null) {
                            // Left unchanged when result is null, so such a reply keeps the
                            // previous category list.
                            mCategoryList = resultData.ctgList;
                        }

                        // 다음 작업 처리
                        getBannerListTask();
                    } else {
                        isCompleteGetCategoryList = false;

                        // 실패
                        hideProgressBar();
                        showRefreshLayout();
                    }
                } else {
                    isCompleteGetCategoryList = false;

                    // 실패
                    hideProgressBar();
                    showRefreshLayout();
                }
            } catch (Exception e) {
                // Exceptions are only logged; the progress bar and layouts stay as they were when
                // the exception was thrown.
                OShoppingLog.e(TAG, "getCategoryTaskListener onFinish() : " + e.getMessage());
            }
        }

        @Override
        public void onCanceled(BaseAsyncTask task) {
            // A cancel is handled like a failure: flag cleared, progress hidden, retry layout
            // shown.
            isCompleteGetCategoryList = false;

            hideProgressBar();
            showRefreshLayout();
        }
    };

    /*
     * 뎁스 설정
     */
    private void setCategoryDepth() {
        // Breadcrumb: an optional main-category title followed by an arrow, then a fixed,
        // highlighted hot-deal label as the last crumb. With an empty title only the hot-deal
        // label is added.
        if (!TextUtils.isEmpty(mCategoryMainTitle)) {
            TextView textview = new TextView(mContext);
            textview.setText(mCategoryMainTitle);
            textview.setTextAppearance(mContext, R.style.category_depth_text_style);

            mCategoryDepthLayout.addView(textview);

            addArrow();
        }

        TextView textview = new TextView(mContext);
        textview.setText("핫딜");
        textview.setTextAppearance(mContext, R.style.category_depth_selected_text_style);

        mCategoryDepthLayout.addView(textview);
    }

    private void addArrow() {
        ImageView imageview = new ImageView(mContext);
        imageview.setBackgroundResource(R.drawable.v3_cate_icon_depth);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Equal left and right margins centre the arrow between the crumbs.
        params.leftMargin = (int) mContext.getResources().getDimension(R.dimen.category_depth_arrow_margin);
        params.rightMargin = (int) mContext.getResources().getDimension(R.dimen.category_depth_arrow_margin);
        imageview.setLayoutParams(params);

        mCategoryDepthLayout.addView(imageview);
    }

    /*
     * 높이 세팅
     */
    private void setCategoryViewPagerHeight(int categorySize) {
        // 카테고리 리스트 갯수에 따라 맞는 카테고리 높이 설정
        int listSize = 0;

        // Rows to show: four when there are eight or more categories (a full page), otherwise half
        // the count rounded up. Examples: 5 gives 3 rows, 6 gives 3 and 12 gives 4.
        if(categorySize / CATEGORY_MAX_COUNT_PER_PAGE > 0) {
            // 1페이지 이상의 categpry list를 보여줄시에는 고정 4 * n 처리
            listSize = 4;
        } else {
            // 1페이지 이하의 category list를 보여주는 시에는 데이터에 따라 높이 값 처리(짝수, 홀수에 따라 처리)
            if(CommonUtil.isEvenNumber(categorySize)) {
                // 짝수
                listSize = categorySize / 2;
            } else {
                // 홀수(n/2의 홀수는 무조건 +1. ex 5 는 3,  3은 2)
                listSize = categorySize / 2 + 1;
            }
        }

        int itemHeight = (int) mContext.getResources().getDimension(R.dimen.category_height);
        int dividerHeight = (int) mContext.getResources().getDimension(R.dimen.line_1px);

        // Each row contributes one item height plus one divider, plus a fixed extra. Example: 3
        // rows of 100 with dividers of 1 and an extra of 20 give 323.
        int height = itemHeight * listSize + dividerHeight * listSize
                + (int) getActivity().getResources().getDimension(R.dimen.category_additional_height_for_hotdeal);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        mCategoryViewPager.setLayoutParams(params2);
    }


     /***************************************
     *
     * data - banner
     *
     **************************************/
    /*
     * 카테고리 메인 배너 리스트 요청
     */
    private void getBannerListTask() {
        // Sends the same category id and picture number as the category request, plus the stored
        // sequence value.
        String requestUrl = APIResManager.getApiUrl(mContext, 100038, 1);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pctgId", mCategoryMainId);
        params.put("pic", mCategoryMainPicNum);
        params.put("seq", mCategoryMainSeq);
        requestUrl = UrlUtil.addUrlParams(requestUrl, params);

        // 배너 데이터 가져오는 태스크 생성
        CategoryGetMainBannerTask task = new CategoryGetMainBannerTask(mContext, requestUrl, getBannerListTaskListener, isSwipeRefresh);
        executeTask(task);
    }

    /*
     * 카테고리 메인 배너 리스트 처리 리스너 처리
     */
    private BaseAsyncTask.OnTaskListener getBannerListTaskListener = new BaseAsyncTask.OnTaskListener() {
        @Override
        public void onReady(BaseAsyncTask task) {

        }

        @Override
        public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
            try {
                if (result != null && (result instanceof CategoryMainBannerData)) {
                    CategoryMainBannerData bannerData = (CategoryMainBannerData) result;

                    // On success, stores the raw banner list and starts the product request;
                    // setCategoryMainBannerData filters the list later.
                    if ("1".equals(bannerData.code)) {
                        isCompleteGetBannerList = true;

                        CategoryMainBannerData.Result resultData = bannerData.result;
                        if(resultData != null) {
                            // Not cleared when result is null, so the previous banners remain.
                            mTempBannerList = resultData.bannerList;
                        }

                        // 다음 작업 처리(상품 리스트)
                        getProductListTask();

                    } else {
                        // Any failure stops the chain here, and the product request is never sent.
                        isCompleteGetBannerList = false;
                        hideProgressBar();
                        showRefreshLayout();
                    }
                } else {
                    isCompleteGetBannerList = false;
                    hideProgressBar();
                    showRefreshLayout();
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "getBannerListTaskListener exception " + e.getMessage());
            }
        }

        @Override
        public void onCanceled(BaseAsyncTask task) {
            isCompleteGetBannerList = false;
            hideProgressBar();
            showRefreshLayout();
        }
    };

    /*
     * 배너 높이 설정
     */
    private void setCategoryMainBannerHeight() {
        // Banner height is the image height plus the text area, with an extra amount only on
        // displays reporting exactly 560 dpi.
        int imageViewheight = (int) mContext.getResources().getDimension(R.dimen.common_item_image_height);
        int textViewHeight = (int) mContext.getResources().getDimension(R.dimen.category_banner_text_info_height);
        int additionalHeight = (int) mContext.getResources().getDimension(R.dimen.category_additional_height_for_banner);

        int height = 0;

        // 560 dpi 디바이스는 추가 높이 적용
        final int EXCEPTION_DENSITY = 560;

        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        // This is an equality test, so other high densities do not get the extra height.
        if(metrics.densityDpi == EXCEPTION_DENSITY) {
            height = imageViewheight + textViewHeight + additionalHeight;

        } else {
            height = imageViewheight + textViewHeight;
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        mBannerViewPager.setLayoutParams(params);
    }

    /*
     * 배너 navigation 초기화
     */
    private void initMainBannerNavigationIcon() {
        // Cleared first because this runs on every successful load; without it, each refresh would
        // append another set of icons.
        mBannerViewPagerNavigationLayout.removeAllViews();

        int bannerCount = mValidBannerList.size();
        for (int i = 0; i < bannerCount; i++) {
            View view = View.inflate(mContext, R.layout.view_rolling_image, null);
            ImageView rollingIcon = (ImageView) view.findViewById(R.id.rolling_icon);

            // Icon 0 starts highlighted, before any page selection event arrives.
            if (i == 0) {
                rollingIcon.setBackgroundResource(R.drawable.v3_rolling_1);
            } else {
                rollingIcon.setBackgroundResource(R.drawable.v3_rolling_2);
            }

            mBannerViewPagerNavigationLayout.addView(view);
        }
    }

    /*
     * navigation 선택된 것 설정
     */
    private void setMainBannerNavigationIcon(int selectedPosition) {
        // Highlights only the icon at selectedPosition and resets the rest; an index beyond the
        // icon count leaves every icon unselected.
        int iconCount = mBannerViewPagerNavigationLayout.getChildCount();
        for (int i = 0; i < iconCount; i++) {
            if (i == selectedPosition) {
                View view = mBannerViewPagerNavigationLayout.getChildAt(i);
                ImageView rollingIcon = (ImageView) view.findViewById(R.id.rolling_icon);
                rollingIcon.setBackgroundResource(R.drawable.v3_rolling_1);

            } else {
                View view = mBannerViewPagerNavigationLayout.getChildAt(i);
                ImageView rollingIcon = (ImageView) view.findViewById(R.id.rolling_icon);
                rollingIcon.setBackgroundResource(R.drawable.v3_rolling_2);
            }
        }
    }


    /***************************************
     *
     * data - product
     *
     **************************************/
    /*
     * 상품 리스트 요청
     */
    private void getProductListTask() {
        // Only the sequence value is sent for products.
        String requestUrl = APIResManager.getApiUrl(mContext, 100039, 1);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("seq", mCategoryMainSeq);

        requestUrl = UrlUtil.addUrlParams(requestUrl, params);
        // 상품 데이터 가져오는 태스크 생성

        CategoryGetHotdealProductListTask task = new CategoryGetHotdealProductListTask(mContext, requestUrl, getProductListTaskListener, isSwipeRefresh);
        executeTask(task);
    }

    /*
     * 상품 리스트 처리 리스너
     */
    private BaseAsyncTask.OnTaskListener getProductListTaskListener = new BaseAsyncTask.OnTaskListener() {
        @Override
        public void onReady(BaseAsyncTask task) {

        }

        @Override
        public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
            // The pull spinner and progress bar are cleared before the result is inspected, so
            // they stop on every outcome that reaches this point.
            try {
                // 새로고침 해제
                if (mSwipe.isRefreshing()) {
                    mSwipe.setRefreshing(false);
                }
                hideProgressBar();
                if (result != null && (result instanceof CategoryHotdealProductData)) {
                    CategoryHotdealProductData data = (CategoryHotdealProductData) result;
                    if ("1".equals(data.code)) {
                        isCompleteGetProductList = true;

                        CategoryHotdealProductData.Result resultData = data.result;
                        if(resultData != null) {
                            // The previous product list is kept when the result body is null.
                            mCategoryProductList = resultData.hotdealItemList;
                        }

                        // Last step of the chain; setData still checks all three flags before
                        // touching the views.
                        setData();

                    } else {
                        // On an error code, the retry layout replaces the list.
                        isCompleteGetProductList = false;
                        // 에러
                        showRefreshLayout();
                    }
                } else {
                    isCompleteGetProductList = false;
                    hideProgressBar();
                    showRefreshLayout();
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "getProductListTask() exception " + e.getMessage());
            }
        }

        @Override
        public void onCanceled(BaseAsyncTask task) {
            isCompleteGetProductList = false;

            hideProgressBar();
            showRefreshLayout();
        }
    };

     /***************************************
     *
     * data - set
     *
     **************************************/
    /*
     * 받아온 데이터 설정
     */
    private void setData() {
        // Called only from the product success path; the flag check also requires the category and
        // banner steps to have succeeded.
        if (isCompleteGetCategoryList && isCompleteGetBannerList && isCompleteGetProductList) {
            // List 보여줌
            showListView();

            // 카테고리 설정
            setCategory();

            // main 배너 설정
            setCategoryMainBannerData();

            // 상품 설정
            setHotdealItemList();
        }
    }
    /*
     * 카테고리 값 설정
     */
    private void setCategory() {
        try {
            // Null and empty lists both end here without touching the pager or the page count.
            if (mCategoryList == null) {
                // 빈상품 처리
                showNoCategoryView();

            } else {
                int categorySize = mCategoryList.size();

                if (categorySize == 0) {
                    // 빈상품 처리
                    showNoCategoryView();

                    return;
                }

                //카테고리 페이지 갯수에 따라 전체 갯수 설정
                if(categorySize  % CATEGORY_MAX_COUNT_PER_PAGE == 0) {
                    // Total pages are the item count over eight, rounded up: 16 gives 2 and 17
                    // gives 3.
                    mCategoryTotalPage.setText(String.valueOf(categorySize / CATEGORY_MAX_COUNT_PER_PAGE));
                } else {
                    mCategoryTotalPage.setText(String.valueOf(categorySize / CATEGORY_MAX_COUNT_PER_PAGE + 1));
                }

                // Splits the flat list into pages of eight keyed from 1; a page is stored each
                // time the running count reaches a multiple of eight.
                mCategoryListSet = new HashMap<Integer, ArrayList<CategoryData.Category>>();
                ArrayList<CategoryData.Category> tempCategoryList = null;

                int i = 0;
                for (; i < categorySize; i++) {
                    // 8개의 카테고리 아이템 SET 생성
                    if(tempCategoryList == null) {
                        tempCategoryList = new ArrayList<CategoryData.Category>();
                    }

                    tempCategoryList.add(mCategoryList.get(i));

                    if((i + 1) % CATEGORY_MAX_COUNT_PER_PAGE == 0) {
                        mCategoryListSet.put(((i + 1) / CATEGORY_MAX_COUNT_PER_PAGE), tempCategoryList);
                        // Reset so the next item starts a new page.
                        tempCategoryList = null;
                    }
                }

                // The trailing partial page gets the next key; for example, 17 items give keys 1
                // and 2 with eight items each and key 3 with one. A count that is a multiple of
                // eight skips this step and leaves no empty page.
                if(categorySize % CATEGORY_MAX_COUNT_PER_PAGE != 0) {
                    // 나머지 처리
                    mCategoryListSet.put(categorySize / CATEGORY_MAX_COUNT_PER_PAGE + 1, tempCategoryList);
                }

                // The adapter receives the page map and the total item count.
                CategoryMainViewPagerAdapter adapter = new CategoryMainViewPagerAdapter(mContext, mCategoryListSet, "category_type_main", categorySize);
                mCategoryViewPager.setAdapter(adapter);

                // 높이 설정
                setCategoryViewPagerHeight(categorySize);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setCategory() : " + e.getMessage());
        }
    }

    /*
     * 메인 배너 설정
     */
    public void setCategoryMainBannerData() {
        try {
            // A null or empty raw list hides the banner area without building an adapter.
            if (mTempBannerList == null || mTempBannerList.size() == 0) {
                // 해당 배너 안보여줌
                hideBannerView();

            } else {
                // 전시 가능한 배너만 가져옴(최대 갯수 제한)
                mValidBannerList = getValidBannerList(mTempBannerList);
                // If filtering removes every banner, rotation is stopped and the area is hidden.
                if (mValidBannerList.size() == 0) {
                    stopAutoSwipeBannerViewPager();
                    hideBannerView();
                    return;
                }

                // 배너 3초 마다 자동 스크롤
                startAutoSwipeBannerViewPager();

                // Rotation is scheduled just before this adapter is set; the first advance fires
                // only after the delay.
                CategoryMainBannerPagerAdapter adqpter = new CategoryMainBannerPagerAdapter(mContext, mValidBannerList);
                mBannerViewPager.setAdapter(adqpter);

                // 높이 설정
                setCategoryMainBannerHeight();

                // 네비게이션 아이콘 설정
                initMainBannerNavigationIcon();
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setCategoryMainBannerData() : " + e.getMessage());
        }
    }

    /*
     * (배너 갯수 제한)
     * appDisplay 가 "1"인 배너만 최대 갯수까지 반환
     */
    public ArrayList<CategoryMainBannerData.BannerList> getValidBannerList(ArrayList<CategoryMainBannerData.BannerList> bannerList) {
        // Keeps banners whose appDisplay equals "1", in their original order, and stops at
        // MAX_BANNER_COUNT; a null appDisplay is skipped. Example: 12 displayable banners yield
        // the first 10.
        ArrayList<CategoryMainBannerData.BannerList> validBannerList = new ArrayList<CategoryMainBannerData.BannerList>();

        for(CategoryMainBannerData.BannerList banner : bannerList) {
            if(!"1".equals(banner.appDisplay)) {
                continue;
            }

            // Checked before adding, so the list never exceeds the cap.
            if(validBannerList.size() == MAX_BANNER_COUNT) {
                break;
            }
            validBannerList.add(banner);
        }

        return validBannerList;
    }

    /*
     * auto swipe
     */
    private void startAutoSwipeBannerViewPager() {
        // Clearing pending what-0 messages first keeps at most one advance queued, even though the
        // handler reschedules itself on each tick.
        isUseAutoSwipe = true;
        // 이미 예약된 스크롤이 있으면 제거하여 하나만 유지
        mAutoSwipeBannerViewPagerHandler.removeMessages(0);
        mAutoSwipeBannerViewPagerHandler.sendEmptyMessageDelayed(0, BANNER_AUTO_SWIPE_TIMER);
    }

    public void stopAutoSwipeBannerViewPager() {
        // Clearing the flag as well as the queue stops a message already being handled from
        // rescheduling.
        isUseAutoSwipe = false;
        mAutoSwipeBannerViewPagerHandler.removeMessages(0);
    }


    /*
     * 배너 숨기기
     */
    private void hideBannerView() {
        // Only the banner container is hidden; the pager inside keeps any adapter it had.
        mBannerLayout.setVisibility(View.GONE);
    }

    /*
     * 받아온 상품 리스트 설정
     */
    private void setHotdealItemList() {
        // A null or empty product list shows the placeholder row; otherwise the list is capped and
        // bound.
        if (mCategoryProductList == null || mCategoryProductList.size() == 0) {

            showNoProductView(false);

            return;
        } else {
            // 300개 처리
            checkCategoryProductListCount();
            setHotdealItemListAdapter();
        }
    }

    /*
     * (300개 제한)
     * 상품 리스트가 300개를 넘으면 앞의 300개만 남김
     */
    private void checkCategoryProductListCount() {
        // Trims the list to its first 300 items in order; lists of 300 or fewer are left
        // untouched. Example: 350 items become items 0 to 299.
        final int MAX_CATEGORY_PROUDCT_COUNT = 300;

        if(mCategoryProductList.size() > MAX_CATEGORY_PROUDCT_COUNT) {
            ArrayList<CategoryHotdealProductData.HotdealItem> tempCategoryProductList = new ArrayList<CategoryHotdealProductData.HotdealItem>();

            for(CategoryHotdealProductData.HotdealItem item : mCategoryProductList) {
                if(tempCategoryProductList.size() == MAX_CATEGORY_PROUDCT_COUNT) {
                    break;
                }
                tempCategoryProductList.add(item);
            }

            // The field is replaced by a new list rather than trimmed in place, so the list held
            // by the parsed result stays whole.
            mCategoryProductList = null;
            mCategoryProductList = new ArrayList<CategoryHotdealProductData.HotdealItem>();
            mCategoryProductList.addAll(tempCategoryProductList);
        }
    }

    /*
     * 상품 리스트 설정
     */
    private void setHotdealItemListAdapter() {
        // Bound to the trimmed list, replacing any placeholder adapter set earlier.
        CategoryHotdealProductListAdapter adapter = new CategoryHotdealProductListAdapter(mContext, mCategoryProductList);
        mProductListView.setAdapter(adapter);
    }

    /***************************************
     *
     * util - progress bar
     *
     **************************************/
    private void showProgressBar() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (mProgressBar != null) {
            // Uses INVISIBLE rather than GONE, so the bar keeps its layout space.
            mProgressBar.setVisibility(View.INVISIBLE);
        }
    }
}
