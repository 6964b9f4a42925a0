/*
 * Binds a ProductListModelA.ContentsApiTuple into the ProductListModuleA item view. It also copies
 * the tuple's module codes into the holder, so the type it reports follows the last bound data.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductListModelA;
import com.velbenor.cjmall.module.view.product.ProductListModuleA;

public class ProductListModuleAHolder extends BaseViewHolder {
    private ProductListModuleA mProductModule;
    private String mHometabId;
    private String dpModuleCd = null;
    private String dpModuleTpCd = null;

    public ProductListModuleAHolder(View itemView, String hometabId) {
        super(itemView);
        mProductModule = (ProductListModuleA) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        // This falls back to DM0016A before the first bind, or when the last bound tuple had no
        // dpModuleTpCd. After a tuple carrying a type code is bound, later calls return that code
        // instead.
        return dpModuleTpCd == null ? "DM0016A" : dpModuleTpCd;
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object model, int position) {
        ProductListModelA.ContentsApiTuple data = (ProductListModelA.ContentsApiTuple) model;
        if (data == null) {
            return;
        }
        // The codes are overwritten on every non-null bind, so a recycled holder reports the type
        // of its newest tuple.
        dpModuleCd = data.dpModuleCd;
        dpModuleTpCd = data.dpModuleTpCd;
        mProductModule.setData(data, mHometabId);
    }
}
