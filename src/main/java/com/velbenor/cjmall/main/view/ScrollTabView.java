/*
 * Shows a horizontally scrolling row of tabs inflated from item_home_tab, marks one as selected
 * and scrolls it to the screen center. initLayout must run before addTabItem, since it creates the
 * inner layout and the tab row. A tab click reads the view's tag as its index, passes it to
 * actionMenuEvent, refreshes the colors and content descriptions, scrolls, and notifies the
 * listener; moveTab takes the same path without the callback. Selection is blocked until the inner
 * layout first reports a layout change, because that is when mTabCount is set.
 */
package com.velbenor.cjmall.main.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;

/**
 * 메인 화면에서 Scroll 되는 TabView
 *
 *
 */
public class ScrollTabView extends HorizontalScrollView implements View.OnClickListener {

    /**
     * Called with the zero-based index of a tab the user clicked.
     */
    public interface OnTabListener {
        void onSelectedTabItem(int position);
    }

    private Context mContext = null;
    private OnTabListener mListener = null;

    /**
     * Holds the tab row inside a layout whose bounds-change callback sets mTabCount.
     */
    private HScrollInnerRelativeLayout mInnerLayout = null;
    private LinearLayout mLayoutTabList = null;

    /**
     * Stays 0 until the first reported layout change, so until then actionMenuEvent rejects every
     * position.
     */
    private int mTabCount = 0;

    /**
     * Last selected index, used to ignore a repeated selection; -1 means no tab has been selected
     * yet.
     */
    private int mBeforePos = -1;

    /**
     * 생성자
     * @param context
     */
    public ScrollTabView(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 생성자
     * @param context
     * @param attrs
     */
    public ScrollTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * 콜백 리스너 셋팅
     * @param listener
     */
    public void setListener(OnTabListener listener) {
        mListener = listener;
    }

    /**
     * 초기 레이아웃 셋팅
     * @param tabCount
     */
    public void initLayout(final int tabCount) {
        // Hides fading edges and both scroll bars.
        setFadingEdgeLength(0);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        mInnerLayout = new HScrollInnerRelativeLayout(mContext);
        mInnerLayout.setLayoutParams(new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.WRAP_CONTENT,
        		LinearLayout.LayoutParams.WRAP_CONTENT));
        // Copies tabCount the first time the inner layout reports new bounds, and ignores later
        // calls once the count is nonzero.
        mInnerLayout.setListener(new HScrollInnerRelativeLayout.CallBackListener() {
            public void onChangedLayout() {
                synchronized (mInnerLayout) {
                    if (mTabCount == 0) {
                        mTabCount = tabCount;
                    }
                }
            }
        });
        
        // The scroll view takes this single child, which holds the tab row.
        addView(mInnerLayout);

        mLayoutTabList = new LinearLayout(mContext);
        mLayoutTabList.setLayoutParams(new RelativeLayout.LayoutParams(
        		RelativeLayout.LayoutParams.WRAP_CONTENT,
                (int) mContext.getResources().getDimension(R.dimen.home_tab_height)));
        mLayoutTabList.setOrientation(LinearLayout.HORIZONTAL);
        mLayoutTabList.setGravity(Gravity.CENTER_VERTICAL);
        
        // The tab height comes from the home_tab_height dimension, and tabs are centered
        // vertically.
        mInnerLayout.addView(mLayoutTabList);
    }

    /**
     * onClick 이벤트 오버라이드
     * @param v
     */
    @Override
    public void onClick(View v) {
    	
        // The tag is the child index assigned in addTabItem; clicks are ignored while no listener
        // is set, since the callback below uses it.
        Object oTag = v.getTag();
        if(oTag != null && mListener != null) {
            int iPosition = ConvertUtil.convertToInt(oTag);
            actionMenuEvent(iPosition, true);
        }
    }

    /**
     * 메뉴 이벤트 작업
     * @param position
     * @param callback
     */
    private synchronized void actionMenuEvent(int position, boolean callback) {
        // Uses the count passed to initLayout, not the number of tabs added.
        if(position >= mTabCount) { // 비정상적인 메뉴항목
            return;
        }

        // Reselecting the current tab does nothing: no refresh, no scroll and no callback.
        if(mBeforePos == position) {    // 이전과 같은 값
            return;
        }

        // Tab UI 새로고침
        refreshTabUI(position);
        
        // Tab 선택
        moveToScrollX(position);

        // moveTab passes false, so selection the program triggers does not call the listener.
        if(callback) {
            mListener.onSelectedTabItem(position);
        }

        // Updated only after a successful selection, so rejected positions leave the previous
        // choice in place.
        mBeforePos = position;
    }

    /**
     * Tab UI 새로고침
     * @param selectedPosition
     */
    private void refreshTabUI(int selectedPosition) {
        // Every child must contain tab_menu_name and selected_bar views from item_home_tab.
        int iTabCnt = mLayoutTabList.getChildCount();
        for(int i = 0; i < iTabCnt; i++) {
            View v = mLayoutTabList.getChildAt(i);

            TextView tvTabMenuName = (TextView) v.findViewById(R.id.tab_menu_name);

            View vSelectBar = v.findViewById(R.id.selected_bar);
            if(i == selectedPosition) { // 선택된 항목
                tvTabMenuName.setTextColor(mContext.getResources().getColor(R.color.color_19));
                vSelectBar.setVisibility(View.VISIBLE);
                // Only the selected tab shows the bar, and its content description gains the
                // "selected" suffix.
                vSelectBar.setBackgroundColor(Color.parseColor("#00a9e0"));

                /* 접근성 설정  */
                StringBuilder cdStatus = new StringBuilder().append(tvTabMenuName.getText().toString()).append("탭 선택됨");
                tvTabMenuName.setContentDescription(cdStatus.toString());
            } else {
                tvTabMenuName.setTextColor(mContext.getResources().getColor(R.color.color_5));

                /* 접근성 설정  */
                StringBuilder cdStatus = new StringBuilder().append(tvTabMenuName.getText().toString()).append("탭");
                tvTabMenuName.setContentDescription(cdStatus.toString());

                vSelectBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Scroll 이동
     * @param selectedPosition
     */
    private void moveToScrollX(int selectedPosition) {
        // Assumes a tab already exists at this index.
        View v = mLayoutTabList.getChildAt(selectedPosition);

        final int[] location = new int[2];
        // Uses screen coordinates, so the result is the distance to scroll from the current
        // position.
        v.getLocationOnScreen(location);

        final int posX = location[0];
        final int halfWidth = (int) (v.getWidth() * 0.5f);

        final int screenWith = CommonUtil.getDisplayWidth(mContext);
        final int halfScreenWidth = (int) (screenWith * 0.5f);

        // Tab at x 600 and width 200 on a 1080-wide screen gives 600 + 100 - 540 = 160, scrolling
        // right until the tab's center meets the screen center; a negative result scrolls left.
        final int scroll = posX + halfWidth - halfScreenWidth;
        // Posted so smoothScrollBy runs later on the UI thread's message queue.
        this.post(new Runnable() {
            @Override
            public void run() {
                smoothScrollBy(scroll, 0);
            }
        });
    }

    /**
     * 페이지 이동
     * @param position
     */
    public void moveTab(int position) {
        // Same checks as a click, but the listener is not called.
        actionMenuEvent(position, false);
    }

    /**
     * Tab 항목 추가
     * @param position
     * @param menuName
     * @param flagIcon
     */
	public void addTabItem(int position, String menuName, String flagIcon) {
    	// Does nothing if no context was given; the click tag is the child count before this view
    	// is added, which is the index it takes in the row.
    	if(mContext != null) {
    	    
            // View 생성
            View view = inflate(mContext, R.layout.item_home_tab, null);

            // Tab Menu Name 셋팅
            TextView tabMenuName = (TextView) view.findViewById(R.id.tab_menu_name);

            // 탭 이름 Text 길이 계산
            tabMenuName.setText(menuName);
            // The width of the text as drawn with the TextView's paint, used to size the selection
            // bar.
            int tabMenuNameWidth = (int) tabMenuName.getPaint().measureText(menuName);

            // 선택되었을 때에 나오는 라인의 폭 설정
            View vSelectBar = view.findViewById(R.id.selected_bar);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)vSelectBar.getLayoutParams();
            // The bar spans the text plus the selected-bar margin on each side.
            layoutParams.width = (int)(mContext.getResources().getDimension(R.dimen.gnb_selected_bar_margin) * 2) + tabMenuNameWidth;
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

            vSelectBar.setLayoutParams(layoutParams);
            // A zero spec means UNSPECIFIED, so getMeasuredWidth below gives the text view's
            // natural width.
            tabMenuName.measure(0, 0);

            // flag 아이콘 여부에 따라 탭 폭 설정
            ImageView flagImage = (ImageView) view.findViewById(R.id.flag_icon);
            if(!TextUtils.isEmpty(flagIcon)) {
                // Only "NEW", in any letter case, shows the icon and adds the wider margin_38; any
                // other nonempty flag gets the plain margin_24 width with the icon left unchanged.
                if ("NEW".equalsIgnoreCase(flagIcon)) {
                    flagImage.setVisibility(View.VISIBLE);
                    flagImage.setBackgroundResource(R.drawable.v3_icon_new);

                    RelativeLayout.LayoutParams layoutParamsN= new RelativeLayout.LayoutParams(
                            tabMenuName.getMeasuredWidth() + (int) getResources().getDimension(R.dimen.margin_38), RelativeLayout.LayoutParams.MATCH_PARENT);
                    view.setLayoutParams(layoutParamsN);
                }else{
                    RelativeLayout.LayoutParams layoutParamsN= new RelativeLayout.LayoutParams(
                            tabMenuName.getMeasuredWidth() + (int) getResources().getDimension(R.dimen.margin_24), RelativeLayout.LayoutParams.MATCH_PARENT);
                    view.setLayoutParams(layoutParamsN);
                }
            }else {
                // Tabs without a flag get the same width rule as unknown flags.
                RelativeLayout.LayoutParams layoutParamsN= new RelativeLayout.LayoutParams(
                        tabMenuName.getMeasuredWidth() + (int) getResources().getDimension(R.dimen.margin_24), RelativeLayout.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(layoutParamsN);
            }


    		// Tag 값 셋팅
            view.setTag(mLayoutTabList.getChildCount());

            // onClickListener 셋팅
            view.setOnClickListener(this);

            // Tab 항목 추가
            mLayoutTabList.addView(view);
    	}
    }
	
	/**
	 * Highlights and scrolls to a tab without updating mBeforePos or calling the listener, so a
	 * later click on this same tab still goes through actionMenuEvent.
	 */
	public void initCustomerLandingTab(int customerlandingPageNum){
		// Unlike actionMenuEvent, no check against mTabCount is made here.
		refreshTabUI(customerlandingPageNum);
		moveToScrollX(customerlandingPageNum);
	}
}
