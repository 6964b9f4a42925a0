/*
 * Turns a CustomViewPager into an endless pager by moving the requested page into the middle of a
 * large index range. The real page count comes from an InfinitePagerAdapter and is cached in
 * mRealCount the first time the offset is computed.
 */
package com.velbenor.cjmall.main.view;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.util.AttributeSet;

import com.velbenor.cjmall.main.adapter.InfinitePagerAdapter;

/**
 * 무한 루프 ViewPager
 *
 *
 */
public class InfiniteViewPager extends CustomViewPager {

    /**
     * Stays 0 until getOffsetAmount runs with an InfinitePagerAdapter.
     */
    private int mRealCount;

    /**
     * 생성자
     * @param context
     * @param attrs
     */
    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * PagerAdapter 셋팅
     * @param adapter
     */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);

        if (adapter != null) {
            // Starts on page 0, which routes through the offset case below.
            setCurrentItem(0);
        }
    }

    /**
     * 항목 연결
     * @param item
     */
    @Override
    public void setCurrentItem(int item) {

        switch (getCurrentItem()) {
            case 0:
                // With 5 real pages, the offset is 5000, so item 2 maps to 5000 + (2 % adapter
                // count).
                item = getOffsetAmount() + (item % getAdapter().getCount());
                break;
            case 1:
                break;
            default:
                if (mRealCount == 0) {
                    break;
                }
                // Jumps to the next real-count boundary plus item; from 5003 with 5 pages, 5003 +
                // |3 - 5| + item = 5005 + item.
                item = getCurrentItem() + Math.abs(getCurrentItem() % mRealCount - mRealCount) + item;
                break;

        }

        // Always without animation, so the jump across the index range is not visible.
        super.setCurrentItem(item, false);
    }

    /**
     * amount 리턴
     * @return
     */
    private int getOffsetAmount() {
        if(getAdapter() instanceof InfinitePagerAdapter) {
        	// Caches the real page count for the default case in setCurrentItem.
        	mRealCount = ((InfinitePagerAdapter) getAdapter()).getRealCount();
        	// 충분히 큰수, 스크롤이 튀면 안됨
            return mRealCount * 1000;  
        }
        return 0;
    }
}
