/*
 * Wraps a swipe-to-refresh ListView for a category product list and adds page-based loading,
 * pinned copies of two header views, and control of the activity's go-to-top button. init inflates
 * the layout and installs one scroll listener. On each scroll it estimates the scroll offset from
 * the first visible row, swaps each inline header view with its fixed copy, and, while pages
 * remain, adds the paging footer and notifies the OnListViewScrollListener once the last row is
 * visible. Callers supply the total count, page size and page number that isPaging reads. A touch
 * listener, installed only by setListViewScrollListener, shows or hides the go-to-top button and
 * uses mTopButtonHandler to hide it after a delay.
 */
package com.velbenor.cjmall.category.view;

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
import com.velbenor.commons.oShoppingListView.PagingFooterView;

public class CategoryProductListView extends LinearLayout {
	private static final String TAG = CategoryProductListView.class.getSimpleName();

	private SwipeRefreshLayout mSwipe;
	private ListView mListView;

	private int mTotalListCount;
	/**
	 * Page size; isPaging divides by it, so it must be positive once mTotalListCount exceeds it.
	 */
	private int mLimitPageCount;

	private PagingFooterView mPagingFooterView;

	private OnListViewScrollListener mOnListViewScrollListener;

	private Context mContext;

	/**
	 * Read on ACTION_MOVE: when true and the button is hidden, the move hides it again instead of
	 * showing it.
	 */
	private boolean isShowGoToTopButton = false; // GoToTopButton 상태
	private final int WHAT_HIDE_GOTOP_IMG = 1001;

	private View mHeaderView;
	/**
	 * Cached first visible position and row height, used by onScroll to estimate the scroll
	 * offset.
	 */
	private int mOldFirstPosition;
	private int mTempHeight;
	private View mFirstView;            // 검색 결과 보기 view
	private View mSecondView;            // 카테고리, 소계/ 필터, 정렬 view
	private View mFixedFirstView;       // 검색 결과 보기 새롭게 출력할 view
	private View mFixedSecondView;      // 카테고리, 소계/ 필터, 정렬 새롭게 출력할 view

	/**
	 * One-based current page number; isPaging stays true while it does not exceed the page count.
	 */
	private int mPageNum = 1;

	public CategoryProductListView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public CategoryProductListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public CategoryProductListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaches the inflated layout to this view, so the findViewById lookups below search its
		// children.
		inflater.inflate(R.layout.view_oshopping_list, this, true);
		mSwipe = (SwipeRefreshLayout)findViewById(R.id.swype);
		mSwipe.setEnabled(true);
		mSwipe.setSize(SwipeRefreshLayout.LARGE);
		mSwipe.setColorSchemeResources(R.color.color_10);
		mListView = (ListView) findViewById(R.id.oshopping_list_view);

		// One footer instance is created here and reused by every add and remove call.
		mPagingFooterView = new PagingFooterView(mContext);
		mListView.setOnScrollListener(onListViewScrollListener);
	}

	public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener mListener) {
        mSwipe.setOnRefreshListener(mListener);
    }

    /**
     * Returns the SwipeRefreshLayout itself, not a listener, so callers can reach it directly.
     */
    public SwipeRefreshLayout getOnRefreshListener() {
	    return mSwipe;
    }

	public void setAdapter(ListAdapter adater) {
		if (mListView != null) {
			mListView.setAdapter(adater);
		}
	}

	public int getTotalListCount() {
		OShoppingLog.DEBUG_LOG(TAG, "getTotalListCount() : " + mTotalListCount);
		return mTotalListCount;
	}

	public void setTotalListCount(int totalListCount) {
		this.mTotalListCount = totalListCount;
		OShoppingLog.DEBUG_LOG(TAG, "setTotalListCount() : " + mTotalListCount);
	}

	public int getLimitPageCount() {
		OShoppingLog.DEBUG_LOG(TAG, "getLimitPageCount() : " + mLimitPageCount);
		return mLimitPageCount;
	}

	public void setLimitPageCount(int limitPageCount) {
		this.mLimitPageCount = limitPageCount;
		OShoppingLog.DEBUG_LOG(TAG, "setLimitPageCount() : " + mLimitPageCount);
	}

	/**
	 * Rounds the page count up. For example, total 45 and limit 20 give 2 pages plus a remainder
	 * of 5, so 3 pages, and this is true while mPageNum is 3 or less. It is false whenever total
	 * does not exceed limit.
	 */
	public boolean isPaging() {
		if (mTotalListCount > mLimitPageCount) {
			int pageCount = (mTotalListCount/mLimitPageCount);

			if ((mTotalListCount%mLimitPageCount) > 0) {
				pageCount++;
			}

			OShoppingLog.DEBUG_LOG(TAG, "isPaging() pageCount : " + pageCount);
			if (pageCount >= mPageNum) {
				OShoppingLog.DEBUG_LOG(TAG, "isPaging() true ");
				return true;
			}
		}

		OShoppingLog.DEBUG_LOG(TAG, "isPaging() false");
		return false;
	}

	/**
	 * The header is stored even if it is not added, and a second header is never added.
	 */
	public void addHeaderView(View headerView) {
		this.mHeaderView = headerView;
		if (mListView != null && mHeaderView != null && mListView.getHeaderViewsCount() == 0) {
			mListView.addHeaderView(mHeaderView);
		}
	}

	public View getHedaderView() {
		return mHeaderView;
	}

	public void addFooterView() {
		// Any footer already present, including one added through the View overload, blocks adding
		// the paging footer.
		if (mPagingFooterView != null && mListView != null && mListView.getFooterViewsCount() == 0) {
			mListView.addFooterView(mPagingFooterView);
		}
	}

	public void addFooterView(View footerView) {
		if (mListView != null && mListView.getFooterViewsCount() == 0) {
			mListView.addFooterView(footerView);
		}
	}

	/**
	 * Removing the footer lets setFooter add it again at the next end of the list, which fires
	 * comeLastItemView once more.
	 */
	public void removeFooterView() {
		if (mPagingFooterView != null) {
			OShoppingLog.DEBUG_LOG(TAG, "removeFooterView()");
			mListView.removeFooterView(mPagingFooterView);
		}
	}

	public void setOnListViewScrollListener(OnListViewScrollListener onListViewScrollListener) {
		this.mOnListViewScrollListener = onListViewScrollListener;
	}

	private AbsListView.OnScrollListener onListViewScrollListener = new AbsListView.OnScrollListener() {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

		// Runs for every scroll and layout pass, so the header swaps and footer check follow the
		// list continuously.
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// 현재 리스트 제일 상단 Top 값
			int movedScrollPosY = 0;

			// 현재 스크롤 위치 계산
			if (mListView != null) {
				View curView = mListView.getChildAt(0);

				// 현재 맨 위 visible row 2개 이상 visible 되어 있다면 마지막 styleView가 들고 있어야 할 현재 스크롤 Y 값을 구한다.
				if (curView != null) {
					// When the first visible position differs from the recorded one, the offset
					// uses the cached row height. For example, top -30, position 3 and cached
					// height 200 give 630. Otherwise it records the position and the current row
					// height.
					if (mOldFirstPosition != mListView.getFirstVisiblePosition()) {
						movedScrollPosY = -curView.getTop() + mListView.getFirstVisiblePosition() * mTempHeight;
					} else {
						mOldFirstPosition = mListView.getFirstVisiblePosition();
						mTempHeight = curView.getHeight();
						// 현재 스크롤 Y값
						movedScrollPosY = -curView.getTop() + mListView.getFirstVisiblePosition() * curView.getHeight();
					}
				}
			}

			// 검색 결과 보기 위치 조절
			if (mFirstView != null && mFixedFirstView != null) {
				// 검색 결과 보기 view를 가려야 하는지 결정 scrollTop - movedScrollPosY((현재 스크롤 Y)  < 0 이면 mFixedFirstView를 보여준다.
				if (mFirstView.getTop() - movedScrollPosY < 0) {
					// INVISIBLE rather than GONE keeps the inline view's space, so its getTop
					// stays usable on later scrolls.
					mFixedFirstView.setVisibility(VISIBLE);
					mFirstView.setVisibility(INVISIBLE);
				} else { // 검색 결과 보기 view를 가릴 필요가 없는 경우는 mFixedFirstView를 감춘다.
					mFixedFirstView.setVisibility(INVISIBLE);
					mFirstView.setVisibility(VISIBLE);
				}
			}

			// 카테고리, 소계/ 필터 view 위치 조절
			if (mSecondView != null && mFixedSecondView != null) {
				// 현재 viewTop
				int movedSecondViewPosY = mSecondView.getTop();

				// 고정형 검색 결과 보기 view가 보일 영역
				if (mFixedFirstView != null && mFixedFirstView.getVisibility() == CategoryProductListView.VISIBLE) {
					// The fixed first view's height is added to the offset. For example, second
					// view top 500, offset 450 and height 80 give -30, so the fixed second copy is
					// shown.
					int firstViewHeight = mFixedFirstView.getHeight();

					// 현재 list 업데이트 떄문에 생기는 시간 이슈때문에 즉각적인 mFexedFirstView를 만들어낼 수 없다.
					// 그렇기 때문에 미리 mFixedFirstView.getHeight 구해서 추가해 준다.
					if ((movedSecondViewPosY - (movedScrollPosY + firstViewHeight)) < 0) {
						mFixedSecondView.setVisibility(VISIBLE);
						mSecondView.setVisibility(INVISIBLE);
					} else {
						mFixedSecondView.setVisibility(INVISIBLE);
						mSecondView.setVisibility(VISIBLE);
					}

				} else { // mFixedFirstView가 보이지 않을 때
					if ((movedSecondViewPosY - movedScrollPosY) < 0) {
						mFixedSecondView.setVisibility(VISIBLE);
						mSecondView.setVisibility(INVISIBLE);
					} else {  // mFIxedFirstView 가 없을 경우  list이 0인데 scrollPosY 가 0이 아닐 경우,
						// Top이 꼈을 경우 mFixedSecondView가 남아 있으면안되기 때문에 조건을 체크한다.
						if (mListView.getFirstVisiblePosition() == 0 && (movedSecondViewPosY >= movedScrollPosY)) {
							// If the second view is not yet passed but the first position is not
							// 0, both visibilities are left unchanged.
							mFixedSecondView.setVisibility(INVISIBLE);
							mSecondView.setVisibility(VISIBLE);
						}
					}
				}
			}

			// 페이징 결과가 있으면 Footer 처리를 한다.
			if (isPaging()) {
				// Runs only while more pages remain, per isPaging.
				setFooter(firstVisibleItem, visibleItemCount, totalItemCount);
			}
		}

		private void setFooter(int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			// Example: first 10, visible 8, total 18 give lastPosition 18, which reaches the
			// total. Because the footer count must be zero, comeLastItemView fires once per footer
			// addition.
			if (totalItemCount > 0) {
				int lastPosition = firstVisibleItem + visibleItemCount;

				if (lastPosition >= totalItemCount) {

					if (mListView.getFooterViewsCount() == 0) {
						OShoppingLog.DEBUG_LOG(TAG, "setFooter() true");
						mListView.addFooterView(mPagingFooterView);

						if (mOnListViewScrollListener != null) {
							mOnListViewScrollListener.comeLastItemView();
						}
					}
				}
			}
        }
	};

	public ListView getListView() {
		return mListView;
	}

	public void setSelection(int selectionPosition) {
		if (mListView != null) {
			mListView.setSelection(selectionPosition);
		}
	}

	public void setSelectionFromTop(int position, int y) {
		if (mListView != null) {
			mListView.setSelectionFromTop(position, y);
		}
	}


	/**
	 * Must be called separately; init does not install this touch listener.
	 */
	public void setListViewScrollListener() {
		// 리스트 뷰 최상단 처리 로직
		mListView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				View rowView = CategoryProductListView.this.mListView.getChildAt(0);

				// iScrollY 값이 0인 경우는 list가 scroll이 top에 있는 경우이다.
				int iScrollY = 0;

				// Same offset formula as onScroll, but it always uses the current row's height.
				// Zero means the list is at its top.
				if (rowView != null) {
					// 보여지고 있는 cell 중에 첫번째가 -top 값과 worldTopPosition result 값이 더해진다.
					iScrollY = -rowView.getTop() + (CategoryProductListView.this.mListView.getFirstVisiblePosition() * rowView.getHeight());
				}

				switch (event.getAction()) {

					case MotionEvent.ACTION_UP:
						// Casts the context to BaseSlideMenuActivity, so this view must be hosted
						// by one.
						if (((BaseSlideMenuActivity) mContext).getGotoTopButton() != null
								&& ((BaseSlideMenuActivity) mContext).getGotoTopButton().isShown()) {

							if (iScrollY == 0) {

								// At the top, any pending hide is cancelled and the button is
								// hidden at once.
								CategoryProductListView.this.mTopButtonHandler.removeMessages(WHAT_HIDE_GOTOP_IMG);
								((BaseSlideMenuActivity) mContext).getGotoTopButton().hide();

							} else {

								// Away from the top, a hide is scheduled 4000 ms after the finger
								// lifts.
								Message msg = new Message();
								msg.what = WHAT_HIDE_GOTOP_IMG;
								CategoryProductListView.this.mTopButtonHandler.sendMessageDelayed(msg, 4000);

							}
						}
						break;

					case MotionEvent.ACTION_DOWN:
						event.getY();
						break;

					case MotionEvent.ACTION_MOVE:


						// Acts only when the list has scrolled past the top.
						if (iScrollY > 0 && ((BaseSlideMenuActivity) mContext).getGotoTopButton() != null) {
							if (((BaseSlideMenuActivity) mContext).getGotoTopButton().isShown()) {
								// 버튼이 이미 show 상태이므로 숨김 예약만 취소한다.
								CategoryProductListView.this.mTopButtonHandler.removeMessages(WHAT_HIDE_GOTOP_IMG);
							} else {
								if (isShowGoToTopButton) {
									CategoryProductListView.this.mTopButtonHandler.removeMessages(WHAT_HIDE_GOTOP_IMG);
									((BaseSlideMenuActivity) mContext).getGotoTopButton().hide();
								} else {
									((BaseSlideMenuActivity) mContext).getGotoTopButton().show();
								}
							}
						}

						break;

					default:
						break;
				}

				// Returning false leaves the touch events to the ListView, so scrolling still
				// works.
				return false;
			}
		});

	}


	/**
	 * Called from setFooter when the last row becomes visible and the paging footer is newly
	 * added.
	 */
	public interface OnListViewScrollListener {
		void comeLastItemView();
	}

	public boolean isShowGoToTopButton() {
		return isShowGoToTopButton;
	}

	public void setShowGoToTopButton(boolean isShowGoToTopButton) {
		this.isShowGoToTopButton = isShowGoToTopButton;
	}

	public void setFirstView(View firstView) {
		this.mFirstView = firstView;
	}

	public void setSecondView(View secondView) {
		this.mSecondView = secondView;
	}

	public View getSecondView() {
		return this.mSecondView;
	}

	public void setFixedFirstView(View fixedFirstView) {
		this.mFixedFirstView = fixedFirstView;
	}

	public void setFixedSecondView(View fixedSecondView) {
		this.mFixedSecondView = fixedSecondView;
	}

	public View getFixedSecondView() {
		return this.mFixedSecondView;
	}

	public int getPageNum() {
		OShoppingLog.DEBUG_LOG(TAG, "getPageNum() : " + mPageNum);
		return mPageNum;
	}

	public void setPageNum(int pageNum) {
		this.mPageNum = pageNum;
		OShoppingLog.DEBUG_LOG(TAG, "setPageNum() : " + mPageNum);
	}

	/**
	 * Pre-increment stores and returns the next page number. For example, 1 becomes 2, and 2 is
	 * returned.
	 */
	public int getPlusOnePageNum() {
		OShoppingLog.DEBUG_LOG(TAG, "getPlusOnePageNume() : " + mPageNum + "1");
		return ++mPageNum;
	}

	public void setGotoTopPopupListener() {

	}
	/**
	 * Handles the delayed message from the ACTION_UP branch by hiding the go-to-top button if the
	 * activity has one.
	 */
	private Handler mTopButtonHandler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {

			if (msg.what == WHAT_HIDE_GOTOP_IMG) {
				if (((BaseSlideMenuActivity) mContext).getGotoTopButton() != null) {
					((BaseSlideMenuActivity) mContext).getGotoTopButton().hide();
				}
			}

		};

	};
}
