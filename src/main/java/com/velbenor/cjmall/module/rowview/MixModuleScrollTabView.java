/*
 * A horizontal scroll strip that shows tabs from one of two LinearLayouts of
 * SwipeMixSortingModuleHeaderRowView rows: a main list and a copy list. An init method makes a
 * fresh list the scroll view's only child, and the add methods append rows to it and hide the
 * other list. Selecting a tab, by click or through actionMenuEvent or setCurrentPosition, posts a
 * scroll that centres that row on the device width. It then restyles every row so that only the
 * chosen index looks selected, and may notify the OnTabListener. A click on a copy-list row also
 * asks the current MainFragment to update its sorting module position.
 */
package com.velbenor.cjmall.module.rowview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.rowview.swipe.SwipeMixSortingModuleHeaderRowView;
import com.velbenor.common.util.OShoppingLog;

public class MixModuleScrollTabView extends HorizontalScrollView {
	/**
	 * Log tag taken from ModuleScrollTabView's name, so this view's log lines appear under that
	 * name.
	 */
	private static final String TAG = ModuleScrollTabView.class.getSimpleName();

	/**
	 * "T" picks text rows at 50dp height and "I" picks image rows at 93dp; addScrollTabItem
	 * ignores case, addCopyScrollTabItem does not.
	 */
	public static final String KEYWORD_TYPE_TEXT = "T";
	public static final String KEYWORD_TYPE_IMAGE = "I";

	private Context mContext = null;
	private String mHometabId;

	private OnTabListener mListener = null;

	private LinearLayout mLayoutTabList = null;
	private LinearLayout mLayoutCopyTabList = null;

	private String mKeywordType = KEYWORD_TYPE_TEXT;

	/**
	 * The same instance is given to both lists in the init methods, and the add methods change its
	 * height.
	 */
	private FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(
			LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

	/**
	 * Set only by setCurrentPosition; the click paths leave it unchanged.
	 */
	private int mCurrentPosition = 0;

	public interface OnTabListener {
		void onSelectedTabItem(int position, boolean isClickByUser);
	}

	public MixModuleScrollTabView(Context context) {
		super(context);
		mContext = context;
	}

	public MixModuleScrollTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	/**
	 * Checks the position only against the main list's child count, e.g. with 5 rows position 5
	 * returns, then selects on the main list and notifies the listener with isClickByUser false.
	 */
	public void performClick(int position, int count) {
		if (mLayoutTabList == null || mLayoutTabList.getChildCount() <= position) {
			return;
		}
		actionMenuEvent(count, position, true, false, false);
	}

	/**
	 * @param tabTotalCount
	 * @param position
	 * @param isNeedListener
	 * @param isCopyView
	 * @param isClickByUser
	 */
	public synchronized void actionMenuEvent(final int tabTotalCount, final int position, boolean isNeedListener, final boolean isCopyView, boolean isClickByUser) {
		// A negative position passes this test, but getChildAt then returns null, so no scroll
		// happens and no row is styled selected.
		if (position < tabTotalCount) {
			moveToScrollX(position, isCopyView);
			// Delay only takes effect for the copy list; main-list rows are restyled at once.
			refreshTabUI(position,isCopyView,true);

			if (isNeedListener) {
				if (mListener != null) {
					mListener.onSelectedTabItem(position, isClickByUser);
				}
			}
		}
	}

	/**
	 * 탭을 스크롤시킨다
	 */
	private void moveToScrollX(final int position , final boolean isCopyView) {

		try {
			// Posted so the scroll runs later on the UI thread, after pending layout work, when
			// the row's location and measured width are set.
			this.post(new Runnable() {
				@Override
				public void run() {

					if (isCopyView) {
						if(mLayoutCopyTabList == null){
							return;
						}

						View tabItem = mLayoutCopyTabList.getChildAt(position);

						if(tabItem == null){
							return;
						}

						int xPos[] = new int[2];
						tabItem.getLocationOnScreen(xPos);

						// Holds the row's left edge on screen at first and only becomes its centre
						// after half the width is added below.
						int tabItemCenterX = xPos[0];

						// Zero is treated as not yet placed, so the left edge is rebuilt from the
						// widths of the earlier rows minus the current scroll offset. A row really
						// at screen x 0 also takes this path.
						if(tabItemCenterX == 0){
							tabItemCenterX = calculatePositionX(position,isCopyView) - getScrollX();
						}

						tabItemCenterX += (int) (tabItem.getMeasuredWidth() * 0.5f);
						tabItemCenterX -= (int) (CommonSharedPreference.getDeviceWidth(mContext) * 0.5f);


						// Example: left 300, width 200, device width 1080 gives 300 + 100 - 540 =
						// -140, so the strip scrolls 140px left and the row centre lands at 540.
						smoothScrollBy(tabItemCenterX,0);

					}else{
						if(mLayoutTabList == null){
							return;
						}

						View tabItem = mLayoutTabList.getChildAt(position);

						if(tabItem == null){
							return;
						}

						int xPos[] = new int[2];
						tabItem.getLocationOnScreen(xPos);
						int tabItemCenterX = xPos[0];

						if(tabItemCenterX == 0){
							tabItemCenterX = calculatePositionX(position,isCopyView) - getScrollX();
						}
						tabItemCenterX += (int) (tabItem.getMeasuredWidth() * 0.5f);
						tabItemCenterX -= (int) (CommonSharedPreference.getDeviceWidth(mContext) * 0.5f);

						smoothScrollBy(tabItemCenterX,0);
					}
				}
			});

		} catch (Exception e) {
			// Only failures while posting are caught here; exceptions thrown inside run() happen
			// later and are not caught by this block.
			OShoppingLog.e(TAG,"moveToScrollX() Exception : ", e);
		}
	}

	/**
	 * 선택 된 탭을 설정한다.
	 * @param selectPosition
	 */
	public void setCurrentPosition(int selectPosition, final boolean isCopyView) {

		// Unlike actionMenuEvent, this never notifies the listener and restyles rows without
		// delay.
		mCurrentPosition = selectPosition;

		moveToScrollX(selectPosition,isCopyView);
		refreshTabUI(selectPosition, isCopyView, false);
	}

	/**
	 * Sums the measured widths of rows before selectPosition, e.g. widths 120, 150 and 90 with
	 * position 2 give 270. It expects the chosen list to exist with at least that many rows, which
	 * moveToScrollX has already confirmed.
	 */
	private int calculatePositionX(int selectPosition,final boolean isCopyView){
		int xPositionSum = 0;
		for(int i = 0; i<selectPosition ; i++){
			View itemView;
			if(isCopyView){
				itemView = mLayoutCopyTabList.getChildAt(i);
			}else{
				itemView = mLayoutTabList.getChildAt(i);
			}
			xPositionSum = xPositionSum + itemView.getMeasuredWidth();
		}
		return xPositionSum;
	}

	/**
	 * Every child is cast to SwipeMixSortingModuleHeaderRowView, so both lists must hold only
	 * those rows.
	 */
	private void refreshTabUI(final int selectPosition, final boolean isCopyView, boolean isDelayed) {

		if (isCopyView) {
			if(mLayoutCopyTabList == null ) {
				return;
			}

			// The count is taken before the 100ms delay, so rows added in that gap are not
			// restyled.
			final int tabCount = mLayoutCopyTabList.getChildCount();

			if(isDelayed){
				mLayoutCopyTabList.postDelayed(new Runnable() {
					@Override
					public void run() {
						for (int i = 0; i < tabCount; i++) {
							SwipeMixSortingModuleHeaderRowView tvTabItem = (SwipeMixSortingModuleHeaderRowView)mLayoutCopyTabList.getChildAt(i);
							if (selectPosition == i) {
								tvTabItem.setSelectedStyle();
							} else {
								tvTabItem.setUnSelectedStyle();
							}
						}
					}
				}, 100);
			} else {
				for (int i = 0; i < tabCount; i++) {
					SwipeMixSortingModuleHeaderRowView tvTabItem = (SwipeMixSortingModuleHeaderRowView)mLayoutCopyTabList.getChildAt(i);
					if (selectPosition == i) {
						tvTabItem.setSelectedStyle();
					} else {
						tvTabItem.setUnSelectedStyle();
					}
				}
			}
		}else{


			if(mLayoutTabList == null ) {
				return;
			}
			final int tabCount = mLayoutTabList.getChildCount();

			for (int i = 0; i < tabCount; i++) {
				SwipeMixSortingModuleHeaderRowView tvTabItem = (SwipeMixSortingModuleHeaderRowView)mLayoutTabList.getChildAt(i);
				if (selectPosition == i) {
					tvTabItem.setSelectedStyle();
				} else {
					tvTabItem.setUnSelectedStyle();
				}
			}
		}
	}

	public void setListener(OnTabListener listener) {
		mListener = listener;
	}

	public void setHometabId(String hometabId) {
		this.mHometabId = hometabId;
	}

	public void initCopyTabLayout() {
		setFadingEdgeLength(0);
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);

		mLayoutCopyTabList = new LinearLayout(mContext);
		mLayoutCopyTabList.setLayoutParams(mParams);
		mLayoutCopyTabList.setOrientation(LinearLayout.HORIZONTAL);

		// super.removeAllViews detaches the current child, because the overridden removeAllViews
		// below only clears main-list rows.
		if (getChildCount() > 0) {
			super.removeAllViews();
		}
		// Here this clears the rows of the old main list, which stays referenced but detached.
		this.removeAllViews();
		this.addView(mLayoutCopyTabList);
	}

	public void initTabLayout() {
		setFadingEdgeLength(0);
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);

		mLayoutTabList = new LinearLayout(mContext);
		mLayoutTabList.setLayoutParams(mParams);
		mLayoutTabList.setOrientation(LinearLayout.HORIZONTAL);

		if (getChildCount() > 0) {
			super.removeAllViews();
		}
		// Here mLayoutTabList is already the new empty list, so this call removes nothing.
		this.removeAllViews();
		this.addView(mLayoutTabList);
	}


	/**
	 * Needs initCopyTabLayout first, since the copy list is used before any null check. The click
	 * position comes from data.position, which this method leaves unchanged.
	 */
	public void addCopyScrollTabItem(SwipeMixSortingModuleHeaderRowView headerMenuRow,final int position , final int tabCount , ScrollTabData data){
		headerMenuRow.setTag(data);
		headerMenuRow.setOnClickListener(new OnCopyTabClick(tabCount));
		ViewGroup.LayoutParams params = mLayoutCopyTabList.getLayoutParams();
		if(TextUtils.equals(KEYWORD_TYPE_IMAGE, data.keywordType)) {
			headerMenuRow.setImageType(data, position, tabCount);
			// Image rows need a taller strip and no centring; text rows are 50dp and centred.
			params.height = ConvertUtil.dpToPixel(mContext,93);
			mLayoutCopyTabList.setGravity(Gravity.NO_GRAVITY);
		} else {
			headerMenuRow.setKeywordType(data,position,tabCount);
			params.height = ConvertUtil.dpToPixel(mContext,50);
			mLayoutCopyTabList.setGravity(Gravity.CENTER);
		}

		mLayoutCopyTabList.setLayoutParams(params);

		if (mLayoutCopyTabList != null) {
			mLayoutCopyTabList.setVisibility(View.VISIBLE);
			mLayoutCopyTabList.addView(headerMenuRow);
		}

		if(mLayoutTabList != null) {
			mLayoutTabList.setVisibility(View.GONE);
		}

	}


	/**
	 * 탭을 생성한다
	 * @param parent
	 */
	public void addScrollTabItem(ScrollTabData parent, String keywordType, int tabCount, int position) {
		// Needs initTabLayout first. The caller's data object is kept as the tag and changed.
		final ScrollTabData tabKeyword = parent;

		SwipeMixSortingModuleHeaderRowView headerMenuRow;

		headerMenuRow = new SwipeMixSortingModuleHeaderRowView(mContext);

		ViewGroup.LayoutParams params = mLayoutTabList.getLayoutParams();

		mKeywordType = keywordType;
		if (KEYWORD_TYPE_IMAGE.equalsIgnoreCase(keywordType)) {
			headerMenuRow.setImageType(parent, position, tabCount);
			params.height = ConvertUtil.dpToPixel(mContext,93);
			mLayoutTabList.setGravity(Gravity.NO_GRAVITY);
		} else {
			headerMenuRow.setKeywordType(parent,position,tabCount);
			params.height = ConvertUtil.dpToPixel(mContext,50);
			mLayoutTabList.setGravity(Gravity.CENTER);
		}

		mLayoutTabList.setLayoutParams(params);

		// Written into the shared data so OnTabClick can read the index back from the row's tag.
		tabKeyword.position = position;
		headerMenuRow.setTag(tabKeyword);
		headerMenuRow.setOnClickListener(new OnTabClick(tabCount));
		// add View
		if (mLayoutTabList != null) {
			mLayoutTabList.setVisibility(View.VISIBLE);
			mLayoutTabList.addView(headerMenuRow);
		}

		if(mLayoutCopyTabList != null) {
			mLayoutCopyTabList.setVisibility(View.GONE);
		}
	}

	/**
	 * 탭 레이아웃들을 삭제한다.
	 */
	@Override
	public void removeAllViews() {
		// Clears only the main list's rows; the scroll view's child and the copy list stay.
		if (mLayoutTabList != null && mLayoutTabList.getChildCount() > 0) {
			mLayoutTabList.removeAllViews();
		}
	}

	/**
	 * 콘텐츠 타이틀 선택 이벤트 처리
	 */
	public class OnTabClick implements View.OnClickListener {

		private int mTotalCount;

		public OnTabClick(final int totalCount) {
			mTotalCount = totalCount;

		}

		@Override
		public void onClick(View view) {
			OShoppingLog.DEBUG_LOG(TAG, "OnTabClick()");

			// The index comes from the tag set when the row was added, not from the row's place in
			// the layout.
			final ScrollTabData tabKeyword = (ScrollTabData) view.getTag();

			if (tabKeyword != null) {
				// With no listener set, a click does nothing: no scroll and no restyle.
				if (mListener != null) {
					int position = ConvertUtil.convertToInt(tabKeyword.position);
					// Main list, listener notified, isClickByUser passed as false even though a
					// user clicked.
					actionMenuEvent(mTotalCount, position, true, false, false);
				}
			}
		}
	}

	public class OnCopyTabClick implements View.OnClickListener {

		private int mTotalCount;

		public OnCopyTabClick(final int totalCount) {
			mTotalCount = totalCount;

		}

		@Override
		public void onClick(View view) {
			OShoppingLog.DEBUG_LOG(TAG, "OnCopyTabClick()");

			final ScrollTabData tabKeyword = (ScrollTabData) view.getTag();

			if (tabKeyword != null) {
				if (mListener != null) {
					int position = ConvertUtil.convertToInt(tabKeyword.position);
					// Same as OnTabClick but on the copy list.
					actionMenuEvent(mTotalCount, position, true, true, false);

					try {
						// If the context is not a MainActivity, the cast throws, and the catch
						// below only logs it after the selection has already happened.
						MainFragment mainFragment = ((MainActivity) mContext).getCurrentFragment();
						if (mainFragment == null)
							return;
						if (mainFragment instanceof MainFragment) {
							mainFragment.setSortingModuleCurrentPosition();
						}
					} catch (Exception e) {
						OShoppingLog.e(TAG, "OnCopyTabClick Exception : " + e);
					}


				}
			}
		}
	}

}
