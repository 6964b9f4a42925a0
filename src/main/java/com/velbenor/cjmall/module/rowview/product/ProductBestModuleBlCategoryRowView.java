/*
 * One category label row within a horizontal category strip. The caller sets the name with its
 * click code, the position and the copy flag, and applies the selected or unselected style
 * explicitly. A click hands the position, copy flag and click code to the
 * BestModuleLCategoryScrollView that holds the row two levels up.
 */
package com.velbenor.cjmall.module.rowview.product;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.BestModuleLCategoryScrollView;

import app.databinding.ProductBestCategoryRowBinding;

/**
 * 베스트 카테고리 row view
 */
public class ProductBestModuleBlCategoryRowView extends LinearLayout {

    private static final String TAG = ProductBestModuleBlCategoryRowView.class.getSimpleName();

    private ProductBestCategoryRowBinding mCategoryRowBinding;
    private Context mContext;
    /**
     * -1 until setPosition is called. Clicks are ignored while it is negative.
     */
    private int mPosition = -1;
    private boolean isCopyView;
    private String mTextClickCd;

    public ProductBestModuleBlCategoryRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mCategoryRowBinding = DataBindingUtil.inflate(inflater,
                AppResources.layout.view_product_best_b_lcategory_row, this,
                true);
        mCategoryRowBinding.setRow(this);
    }

    public String getKeyword() {
        return mCategoryRowBinding.categoryText.getText().toString();
    }

    /**
     * 대카테고리 아이템 클릭시
     */
    public void onClickLCategory(View view){
        // The click is forwarded only when the grandparent view is a
        // BestModuleLCategoryScrollView. Any other hierarchy, or an unset position, makes the
        // click a no-op.
        if((getParent().getParent() instanceof  BestModuleLCategoryScrollView) && mPosition >= 0){
            ((BestModuleLCategoryScrollView) getParent().getParent()).onTabClick(mPosition, isCopyView, mTextClickCd);
        }
    }


    /**
     * 카테고리 명 setting
     */
    public void setCategoryName(String categoryName, String textClickCd) {
        // An empty name leaves both the text and the stored click code unchanged, so an earlier
        // code stays in place.
        if (!TextUtils.isEmpty(categoryName)) {
            mCategoryRowBinding.categoryText.setText(categoryName);
            mTextClickCd = textClickCd;
        }
    }

    /**
     * Passed through unchanged to onTabClick on click.
     */
    public void setCopyView(boolean copyView) {
        isCopyView = copyView;
    }

    public void setPosition(int position) {
        mPosition = position;

    }

    /**
     * Selected means color1_1 and bold. Neither style is applied by setCategoryName, so callers
     * must pick one on each bind.
     */
    public void setSelectedStyle() {
        mCategoryRowBinding.categoryText.setTextColor(mContext.getResources()
                .getColor(AppResources.color.color1_1));
        mCategoryRowBinding.categoryText.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Unselected means color2_3 with a normal typeface, undoing setSelectedStyle.
     */
    public void setUnSelectedStyle() {
        mCategoryRowBinding.categoryText.setTextColor(mContext.getResources()
                .getColor(AppResources.color.color2_3));
        mCategoryRowBinding.categoryText.setTypeface(null, Typeface.NORMAL);
    }
}
