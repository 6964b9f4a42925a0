/*
 * Binds a ThemeProductModelA into the ThemeProductModuleA item view for module type DM0039A,
 * passing the home tab id fixed by the constructor.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.product.ThemeProductModelA;
import com.velbenor.cjmall.module.view.product.ThemeProductModuleA;

public class ThemeProductModuleAHolder extends BaseViewHolder {

    private ThemeProductModuleA mProductModuleA;
    private String mHometabId;

    public ThemeProductModuleAHolder(View itemView, String hometabId) {
        super(itemView);
        // The item view must be a ThemeProductModuleA, because otherwise this cast throws.
        mProductModuleA = (ThemeProductModuleA) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0039A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object model, int position) {
        ThemeProductModelA data = (ThemeProductModelA) model;
        // A null model skips binding, so the recycled view keeps its old content.
        if (data == null) {
            return;
        }

        mProductModuleA.setData(data, mHometabId);
    }
}
