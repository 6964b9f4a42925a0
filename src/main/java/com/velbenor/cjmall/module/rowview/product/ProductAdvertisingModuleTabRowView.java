/*
 * One pill-shaped tab within the tab strip, bound through data binding. setData shows an edge
 * divider on the first or last tab and picks the selected or unselected look from the item's
 * isSelectedCategory flag. Both looks set the text color, the background and then the title text.
 */
package com.velbenor.cjmall.module.rowview.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.ScrollTabData;

import app.databinding.ProductAdvertisingTabRowBinding;

/**
 * 제안서 안 탭 아이템
 */
public class ProductAdvertisingModuleTabRowView extends RelativeLayout {
    private static final String TAG = ProductAdvertisingModuleTabRowView.class.getSimpleName();

    private Context mContext;
    private ProductAdvertisingTabRowBinding mBinding;

    public ProductAdvertisingModuleTabRowView(Context context) {
        super(context);
        initView(context);
    }

    public ProductAdvertisingModuleTabRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProductAdvertisingModuleTabRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_product_advertising_tab_row, this, true);
        mBinding.setRowView(this);
    }

    private void setCategoryName(String categoryName) {
        mBinding.tabTitle.setText(categoryName);
        // Requests a redraw after the title text changes.
        invalidate();
    }

    public String getCategoryName() {
        try {
            return mBinding.tabTitle.getText().toString();
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * The left divider shows only at position 0 and the right divider only at total - 1. With
     * total 5, that gives left at 0, right at 4 and none at 1 to 3. With total 1, position 0 takes
     * the first branch, so only the left divider shows.
     */
    public void setData(ScrollTabData tabData, int position, int total, boolean isCalChange) {
        if (position == 0) {
            mBinding.tabLeftDivider.setVisibility(VISIBLE);
            mBinding.tabRightDivider.setVisibility(GONE);
        } else if (position == total - 1) {
            mBinding.tabLeftDivider.setVisibility(GONE);
            mBinding.tabRightDivider.setVisibility(VISIBLE);
        } else {
            mBinding.tabLeftDivider.setVisibility(GONE);
            mBinding.tabRightDivider.setVisibility(GONE);
        }

        // The style follows the flag that ProductAdvertisingModuleTabCopyView moves between its
        // list items.
        if (tabData.isSelectedCategory) {
            setSelectedCategory(tabData.contVal);
        } else {
            setUnSelectedCategory(tabData.contVal);
        }
    }


    /**
     * Sets both color and background every time, so a reused row never keeps the look of the other
     * state.
     */
    public void setSelectedCategory(String contVal) {
        mBinding.tabTitle.setTextColor(mContext.getResources().getColor(AppResources.color.color2_1));
        mBinding.tabTitle.setBackground(mContext.getResources().getDrawable(AppResources.drawable.btn_radius_16_color1_1_new));
        setCategoryName(contVal);
    }


    /**
     * Mirrors setSelectedCategory with the unselected color and background, then writes the same
     * text.
     */
    public void setUnSelectedCategory(String contVal) {
        mBinding.tabTitle.setTextColor(mContext.getResources().getColor(AppResources.color.color2_4));
        mBinding.tabTitle.setBackground(mContext.getResources().getDrawable(AppResources.drawable.btn_radius_16_color2_15));
        setCategoryName(contVal);
    }


}
