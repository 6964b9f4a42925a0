/*
 * One tab label row, inflated through data binding. A caller passes a tab's data along with the
 * selected and current positions to setData. setData styles the label as selected or unselected by
 * comparing those two positions, then writes the tab's text. getCategoryName reads the label text
 * back.
 */
package com.velbenor.cjmall.module.rowview.product;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.ScrollTabData;

import app.databinding.ProductAdvertisingExpTabRowBinding;

/**
 * 대안자 안 탭 뷰
 */
public class ProductAdvertisingModuleExpTabRowView extends RelativeLayout {

    private Context mContext;
    private ProductAdvertisingExpTabRowBinding mBinding;

    public ProductAdvertisingModuleExpTabRowView(Context context) {
        super(context);
        initView(context);
    }

    public ProductAdvertisingModuleExpTabRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProductAdvertisingModuleExpTabRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated layout to this view as its child, then registers this view as the
        // binding's rowView variable.
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_product_advertising_exp_tab_row, this, true);
        mBinding.setRowView(this);
    }

    public String getCategoryName() {
        try {
            // Any exception raised while reading the label is swallowed, and an empty string is
            // returned instead.
            return mBinding.label.getText().toString();
        } catch (Exception e) {
            return "";
        }
    }

    public void setData(ScrollTabData tabData, int selectedPosition, int currentPosition) {
        // Only the row whose position equals selectedPosition is styled as selected. For example,
        // with selectedPosition 2, row 2 gets BOLD and color1_1, while rows 0, 1 and 3 get NORMAL
        // and color2_3.
        if (currentPosition == selectedPosition) {
            mBinding.label.setTypeface(null, Typeface.BOLD);
            mBinding.label.setTextColor(mContext.getResources().getColor(AppResources.color.color1_1));
        } else {
            mBinding.label.setTypeface(null, Typeface.NORMAL);
            mBinding.label.setTextColor(mContext.getResources().getColor(AppResources.color.color2_3));
        }

        // The text is set on every call regardless of selection, so a reused row always shows its
        // current tab's name.
        mBinding.label.setText(tabData.contVal);
    }


}
