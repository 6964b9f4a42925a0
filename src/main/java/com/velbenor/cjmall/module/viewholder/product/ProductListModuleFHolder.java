/*
 * Binds a single deal item from the recommendation model to a ProductListModule32D view, reporting
 * its type code as DM0032D.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel;
import com.velbenor.cjmall.module.view.product.ProductListModule32D;

/**
 * 상품리스트32-D
 *
 */
public class ProductListModuleFHolder extends BaseViewHolder {

    private ProductListModule32D mProductModule;
    private String mHometabId;

    public ProductListModuleFHolder(View itemView, String hometabId) {
        super(itemView);
        // The adapter must supply a ProductListModule32D as the item view, or this cast throws
        // ClassCastException.
        mProductModule = (ProductListModule32D)itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0032D";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object obj, int position) {

        ProductLogicRecommendationModel.DealItemTuple moduleModel = (ProductLogicRecommendationModel.DealItemTuple) obj;

        // Null items return early and leave the view as last bound.
        if (moduleModel == null) return;

        mProductModule.setData(moduleModel, mHometabId);
    }
}
