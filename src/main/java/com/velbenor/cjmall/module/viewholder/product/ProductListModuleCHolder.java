/*
 * Binds a ProductListModelC.ContentsApiTuple into the ProductListModuleC item view for module type
 * DM0016C. When the adapter is a BaseModuleAdapter, it records the first position this holder was
 * bound at. That work sits in a try block that logs failures instead of throwing, so setData still
 * runs.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter;
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductListModelC;
import com.velbenor.cjmall.module.view.product.ProductListModuleC;
import com.velbenor.common.util.OShoppingLog;

public class ProductListModuleCHolder extends BaseViewHolder {
    private static final String TAG = ProductListModuleCHolder.class.getSimpleName();

    private ProductListModuleC mProductModuleC;
    private String mHometabId;
    /**
     * A value of -1 means the holder has not yet been bound under a BaseModuleAdapter.
     */
    private int mStartIndex = -1;

    public ProductListModuleCHolder(View itemView, String hometabId) {
        super(itemView);
        mProductModuleC = (ProductListModuleC) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0016C";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object model, int position) {
        ProductListModelC.ContentsApiTuple data = (ProductListModelC.ContentsApiTuple) model;
        if (data == null) {
            return;
        }

        try {
            if (adapter instanceof BaseModuleAdapter) {
                // Only the first bind sets this. A holder bound at 5 and later recycled to 12
                // keeps mStartIndex at 5.
                if (mStartIndex < 0) {
                    mStartIndex = position;
                }


                int itemCount = ((BaseModuleAdapter) adapter).getItemCount();

            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onBindView() Exception", e);
        }

        mProductModuleC.setData(data, mHometabId);
    }
}
