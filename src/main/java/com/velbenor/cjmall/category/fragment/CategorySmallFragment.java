/*
 * Shows the fourth level of the category hierarchy. initLayout takes the title and id from the
 * arguments or, when those are empty, from saved state, and passes them with the type
 * "category_type_smlall" to the base CategoryFragment; onSaveInstanceState writes them back under
 * the same keys. setCategoryDepth rebuilds the full breadcrumb from the main category, the second-
 * and third-level titles and ids that CategoryLargeFragment and CategoryMiddleFragment stored in
 * SharedPreference, and the current category, whose title and id it stores in turn.
 * setCategoryViewPagerAdapter finds the page holding the current category before installing the
 * adapter.
 */
package com.velbenor.cjmall.category.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.category.activity.CategoryActivity;
import com.velbenor.cjmall.category.adapter.CategoryViewPagerAdapter;
import com.velbenor.cjmall.category.model.CategoryData;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 4Depth 카테고리 프래그먼트
 */
public class CategorySmallFragment extends CategoryFragment {
    private static final String TAG = CategoryMiddleFragment.class.getSimpleName();

    /**
     * Set from getActivity() in initLayout; the breadcrumb, preference and adapter code all rely
     * on it.
     */
    private Context mContext = null;

    /**
     * Current category title and id, read in initLayout and written back in onSaveInstanceState.
     */
    private String mCurrentSmallCategoryTitle = null;
    private String mCurrentSmallCategoryId = null;

    private String mMiddleCategoryId = null;

    public CategorySmallFragment() {
    }

    /**
     * Arguments are created only for a non-empty title; otherwise the fragment has none, and
     * initLayout falls back to saved state.
     */
    public CategorySmallFragment(String categoryTitle, String categoryId) {
        if (!TextUtils.isEmpty(categoryTitle)) {
            Bundle bundle = new Bundle();
            bundle.putString("category_title", categoryTitle);
            bundle.putString("category_id", categoryId);
            setArguments(bundle);
        }
    }

    /**
     * 레이아웃을 초기화한다.
     */
    @Override
    public View initLayout(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();

        // 카테고리 타이틀
        Bundle args = getArguments();
        // A missing arguments Bundle yields null here, which sends the title to the saved-state
        // fallback below.
        mCurrentSmallCategoryTitle = args != null ? args.getString("category_title") : null;

        // This branch also runs when there is no saved state; the title is then left null and the
        // debug lines are still logged.
        if (TextUtils.isEmpty(mCurrentSmallCategoryTitle)) {
            mCurrentSmallCategoryTitle = savedInstanceState != null ? savedInstanceState.getString("category_title") : null;

            // DEBUG
            OShoppingLog.DEBUG_LOG(TAG, "initLayout() :: small category title is null");
            OShoppingLog.DEBUG_LOG(TAG, "initLayout() :: bundle category title : " + mCurrentSmallCategoryTitle);
        }

        // 카테고리 id
        mCurrentSmallCategoryId = args != null ? args.getString("category_id") : null;

        // Same fallback for the id, checked separately, so the title and id may come from
        // different Bundles.
        if (TextUtils.isEmpty(mCurrentSmallCategoryId)) {
            mCurrentSmallCategoryId = savedInstanceState != null ? savedInstanceState.getString("category_id") : null;

            // DEBUG
            OShoppingLog.DEBUG_LOG(TAG, "initLayout() :: small category id is null");
            OShoppingLog.DEBUG_LOG(TAG, "initLayout() :: bundle category id : " + mCurrentSmallCategoryId);
        }

        // Hands the resolved values and the type tag "category_type_smlall" to the base class; the
        // adapter and preference keys below use the same spelling.
        setCategoryTitle(mCurrentSmallCategoryTitle);
        setCategoryId(mCurrentSmallCategoryId);
        setCategoryType("category_type_smlall");

        return super.initLayout(layoutInflater, container, savedInstanceState);
    }

    /**
     * 현재 카테고리 제목과 id를 Bundle에 저장한다.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Same keys as the arguments, so the initLayout fallback finds these values after
        // recreation.
        outState.putString("category_title", mCurrentSmallCategoryTitle);
        outState.putString("category_id", mCurrentSmallCategoryId);
    }

    /**
     * 요청
     */
    @Override
    public void doRequest() {
    }

    /**
     * 요청 (Swipe)
     */
    @Override
    public void doRequestSwipe() {}

    @Override
    public void onPageFinish() {}

    /**
     * RefreshLayout Return
     */
    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    /**
     * 카테고리 계층을 설정한다.
     */
    @Override
    public void setCategoryDepth() {
        // 카테고리 main title, id 정보
        String categoryMainTitle = getCategoryMainTitle();
        String CategoryMainCtgId = getCategoryMainId();

        // DEPTH 1
        if (!TextUtils.isEmpty(categoryMainTitle)) {
            // Main crumb, added only when a main title exists, with the plain style, a click
            // listener and an arrow after it.
            TextView textView = new TextView(mContext);
            textView.setText(categoryMainTitle);
            textView.setTextAppearance(mContext, R.style.category_depth_text_style);
            textView.setOnClickListener(new OnCategoryDepthClickListener("category_type_main", categoryMainTitle, CategoryMainCtgId));
            mCategoryDepthLayout.addView(textView);

            // Arrow ( > ) 아이콘 추가
            addArrow();
        }

        // 저장되어 있는 일반 카테고리의 타이틀, id 정보를 가져온다.
        String categoryLargeNm = SharedPreference.getStringValue(mContext, "pref_category_large_title");
        // These are the values CategoryLargeFragment last wrote; when the stored title is null or
        // empty, the second-level crumb and its arrow are skipped.
        String categoryLargeId = SharedPreference.getStringValue(mContext, "pref_category_large_id");

        // DEPTH 2 : 일반 카테고리 텍스트
        if (!TextUtils.isEmpty(categoryLargeNm)) {
            // Clicking this crumb reopens the second-level fragment with the stored title and id.
            TextView textView = new TextView(mContext);
            textView.setText(categoryLargeNm);
            textView.setTextAppearance(mContext, R.style.category_depth_text_style);
            textView.setOnClickListener(new OnCategoryDepthClickListener("category_type_large", categoryLargeNm, categoryLargeId));
            mCategoryDepthLayout.addView(textView);

            // Arrow ( > ) 아이콘 추가
            addArrow();
        }

        // 저장되어 있는 중간 카테고리의 타이틀, id 정보를 가져온다.
        String categoryMiddleNm = SharedPreference.getStringValue(mContext, "pref_category_middle_title");
        // These are the values CategoryMiddleFragment last wrote; an empty stored title drops the
        // third-level crumb and its arrow but keeps the crumbs before it.
        String categoryMiddleId = SharedPreference.getStringValue(mContext, "pref_category_middle_id");

        // DEPTH 3 : 중간 카테고리 텍스트
        if (!TextUtils.isEmpty(categoryMiddleNm)) {
            TextView textView = new TextView(mContext);
            textView.setText(categoryMiddleNm);
            textView.setTextAppearance(mContext, R.style.category_depth_text_style);
            // Clicking this crumb reopens the third-level fragment with the stored title and id.
            textView.setOnClickListener(new OnCategoryDepthClickListener("category_type_middle", categoryMiddleNm, categoryMiddleId));
            mCategoryDepthLayout.addView(textView);

            // Arrow ( > ) 아이콘 추가
            addArrow();
        }

        // DEPTH 4 : 현재 4Depth 카테고리 텍스트
        if (!TextUtils.isEmpty(mCurrentSmallCategoryTitle)) {
            // The current crumb has the selected style and no listener. Each earlier level ends
            // with an arrow, so the chain reads main, second, third, current.
            TextView textView = new TextView(mContext);
            textView.setText(mCurrentSmallCategoryTitle);
            textView.setTextAppearance(mContext, R.style.category_depth_selected_text_style);
            mCategoryDepthLayout.addView(textView);

            // 현재 카테고리 텍스트 정보를 Preference에 저장한다.
            SharedPreference.setStringValue(mContext, "pref_category_smlall_title", mCurrentSmallCategoryTitle);
            // The id is stored alongside the title, following the same key pattern as the other
            // levels.
            SharedPreference.setStringValue(mContext, "pref_category_smlall_id", mCurrentSmallCategoryId);
        }
    }

    /**
     * 카테고리 ViewPager Adapter를 설정한다.
     */
    @Override
    public void setCategoryViewPagerAdapter(HashMap<Integer, ArrayList<CategoryData.Category>> categoryListSet, int categorySize, int parentCategoryCount) {
        // 현재 카테고리가 포함된 페이지를 찾는다. (페이지 키는 1부터 시작)
        int pageSize = categoryListSet.size();
        // Stays -1 when no page contains the current id, and that value is passed to
        // setCurrentItem unchanged.
        int selectedIndex = -1;
        // Page keys start at 1, so loop index i maps to key i + 1 and selectedIndex is zero-based.
        // Example: pages {1: [A, B], 2: [C]} with current id C give selectedIndex 1.
        for (int i = 0; i < pageSize; i++) {
            ArrayList<CategoryData.Category> categoryList = categoryListSet.get(i + 1);
            int categoryListSize = categoryList.size();
            for (int j = 0; j < categoryListSize; j++) {
                // Matches by ctgId. The break leaves only the inner loop, so the scan continues
                // over later pages and the last matching page is kept.
                if (mCurrentSmallCategoryId.equals(categoryList.get(j).ctgId)) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        // The selected page index is recorded before the adapter is installed.
        setCurrentItem(selectedIndex);

        // The current title is passed as the adapter's selected label, and the parentCategoryCount
        // argument is forwarded unchanged.
        mCategoryViewPager.setAdapter(new CategoryViewPagerAdapter(mContext, categoryListSet, "category_type_smlall", mCurrentSmallCategoryTitle,
                categorySize, parentCategoryCount));
    }

    /**
     * 카테고리 계층 OnClick Listener
     */
    public class OnCategoryDepthClickListener implements View.OnClickListener {
        /**
         * Breadcrumb level plus the title and id to reopen; the title and id are read by the
         * second- and third-level branches.
         */
        private String categoryType = null;
        private String categoryNm = null;
        private String categoryId = null;

        public OnCategoryDepthClickListener(String categoryType, String categoryNm, String categoryId) {
            this.categoryType = categoryType;
            this.categoryNm = categoryNm;
            this.categoryId = categoryId;
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored unless the host activity is a CategoryActivity.
            if (mContext instanceof CategoryActivity) {
                // DEPTH - main
                // DEPTH - large
                // DEPTH - middle
                if ("category_type_main".equals(categoryType)) {
                    UserEventLog.getInstance().sendLog(mContext,
                            "", "", "", "CATEGORY", "history",
                            "", "", "", "",
                            getCategoryMainId(), "", "", "", "", "", "");
                    ((CategoryActivity) mContext).gotoCategoryMainFragment();
                } else if ("category_type_large".equals(categoryType)) {
                    UserEventLog.getInstance().sendLog(mContext,
                            "", "", "", "CATEGORY", "history",
                            "", "", "", "",
                            getCategoryMainId(), categoryId, "", "", "", "", "");
                    ((CategoryActivity) mContext).gotoCategoryLargeFragment(categoryNm, categoryId);
                } else if ("category_type_middle".equals(categoryType)) {
                    // Logs the clicked id after the main id, as the second-level branch does, then
                    // opens the third-level fragment with the stored title and id.
                    UserEventLog.getInstance().sendLog(mContext,
                            "", "", "", "CATEGORY", "history",
                            "", "", "", "",
                            getCategoryMainId(), categoryId, "", "", "", "", "");
                    ((CategoryActivity) mContext).gotoCategoryMiddleFragment(categoryNm, categoryId);
                }
            }
        }
    }
}
