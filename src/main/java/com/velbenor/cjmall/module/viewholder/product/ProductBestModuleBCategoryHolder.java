/*
 * Binds a ProductBestModelB.ContentsApiTuple into the ProductBestModuleBCategory item view for
 * module type DM0029B_CATEGORY. It also keeps a MainFragment reference from construction and hands
 * it to the view on each bind, along with the home tab id.
 */
package com.velbenor.cjmall.module.viewholder.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.model.product.ProductBestModelB;
import com.velbenor.cjmall.module.view.product.ProductBestModuleBCategory;

public class ProductBestModuleBCategoryHolder extends BaseViewHolder {
    private ProductBestModuleBCategory mProductBestModuleBCategory;
    private String mHomeTabId;
    /**
     * This reference is held for the holder's lifetime and passed on unchanged. The holder itself
     * never calls it.
     */
    private MainFragment mMainFragment;

    public ProductBestModuleBCategoryHolder(View itemView, String homeTabId, MainFragment mainFragment) {
        super(itemView);

        mProductBestModuleBCategory = (ProductBestModuleBCategory) itemView;
        mHomeTabId = homeTabId;
        mMainFragment = mainFragment;
    }

    @Override
    public String getModuleType() {
        return "DM0029B_CATEGORY";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object model, int position) {
        ProductBestModelB.ContentsApiTuple data = (ProductBestModelB.ContentsApiTuple) model;
        // A null tuple returns early, so the fragment is not passed for that bind.
        if (data == null) {
            return;
        }
        mProductBestModuleBCategory.setData(data, mHomeTabId, mMainFragment);
    }
}
