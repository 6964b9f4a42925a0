/*
 * Binds a ListTitleModelAB.CateModuleApiTuple to a ListTitleHeaderModule row, forwarding the home
 * tab id held since construction.
 */
package com.velbenor.cjmall.module.viewholder.vod;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.vod.ListTitleModelAB;
import com.velbenor.cjmall.module.view.vod.ListTitleHeaderModule;

public class ListTitleHeaderModuleHolder extends BaseViewHolder {

    private ListTitleHeaderModule mModule;
    private String mHometabId;

    public ListTitleHeaderModuleHolder(@NonNull View itemView, @NonNull String hometabId) {
        super(itemView);

        // The item view must be a ListTitleHeaderModule, or this cast throws ClassCastException.
        mModule = (ListTitleHeaderModule) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0040_HEADER";
    }

    @Override
    public void onBindView(RecyclerView.Adapter mAdapter, Object data, int position) {
        ListTitleModelAB.CateModuleApiTuple tuple = (ListTitleModelAB.CateModuleApiTuple) data;

        // A null tuple returns early, so a recycled header keeps the data it showed before.
        if (tuple == null) {
            return;
        }

        mModule.setData(tuple, mHometabId);
    }
}
