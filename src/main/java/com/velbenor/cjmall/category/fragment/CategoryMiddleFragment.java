/*
 * Shows the third level of the category hierarchy. initLayout resolves the title and id from the
 * arguments, falling back to saved state, and passes them with the type "category_type_middle" to
 * the base CategoryFragment; onSaveInstanceState writes them back under the same keys.
 * setCategoryDepth builds a breadcrumb from the main category, the second-level title and id that
 * CategoryLargeFragment stored in SharedPreference, and the current category. It then stores the
 * current title and id for CategorySmallFragment to read. The parent category count stored by
 * CategoryLargeFragment decides which label the ViewPager adapter starts on.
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
import com.velbenor.cjmall.category.adapter.CategoryProductListAdapter;
import com.velbenor.cjmall.category.adapter.CategoryViewPagerAdapter;
import com.velbenor.cjmall.category.model.CategoryData;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 3Depth 카테고리 프래그먼트
 */
public class CategoryMiddleFragment extends CategoryFragment {
    private static final String TAG = CategoryMiddleFragment.class.getSimpleName();

    /**
     * Set from getActivity() in initLayout and used by the breadcrumb, preference and adapter
     * code, which therefore rely on initLayout having run.
     */
    private Context mContext = null;

    /**
     * Current category title and id, read in initLayout and written back in onSaveInstanceState.
     */
    private String mCurrentMiddleCategoryTitle = null;
    private String mCurrentMiddleCategoryId = null;

    public CategoryMiddleFragment() {
    }

    /**
     * Only a non-empty title creates an arguments Bundle. With a null or empty title the fragment
     * has no arguments, and initLayout can then take the values only from saved state.
     */
    public CategoryMiddleFragment(String categoryTitle, String categoryId) {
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
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        // The arguments local is never null: a missing Bundle is replaced by an empty one, so this
        // read yields null and the saved-state fallback below decides.
        mCurrentMiddleCategoryTitle = arguments.getString("category_title");

        // Saved state is consulted only when the argument value is empty and a saved Bundle
        // exists; on a first creation without arguments the title stays null.
        if (TextUtils.isEmpty(mCurrentMiddleCategoryTitle) && savedInstanceState != null) {
            mCurrentMiddleCategoryTitle = savedInstanceState.getString("category_title");

            // DEBUG
            OShoppingLog.DEBUG_LOG(TAG, "initLayout() :: middle category title is null");
            OShoppingLog.DEBUG_LOG(TAG, "initLayout() :: bundle category title : " + mCurrentMiddleCategoryTitle);
        }

        // 카테고리 id
        mCurrentMiddleCategoryId = arguments.getString("category_id");

        // Checked independently of the title, so the id can come from saved state even when the
        // title came from the arguments.
        if (TextUtils.isEmpty(mCurrentMiddleCategoryId) && savedInstanceState != null) {
            mCurrentMiddleCategoryId = savedInstanceState.getString("category_id");

            // DEBUG
            OShoppingLog.DEBUG_LOG(TAG, "initLayout() :: middle category id is null");
            OShoppingLog.DEBUG_LOG(TAG, "initLayout() :: bundle category id : " + mCurrentMiddleCategoryId);
        }

        // Hands the resolved values and the type tag to the base class before delegating to
        // super.initLayout, whose view is returned.
        setCategoryTitle(mCurrentMiddleCategoryTitle);
        setCategoryId(mCurrentMiddleCategoryId);
        setCategoryType("category_type_middle");

        return super.initLayout(layoutInflater, container, savedInstanceState);
    }

    /**
     * 현재 카테고리 제목과 id를 Bundle에 저장한다.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Same keys as the arguments, so the fallback in initLayout finds these values after
        // recreation.
        outState.putString("category_title", mCurrentMiddleCategoryTitle);
        outState.putString("category_id", mCurrentMiddleCategoryId);
    }

    /**
     * 요청
     */
    @Override
    public void doRequest() {}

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
        String categoryMainCtgId = getCategoryMainId();

        // DEPTH 1
        if (!TextUtils.isEmpty(categoryMainTitle)) {
            // Main crumb, added only when a main title exists, with the plain style, a click
            // listener and a trailing arrow.
            TextView textView = new TextView(mContext);
            textView.setText(categoryMainTitle);
            textView.setTextAppearance(mContext, R.style.category_depth_text_style);
            textView.setOnClickListener(new OnCategoryDepthClickListener("category_type_main", categoryMainTitle, categoryMainCtgId));
            mCategoryDepthLayout.addView(textView);

            // Arrow ( > ) 아이콘 추가
            addArrow();
        }

        // 저장되어 있는 일반 카테고리의 타이틀, id 정보를 가져온다.
        String categoryLargeNm = SharedPreference.getStringValue(mContext, "pref_category_large_title");
        // These are the values CategoryLargeFragment last wrote in its setCategoryDepth. When the
        // stored title is null or empty, the second-level crumb and its arrow are skipped.
        String categoryLargeId = SharedPreference.getStringValue(mContext, "pref_category_large_id");

        // DEPTH 2 : 일반 카테고리 텍스트
        if (!TextUtils.isEmpty(categoryLargeNm)) {
            TextView textView = new TextView(mContext);
            textView.setText(categoryLargeNm);
            textView.setTextAppearance(mContext, R.style.category_depth_text_style);
            // Clicking this crumb reopens the second-level fragment with the stored title and id.
            textView.setOnClickListener(new OnCategoryDepthClickListener("category_type_large", categoryLargeNm, categoryLargeId));
            mCategoryDepthLayout.addView(textView);

            // Arrow ( > ) 아이콘 추가
            addArrow();
        }

        // DEPTH 3 : 현재 3Depth 카테고리 텍스트
        if (!TextUtils.isEmpty(mCurrentMiddleCategoryTitle)) {
            // The current crumb gets the selected style. Its listener carries
            // "category_type_middle", for which onClick has no branch, so tapping it does nothing.
            TextView textView = new TextView(mContext);
            textView.setText(mCurrentMiddleCategoryTitle);
            textView.setTextAppearance(mContext, R.style.category_depth_selected_text_style);
            textView.setOnClickListener(new OnCategoryDepthClickListener("category_type_middle", mCurrentMiddleCategoryTitle, mCurrentMiddleCategoryId));
            mCategoryDepthLayout.addView(textView);

            // 중간 카테고리 텍스트 정보를 Preference에 저장한다.
            SharedPreference.setStringValue(mContext, "pref_category_middle_title", mCurrentMiddleCategoryTitle);
            // Stored together with the title so CategorySmallFragment can rebuild a clickable
            // third-level crumb from both.
            SharedPreference.setStringValue(mContext, "pref_category_middle_id", mCurrentMiddleCategoryId);
        }
    }

    /**
     * 제품 리스트 Adapter를 반환한다.
     */
    @Override
    public CategoryProductListAdapter getCategoryProductListAdapter() {
        // Returns the product list adapter held by the base class.
        return mCategoryProductListAdapter;
    }

    /**
     * 카테고리 ViewPager Adapter를 설정한다.
     */
    @Override
    public void setCategoryViewPagerAdapter(HashMap<Integer, ArrayList<CategoryData.Category>> categoryListSet, int categorySize, int parentCategoryCount) {
        // default는 전체로 한다.
        String selectedCategory = "\uc804\uccb4";

        // 상위 카테고리 수가 2인 경우 현재 카테고리를 선택한다.
        if (SharedPreference.getIntValue(mContext, "pref_parent_category_count") == 2) {
            // Uses the inherited mCurrentCategoryTitle, not this class's own title field. Example:
            // a stored count of 2 starts the pager on that title, while a count of 1 or 3 keeps
            // the default label.
            selectedCategory = mCurrentCategoryTitle;
        }

        // The parent count handed to the adapter is the value CategoryLargeFragment stored in the
        // preference.
        mCategoryViewPager.setAdapter(new CategoryViewPagerAdapter(mContext, categoryListSet, "category_type_middle", selectedCategory,
                categorySize, SharedPreference.getIntValue(mContext, "pref_parent_category_count")));
    }

    /**
     * 카테고리 계층 OnClick Listener
     */
    public class OnCategoryDepthClickListener implements View.OnClickListener {
        /**
         * Breadcrumb level plus the title and id to navigate to; the title and id are read only by
         * the second-level branch.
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
                if ("category_type_main".equals(categoryType)) {
                    UserEventLog.getInstance().sendLog(mContext,
                            "", "", "", "CATEGORY", "history",
                            "", "", "", "",
                            getCategoryMainId(), "", "", "", "", "", "");
                    ((CategoryActivity) mContext).gotoCategoryMainFragment();
                } else if ("category_type_large".equals(categoryType)) {
                    // Unlike the main branch, this log also carries the clicked category id in the
                    // slot after the main id. Navigation then opens the second-level fragment with
                    // the crumb's stored title and id.
                    UserEventLog.getInstance().sendLog(mContext,
                            "", "", "", "CATEGORY", "history",
                            "", "", "", "",
                            getCategoryMainId(), categoryId, "", "", "", "", "");
                    ((CategoryActivity) mContext).gotoCategoryLargeFragment(categoryNm, categoryId);
                }
            }
        }
    }
}
