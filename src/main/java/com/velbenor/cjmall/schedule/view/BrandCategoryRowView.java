/*
 * A row in the brand tab's category list that shows one category name and reports its list
 * position to a listener when the name is clicked. setData stores the position and sets the label;
 * the layout binding calls onClickBrandCategoryName, which passes that stored position on.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleBrandModel;

import app.databinding.ViewBrandCategoryRowBinding;

/**
 * ==========================================================================
 * 상단 필터 - 브랜드 탭 카테고리 정보 뷰
 * ==========================================================================
 */
public class BrandCategoryRowView extends LinearLayout {

    private static final String TAG = BrandCategoryRowView.class.getSimpleName();

    private Context mContext;

    private ViewBrandCategoryRowBinding mBinding;
    private String mHometabId;

    /**
     * Position from the last successful setData; it stays 0 until then.
     */
    private int mCurrentPosition;

    private BrandCategoryNameListener mBrandCategoryNameListener;

    public interface BrandCategoryNameListener {
       public void onBrandCategory(int position);
    }

    public BrandCategoryRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflates the row layout and attaches it to this view. setView lets the layout bind its
        // click handler to onClickBrandCategoryName.
        mBinding = (ViewBrandCategoryRowBinding)DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_brand_category_row, this, true);
        mBinding.setView(this);
    }

    private void setBrandCategory(String categoryNm) {
        // An empty or null name returns without touching the text view, so the label keeps
        // whatever text it already shows.
        if (TextUtils.isEmpty(categoryNm)) {
            return;
        }
        mBinding.categoryName.setText(categoryNm);
    }

    public void onClickBrandCategoryName(View view) {
        // With no listener set, the click is ignored.
        if (mBrandCategoryNameListener != null) {
            mBrandCategoryNameListener.onBrandCategory(mCurrentPosition);
        }
    }

    /** set Interface */
    public void setBrandCategoryNameListener(BrandCategoryNameListener listener) {
        this.mBrandCategoryNameListener = listener;
    }

    /**
     * 브랜드 카테고리 정보를 설정
     * @param brandsList
     * @param homeTabId
     * @param position
     */
    public void setData(BroadcastScheduleBrandModel.CategoryList brandsList, String homeTabId, int position) {
        // A null model returns before the position is stored, so a later click reports the
        // previously stored position.
        if (brandsList == null) {
            return;
        }

        this.mHometabId = homeTabId;
        this.mCurrentPosition = position;

        // 브랜드 카테고리명 설정
        setBrandCategory(brandsList.cateNm);
    }
}
