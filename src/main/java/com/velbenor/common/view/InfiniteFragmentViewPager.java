/*
 * Wraps a ViewPager so that a small set of pages can be swiped without end. Stored positions are
 * set far into a large adapter range, and reported positions are folded back into the real item
 * range. The real item count comes from a MainViewPagerAdapter and is cached in mRealCount by
 * setRealCount or by the first setCurrentItem call. An internal page listener turns raw positions
 * into real ones before passing them to the single registered OnInfinitePageChangeListener. Touch
 * interception is gated by a stored swipe setting and by setPagingDisable/setPagingEnable.
 */
package com.velbenor.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.main.adapter.MainViewPagerAdapter;
import com.velbenor.common.util.OShoppingLog;

/**
 * Infinite Fragment Scroll ViewPager 로직 사용시
 * 무한 Scroll 될 수 있도록 기능 제공
 */
public class InfiniteFragmentViewPager extends ViewPager {

    private static final String TAG = InfiniteFragmentViewPager.class.getSimpleName();
    /**
     * Only one external listener is held at a time; registering another replaces it.
     */
    private OnInfinitePageChangeListener mInfinitePageChangeListener;
    /**
     * Last absolute adapter position passed to the superclass by either setCurrentItem overload.
     */
    private int mPagePosition;
    /**
     * Number of real pages; while it is 0, every real position is reported as 0.
     */
    private int mRealCount;
    /**
     * Cleared by setPagingDisable so the pager stops intercepting touches and child views receive
     * them.
     */
    private boolean isTouchEnable = true;

    public InfiniteFragmentViewPager(Context context) {
        super(context);
        init();
    }

    public InfiniteFragmentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

    }

    /**
     * 실제 Position 리턴
     */
    public int getRealPosition() {
        // Uses the page actually shown, so swipes are reflected. Returns 0 while mRealCount is still 0.
        int currentItem = getCurrentItem();
        if (currentItem == 0 || mRealCount == 0) {
            return 0;
        }

        // With 5 real pages and current item 5003, this returns 3.
        return currentItem % mRealCount;
    }

    /**
     * 실제 이미지 갯수를 얻어와 Offset 값을 계산한다.
     */
    private int getOffsetAmount() {
        // Any other adapter type leaves mRealCount as it was and yields offset 0. For a
        // MainViewPagerAdapter it also updates mRealCount as a side effect.
        if (getAdapter() instanceof MainViewPagerAdapter) {
            mRealCount = ((MainViewPagerAdapter) getAdapter()).getRealCount();
            // With 5 real pages the offset is 5000, and 5000 % 5 is 0, so an offset start still
            // lines up with real page 0.
            return mRealCount * 1000;
        }

        return 0;
    }

    /**
     * 실제 이미지 갯수 얻어온다.
     */
    public void setRealCount() {
        if (getAdapter() instanceof MainViewPagerAdapter) {
            mRealCount = ((MainViewPagerAdapter) getAdapter()).getRealCount();
        }
    }

    /**
     * ViewPager의 PageChangeListener
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            // Scroll state and scroll offsets are passed on unchanged; only the selected position
            // is converted.
            if (mInfinitePageChangeListener != null) {
                OShoppingLog.DEBUG_LOG(TAG, "onPageScrollStateChanged()");
                mInfinitePageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mInfinitePageChangeListener != null) {
                OShoppingLog.DEBUG_LOG(TAG, "onPageScrolled()");
                mInfinitePageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            /** callback position을 실제 position으로 변환 */
            int selectedPosition = position;

            OShoppingLog.DEBUG_LOG(TAG, "onPageSelected() selectedPosition : " + selectedPosition);

            int realPosition = 0;

            // Raw position 5007 with 5 real pages is reported as 2.
            if (mRealCount > 0) {
                realPosition = selectedPosition % mRealCount;
            }

            OShoppingLog.DEBUG_LOG(TAG, "onPageSelected() realPosition : " + realPosition);

            if (mInfinitePageChangeListener != null) {
                mInfinitePageChangeListener.onPageSelected(realPosition);
            }
        }
    };

    /**
     * 무한 페이지 변경 리스너 등록
     *
     * @param listener
     */
    public void addOnInfinitePageChangeListener(OnInfinitePageChangeListener listener) {
        mInfinitePageChangeListener = listener;
        // Removing first keeps the internal listener from being registered twice when this is
        // called more than once.
        super.removeOnPageChangeListener(mOnPageChangeListener);
        super.addOnPageChangeListener(mOnPageChangeListener);
    }

    /**
     * 페이지 변경 리스너 제거
     */
    public void clearOnInfinitePageChangeListener() {
        mInfinitePageChangeListener = null;
        // Clears every page change listener on the pager, including any added directly through the
        // superclass.
        super.clearOnPageChangeListeners();
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        try {
            return super.onInterceptHoverEvent(event);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onInterceptHoverEvent() Exception", e);
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // Touches pass through to the children when either the stored setting or the paging
            // flag turns swiping off. onTouchEvent still delegates, so a drag that is already
            // intercepted continues.
            if(isMainSwipeEnable() && isTouchEnable) {
                return super.onInterceptTouchEvent(event);
            } else {
                return false;
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onInterceptTouchEvent() Exception", e);
            return false;
        }
    }

    /**
     * 메인 스와이프 가능여부
     *
     * 저장된 설정값이 있으면 그 값 사용
     * 없을 경우 B버켓인가 확인
     */
    private boolean isMainSwipeEnable() {
        boolean isSwipe = true;
        // Read on every intercept call, so a changed preference applies to the next touch without
        // a restart.
        String freeWebSwipeEnable = AppInfoSharedPreference.getMainSwipeEnable(getContext());
        // With no stored value, the bucket cookie decides: swiping is off only when it equals "B",
        // ignoring case.
        if(TextUtils.isEmpty(freeWebSwipeEnable)) {
            String cookies = CookieUtil.getCookies(getContext());
            String bucket = CookieUtil.getCookieValue(cookies, "bucket");
            OShoppingLog.DEBUG_LOG(TAG, "isMainSwipeEnable() bucket : " + bucket);
            isSwipe = !"B".equalsIgnoreCase(bucket);
        } else {
            // A stored "1" enables swiping; any other non-empty value disables it.
            if(TextUtils.equals("1", freeWebSwipeEnable)) {
                isSwipe = true;
            } else {
                isSwipe = false;
            }
        }

        return isSwipe;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onTouchEvent() Exception", e);
            return false;
        }
    }

    @Override
    public void setCurrentItem(int position) {
        /** 실제 position값 설정 */
        switch(getCurrentItem()){
            // On first use the target is the offset plus the position. With 5 real pages, position
            // 2 and an adapter count above 2, the target is 5002.
            case 0 :
                mPagePosition = getOffsetAmount() + (position % getAdapter().getCount());
                break;
            case 1 :
                mPagePosition = position;
                break;
            default :
                // Goes forward to the next multiple of mRealCount, then adds position; it needs
                // mRealCount already set. For current 5003 with 5 real pages and position 2: 5003
                // % 5 = 3, |3 - 5| = 2, so the target is 5007, which is real page 2.
                mPagePosition = getCurrentItem() + Math.abs( getCurrentItem() % mRealCount - mRealCount ) + position;
                break;
        }

        OShoppingLog.DEBUG_LOG(TAG, "setCurrentItem()realPosition : " + mPagePosition);

        /** 애니메이션 없음 */
        super.setCurrentItem(mPagePosition, false);
    }

    /**
     * 지정한 position으로 이동
     *
     * @param position
     * @param smoothScroll
     */
    @Override
    public void setCurrentItem(int position, boolean smoothScroll){
        /** 실제 position값 설정 */
        switch(getCurrentItem()){
            case 0 :
                mPagePosition = getOffsetAmount() + (position % getAdapter().getCount());
                break;
            case 1 :
                mPagePosition = position;
                break;
            default :
                // Same mapping as the one-argument overload, but the caller's smoothScroll choice
                // is kept.
                mPagePosition = getCurrentItem() + Math.abs( getCurrentItem() % mRealCount - mRealCount ) + position;
                break;
        }

        OShoppingLog.DEBUG_LOG(TAG, "setCurrentItem() realPosition : " + mPagePosition);

        /** smoothScroll설정에 따라 애니메이션 */
        super.setCurrentItem(mPagePosition, smoothScroll);

    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Starts the hit test with the pager's own translationY as the vertical offset.
        return canScroll(v, checkV, dx, x, y, v.getTranslationY());
    }

    /**
     * 부모의 translationY Offset 을 누적하여 한번더 계산
     *
     * @param v
     * @param checkV
     * @param dx
     * @param x
     * @param y
     * @param translationOffset
     */
    private boolean canScroll(View v, boolean checkV, int dx, int x, int y, float translationOffset) {
        if (v instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) v;
            final int scrollX = v.getScrollX();
            final int scrollY = v.getScrollY();
            final int count = group.getChildCount();
            // Count backwards - let topmost views consume scroll distance first.
            for (int i = count - 1; i >= 0; i--) {
                final View child = group.getChildAt(i);
                // The child's vertical bounds are shifted by the summed translationY of the views
                // walked so far, so a touch is matched against where the child is drawn. Each
                // recursive call adds that child's own translationY.
                if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight() &&
                        y + scrollY >= child.getTop() + translationOffset && y + scrollY < child.getBottom() + translationOffset &&
                        canScroll(child, true, dx, x + scrollX - child.getLeft(), y + scrollY - child.getTop(), translationOffset + child.getTranslationY())) {
                    return true;
                }
            }
        }

        // Without a scrollable child under the point, the result depends on whether v itself, when
        // checkV is set, can scroll horizontally against the drag direction.
        return checkV && v.canScrollHorizontally(-dx);
    }

    public void setPagingDisable() {
        isTouchEnable = false;
    }

    public void setPagingEnable() {
        isTouchEnable = true;
    }

    public interface OnInfinitePageChangeListener {
        /**
         * Receives the position already reduced modulo the real count.
         */
        public void onPageSelected(int position);

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        public void onPageScrollStateChanged(int state);
    }
}
