/*
 * Binds a ProductLogicModel.ContentsApiTuple into the ProductLogicModuleC item view, then chooses
 * its dividers by looking at the adapter's next item. Consecutive DM0030C rows get a divider
 * between them. The last row of such a run gets the closing divider instead, and the final list
 * item gets neither.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter;
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.view.product.ProductLogicModuleC;

public class ProductLogicModuleCHolder extends BaseViewHolder {
    private ProductLogicModuleC mProductLogicModuleC;
    private String mHometabId;

    public ProductLogicModuleCHolder(View itemView, String hometabId) {
        super(itemView);
        mProductLogicModuleC = (ProductLogicModuleC) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0030C";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object model, int position) {
        ProductLogicModel.ContentsApiTuple data = (ProductLogicModel.ContentsApiTuple) model;
        if (data == null) {
            return;
        }

        mProductLogicModuleC.setData(data, mHometabId);

        // Without a BaseModuleAdapter, the dividers stay as an earlier bind set them.
        if (adapter instanceof BaseModuleAdapter) {
            // This also guards the get(position + 1) below. With 5 items, position 4 gives 5 > 4,
            // so it returns with both dividers off.
            if( (position + 1) > ((BaseModuleAdapter) adapter).getItemList().size() - 1) {
                mProductLogicModuleC.setDivider(false);
                mProductLogicModuleC.setLastDivider(false);
                return;
            }

            // The comparison uses this holder's own fixed type, so a following item of any other
            // module type ends the run.
            if(!getModuleType().equals(((BaseModuleAdapter) adapter).getItemList().get(position + 1).getModuleType())) {
                mProductLogicModuleC.setDivider(false);
                mProductLogicModuleC.setLastDivider(true);
                return;
            }

            mProductLogicModuleC.setDivider(true);
            mProductLogicModuleC.setLastDivider(false);
        }
    }


}
