/*
 * Shows the second level of the category hierarchy. initLayout resolves its own title and id from
 * the arguments Bundle or from saved state. It hands them, with the fixed type
 * "category_type_large", to the base CategoryFragment, and onSaveInstanceState writes them back
 * under the same keys. setCategoryDepth builds a breadcrumb of the main title, an arrow and the
 * current title. It then writes the current title and id to SharedPreference, where the middle and
 * small fragments read them back for their own breadcrumbs. setCategoryViewPagerAdapter also
 * stores the parent category count that the middle fragment reads later.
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
 * 2Depth 카테고리 프래그먼트
 */
public class CategoryLargeFragment extends CategoryFragment {
    private static final String TAG = CategoryLargeFragment.class.getSimpleName();

    /**
     * Set from getActivity() in initLayout. The breadcrumb views, preference writes and click
     * handling all use it, so they rely on initLayout having run first.
     */
    private Context mContext = null;

    /**
     * Title and id of the category this fragment shows, filled in initLayout and written back in
     * onSaveInstanceState.
     */
    private String mCurrentLargeCategoryTitle = null;
    private String mCurrentLargeCategoryId = null;

    /**
     * Used by the framework when it recreates the fragment; the arguments Bundle is restored for it.
     */
    public CategoryLargeFragment() {
    }

    /**
     * Puts the title and id into the arguments Bundle under the same keys initLayout reads, so
     * they are available again when the framework recreates the fragment with the no-argument
     * constructor.
     */
    public CategoryLargeFragment(String categoryTitle, String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("category_title", categoryTitle);
        bundle.putString("category_id", categoryId);

        setArguments(bundle);
    }

    /**
     * 레이아웃을 초기화한다.
     */
    @Override
    public View initLayout(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();

        // 카테고리 제목
        mCurrentLargeCategoryTitle = getArguments().getString("category_title");

        // Arguments come first; the value saved by onSaveInstanceState is used only when the
        // argument title is null or empty.
        if (TextUtils.isEmpty(mCurrentLargeCategoryTitle)) {
            mCurrentLargeCategoryTitle = savedInstanceState.getString("category_title");

            // DEBUG
            OShoppingLog.DEBUG_LOG(TAG, "initLayout() :: large category title is null");
            OShoppingLog.DEBUG_LOG(TAG, "initLayout() :: bundle category title : " + mCurrentLargeCategoryTitle);
        }

        // 카테고리 id
        mCurrentLargeCategoryId = getArguments().getString("category_id");

        // Same fallback as the title but checked on its own, so a title from the arguments can
        // pair with an id from the saved state.
        if (TextUtils.isEmpty(mCurrentLargeCategoryId)) {
            mCurrentLargeCategoryId = savedInstanceState.getString("category_id");

            // DEBUG
            OShoppingLog.DEBUG_LOG(TAG, "initLayout() :: large category id is null");
            OShoppingLog.DEBUG_LOG(TAG, "initLayout() :: bundle category id : " + mCurrentLargeCategoryId);
        }

        // Passes the resolved values and the type tag to the base class before delegating to
        // super.initLayout, whose view is returned.
        setCategoryTitle(mCurrentLargeCategoryTitle);
        setCategoryId(mCurrentLargeCategoryId);
        setCategoryType("category_type_large");

        return super.initLayout(layoutInflater, container, savedInstanceState);
    }

    /**
     * 현재 카테고리 제목과 id를 Bundle에 저장한다.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the same keys as the arguments, which is what lets the fallback in initLayout find
        // these values after recreation.
        outState.putString("category_title", mCurrentLargeCategoryTitle);
        outState.putString("category_id", mCurrentLargeCategoryId);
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
     * 카테고리 계층을 구성한다.
     */
    @Override
    public void setCategoryDepth() {
        // 카테고리 타이틀
        String categoryMainTitle = getCategoryMainTitle();

        // DEPTH 1
        if (!TextUtils.isEmpty(categoryMainTitle)) {
            // The main crumb is added only when a main title exists. It gets the plain style and a
            // click listener, and is followed by an arrow.
            TextView textView = new TextView(mContext);
            textView.setText(getCategoryMainTitle());
            textView.setTextAppearance(mContext, R.style.category_depth_text_style);
            textView.setOnClickListener(new OnCategoryDepthClickListener("category_type_main"));
            mCategoryDepthLayout.addView(textView);

            // Arrow ( > ) 아이콘 추가
            addArrow();
        }

        // DEPTH 2
        if (!TextUtils.isEmpty(mCurrentLargeCategoryTitle)) {
            // The current crumb uses the selected style and gets no listener, so tapping it does
            // nothing.
            TextView textView = new TextView(mContext);
            textView.setText(mCurrentLargeCategoryTitle);
            textView.setTextAppearance(mContext, R.style.category_depth_selected_text_style);
            mCategoryDepthLayout.addView(textView);

            // 추가된 일반 카테고리 텍스트 정보를 Preference에 저장한다.
            SharedPreference.setStringValue(mContext, "pref_category_large_title", mCurrentLargeCategoryTitle);
            // The id is stored alongside the title; CategoryMiddleFragment and
            // CategorySmallFragment read both keys back to build their clickable second-level
            // crumb.
            SharedPreference.setStringValue(mContext, "pref_category_large_id", mCurrentLargeCategoryId);
        }
    }

    /**
     * 카테고리 ViewPager Adapter를 설정한다.
     */
    @Override
    public void setCategoryViewPagerAdapter(HashMap<Integer, ArrayList<CategoryData.Category>> categoryListSet, int categorySize, int parentCategoryCount) {
        // 저장
        SharedPreference.setIntValue(mContext, "pref_parent_category_count", parentCategoryCount);

        // Passes the fixed default selection label and the parent count just stored;
        // CategoryMiddleFragment later reads that same preference value.
        mCategoryViewPager.setAdapter(new CategoryViewPagerAdapter(mContext, categoryListSet, "category_type_large", "\uc804\uccb4",
                categorySize, parentCategoryCount));
    }

    /**
     * 카테고리 계층 OnClick Listener
     */
    public class OnCategoryDepthClickListener implements View.OnClickListener {
        /**
         * Breadcrumb level this listener was created for; only "category_type_main" leads to an
         * action.
         */
        private String categoryType = null;

        public OnCategoryDepthClickListener(String categoryType) {
            this.categoryType = categoryType;
        }

        @Override
        public void onClick(View v) {
            // Navigation happens only when the hosting activity is a CategoryActivity; in any
            // other host the click is ignored.
            if (mContext instanceof CategoryActivity) {
                // DEPTH - main
                if ("category_type_main".equals(categoryType)) {
                    UserEventLog.getInstance().sendLog(mContext,
                            "", "", "", "CATEGORY", "history",
                            "", "", "", "",
                            getCategoryMainId(), "", "", "", "", "", "");
                    ((CategoryActivity) mContext).gotoCategoryMainFragment();
                }
            }
        }
    }
}
