/*
 * Binds one ProductBestModelB.CateTop100ItemTuple into the ProductBestModuleBItem item view for
 * module type DM0029B_ITEM.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductBestModelB;
import com.velbenor.cjmall.module.view.product.ProductBestModuleBItem;

public class ProductBestModuleBItemHolder extends BaseViewHolder {
    private ProductBestModuleBItem mProductBestModuleBItem;
    private String mHomeTabId;

    public ProductBestModuleBItemHolder(View itemView, String homeTabId) {
        super(itemView);

        mProductBestModuleBItem = (ProductBestModuleBItem) itemView;
        mHomeTabId = homeTabId;
    }

    @Override
    public String getModuleType() {
        return "DM0029B_ITEM";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object model, int position) {
        ProductBestModelB.CateTop100ItemTuple data = (ProductBestModelB.CateTop100ItemTuple) model;
        if (data == null) {
            return;
        }

        // The position argument is passed straight through alongside the home tab id. This is the
        // only holder in this group whose view receives the bind position.
        mProductBestModuleBItem.setData(data, mHomeTabId, position);
    }
}
