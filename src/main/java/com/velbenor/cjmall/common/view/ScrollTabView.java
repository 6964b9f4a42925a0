package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.common.util.OShoppingLog;

/**
 * 처리내용
 *      메인 메뉴 탭 레이아웃
 *      Horizontal 스크롤
 */
public class ScrollTabView extends HorizontalScrollView implements View.OnClickListener {
	/**
	 * Used as the log tag by every log call in this class.
	 */
	private static final String TAG = "ScrollTabView";

	private Context mContext = null;
	private OnTabListener mListener = null;

	// Tab Menu를 담고 있는 레이아웃
	private LinearLayout mLayoutTabList = null;

	private int mTabCount = 0; 		// 탭 추가 개수
	private int mBeforePos = -1; // 마지막 선택 위치

	public ScrollTabView(Context context) {
		super(context);
		// Both constructors keep an Activity context from ConvertUtil. If it is null,
		// addScrollTabItem adds nothing.
		mContext = ConvertUtil.getActivityContext(context);
	}

	public ScrollTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = ConvertUtil.getActivityContext(context);
	}

	/**
	 * 탭 메뉴 추가 처리 함수
	 * @param menuName        탭 메뉴명
	 * @param tabType        이미지 탭 여부 ("Y")
	 * @param menuPosition  이미지 탭의 플래그 아이콘
	 * @param index    탭 위치
	 */
	public void addScrollTabItem(String menuName, String tabType, String menuPosition, int index) {
		if(mContext == null) {
			return;
		}

		ScrollTabItemView tabItem = new ScrollTabItemView(mContext);

		// 이미지 메뉴 여부
		final boolean isImageTab = "Y".equalsIgnoreCase(tabType);
		// 메뉴 포지션
		final int itemPos = index;

		final LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		final int normalMargin = ConvertUtil.dpToPixel(mContext, 10);
		final int extraMargin = ConvertUtil.dpToPixel(mContext, 16);

		if(isImageTab) {
			tabItem.setMenuName(menuName, true);
			tabItem.setFlagIcon(menuPosition);
			tabItem.setImageTabVisible(true);
		} else {
			tabItem.setMenuName(menuName, false);
			tabItem.setImageTabVisible(false);
		}


		// Margin 설정
		int leftMargin = 0;
		// The margin depends on mTabCount, so call initLayout before adding tabs. The last tab
		// gets 10dp left and 16dp right, the first gets 16dp left, and the rest get 10dp left. A
		// single tab counts as last.
		if(index + 1 ==  mTabCount){
			leftMargin = normalMargin;
			int rightMargin = extraMargin;
			linearParams.setMargins(leftMargin, 0, rightMargin, 0);
		}else
		{
			if(index ==0){
				leftMargin = extraMargin;
			}else{
				leftMargin = normalMargin;
			}
			linearParams.setMargins(leftMargin, 0, 0, 0);
		}

		tabItem.setLayoutParams(linearParams);
		//접근성
		tabItem.setContentDescription(String.format(mContext.getResources().getString(AppResources.string.description_main_menu_tab_button), menuName));

		// Event 처리
		tabItem.setTag(itemPos);
		// onClick reads back the Integer tag set above as the tab position.
		tabItem.setOnClickListener(this);

		// mLayoutTabList only exists after initLayout has run.
		mLayoutTabList.addView(tabItem);

	}

	/**
	 * 초기 레이아웃 설정하는 함수
	 * @param menuCount 추가될 탭 개수
	 */
	public void initLayout(int menuCount) {
		setFadingEdgeLength(0);
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);

		// 추가되는 탭 개수 저장
		mTabCount = menuCount;

		// 상위 탭 포지션 초기화
		mBeforePos = -1;

		// 탭리스트 레이아웃
		mLayoutTabList = new LinearLayout(mContext);

		// 갱신
		if(getChildCount() > 0) {
			// A HorizontalScrollView holds only one direct child, so the old tab list is removed
			// before the new one is added.
			removeAllViews();
		}

		this.addView(mLayoutTabList);
	}

	/**
	 * 탭 이동 함수
	 * 이벤트 전송 X
	 * @param position 해당 위치의 탭
	 */
	public void moveTab(int position) {
		actionMenuEvent(position, false);
	}



	/**
	 * 메뉴 선택 이벤트 처리 함수
	 * @param position          메뉴 순서
	 * @param isEvent    탭 클릭 이벤트 전송 여부
	 */
	private synchronized void actionMenuEvent(int position, boolean isEvent) {
		// Positions at or past the tab count are ignored. Negative positions are not checked here.
		if(position >= mTabCount) {
			return;
		}

		// Reselecting the current tab does nothing and does not notify the listener.
		if(mBeforePos == position) {
			return;
		}

		refreshTabUI(position);
		moveToScrollX(position);

		if(isEvent) {
			// Only clicks reach here with isEvent true, and onClick has already checked mListener
			// for null. moveTab passes false.
			mListener.onSelectedTabItem(position);
		}

		mBeforePos = position;
	}

	/**
	 * 탭 ui 갱신
	 */
	private void refreshTabUI(int position) {
		int tabCount = mLayoutTabList.getChildCount();
		ScrollTabItemView sttb;

		for(int i = 0; i < tabCount; i++) {
			sttb = (ScrollTabItemView) mLayoutTabList.getChildAt(i);

			if(i == position) {
				sttb.setSelectedStyle();
			} else {
				sttb.setUnSelectedStyle();
			}
		}
	}

	/**
	 *  스크롤 이동 처리 함수
	 * @param selectedPosition 이동 할 탭
	 */
	private void moveToScrollX(final int selectedPosition) {
		try {
			// Posting defers the work until after layout, so the child's screen position and
			// measured width are available.
			post(new Runnable() {

				@Override
				public void run() {
					View childView = mLayoutTabList.getChildAt(selectedPosition);

					final int[] location = new int[2];
					int posX = 0;

					// 좌표 구한다.
					childView.getLocationOnScreen(location);
					posX = location[0];

					OShoppingLog.DEBUG_LOG(TAG, "moveToScrollX() posX : " + posX);

					// 좌표가 0일 경우  최종적으로 좌표를 구한다.
					if (posX == 0) {
						// The fallback adds up the measured widths of the earlier tabs. Margins
						// are not counted.
						posX = calculatePositionX(selectedPosition) - getScrollX();
					}

					// This centres the tab on screen. Example: tab at x=300, width 100, device
					// width 1080 gives 300+50-540 = -190, which scrolls 190px left.
					int finalWidth = posX + (int) (childView.getMeasuredWidth() * 0.5f) - (int) (CommonSharedPreference.getDeviceWidth(mContext) * 0.5f);

					smoothScrollBy(finalWidth, 0);
				}
			});
		} catch(Exception ex) {
			OShoppingLog.e(TAG, "moveToScrollX() Exception : ", ex);
		}
	}

	/**
	 * 최종 좌표 계산 함수
	 */
	private int calculatePositionX(int selectedPos) {
		int posX = 0;

		for(int i = 0; i < selectedPos; i++) {
			posX = posX + mLayoutTabList.getChildAt(i).getMeasuredWidth();
		}

		OShoppingLog.DEBUG_LOG(TAG, "calculatePositionX() posX : " + posX);

		return posX;
	}

	/**
	 * 탭 선택 시 리스너 전송
	 */
	public interface OnTabListener {
		void onSelectedTabItem(int position);
	}

	public void setListener(OnTabListener listener) {
		mListener = listener;
	}

	@Override
	public void onClick(View v) {
		OShoppingLog.DEBUG_LOG(TAG, "onClick()");
		final Object obj = v.getTag();

		if(obj != null && mListener != null) {
			// 리스너 전달
			int position = ConvertUtil.convertToInt(obj);
			OShoppingLog.DEBUG_LOG(TAG, "onClick() position : " + position);
			actionMenuEvent(position, true);
		}
	}
}
