/*
 * Binds a ProductLogicModel.ContentsApiTuple into the ProductLogicModuleD item view, first
 * choosing its horizontal and closing dividers from the item count and the next item's module
 * type. Divider selection runs in a try block that logs failures, so setData still runs if it
 * throws.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter;
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.view.product.ProductLogicModuleD;
import com.velbenor.common.util.OShoppingLog;

public class ProductLogicModuleDHolder extends BaseViewHolder {
    private static final String TAG = ProductLogicModuleDHolder.class.getSimpleName();

    private ProductLogicModuleD mProductLogicModuleD;
    private String mHometabId;

    public ProductLogicModuleDHolder(View itemView, String hometabId) {
        super(itemView);
        mProductLogicModuleD = (ProductLogicModuleD) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0030D";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object model, int position) {
        ProductLogicModel.ContentsApiTuple data = (ProductLogicModel.ContentsApiTuple) model;
        if (data == null) {
            return;
        }

        try {
            // Without a BaseModuleAdapter, no divider is touched, leaving whatever an earlier bind
            // set.
            int itemCount = 0;

            if (adapter instanceof BaseModuleAdapter) {
                itemCount = ((BaseModuleAdapter) adapter).getItemCount();

                // This equals position >= itemCount - 2. With 10 items, positions 8 and 9 land
                // here and the next branch adds position 7, so the last three positions show no
                // divider.
                if (position + 1 > itemCount - 2) {
                    mProductLogicModuleD.setHorizontalDivider(false);
                    mProductLogicModuleD.setLastDivider(false);
                } else if (position == itemCount - 3) {
                    mProductLogicModuleD.setHorizontalDivider(false);
                    mProductLogicModuleD.setLastDivider(false);
                } else if (!getModuleType().equals(((BaseModuleAdapter) adapter).getItemList().get(position + 1).getModuleType())) {
                    mProductLogicModuleD.setHorizontalDivider(false);
                    mProductLogicModuleD.setLastDivider(true);
                } else {
                    // Here the next item is also DM0030D, so this row gets a divider between it
                    // and the next row.
                    mProductLogicModuleD.setHorizontalDivider(true);
                    mProductLogicModuleD.setLastDivider(false);
                }
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onBindView() Exception", e);
        }

        mProductLogicModuleD.setData(data, mHometabId);
    }
}
