/*
 * Binds a ProductListModelA.ContentsApiTuple, the same tuple type that ProductListModuleAHolder
 * uses, into the ProductListModuleD item view. It always reports module type DM0016D.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductListModelA;
import com.velbenor.cjmall.module.view.product.ProductListModuleD;

public class ProductListModuleDHolder extends BaseViewHolder {
    private ProductListModuleD mProductModule;
    private String mHometabId;
    private String dpModuleCd = null;
    private String dpModuleTpCd = null;

    public ProductListModuleDHolder(View itemView, String hometabId) {
        super(itemView);
        mProductModule = (ProductListModuleD) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        // Unlike ProductListModuleAHolder, this type stays fixed no matter what dpModuleTpCd is
        // copied in onBindView.
        return "DM0016D";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object model, int position) {
        ProductListModelA.ContentsApiTuple data = (ProductListModelA.ContentsApiTuple) model;
        if (data == null) {
            return;
        }
        // The tuple's codes are replaced on each non-null bind, before the view is updated.
        dpModuleCd = data.dpModuleCd;
        dpModuleTpCd = data.dpModuleTpCd;
        mProductModule.setData(data, mHometabId);
    }
}
