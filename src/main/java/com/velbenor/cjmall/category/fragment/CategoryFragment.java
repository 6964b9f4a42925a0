/*
 * Shows one category screen: a header with the category depth path and a paged grid of
 * sub-categories, above a paged product list that loads more as the user scrolls. initLayout
 * builds the views, wires events and lets the subclass fill the depth path, then requests the
 * category list. When that request succeeds, its listener requests the current product page, and
 * the product listener hands the result to setData, which builds the header (page 1 only) and
 * fills the list. Both listeners and the scroll listener share mCurrentPage, the two completion
 * flags and mIsLoadingProduct, and subclasses supply setCategoryDepth and
 * setCategoryViewPagerAdapter.
 */
package com.velbenor.cjmall.category.fragment;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.velbenor.cjmall.category.adapter.CategoryProductListAdapter;
import com.velbenor.cjmall.category.model.CategoryData;
import com.velbenor.cjmall.category.model.CategoryProductData;
import com.velbenor.cjmall.category.task.CategoryGetProductListTask;
import com.velbenor.cjmall.category.task.CategoryListTask;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.cjmall.main.fragment.BaseFragment;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.oShoppingListView.PagingFooterView;
import com.velbenor.commons.utils.UrlUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 카테고리 Fragment, BaseFragment 을 상속받음
 */
public abstract class CategoryFragment extends BaseFragment {

	private static final String TAG = CategoryFragment.class.getSimpleName();

	/**
	 * Number of sub-categories on one header pager page. setCategory splits the list by it, and
	 * setCategoryViewPagerHeight uses it to cap the grid at 4 rows of 2.
	 */
	public static final int CATEGORY_MAX_COUNT_PER_PAGE = 8;
	/**
	 * Products requested per product page. It is both the "s" request size and the step for the
	 * "of" offset, so page 3 starts at offset 40.
	 */
	public static final int PRODUCT_COUNT_PER_PAGE = 20;

	/**
	 * Set from outside through the setters below, before the view is created. The id and type feed
	 * the category and product requests.
	 */
	public String mCurrentCategoryTitle = null;
	public String mCurrentCategoryId = null;
	public String mCurrentCategoryType = null;

	public ViewGroup mRefreshLayout = null;
	public Button mRefreshButton = null;
	/**
	 * Advanced before each next-page request and reset to 1 on swipe or refresh button. setData
	 * and setCategoryProductList treat page 1 as a full rebuild and later pages as appends.
	 */
	private int mCurrentPage = 1;			// 현재 페이지 번호 0 이 아닌 1 부터

	public ProgressBar mProgressBar = null;

	public View mHeaderView = null;
	public HorizontalScrollView mScrollView = null;
	public LinearLayout mCategoryDepthLayout = null;

	public ViewGroup mCategoryDepthArrowLayout = null;
	public View mCategoryDepthDivider = null;
	public ViewPager mCategoryViewPager = null;

	public ViewGroup mCategoryNavigationLayout = null;
	public Button mCategoryCloseBtn = null;
	public ImageButton mCategoryCloseArrow = null;
	public ImageButton mCategoryOpenArrow = null;
	public ImageButton mCategoryPrevBtn = null;
	public ImageButton mCategoryNextBtn = null;
	public TextView mCategoryCurrentPage = null;
	public TextView mCategoryTotalPage = null;

	// 페이지 번호(1부터)별 하위 카테고리 목록, 페이지당 최대 8개
	private HashMap<Integer, ArrayList<CategoryData.Category>> mCategoryListSet = null;

	// 하위 카테고리 list
	public ArrayList<CategoryData.Category> mCategoryList = null;

	/**
	 * Parent categories from the category response. Only its size is passed to the subclass pager
	 * adapter.
	 */
	public ArrayList<CategoryData.ParentCategory> mParentCategoryList = null;

	// 카테고리/테마 상품 정보 (Base Data)
	public CategoryProductData.Result mCategoryProductData = null;

	// 카테고리 상품 list
	public CategoryProductListAdapter mCategoryProductListAdapter = null;
	/**
	 * Shared by reference with mCategoryProductListAdapter, so clearing or appending here followed
	 * by notifyDataSetChanged updates the list on screen.
	 */
	public ArrayList<CategoryProductData.Item> mCategoryProductList = null;

	/**
	 * Recomputed from isPaging on every onScroll callback, and read when scrolling stops at the
	 * bottom.
	 */
	public boolean mHasMoreProduct = false;

	/**
	 * Both flags must be true before setData builds the screen. Each is cleared on failure or
	 * cancel of its own request.
	 */
	public boolean isCompleteGetCategoryList = false;
	public boolean isCompleteGetProductList = false;

	private SwipeRefreshLayout mSwipe = null;
	/**
	 * True when the last adapter row, including header and footer views, is on screen. Set in
	 * onScroll and read when scrolling goes idle.
	 */
	private boolean isLastItemVisible = false;
	/**
	 * Keeps a second next-page request from starting while one is in flight. It is set before the
	 * request and cleared in both the finish and cancel callbacks.
	 */
	private boolean mIsLoadingProduct = false;

	private ListView mProductListView = null;

	/**
	 * Loading row appended under the products while a next page is fetched. It is removed when
	 * more data arrives or no further page exists.
	 */
	private PagingFooterView mPagingFooterView;

	// 스크롤 중에는 하단 footer 를 숨기고, 스크롤이 멈추면 다시 보여줌
	private final int MESSAGE_SCROLLING = 1000;
	private final int MESSAGE_SCROLL_STOP = 1001;
	/**
	 * Runs on the thread that creates the fragment. Each message casts the activity to
	 * CategoryActivity to hide or show its footer, and any exception, including when no activity
	 * is attached, is swallowed.
	 */
	private Handler mScrollEventHandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				if (msg.what == MESSAGE_SCROLLING) {
					((CategoryActivity) getActivity()).hideFooterLayoutForCategory();
				} else if (msg.what == MESSAGE_SCROLL_STOP) {
					((CategoryActivity) getActivity()).showFooterLayoutForCategory();
				}
			} catch (Exception e) {
			}
		}
	};

	/**
	 * onDestroy()
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		OShoppingLog.DEBUG_LOG(TAG, "onDestroy()");
	}

	/**
	 * onDestroyView()
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();

		OShoppingLog.DEBUG_LOG(TAG, "onDestroyView()");
	}

	/**
	 * onDetach()
	 */
	@Override
	public void onDetach() {
		super.onDetach();

		OShoppingLog.DEBUG_LOG(TAG, "onDetach()");

	}

	/**
	 * onActivityCreated()
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		OShoppingLog.DEBUG_LOG(TAG, "onActivityCreated()");

	}

	/**
	 * onCreateView()
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// All view creation is delegated to initLayout, so the request for the category list
		// starts here each time the view is created.
		OShoppingLog.DEBUG_LOG(TAG, "onCreateView()");

		return initLayout(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();

		// mHeaderView is set by initHeaderView during onCreateView, which runs before onResume, so
		// it is not null here.
		this.mScrollView = (HorizontalScrollView) this.mHeaderView.findViewById(R.id.category_depth_scrollview);

		// 카테고리 depth 영역을 오른쪽 끝으로 스크롤
		new Handler().postDelayed(new Runnable() {
			public void run() {
				CategoryFragment.this.mScrollView.fullScroll(View.FOCUS_RIGHT);
			}
		}, 700);

		// After 700 ms the depth row is scrolled fully right, so the last (deepest) depth entry is
		// in view. The current type is also stored under "pref_current_category_type".
		SharedPreference.setStringValue(getActivity(),"pref_current_category_type", this.mCurrentCategoryType);
	}

	@Override
	public View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The order of the calls below matters. initView must run before initHeaderView because
		// the header is added to mProductListView. initEvent needs mSwipe and mRefreshButton.
		// setCategoryDepth comes after the header so mCategoryDepthLayout (used by addArrow)
		// exists. The category request goes last.
		View view = inflater.inflate(R.layout.fragment_category, null);

		initView(view);
		initEvent(view);

		initHeaderView();
		initHeaderViewEvent();

		setCategoryDepth();
		getCategoryListTask(false);

		return view;
	}

	/**
	 * init method
	 *
	 * @param view View
	 */
	private void initView(View view) {

		this.mSwipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
		this.mSwipe.setSize(SwipeRefreshLayout.LARGE);
		this.mSwipe.setColorSchemeResources(R.color.color_10);

		this.mRefreshLayout = (ViewGroup) view.findViewById(R.id.category_refresh_layout);	// 에러페이지
		this.mRefreshButton = (Button) view.findViewById(R.id.category_refresh_button);

		// 상품 리스트뷰
		this.mProductListView = (ListView) view.findViewById(R.id.listview);
		// Created once per view and reused for every next-page load, so add and remove always
		// refer to the same footer instance.
		this.mPagingFooterView = new PagingFooterView(getActivity());

		// progressbar
		this.mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);



		((CategoryActivity)getActivity()).setListView(mProductListView);


	}

	/**
	 * setEvent method
	 *
	 * @param view View
	 */
	private void initEvent(View view) {

		// 새로고침시
		this.mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Both refresh paths restart from page 1 and reload the categories first. The
				// category listener then reloads product page 1, and setData rebuilds the header
				// because the page is 1.
				CategoryFragment.this.mCurrentPage = 1;
				getCategoryListTask(true);
			}
		});

		// 새로고침 버튼 클릭시
		this.mRefreshButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CategoryFragment.this.mCurrentPage = 1;
				getCategoryListTask(true);
			}

		});

		// 테마/카테고리 상품 scroll, paging
		this.mProductListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				// Handles two cases. At rest (IDLE) it may trigger paging and schedules the footer
				// to reappear after 500 ms. On finger scroll (TOUCH_SCROLL) it hides the footer at
				// once. Clearing both message types first means only the latest state takes
				// effect.
				switch (scrollState) {
					case AbsListView.OnScrollListener.SCROLL_STATE_IDLE :

						if (CategoryFragment.this.isLastItemVisible) {
							// 페이징 가능한지
							if (CategoryFragment.this.mHasMoreProduct) {
								if (!CategoryFragment.this.mIsLoadingProduct) {
									CategoryFragment.this.mIsLoadingProduct = true;
									// mCurrentPage is incremented before the call, so the offset
									// is computed for the new page. From page 1, the request is
									// page 2 with offset 20.
									CategoryFragment.this.getProductListTask(++mCurrentPage);
									mProductListView.addFooterView(mPagingFooterView);
								}
							} else {
								// No further page exists, so any loading footer still attached is
								// taken off when the user reaches the bottom.
								mProductListView.removeFooterView(mPagingFooterView);
							}
						}

						try {
							Message msgStopScrolling = mScrollEventHandler.obtainMessage(MESSAGE_SCROLL_STOP);
							Message msgScrolling = mScrollEventHandler.obtainMessage(MESSAGE_SCROLLING);
							mScrollEventHandler.removeMessages(msgStopScrolling.what);
							mScrollEventHandler.removeMessages(msgScrolling.what);
							mScrollEventHandler.sendMessageDelayed(msgStopScrolling, 500);
						} catch (Exception e) {
						}

						break;
					case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL :
						try {
							Message msgScrolling = mScrollEventHandler.obtainMessage(MESSAGE_SCROLLING);
							Message msgStopScrolling = mScrollEventHandler.obtainMessage(MESSAGE_SCROLL_STOP);
							mScrollEventHandler.removeMessages(msgScrolling.what);
							mScrollEventHandler.removeMessages(msgStopScrolling.what);
							mScrollEventHandler.sendMessageDelayed(msgScrolling, 0);
						} catch (Exception e) {
						}
				}
			}

			// Example: firstVisibleItem 10, visibleItemCount 5 and totalItemCount 15 give 15 >=
			// 15, so the last row is visible. An empty list (total 0) never counts.
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// 스크롤이 가장 하단으로 이동 했는지.. 사용자의 Action 을 받을 수 있도록
				CategoryFragment.this.isLastItemVisible = (totalItemCount > 0) && (firstVisibleItem + visibleItemCount >= totalItemCount);

				// 페이징 가능한지
				if (CategoryFragment.this.isPaging()) {
					CategoryFragment.this.mHasMoreProduct = true;
				} else {
					CategoryFragment.this.mHasMoreProduct = false;
				}
			}
		});
	}

	/*
	 * 헤더영역 init
	 */
	private void initHeaderView() {

		// 카테고리 depth, 카테고리 목록
		this.mHeaderView = View.inflate(getActivity(), R.layout.view_category_header, null);

		this.mCategoryDepthLayout = (LinearLayout) this.mHeaderView.findViewById(R.id.category_depth_layout);
		this.mCategoryDepthDivider = this.mHeaderView.findViewById(R.id.divider);
		this.mCategoryViewPager = (ViewPager) this.mHeaderView.findViewById(R.id.category_viewpager);

		// category list
		this.mCategoryNavigationLayout = (ViewGroup) this.mHeaderView.findViewById(R.id.category_list_navigation_layout);
		this.mCategoryDepthArrowLayout = (ViewGroup) this.mHeaderView.findViewById(R.id.category_list_close_open_arrow_layout);

		this.mCategoryCurrentPage = (TextView) this.mHeaderView.findViewById(R.id.category_current_page_num);
		this.mCategoryCurrentPage.setText("1");
		this.mCategoryTotalPage = (TextView) this.mHeaderView.findViewById(R.id.category_total_page_num);

		this.mCategoryCloseBtn = (Button) this.mHeaderView.findViewById(R.id.category_list_close_btn);
		this.mCategoryCloseArrow = (ImageButton) this.mHeaderView.findViewById(R.id.category_list_close_arrow);
		this.mCategoryOpenArrow = (ImageButton) this.mHeaderView.findViewById(R.id.category_list_open_arrow);

		this.mCategoryPrevBtn = (ImageButton) this.mHeaderView.findViewById(R.id.category_prev_btn);
		this.mCategoryNextBtn = (ImageButton) this.mHeaderView.findViewById(R.id.category_next_btn);

		// Adds the header only if none is present, so rebuilding the header does not stack a
		// second copy above the products.
		if (this.mProductListView.getHeaderViewsCount() == 0) {
			this.mProductListView.addHeaderView(mHeaderView);
		}
	}

	/**
	 * header 영역 event
	 */
	private void initHeaderViewEvent() {

		this.mCategoryCloseBtn.setOnClickListener(mHeaderViewClickListener);
		this.mCategoryCloseArrow.setOnClickListener(mHeaderViewClickListener);
		this.mCategoryOpenArrow.setOnClickListener(mHeaderViewClickListener);
		this.mCategoryPrevBtn.setOnClickListener(mHeaderViewClickListener);
		this.mCategoryNextBtn.setOnClickListener(mHeaderViewClickListener);
		((ViewGroup)this.mHeaderView.findViewById(R.id.category_prev_btn_layout)).setOnClickListener(mHeaderViewClickListener);
		((ViewGroup)this.mHeaderView.findViewById(R.id.category_next_btn_layout)).setOnClickListener(mHeaderViewClickListener);

		// Turning the swipe off while the pager is touched keeps a horizontal page drag from being
		// read as pull-to-refresh. Returning false still lets the pager handle the event.
		this.mCategoryViewPager.setOnTouchListener(new View.OnTouchListener() {

			// viewpager 터치 중에는 swipe 비활성화, 손을 떼면 다시 활성화
			public boolean onTouch(View v, MotionEvent event) {
				if (mSwipe != null) {
					mSwipe.setEnabled(false);
					switch (event.getAction()) {
						case MotionEvent.ACTION_UP :
						case MotionEvent.ACTION_CANCEL :
							mSwipe.setEnabled(true);
							break;
					}
				}
				return false;
			}
		});

		// 하위 카테고리 화면 전환시 아래 네비게이션 번호 표기
		this.mCategoryViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			// Keeps the pager in the middle band of page positions by jumping without animation
			// from the lower band up by pageSize, or from above 2 * pageSize down by pageSize. The
			// shown page number is the position modulo pageSize, plus 1.
			public void onPageSelected(int currentPagePosition) {

				if (mCategoryListSet != null) {
					int pageSize = mCategoryListSet.size();
					int currentPage;

					// Example with 3 pages: position 2 jumps to 5 and shows (5 % 3) + 1 = 3.
					// Position 7 jumps to 4 and shows 2. Position 6 stays and shows 1.
					if (currentPagePosition < pageSize) {
						mCategoryViewPager.setCurrentItem((currentPagePosition + pageSize), false);
						currentPage = ((currentPagePosition + pageSize) % pageSize) + 1;
						mCategoryCurrentPage.setText(String.valueOf(currentPage));
					} else if (currentPagePosition > (pageSize * 2)) {
						mCategoryViewPager.setCurrentItem((currentPagePosition - pageSize), false);
						currentPage = ((currentPagePosition - pageSize) % pageSize) + 1;
						mCategoryCurrentPage.setText(String.valueOf(currentPage));
					} else {
						currentPage = (currentPagePosition % pageSize) + 1;
						mCategoryCurrentPage.setText(String.valueOf(currentPage));
					}
				}
			}

			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	/*
	 * Header 중 category depth 셋팅
	 */
	public abstract void setCategoryDepth();

	/*
	 * 현재 선택된 카테고리가 속하는 카테고리 메인 Code
	 */
	public String getCategoryMainId() {
		// Reads the main category id that the category request also sends as "pctgId".
		return SharedPreference.getStringValue(getActivity(),"pref_category_type_main_id");
	}

	/*
	 * 현재 선택된 카테고리가 속하는 카테고리 메인 명
	 */
	public String getCategoryMainTitle() {
		return SharedPreference.getStringValue(getActivity(),"pref_category_type_main");
	}

	/*
	 * depth를 나타내는 arrow 추가
	 */
	public void addArrow() {

		// Adds one depth separator icon to the end of the depth row, with the same margin on both
		// sides. Callers add it between depth entries.
		ImageView imageview = new ImageView(getActivity());
		imageview.setBackgroundResource(R.drawable.v3_cate_icon_depth);

		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		param.leftMargin=(int) getActivity().getResources().getDimension(R.dimen.category_depth_arrow_margin);
		param.rightMargin=(int) getActivity().getResources().getDimension(R.dimen.category_depth_arrow_margin);
		imageview.setLayoutParams(param);

		this.mCategoryDepthLayout.addView(imageview);
	}

	/*
	 * CategoryId 셋팅
	 */
	public void setCategoryId(String categoryId) {
		this.mCurrentCategoryId = categoryId;
	}

	/*
	 * Category 타이틀 셋팅
	 */
	public void setCategoryTitle(String categoryTitle) {
		this.mCurrentCategoryTitle = categoryTitle;
	}

	/*
	 * CategoryType 셋팅
	 */
	public void setCategoryType(String categoryType) {
		this.mCurrentCategoryType = categoryType;
	}

	/**
	 * 에러시 refreshLayout
	 */
	private void showRefreshLayout() {
		// Shows the error layout in place of the list. Both refresh paths hide it again through
		// showListView once data loads.
		this.mRefreshLayout.setVisibility(View.VISIBLE);
		this.mProductListView.setVisibility(View.GONE);
	}

	private void showListView() {
		mRefreshLayout.setVisibility(View.GONE);
		mProductListView.setVisibility(View.VISIBLE);
	}

	/**
	 * method : no category view
	 */
	private void showNoCategoryView() {
		// 높이 계산
		int totalHeight = 0;
		// The placeholder fills the screen below the measured header and above the common footer.
		totalHeight = caculateNoProductViewHeight();

		// A single item flagged isNoItem serves as the placeholder row. It gets its own adapter,
		// so mCategoryProductListAdapter and mCategoryProductList are left as they are.
		CategoryProductData.Item item = new CategoryProductData.Item();
		item.isNoItem = true;
		item.hasPmgData = "1";
		ArrayList<CategoryProductData.Item> list = new ArrayList<CategoryProductData.Item>();
		list.add(item);

		CategoryProductListAdapter adapter = new CategoryProductListAdapter(getActivity(), list, this.mCurrentCategoryType);
		adapter.setNoCategoryViewHeight(totalHeight);

		this.mProductListView.setVisibility(View.VISIBLE);
		this.mProductListView.setAdapter(adapter);
	}

	/**
	 * method : no product view
	 */
	private void showNoProductView(boolean isClickCloseBtn) {

		// 높이 표시
		int totalHeight = 0;

		// With the category pager closed, the header is only the arrow row, so the height uses
		// that fixed dimension instead of measuring the header.
		if (isClickCloseBtn)
			totalHeight = caculateNoCategoryViewHeight();
		else
			totalHeight = caculateNoProductViewHeight();

		CategoryProductData.Item item = new CategoryProductData.Item();
		item.isNoItem = true;
		item.hasPmgData = "1";
		ArrayList<CategoryProductData.Item> list = new ArrayList<CategoryProductData.Item>();
		list.add(item);

		CategoryProductListAdapter adapter = new CategoryProductListAdapter(getActivity(), list, this.mCurrentCategoryType);
		adapter.setNoCategoryViewHeight(totalHeight);

		this.mProductListView.setVisibility(View.VISIBLE);
		this.mProductListView.setAdapter(adapter);
	}

	/*
	 * caculate no product view height
	 */
	private int caculateNoProductViewHeight() {
		int totalHeight = 0;

		try {
			// Measures the header with an unspecified spec so it reports its natural height even
			// before layout. Example: display 1920, header 700 and footer 150 give 1070. Any
			// exception leaves 0.
			this.mHeaderView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			int headerViewHeight = this.mHeaderView.getMeasuredHeight();
			int displayHeight = CommonUtil.getDisplayHeight(getActivity());
			int footerHeight = (int) getActivity().getResources().getDimension(R.dimen.common_footer_height);
			totalHeight = displayHeight - headerViewHeight - footerHeight;
		} catch (Exception e) {
			OShoppingLog.e(TAG, "caculateNoProductViewHeight() Exception : " + e.getMessage());
		}

		return totalHeight;
	}

	/*
	 * caculate no category view height
	 */
	private int caculateNoCategoryViewHeight() {
		// Subtracts the footer and the arrow-row dimension from the display height. It returns 0
		// if reading any of them throws.
		int totalHeight = 0;

		try {
			int displayHeight = CommonUtil.getDisplayHeight(getActivity());
			int footerHeight = (int) getActivity().getResources().getDimension(R.dimen.common_footer_height);
			int categoryHeaderHeight = (int) getActivity().getResources().getDimension(R.dimen.category_arrow_layout_height);
			totalHeight = displayHeight - footerHeight - categoryHeaderHeight;
		} catch (Exception e) {
			OShoppingLog.e(TAG, "caculateNoProductViewHeight() Exception : " + e.getMessage());
		}

		return totalHeight;
	}

	/**
	 * showProgressBar
	 */
	private void showProgressBar() {

		// The center progress bar is skipped while the swipe spinner is already showing, so only
		// one loading indicator appears.
		if (this.mProgressBar != null) {
			if (!this.mSwipe.isRefreshing()) {
				this.mProgressBar.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * hideProgressBar
	 */
	private void hideProgressBar() {

		if (this.mProgressBar != null) {
			this.mProgressBar.setVisibility(View.INVISIBLE);
		}
		// Also stops the swipe spinner, so any end of loading clears both indicators.
		this.mSwipe.setRefreshing(false);
	}

	/**
	 * getCategoryList
	 */
	public void getCategoryListTask(boolean isSwipe) {

		String url = APIResManager.getApiUrl(getActivity(), 100040, 1);
		HashMap<String, String> paramHashMap = new HashMap<String, String>();

		// Chooses "ctgId" by type. The "category_type_smlall" type uses the stored middle id. The
		// "category_type_middle" type uses the stored large id when the parent count is 2,
		// otherwise the current id. Any other type, including null, uses the current id.
		if("category_type_smlall".equals(mCurrentCategoryType)) {
			paramHashMap.put("ctgId", SharedPreference.getStringValue(getActivity(),"pref_category_middle_id"));
		} else if("category_type_middle".equals(mCurrentCategoryType)) {
			if(SharedPreference.getIntValue(getActivity(),"pref_parent_category_count") == 2) {
				paramHashMap.put("ctgId", SharedPreference.getStringValue(getActivity(),"pref_category_large_id"));
			} else {
				paramHashMap.put("ctgId", this.mCurrentCategoryId);
			}
		} else {
			paramHashMap.put("ctgId", this.mCurrentCategoryId);
		}

		paramHashMap.put("pctgId", SharedPreference.getStringValue(getActivity(),"pref_category_type_main_id"));

		url = UrlUtil.addUrlParams(url, paramHashMap);

		// The isSwipe flag is passed to the task. The progress bar shown in onReady stays up until
		// the product listener hides it, unless this request fails.
		BaseAsyncTask categoryListTask = new CategoryListTask(getActivity(), url, this.getCategoryListTaskListener, isSwipe);
		executeTask(categoryListTask);
	}

	/**
	 * getCategoryList onTaskListener
	 */
	private BaseAsyncTask.OnTaskListener getCategoryListTaskListener = new BaseAsyncTask.OnTaskListener() {

		@Override
		public void onReady(BaseAsyncTask task) {
			showProgressBar();
		}

		@Override
		public void onFinish(BaseAsyncTask task, Object result, String resultCode, boolean isCachePacketData) {

			try {
				// A missing or wrong-typed result is treated as a network failure and shows the
				// refresh layout.
				if (result == null || !(result instanceof CategoryData)) {
					CategoryFragment.this.isCompleteGetCategoryList = false;
					hideProgressBar();
					showRefreshLayout();
				} else {
					CategoryData categoryData = (CategoryData) result;

					// Code "1" means success. The product request only starts from here, so
					// products never load without a successful category response.
					if ("1".equals(categoryData.code)) {
						CategoryFragment.this.isCompleteGetCategoryList = true;
						CategoryData.Result categoryResult = categoryData.result;

						// A success without a result body shows the empty-category placeholder and
						// makes no product request.
						if (categoryResult != null) {
							CategoryFragment.this.mCategoryList = categoryResult.ctgList;

							CategoryFragment.this.mParentCategoryList = categoryResult.prdCategoryList;

							// 하단 상품 리스트
							getProductListTask(mCurrentPage);
						} else {
							hideProgressBar();
							showNoCategoryView();
						}
					} else {
						CategoryFragment.this.isCompleteGetCategoryList = false;
						hideProgressBar();
						showRefreshLayout();
					}
				}
			} catch (Exception e) {
				OShoppingLog.e(TAG ,"getCategoryListTaskListener onFinish() : "  +e.getMessage());
			}
		}

		// Cancel clears the category flag, so any later setData call does nothing until a refresh
		// succeeds.
		@Override
		public void onCanceled(BaseAsyncTask task) {
			CategoryFragment.this.isCompleteGetCategoryList = false;
			hideProgressBar();
			showRefreshLayout();
		}

	};

	/**
	 * setCategoryViewPagerAdapter
	 */
	public abstract void setCategoryViewPagerAdapter(HashMap<Integer, ArrayList<CategoryData.Category>> categoryListSet, int categoryListSize, int parentCategorySize);

	/**
	 * The grid is two items wide. Eight or more items always use 4 rows, otherwise ceil(count /
	 * 2). Example: 5 items give 3 rows, so the height is 3 item heights plus 3 one-pixel dividers
	 * plus the extra buffer.
	 */
	private void setCategoryViewPagerHeight(int categoryListSize) {

		// 가로 2개
		int itemHeight = 0;

		if ((categoryListSize / CATEGORY_MAX_COUNT_PER_PAGE) > 0) {
			itemHeight = 4;
		} else {
			if (CommonUtil.isEvenNumber(categoryListSize)) {
				itemHeight = (categoryListSize / 2);
			} else {
				itemHeight = (categoryListSize / 2) + 1;
			}
		}

		int viewpagerHeightComponent = (int) getActivity().getResources().getDimension(R.dimen.category_height);
		int viewpagerHeightComponentDivider = (int) getActivity().getResources().getDimension(R.dimen.line_1px);
		int viewpagerHeightComponentBuffer = (int) getActivity().getResources().getDimension(R.dimen.category_additional_height);

		int viewpagerHeight = (viewpagerHeightComponent * itemHeight) + (viewpagerHeightComponentDivider * itemHeight) + viewpagerHeightComponentBuffer;

		ViewGroup.LayoutParams layoutParams = this.mCategoryViewPager.getLayoutParams();
		layoutParams.height = viewpagerHeight;

		this.mCategoryViewPager.setLayoutParams(layoutParams);
	}

	/**
	 * getProductListTask
	 */
	private void getProductListTask(int pageNum) {
		// param to offset
		int offset = (pageNum - 1) * PRODUCT_COUNT_PER_PAGE;

		// The request carries a channel code, the category id in "sc", the offset in "of" and the
		// page size in "s".
		String url = APIResManager.getApiUrl(getActivity(), 100041, 6);
		HashMap<String, String> paramHashMap = new HashMap<String, String>();

		UserData userData = LoginSharedPreference.getLoginUserData(getActivity());
		// Two fixed channel codes are chosen between: one for a logged-in user whose staff type is
		// 1, the other for everyone else.
		if (LoginSharedPreference.getIsLogin(getActivity()) && (1 == userData.getCustTypeStaff())) {
			paramHashMap.put("chn", "50014001");
		} else {
			paramHashMap.put("chn", "50001002");
		}
		paramHashMap.put("sc", this.mCurrentCategoryId);
		paramHashMap.put("of", String.valueOf(offset));
		paramHashMap.put("s", String.valueOf(PRODUCT_COUNT_PER_PAGE));

		url = UrlUtil.addUrlParams(url, paramHashMap);

		BaseAsyncTask getProductListTask = new CategoryGetProductListTask(getActivity(), url, this.getProductListTaskListener);
		executeTask(getProductListTask);
	}

	/**
	 * getProductListTaskListener
	 */
	private BaseAsyncTask.OnTaskListener getProductListTaskListener = new BaseAsyncTask.OnTaskListener() {

		@Override
		public void onReady(BaseAsyncTask task) {
		}

		@Override
		public void onFinish(BaseAsyncTask task, Object result, String resultCode, boolean isCachePacketData) {

			try {
				// Cleared first so scrolling can request the next page again, even if handling the
				// result below throws.
				CategoryFragment.this.mIsLoadingProduct = false;
				if (mSwipe.isRefreshing()) {
					mSwipe.setRefreshing(false);
				}

				hideProgressBar();

				if (result == null || !(result instanceof CategoryProductData)) {
					CategoryFragment.this.isCompleteGetProductList = false;
					hideProgressBar();
					showRefreshLayout();
				} else {
					CategoryProductData productListData = (CategoryProductData) result;

					if (!TextUtils.isEmpty(productListData.errorType)) { // 성공 시에 errorType 값이 없음
						CategoryFragment.this.isCompleteGetProductList = false;
						showRefreshLayout();
					} else {
						// The stored result drives both this screen update and isPaging, which
						// reads totalCount on later scrolls.
						CategoryFragment.this.isCompleteGetProductList = true;
						CategoryFragment.this.mCategoryProductData = productListData.result;
						// 화면 셋팅
						setData();
					}
				}
			} catch (Exception e) {
				OShoppingLog.e(TAG, "getProductListTask() exception : " + e.getMessage());
			}
		}

		@Override
		public void onCanceled(BaseAsyncTask task) {
			CategoryFragment.this.mIsLoadingProduct = false;
			CategoryFragment.this.isCompleteGetProductList = false;
			hideProgressBar();
			showRefreshLayout();
		}
	};

	/**
	 * parsing setData
	 */
	private void setData() {

		// Nothing is drawn unless both requests have succeeded. The product flag is set just
		// before this call on success.
		if (this.isCompleteGetCategoryList && this.isCompleteGetProductList) {

			showListView();

			// The category header is rebuilt only for the first page, so
			// paging does not rebuild it. setCategory inserts "전체" at index 0 of mCategoryList, so
			// running it twice on the same list would prepend a second entry.
			if (this.mCurrentPage == 1) {
				setCategory();
			}

			setCategoryProductList();
		}
	}

	/**
	 * parsing setCategory
	 */
	private void setCategory() {

		try
		{
			// A null or empty list shows the placeholder, but the header is still built below with
			// just the added "전체" entry, which gives 1 page.
			if (mCategoryList == null) {
				showNoCategoryView();
				mCategoryList = new ArrayList<CategoryData.Category>();
			}

			int mCategoryListSize = mCategoryList.size();

			if (mCategoryListSize == 0) {
				showNoCategoryView();
			}

			mCategoryViewPager.setVisibility(View.VISIBLE);
			mCategoryNavigationLayout.setVisibility(View.VISIBLE);
			mCategoryDepthArrowLayout.setVisibility(View.VISIBLE);

			int currentPageSize = 0;
			// A new map is built on each rebuild, so pages from a previous category list never
			// linger.
			mCategoryListSet = new HashMap<Integer, ArrayList<CategoryData.Category>>();
			ArrayList<CategoryData.Category> currentPageList = new ArrayList<CategoryData.Category>();

			// 전체 카테고리 추가
			CategoryData.Category defaultCategory = new CategoryData.Category();
			defaultCategory.name = "전체";
			mCategoryList.add(0, defaultCategory);

			// The size now includes "전체". Example: 10 sub-categories become 11 items, 11 % 8 = 3,
			// so the total page count shown is 11 / 8 + 1 = 2.
			mCategoryListSize = mCategoryList.size();

			// Navigation Page 1/4
			if (mCategoryListSize % CATEGORY_MAX_COUNT_PER_PAGE == 0) {
				mCategoryTotalPage.setText(String.valueOf((mCategoryListSize / CATEGORY_MAX_COUNT_PER_PAGE)));
			} else {
				mCategoryTotalPage.setText(String.valueOf((mCategoryListSize / CATEGORY_MAX_COUNT_PER_PAGE) + 1));
			}

			// Fills pages keyed from 1. Each time the running count reaches a multiple of 8, the
			// page is stored and a new list is started. With 11 items, page 1 holds items 0 to 7
			// and page 2 is added after the loop with items 8 to 10.
			for (int i = 0; i < mCategoryListSize; i++) {
				if (currentPageList == null)
					currentPageList = new ArrayList<CategoryData.Category>();

				currentPageList.add(mCategoryList.get(i));
				currentPageSize++;

				if ((i + 1) % CATEGORY_MAX_COUNT_PER_PAGE == 0) {
					mCategoryListSet.put(((i + 1) / CATEGORY_MAX_COUNT_PER_PAGE), currentPageList);
					currentPageList = null;
				}
			}

			if (mCategoryListSize % CATEGORY_MAX_COUNT_PER_PAGE != 0) {
				mCategoryListSet.put((mCategoryListSize / CATEGORY_MAX_COUNT_PER_PAGE) + 1, currentPageList);
			}

			// currentPageSize counts every item across all pages, so the height and the adapter
			// get the full list size, not the size of the last page.
			setCategoryViewPagerHeight(currentPageSize);

			// Hands the finished pages to the subclass adapter. mParentCategoryList must be
			// non-null here, otherwise the exception is only logged.
			setCategoryViewPagerAdapter(mCategoryListSet, currentPageSize, mParentCategoryList.size());
		}
		catch (Exception e)
		{
			OShoppingLog.e(TAG, "setCategory(): " + e.getMessage());
		}
	}

	/**
	 * parsing setCategoryProductList
	 */
	private void setCategoryProductList() {

		// While the category pager is closed (GONE), only later pages are appended. An empty
		// result shows the placeholder only on the first page. Empty later pages leave the list as
		// it is.
		if (this.mCategoryViewPager.getVisibility() != View.GONE || mCurrentPage > 1) {
			if (this.mCategoryProductData.rowCount > 0) {

				// On page 1 the list is cleared before adding, so a refresh replaces the products.
				// Later pages append to what is already shown.
				if (this.mCategoryProductList == null) {
					this.mCategoryProductList = new ArrayList<CategoryProductData.Item>();
				} else if (mCurrentPage == 1) {
					this.mCategoryProductList.clear();
				}

				this.mCategoryProductList.addAll(this.mCategoryProductData.rowDatas);

				setCategoryProductListAdapter();
			} else {
				if (mCurrentPage == 1) {
					showNoProductView(false);
				}
			}
		}
	}

	/**
	 * setCategoryProductListAdapter
	 */
	private void setCategoryProductListAdapter() {

		// The first fill creates and attaches the adapter. Later fills reuse it, so the list keeps
		// its scroll position when pages are appended.
		if (this.mCategoryProductListAdapter == null) {
			this.mCategoryProductListAdapter = new CategoryProductListAdapter(getActivity(), this.mCategoryProductList, this.mCurrentCategoryType);
			this.mProductListView.setAdapter(this.mCategoryProductListAdapter);
		} else {

			// A page has arrived, so the loading footer added when paging started is taken off
			// before the list is redrawn.
			if (this.mProductListView.getFooterViewsCount() > 0) {
				this.mProductListView.removeFooterView(mPagingFooterView);
			}

			this.mCategoryProductListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * After 300 ms moves the pager to the given zero-based page in the middle band (page + page
	 * count). It animates only for pages past the first. Example: 3 pages and page 1 select item
	 * 4. mCategoryListSet must be built by then.
	 */
	public void setCurrentItem(int currentPosition) {

		final int page = currentPosition;

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (page > 0) {
					mCategoryViewPager.setCurrentItem(page + mCategoryListSet.size(), true);
				} else {
					mCategoryViewPager.setCurrentItem(page + mCategoryListSet.size(), false);
				}
			}
		}, 300);
	}

	/**
	 * 상품 리스트 adapter getter
	 */
	public CategoryProductListAdapter getCategoryProductListAdapter() {
		return mCategoryProductListAdapter;
	}

	/**
	 * method : executeTask, 버전별 처리
	 *
	 * @param asyncTask
	 */
	@Override
	public void executeTask(BaseAsyncTask asyncTask) {

		// From API 11 onward, tasks run on the shared thread pool, so the category and product
		// tasks are not queued behind each other.
		if (Build.VERSION.SDK_INT >= 11)
			asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
			asyncTask.execute();
	}

	/**
	 * method : isRunningTask, 해당 AsyncTask가 현재 실행중인지 알려줌
	 *
	 * @param asyncTask
	 * @param TaskName
	 */
	@Override
	public boolean isRunningTask(BaseAsyncTask asyncTask, String TaskName) {

		// Only RUNNING counts. A null task, or one that is pending or finished, returns false.
		boolean isRunning = false;

		if (asyncTask != null) {
			if (asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
				OShoppingLog.DEBUG_LOG(TAG, TaskName + " : getStatus() is RUNNING");
				isRunning = true;
			} else {
				OShoppingLog.DEBUG_LOG(TAG, TaskName + " : getStatus() is not RUNNING");
			}
		}

		return isRunning;
	}

	/**
	 * method : isPaging
	 */
	public boolean isPaging() {

		// With no product data yet, paging is never reported.
		if (this.mCategoryProductData != null) {
			int totalCount = this.mCategoryProductData.totalCount;

			if (totalCount > CategoryFragment.PRODUCT_COUNT_PER_PAGE) {
				int pageCount = totalCount / CategoryFragment.PRODUCT_COUNT_PER_PAGE;

				if ((totalCount % CategoryFragment.PRODUCT_COUNT_PER_PAGE) > 0) {
					pageCount++;
				}

				OShoppingLog.DEBUG_LOG(TAG, "isPaging() pageCount : " + pageCount);
				OShoppingLog.DEBUG_LOG(TAG, "isPaging() current page : " + mCurrentPage);

				// For example, totalCount 45 gives 45 / 20 = 2 with remainder 5, so 3 pages. This
				// returns true while mCurrentPage is less than 3. A total of 20 or fewer never
				// pages.
				if (pageCount > mCurrentPage) {
					OShoppingLog.DEBUG_LOG(TAG, "isPaging() true ");
					return true;
				}
			}

			OShoppingLog.DEBUG_LOG(TAG, "isPaging() false");
		}

		return false;
	}

	/**
	 * headerView EventListener
	 */
	private View.OnClickListener mHeaderViewClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				// The close button has no statements of its own and falls through, so it behaves
				// exactly like the close arrow.
				case R.id.category_list_close_btn :

				case R.id.category_list_close_arrow :
					// Collapses the header to the arrow row. If no products are loaded, the
					// placeholder is resized to fill the space the pager freed.
					mCategoryCloseArrow.setVisibility(View.GONE);
					mCategoryOpenArrow.setVisibility(View.VISIBLE);
					mCategoryNavigationLayout.setVisibility(View.GONE);
					mCategoryDepthDivider.setVisibility(View.GONE);

					mCategoryViewPager.setVisibility(View.GONE);
					if (mCategoryProductList == null || mCategoryProductList.size() == 0)
						showNoProductView(true);

					break;

				// Reverses the close case and, with no products, resizes the placeholder to sit
				// below the full measured header.
				case R.id.category_list_open_arrow :
					mCategoryCloseArrow.setVisibility(View.VISIBLE);
					mCategoryOpenArrow.setVisibility(View.GONE);
					mCategoryNavigationLayout.setVisibility(View.VISIBLE);
					mCategoryDepthDivider.setVisibility(View.VISIBLE);

					mCategoryViewPager.setVisibility(View.VISIBLE);
					if (mCategoryProductList == null || mCategoryProductList.size() == 0)
						showNoProductView(false);
					break;

				case R.id.category_prev_btn_layout:
				case R.id.category_prev_btn :
					// Steps one page back or forward. onPageSelected then wraps the position into
					// the middle band and updates the page number.
					mCategoryViewPager.setCurrentItem(mCategoryViewPager.getCurrentItem() - 1);
					break;

				case R.id.category_next_btn_layout :
				case R.id.category_next_btn :
					mCategoryViewPager.setCurrentItem(mCategoryViewPager.getCurrentItem() + 1);
					break;

				default :
					break;
			}
		}
	};
}
