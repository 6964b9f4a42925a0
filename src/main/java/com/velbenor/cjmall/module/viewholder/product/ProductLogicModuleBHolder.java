/*
 * Binds a ProductLogicModel into the ProductLogicModuleB item view for module type DM0030B. Unlike
 * the C and D holders, it takes the whole model rather than a ContentsApiTuple and sets no
 * dividers.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.view.product.ProductLogicModuleB;

public class ProductLogicModuleBHolder extends BaseViewHolder {
    private ProductLogicModuleB mProductLogicModuleB;
    private String mHometabId;

    public ProductLogicModuleBHolder(View itemView, String hometabId) {
        super(itemView);
        mProductLogicModuleB = (ProductLogicModuleB) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0030B";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object model, int position) {
        ProductLogicModel data = (ProductLogicModel) model;
        // A null model leaves the view showing its previous binding.
        if (data == null) {
            return;
        }

        mProductLogicModuleB.setData(data, mHometabId);
    }
}
