/*
 * Binds a TvBuyModel item to a TvBuyModule row inside a RecyclerView. The row view is the module
 * itself, so each bind only forwards the model and the home tab id stored at construction.
 */
package com.velbenor.cjmall.module.viewholder.tv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.tv.TvBuyModel;
import com.velbenor.cjmall.module.view.tv.TvBuyModule;

public class TvBuyModuleAHolder extends BaseViewHolder {

    private TvBuyModule mModule;
    private String mHometabId;

    public TvBuyModuleAHolder(View itemView, String hometabId) {
        super(itemView);

        // The item view must be a TvBuyModule, or this cast throws ClassCastException.
        mModule = (TvBuyModule) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0049A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter mAdapter, Object data, int position) {
        TvBuyModel moduleInfo = (TvBuyModel) data;

        // Casting null does not throw, so null data reaches this check and returns early, leaving
        // the view as last bound.
        if (data == null) {
            return;
        }

        mModule.setData(moduleInfo, mHometabId);
    }
}
