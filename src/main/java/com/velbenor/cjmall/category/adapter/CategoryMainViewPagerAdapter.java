/*
 * Fills ViewPager pages with the main category grid, up to eight categories per page laid out in
 * rows of two. Pages come from a map keyed from 1, and the page index modulo the map size selects
 * the page. If there is more than one page, the page count is tripled so paging can wrap. Each
 * page builds a CategoryView of type "category_type_main" and feeds it one row per pair of
 * categories.
 */
package com.velbenor.cjmall.category.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.velbenor.cjmall.category.model.CategoryData;
import com.velbenor.cjmall.category.view.CategoryView;
import com.velbenor.cjmall.common.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryMainViewPagerAdapter extends PagerAdapter {

    /**
     * Used only to turn mTotalCount into a page count; the per-page lists themselves come prebuilt
     * in the map.
     */
    private static final int CATEGORY_MAX_COUNT_PER_PAGE = 8;

    private Context mContext = null;
    /**
     * Keys run from 1 upward, one list per page; instantiateItem looks up key virtualPosition + 1.
     */
    private HashMap<Integer, ArrayList<CategoryData.Category>> mCategoryListSet = null;
    /**
     * Total number of categories across all pages; it drives getCount, which should agree with the
     * number of map entries.
     */
    private int mTotalCount = 0;

    public CategoryMainViewPagerAdapter(Context context, HashMap<Integer, ArrayList<CategoryData.Category>> categoryListSet, String categoryType, int totalCount) {
        mContext = context;
        mCategoryListSet = categoryListSet;
        mTotalCount = totalCount;
    }

    @Override
    public int getCount() {
        // For example, 0 categories give 0 pages and 8 give 1 page, with no tripling. 16 give 2 *
        // 3 = 6, and 17 give (2 + 1) * 3 = 9, so a partial last page still counts.
        int viewPagerCount = 0;

        if (mTotalCount == 0) {
            viewPagerCount = 0;
        } else {
            if (mTotalCount <= CATEGORY_MAX_COUNT_PER_PAGE) {
                viewPagerCount = 1;
            } else {
                if (mTotalCount % CATEGORY_MAX_COUNT_PER_PAGE == 0) {
                    viewPagerCount = (mTotalCount / CATEGORY_MAX_COUNT_PER_PAGE) * 3;
                } else {
                    viewPagerCount = (mTotalCount / CATEGORY_MAX_COUNT_PER_PAGE + 1) * 3;
                }
            }
        }

        return viewPagerCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // With 3 map entries and 9 pages, page 7 maps to 1 and loads key 2. The map must be
        // non-empty, and it must contain every key from 1 up to its size, or categoryList below is
        // null.
        final int virtualPosition = position % mCategoryListSet.size();

        ArrayList<CategoryData.Category> categoryList = mCategoryListSet.get(virtualPosition+1);
        final int categorySize = categoryList.size();

        // The type is fixed to "category_type_main" and the parent count to 0, unlike the general
        // category adapter.
        CategoryView categoryView = new CategoryView(mContext, "category_type_main", 0);

        String leftCategory;
        String rightCategory;
        String leftCategoryId;
        String rightCategoryId;

        for (int i=0; i<categorySize; i++) {
            // Each even index starts a row of two. With 5 categories the rows are (0,1), (2,3) and
            // (4, empty), and the odd indices are consumed as the right slot.
            if (CommonUtil.isEvenNumber(i)) {

                leftCategory = categoryList.get(i).name;
                leftCategoryId = categoryList.get(i).ctgId;

                if ((i + 1) < categorySize) {
                    rightCategory = categoryList.get(i + 1).name;
                    rightCategoryId = categoryList.get(i + 1).ctgId;
                } else {
                    rightCategory = "";
                    rightCategoryId = "";
                }

                // The last-row flag is true for the row holding the final category, whether it
                // sits in the left or right slot. "핫딜" is always passed as the selected name.
                categoryView.setCategoryName(leftCategory, leftCategoryId, rightCategory, rightCategoryId, "핫딜", (i + 2) >= categorySize);
            }
        }

        // The view is added at child index 0 and returned as the page key, which isViewFromObject
        // compares by identity.
        container.addView(categoryView, 0);

        return categoryView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Removes the page's view from the container, which is cast to ViewPager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        ((ViewPager) container).removeView((View) view);
    }

}
