/*
 * Runs a horizontally scrolling tab strip whose single child is one of two horizontal rows: a
 * primary row that addScrollTabItem fills with header row views built from ScrollTabData, or a
 * copy row that addCopyScrollTabItem fills with views the caller has already built. The matching
 * initTabLayout or initCopyTabLayout must run before any add call, because the add methods read
 * that row's layout params first. Selecting a tab posts a scroll that centres the chosen child
 * against half the device width and styles each child as selected or unselected. actionMenuEvent
 * then notifies the OnTabListener. mScrollable gates whether touches can start a drag.
 */
package com.velbenor.cjmall.module.rowview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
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
import com.velbenor.cjmall.module.rowview.swipe.SwipeSortingModuleHeaderRowView;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

/**
 * 하단의 상품목록 스크롤 탭뷰 ...
 */
public class ModuleScrollTabView extends HorizontalScrollView {

    private static final String TAG = "ModuleScrollTabView";

    /**
     * addScrollTabItem compares its type argument case-insensitively, while addCopyScrollTabItem
     * compares item.keywordType case-sensitively; any value other than the image code is laid out
     * as text.
     */
    public static final String KEYWORD_TYPE_TEXT = "T";
    public static final String KEYWORD_TYPE_IMAGE = "I";

    private Context mContext = null;

    private OnTabListener mListener = null;

    private LinearLayout mLayoutTabList = null;     //상품 목록 가로 스크롤뷰
    private LinearLayout mLayoutCopyTabList = null; //상품 목록 가로 스크롤뷰 복사본.
    /**
     * Both rows are given this one instance, so a height set through either row's layout params
     * also changes the other row's height.
     */
    private FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * When false, the strip neither intercepts nor accepts the ACTION_DOWN of a gesture, so the
     * user cannot drag it; programmatic smoothScrollBy still works.
     */
    private boolean mScrollable = true;

    /**
     * Overwritten by every addScrollTabItem call, so it holds the code of the most recently added
     * item.
     */
    private String mHomeTabClickCd; // 홈탭 측정용/ 현재시점 탭선택 홈탭 코드

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    /**
     * 텝 리스너 인터페이스 개발자가 클릭 리스너 바인딩을 위한 인터페이스 ...
     */
    public interface OnTabListener {
        /**
         * Fired from actionMenuEvent only when isEventAction is true; onClickCopyView fires when
         * isCopyView is true, so one call can trigger both.
         */
        public void onSelectedTabItem(int position, int groupId, ArrayList<ScrollTabData> datas, boolean hasScoringBadge);
        public void onClickCopyView(int totalCount, int position, int groupId, boolean isEventAction, boolean isCopyView, boolean hasScoringBadge, ArrayList<ScrollTabData> datas);
    }

    /**
     * Reset by each add call and used by onTabClick as the upper bound that actionMenuEvent checks
     * positions against.
     */
    private int mTotalCount; //총 아이템 갯수
    private ArrayList<ScrollTabData> mTabDatas;

    public ModuleScrollTabView(Context context) {
        super(context);
        mContext = context;
    }

    public ModuleScrollTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void setTabDatas(ArrayList<ScrollTabData> tabDatas) {
        mTabDatas = tabDatas;
    }

    /**
     * 인터페이스 객체 생성 클라이언트의 리스너 클라이언트에서 결정한 호출 함수를 이 객체에게 알려준다.
     *
     * @param listener
     */
    public void setListener(OnTabListener listener) {
        this.mListener = listener;
    }

    /**
     * The image type gives the primary row a height of 90 dp and no gravity; text gives it 50 dp
     * and centred children. Each call shows the primary row and hides the copy row.
     */
    public void addScrollTabItem(ScrollTabData item, String type, int totalCount, int position, String homeTabId) {

        mTotalCount = totalCount;

        //스크롤뷰에 텝 내용 추가
        SwipeSortingModuleHeaderRowView headerRowView = new SwipeSortingModuleHeaderRowView(mContext);
        headerRowView.setTabData(item);
        headerRowView.setPosition(position);
        headerRowView.setCopyView(false);
        headerRowView.setHometabId(homeTabId);
        mHomeTabClickCd = item.homeTabClickCd;
        //텍스트 이미지 나눠서 처리
        ViewGroup.LayoutParams lp = mLayoutTabList.getLayoutParams();
        if (KEYWORD_TYPE_IMAGE.equalsIgnoreCase(type)) { //이미지
            headerRowView.setImageType(item, position, totalCount);
            lp.height = ConvertUtil.dpToPixel(mContext, 90);
            mLayoutTabList.setGravity(Gravity.NO_GRAVITY);
        } else { // TEXT TYPE
            headerRowView.setKeywordType(item, position, totalCount);
            lp.height = ConvertUtil.dpToPixel(mContext, 50);
            mLayoutTabList.setGravity(Gravity.CENTER);
        }
        mLayoutTabList.setLayoutParams(lp);
        headerRowView.setPosition(position);
        headerRowView.setCopyView(false);
        // Writing the index into the item makes the tag set below carry the tab's position as well
        // as its data.
        item.position = position;
        headerRowView.setTag(item); // 서칭 위치를 잡는다.

        if (mLayoutTabList != null) {
            mLayoutTabList.setVisibility(View.VISIBLE);
            mLayoutTabList.addView(headerRowView);
        }

        OShoppingLog.DEBUG_LOG(TAG, "row view log : " + headerRowView.getWidth());

        if (mLayoutCopyTabList != null) {
            mLayoutCopyTabList.setVisibility(View.GONE);
        }
    }

    /**
     * The position comes from the view itself, so the caller must have set it before this call.
     * The copy row is shown and the primary row hidden.
     */
    public void addCopyScrollTabItem(SwipeSortingModuleHeaderRowView headerRowView, int totalCount, ScrollTabData item) {

        mTotalCount = totalCount;

        headerRowView.setTag(item);  // 서칭 위치를 잡는다.

        int position = headerRowView.getPosition();

        ViewGroup.LayoutParams lp = mLayoutCopyTabList.getLayoutParams();

        if (TextUtils.equals(KEYWORD_TYPE_IMAGE, item.keywordType)) {

            headerRowView.setImageType(item, position, totalCount);
            lp.height = ConvertUtil.dpToPixel(mContext, 90);
            mLayoutCopyTabList.setGravity(Gravity.NO_GRAVITY);
        } else {

            headerRowView.setKeywordType(item, position, totalCount);
            lp.height = ConvertUtil.dpToPixel(mContext, 50);
            mLayoutCopyTabList.setGravity(Gravity.CENTER);
        }

        mLayoutCopyTabList.setLayoutParams(lp);

        if (mLayoutCopyTabList != null) {
            mLayoutCopyTabList.setVisibility(View.VISIBLE);
            mLayoutCopyTabList.addView(headerRowView);
        }

        if (mLayoutTabList != null) {
            mLayoutTabList.setVisibility(View.GONE);
        }
    }

    public void initTabLayout() {

        setFadingEdgeLength(0);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        mLayoutTabList = new LinearLayout(mContext);
        mLayoutTabList.setLayoutParams(mParams);
        mLayoutTabList.setOrientation(LinearLayout.HORIZONTAL);

        // A HorizontalScrollView accepts only one direct child, and the overridden removeAllViews
        // does not detach it, so the super call is what clears the way for addView.
        if (getChildCount() > 0) {
            super.removeAllViews();
        }
        removeAllViews();
        addView(mLayoutTabList);
    }

    public void initCopyTabLayout() {

        setFadingEdgeLength(0);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        mLayoutCopyTabList = new LinearLayout(this.mContext);
        mLayoutCopyTabList.setLayoutParams(mParams);
        mLayoutCopyTabList.setOrientation(LinearLayout.HORIZONTAL);

        if (getChildCount() > 0) {
            super.removeAllViews();
        }

        // The override clears the primary row's tabs, so setting up the copy row also empties any
        // primary tabs already added.
        removeAllViews();
        addView(mLayoutCopyTabList);
    }

    /**
     * Reattaches the existing copy row with its tabs intact instead of building a new one.
     */
    public void addItem() {
        if (getChildCount() > 0) {
            super.removeAllViews();
        }
        addView(mLayoutCopyTabList);
    }

    /**
     * Only empties the primary row; the row itself stays attached as this view's child.
     */
    @Override
    public void removeAllViews() {

        if (mLayoutTabList != null && mLayoutTabList.getChildCount() > 0) {
            mLayoutTabList.removeAllViews();
        }
    }

    /**
     * Counts only copy-row tabs; returns 0 if initCopyTabLayout has never run.
     */
    public int getRowViewCount() {

        if (mLayoutCopyTabList == null) {
            return 0;
        }

        return mLayoutCopyTabList.getChildCount();
    }

    public boolean isScrollable() {
        return mScrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mScrollable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is gated: if DOWN is not consumed, the rest of the gesture is not
        // delivered here, so blocking it blocks the drag while letting an already-started gesture
        // finish.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return mScrollable && super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 현재 그룹 아이디를 체크함
     *
     * @return
     */
    public int getCurrentGroupId() {
        // The group id is read from the first copy-row tab alone; -1 is returned when there is no
        // copy row, it is empty, its first child is another view type, or an exception is thrown.
        try {
            if (mLayoutCopyTabList == null || mLayoutCopyTabList.getChildAt(0) == null) {
                return -1;
            }

            if (mLayoutCopyTabList.getChildAt(0) instanceof SwipeSortingModuleHeaderRowView) {
                SwipeSortingModuleHeaderRowView headerRowView = (SwipeSortingModuleHeaderRowView) mLayoutCopyTabList.getChildAt(0);
                return headerRowView.getGroupId();
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getCurrentGroupId() Exception", e);

        }
        return -1;
    }


    /**
     * Always reports the click as a user event with no scoring badge, using the stored total and
     * tab data. The listener is notified before the context is cast to MainActivity, so a failed
     * cast is only logged after the listener has already run.
     */
    public void onTabClick(final int position, final int groupId, boolean isCopyView) {
        try {
            actionMenuEvent(mTotalCount, position, groupId, true, isCopyView, false, mTabDatas);

            MainFragment fragment = ((MainActivity) mContext).getCurrentFragment();
            if (fragment == null) {
                return;
            }

            if (isCopyView && fragment instanceof MainFragment) {
                fragment.setSortingModuleCurrentPosition();
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "OnCopyTabClick Exception : " + e);
        }
    }

    /**
     * Scrolls and restyles immediately without notifying the listener, for syncing the strip to a
     * selection made elsewhere.
     */
    public void setCurrentPosition(final int position, boolean isCopyView) {
        moveToScrollX(position, isCopyView);
        refreshTabUI(position, isCopyView, false);
    }

    /**
     * 텝 리스너를 호출한다 ...
     *
     * @param totalCount
     * @param position
     * @param groupId
     * @param isEventAction
     * @param isCopyView
     * @param hasScoringBadge
     */
    public synchronized void actionMenuEvent(int totalCount, int position, int groupId, boolean isEventAction, boolean isCopyView, boolean hasScoringBadge, ArrayList<ScrollTabData> datas) {

        // Positions at or past the end are ignored, e.g. totalCount 5 and position 5 returns with
        // no scroll or callback.
        if (position >= totalCount) {
            return;
        }

        moveToScrollX(position, isCopyView);
        refreshTabUI(position, isCopyView, true);

        if (isEventAction && mListener != null) {
            mListener.onSelectedTabItem(position, groupId, datas, hasScoringBadge);
        }

        if (isCopyView && mListener != null) {
            mListener.onClickCopyView(totalCount, position, groupId, isEventAction, isCopyView, hasScoringBadge, datas);
        }

    }

    // 선택된 탭이 화면 가운데에 오도록 스크롤한다.
    private void moveToScrollX(final int position, final boolean isCopyView) {
        try {
            final ModuleScrollTabView scrollTabView = ModuleScrollTabView.this;
            // Posting defers the measurement until pending layout has run, so child positions and
            // widths are current.
            scrollTabView.post(new Runnable() {
                @Override
                public void run() {

                    if (isCopyView) {
                        if (mLayoutCopyTabList == null) {
                            return;
                        }

                        View view = mLayoutCopyTabList.getChildAt(position);
                        if (view == null) {
                            return;
                        }

                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        // The tab's left edge on screen is used unless it reads 0, in which case
                        // it falls back to the summed widths of earlier tabs minus the current
                        // scroll; e.g. widths 150 and 200 with scrollX 100 give 250.
                        int startPoint = location[0] == 0 ? calculatePositionX(position, isCopyView) - scrollTabView.getScrollX() : location[0];
                        startPoint += (int) (view.getMeasuredWidth() * 0.5f);
                        int middlePoint = (int) (CommonSharedPreference.getDeviceWidth(mContext) * 0.5f);
                        // Scrolling by tab centre minus screen centre moves the tab to the middle;
                        // e.g. left 900, width 200, device width 1080 gives 1000 − 540 = 460 px to
                        // the right.
                        scrollTabView.smoothScrollBy(startPoint - middlePoint, 0);

                    } else {
                        if (mLayoutTabList == null) {
                            return;
                        }

                        View view = mLayoutTabList.getChildAt(position);
                        if (view == null) {
                            return;
                        }

                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        int startPoint = location[0] == 0 ? calculatePositionX(position, isCopyView) - scrollTabView.getScrollX() : location[0];
                        startPoint += (int) (view.getMeasuredWidth() * 0.5f);
                        int middlePoint = (int) (CommonSharedPreference.getDeviceWidth(mContext) * 0.5f);
                        scrollTabView.smoothScrollBy(startPoint - middlePoint, 0);

                    }
                }

            });
        } catch (Exception e) {
            OShoppingLog.e(TAG, "moveToScrollX() Exception : ", e);
        }

    }

    /**
     * 보이지 않는 RowView X 위치 계산
     * 순차적으로 검색중이기 때문에 생각보다 부하걸리는 작업이다.
     *
     * @param toPosition
     * @return
     */
    private int calculatePositionX(int toPosition, boolean isCopyView) {
        int lastPOSITION = 0;

        // Sums measured widths of the tabs before toPosition, so the cost grows linearly with the
        // position; measured widths are 0 until a layout pass has run.
        for (int i = 0; i < toPosition; i++) {
            if (isCopyView) {
                lastPOSITION += mLayoutCopyTabList.getChildAt(i).getMeasuredWidth();
            } else {
                lastPOSITION += mLayoutTabList.getChildAt(i).getMeasuredWidth();
            }

        }
        return lastPOSITION;
    }

    /**
     * Every child of the chosen row is cast to SwipeSortingModuleHeaderRowView, so only such views
     * may be added to either row.
     */
    private void refreshTabUI(final int position, boolean isCopyView, boolean fromAction) {
        if (isCopyView) {
            if (mLayoutCopyTabList != null) {
                final int tabCount = mLayoutCopyTabList.getChildCount();

                if (fromAction) {
                    // For copy-row selections triggered through actionMenuEvent, styling waits 100
                    // ms; the tab count is taken now, before the delay.
                    mLayoutCopyTabList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < tabCount; i++) {
                                SwipeSortingModuleHeaderRowView rowView = (SwipeSortingModuleHeaderRowView) mLayoutCopyTabList.getChildAt(i);
                                if (i == position) {
                                    rowView.setSelectedStyle();
                                } else {
                                    rowView.setUnSelectedStyle();
                                }
                            }
                        }
                    }, 100L);
                } else {
                    for (int i = 0; i < tabCount; i++) {
                        SwipeSortingModuleHeaderRowView rowView = (SwipeSortingModuleHeaderRowView) mLayoutCopyTabList.getChildAt(i);
                        if (i == position) {
                            rowView.setSelectedStyle();
                        } else {
                            rowView.setUnSelectedStyle();
                        }
                    }
                }
            }

        } else {
            if (mLayoutTabList != null) {
                final int tabCount = mLayoutTabList.getChildCount();

                for (int i = 0; i < tabCount; i++) {
                    SwipeSortingModuleHeaderRowView rowView = (SwipeSortingModuleHeaderRowView) mLayoutTabList.getChildAt(i);
                    if (i == position) {
                        rowView.setSelectedStyle();
                    } else {
                        rowView.setUnSelectedStyle();
                    }
                }

            }
        }
    }

}
