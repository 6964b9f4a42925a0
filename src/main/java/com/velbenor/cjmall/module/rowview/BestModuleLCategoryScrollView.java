package com.velbenor.cjmall.module.rowview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.rowview.product.ProductBestModuleBlCategoryRowView;
import com.velbenor.common.util.OShoppingLog;

/**
 * Horizontal tab strip that shows one of two tab lists: mLayoutTabList, built here, or
 * mLayoutCopyTabList, filled with caller-made row views. Only one list is visible at a time.
 * Selecting a tab scrolls that tab toward the screen centre and highlights it.
 */
public class BestModuleLCategoryScrollView extends HorizontalScrollView {
	private static final String TAG = BestModuleLCategoryScrollView.class.getSimpleName();

	private OnTabListener mListener = null;
	private Context mContext;

	// 전체 scroll menu의 수
	private int mTotalCount;

	private LinearLayout mLayoutTabList = null;
	private LinearLayout mLayoutCopyTabList = null;
	// HomeTabClickCd
	private String mHomeTabClickCd;

	public interface OnTabListener {
		void onSelectedTabItem(int pos, boolean isLimit);
	}


	public BestModuleLCategoryScrollView(Context context) {
		super(context);
		mContext = context;
		initCopyTabList();
	}

	public BestModuleLCategoryScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initCopyTabList();
	}

	private void initCopyTabList() {
		mLayoutCopyTabList = new LinearLayout(mContext);
		FrameLayout.LayoutParams copyLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		copyLayoutParams.gravity = Gravity.CENTER_VERTICAL;
		mLayoutCopyTabList.setLayoutParams(copyLayoutParams);
		mLayoutCopyTabList.setOrientation(LinearLayout.HORIZONTAL);
	}

	/**
	 * tabBar 초기화 작업
	 */
	public void initTabLayout() {
		setFadingEdgeLength(0);
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);

		mLayoutTabList = new LinearLayout(mContext);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.CENTER_VERTICAL;
		mLayoutTabList.setLayoutParams(layoutParams);
		mLayoutTabList.setOrientation(LinearLayout.HORIZONTAL);

		// clean up prev layout instance.
		if (getChildCount() > 0) {
			// A HorizontalScrollView accepts only one direct child, so the earlier list must be
			// detached before addView below. super is needed because the override only empties the
			// tab list.
			super.removeAllViews();
		}

		removeAllViews();
		addView(mLayoutTabList);
	}

	/**
	 * Scroll Menu Home Tab 전체 아이템 삭제.
	 */
	@Override
	public void removeAllViews() {
		// This override clears only the tabs inside mLayoutTabList. The list itself stays attached
		// as the scroll view's child.
		if (mLayoutTabList != null && mLayoutTabList.getChildCount() > 0) {
			mLayoutTabList.removeAllViews();
		}
	}

	/**
	 * copy에 스크롤 탭 추가
	 * @param rowView
	 * @param totCount
	 * @param scrollTabData
	 */
	public void addCopyScrollTabItem(ProductBestModuleBlCategoryRowView rowView, int totCount, ScrollTabData scrollTabData) {
		mTotalCount = totCount;
		rowView.setTag(scrollTabData);

		// 좌우 여백
		int marginPadding = ConvertUtil.dpToPixel(mContext, 11);
		int marginMoreFiveCount = ConvertUtil.dpToPixel(mContext, 15);

		//4이하일때는 꽉있게 5개이상일때는 wrap_contents로

		if (totCount <= 4) {
			int deviceWidth = CommonSharedPreference.getDeviceWidth(mContext);
			int scrollWidth = Math.round((float) deviceWidth / totCount);
			rowView.setLayoutParams(new LinearLayout.LayoutParams(scrollWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
		} else {
			rowView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}

		rowView.setGravity(Gravity.CENTER);

		// Filling the copy list hides the main list. addScrollTabItem does the reverse.
		if (mLayoutCopyTabList != null) {
			mLayoutCopyTabList.setVisibility(VISIBLE);
			mLayoutCopyTabList.addView(rowView);
		}

		if (mLayoutTabList != null) {
			mLayoutTabList.setVisibility(View.GONE);
		}
	}

	/**
	 * mLayoutTabList에 스크롤 탭 추가
	 * @param scrollTabData
	 * @param totalCount
	 * @param position
	 */
	public void addScrollTabItem(ScrollTabData scrollTabData, int totalCount,  int position) {
		mTotalCount = totalCount;

		ProductBestModuleBlCategoryRowView rowView = new ProductBestModuleBlCategoryRowView(mContext);
		rowView.setCategoryName(scrollTabData.contVal, scrollTabData.tbtexClickCd);
		rowView.setPosition(position);
		rowView.setCopyView(false);
		mHomeTabClickCd = scrollTabData.homeTabClickCd;

		rowView.setPosition(position);
		rowView.setCopyView(false);

		// 첫번째 아이템일경우 하이라이트 처리한다
		if (position == 0) {
			rowView.setSelectedStyle();
		} else {
			rowView.setUnSelectedStyle();
		}

		// The position is written into the tab data before it becomes the tag, so the tag carries
		// the index.
		scrollTabData.position = position;
		rowView.setTag(scrollTabData);


		//좌 우 여백
		int marginPadding = ConvertUtil.dpToPixel(mContext, 14);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		layoutParams.setMargins(marginPadding, 0, marginPadding, 0);
		layoutParams.gravity = Gravity.CENTER;
		rowView.setLayoutParams(layoutParams);

		rowView.setGravity(Gravity.CENTER);

		if (mLayoutTabList != null) {
			mLayoutTabList.setVisibility(VISIBLE);
			mLayoutTabList.addView(rowView);
		}

		if (mLayoutCopyTabList != null) {
			mLayoutCopyTabList.setVisibility(GONE);
		}

	}

	/**
	 * 전체 copy에 추가
	 */
	public void addItem() {
		// clean up prev layout instance.
		if (getChildCount() > 0) {
			// Replaces the scroll view's single child with the copy list.
			super.removeAllViews();
		}
		addView(mLayoutCopyTabList);
	}

	/**
	 * 탭 클릭 처리
	 */
	public void onTabClick(int position, boolean isShowTitle, String tbtexClickCd) {
		try {

			// A click always notifies the listener. isShowTitle chooses which list the scroll is
			// measured against.
			actionMenuEvent(mTotalCount, position, true, isShowTitle, false);
		} catch (Exception e) {
			OShoppingLog.e(TAG, "OnCopyTabClick Exception : " + e);
		}
	}

	/**
	 * @param totalCount - 전체 항목 갯수
	 * @param position - 선택한 항목 index
	 * @param isScrollEvent - 리스너 호출 여부
	 * @param isCopyView - copy 리스트 기준으로 스크롤할지 여부
	 * @param isMoveScroll - 리스너에 전달되는 값
	 */
	public synchronized void actionMenuEvent(final int totalCount, int position, boolean isScrollEvent, final boolean isCopyView, boolean isMoveScroll) {
		// A position at or beyond totalCount is ignored completely: no scroll, no highlight and no
		// callback.
		if (position < totalCount) {
			// 스크롤 이동
			moveToScrollX(position, isCopyView);

			// tab UI 갱신
			refreshTabUI(position, isCopyView); //highlight

			if (isScrollEvent && mListener != null) {
				mListener.onSelectedTabItem(position, isMoveScroll);
			}
		}
	}

	/**
	 * @param position
	 * @param isShowTitle
	 * 선택된 position 활성화
	 */
	public void setCurrentPosition(int position, boolean isShowTitle) {
		// 스크롤 이동
		moveToScrollX(position, isShowTitle);
		// tab UI 갱신
		refreshTabUI(position, isShowTitle);
	}

	/**
	 * @param position
	 * @param isShowTitle
	 * 선택된 child view가 화면 중앙에 오도록 스크롤함.
	 */
	private void moveToScrollX(final int position, final boolean isShowTitle) {
		try {

			//SCROLL-WIDGET에 Runnable를 지정하여 scroll위치 조정
			post(new Runnable() {
				@Override
				public void run() {
					if (isShowTitle) {
						if (mLayoutCopyTabList == null) {
							return;
						}
						View view = mLayoutCopyTabList.getChildAt(position);
						if (view == null) {
							return;
						}
						int[] pos = new int[2];
						view.getLocationOnScreen(pos);
						int posX = pos[0];
						// An x of 0 is treated as not yet laid out and recomputed from the widths
						// of the earlier children.
						if (posX == 0) {    // 0 이면 내부적으로 다시 구한다.
							posX = calculatePositionX(position, isShowTitle) - getScrollX();
						}
						int viewWidth = view.getMeasuredWidth();

						//선택된 메뉴가 화면 center에 배치되게끔 스크롤
						int scrollBy = posX + (int) (viewWidth * 0.5f) - (int) (CommonSharedPreference.getDeviceWidth(mContext) * 0.5f);
						smoothScrollBy(scrollBy, 0);
					} else {
						if (mLayoutTabList == null) {
							return;
						}
						View view = mLayoutTabList.getChildAt(position);
						if (view == null) {
							return;
						}
						int[] pos = new int[2];
						view.getLocationOnScreen(pos);
						int posX = pos[0];

						// 0 이면 내부적으로 다시 구한다.
						if (posX == 0) {
							posX = calculatePositionX(position, isShowTitle) - getScrollX();
						}
						int viewWidth = view.getMeasuredWidth();

						//선택된 메뉴가 화면 center에 배치되게끔 스크롤
						int scrollBy = posX + (int) (viewWidth * 0.5f) - (int) (CommonSharedPreference.getDeviceWidth(mContext) * 0.5f);
						smoothScrollBy(scrollBy, 0);
					}
				}
			});
		} catch (Exception e) {
			OShoppingLog.e(TAG, "moveToScrollX() Exception : ", e);
		}
	}

	/**
	 * @param position(선택된 position)
	 * @param isShowTitle(copy 리스트 기준 여부)
	 * @return 앞선 child view들의 width 합
	 */
	private int calculatePositionX(final int position, final boolean isShowTitle) {
		// Sums only measured widths, so the 14 dp side margins of generated tabs are not counted.
		// position must not exceed the child count.
		int posX = 0;

		for (int i = 0; i < position; i++) {
			View view = isShowTitle ? mLayoutCopyTabList.getChildAt(i) : mLayoutTabList.getChildAt(i);
			posX += view.getMeasuredWidth();
		}

		return posX;
	}

	/**
	 * @param position
	 * @param isShowTitle
	 * title정보 전체를 돌면서, 선택된 position만 highlight지고, 나머진 재설정해함.
	 */
	private void refreshTabUI(final int position, boolean isShowTitle) {
		// Always restyles mLayoutTabList, whatever isShowTitle is. Every child must be a
		// ProductBestModuleBlCategoryRowView, or the cast throws.
		if (mLayoutTabList != null) {
			int chileSize = mLayoutTabList.getChildCount();
			for (int i = 0; i < chileSize; i++) {
				ProductBestModuleBlCategoryRowView categoryView = (ProductBestModuleBlCategoryRowView) mLayoutTabList.getChildAt(i);
				if (i == position) {
					categoryView.setSelectedStyle();
				} else {
					categoryView.setUnSelectedStyle();
				}
			}
		}
	}

	/**
	 * 탭변경 리스너 설정
	 */
	public void setListener(OnTabListener listener) {
		this.mListener = listener;
	}

	public ProductBestModuleBlCategoryRowView getRowView(int position) {
		// Always returns null.
		return null;
	}
}
