/*
 * Binds a ProductBestModelA into the ProductBestModuleA item view for module type DM0029A. Each
 * bind call is logged through OShoppingLog before the model is checked.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductBestModelA;
import com.velbenor.cjmall.module.view.product.ProductBestModuleA;
import com.velbenor.common.util.OShoppingLog;

public class ProductBestModuleAHolder extends BaseViewHolder {
    private final static String TAG = ProductBestModuleAHolder.class.getSimpleName();

    private ProductBestModuleA mProductBestModuleA;
    private String mHomeTabId;

    public ProductBestModuleAHolder(View itemView, String homeTabId) {
        super(itemView);
        mProductBestModuleA = (ProductBestModuleA) itemView;
        mHomeTabId = homeTabId;
    }

    @Override
    public String getModuleType() {
        return "DM0029A";
    }

    @Override
    public void onBindView(final RecyclerView.Adapter adapter, Object model, int position) {
        // This debug line is written even when the model turns out to be null and nothing gets
        // bound.
        OShoppingLog.DEBUG_LOG(TAG, "onBindView");
        ProductBestModelA data = (ProductBestModelA) model;
        if (data == null) {
            return;
        }
        
        // The home tab id comes from the constructor, so it is the same for every bind of this
        // holder.
        mProductBestModuleA.setData(data, mHomeTabId);
    }
}
