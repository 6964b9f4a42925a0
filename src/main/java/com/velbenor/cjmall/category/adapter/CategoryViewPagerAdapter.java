/*
 * Fills ViewPager pages with category grids of up to eight categories each, in rows of two, for a
 * given category type. The page index modulo the size of a map keyed from 1 selects each page's
 * list. When there is more than one page, the page count is tripled so paging can wrap. Each page
 * builds a CategoryView from the adapter's category type, parent category count and selected
 * category name, and passes one row per pair of categories.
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

public class CategoryViewPagerAdapter extends PagerAdapter {

    private static final int CATEGORY_MAX_COUNT_PER_PAGE = 8;

    private Context mContext = null;
    private HashMap<Integer, ArrayList<CategoryData.Category>> mCategoryListSet = null;
    /**
     * The default is replaced by the constructor argument, which may be null.
     */
    private String mCategoryType = "category_type_main";
    /**
     * Passed with every row, so the CategoryView receives the selected name for each pair it
     * draws.
     */
    private String mSelectedCategoryNm = null;
    private int mTotalCount = 0;
    //부모 카테고리 개수
    private int mParentCategoryCount = 0;


    public CategoryViewPagerAdapter(Context context, HashMap<Integer, ArrayList<CategoryData.Category>> categoryListSet, String categoryType, String selectedCategoryNm, int totalCount, int parentCategoryCount) {
        mContext = context;
        mCategoryListSet = categoryListSet;
        mCategoryType = categoryType;
        mSelectedCategoryNm = selectedCategoryNm;
        mTotalCount = totalCount;
        mParentCategoryCount = parentCategoryCount;
    }

    @Override
    public int getCount() {
        // For example, 9 categories give (1 + 1) * 3 = 6 pages and 24 give 3 * 3 = 9, while counts
        // of 1 to 8 give a single page with no tripling.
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
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // With 2 map entries and 6 pages, page 5 maps to 1 and loads key 2. The map needs every
        // key from 1 to its size, or categoryList is null and size() throws.
        final int virtualPosition = position % mCategoryListSet.size();

        ArrayList<CategoryData.Category> categoryList = mCategoryListSet.get(virtualPosition+1);
        final int categorySize = categoryList.size();

        // A new CategoryView is built for every page, so nothing is reused between pages.
        CategoryView categoryView = new CategoryView(mContext, mCategoryType, mParentCategoryCount);

        String leftCategory;
        String rightCategory;
        String leftCategoryId;
        String rightCategoryId;

        for (int i=0; i<categorySize; i++) {
            // Even indices start a row; for 5 categories the rows are (0,1), (2,3) and (4, empty).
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

                // The last-row flag is true when this row holds the final category in either slot.
                // For 6 categories it is set on the row at i = 4, because i + 1 = 5; for 5
                // categories it is also set at i = 4, because i = 4.
                categoryView.setCategoryName(leftCategory, leftCategoryId, rightCategory, rightCategoryId, mSelectedCategoryNm, (i == (categorySize -1) || (i+1) == (categorySize -1)));
            }
        }

        // The view is added at child index 0 and returned as the page key, which isViewFromObject
        // compares by identity.
        container.addView(categoryView, 0);

        return categoryView;
    }

    /**
     * Removes the page's view from the container, which is cast to ViewPager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        ((ViewPager) container).removeView((View) view);
    }

}
