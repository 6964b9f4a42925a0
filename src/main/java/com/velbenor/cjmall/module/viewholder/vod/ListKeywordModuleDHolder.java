/*
 * Binds one ListKeywordModelCD.VideoTulpleList entry to a ListKeywordModuleD row. It takes the
 * same entry type as ListKeywordModuleCHolder and differs only in its view class and type code.
 */
package com.velbenor.cjmall.module.viewholder.vod;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.vod.ListKeywordModelCD;
import com.velbenor.cjmall.module.view.vod.ListKeywordModuleD;

public class ListKeywordModuleDHolder extends BaseViewHolder {

    private ListKeywordModuleD listModule;
    private String mHometabId;

    public ListKeywordModuleDHolder(@NonNull View itemView, @NonNull String hometabId) {
        super(itemView);

        // Any item view other than a ListKeywordModuleD makes this cast throw ClassCastException.
        listModule = (ListKeywordModuleD) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0040D";
    }

    @Override
    public void onBindView(RecyclerView.Adapter mAdapter, Object data, int position) {
        ListKeywordModelCD.VideoTulpleList tuple = (ListKeywordModelCD.VideoTulpleList) data;

        // Null entries skip binding, so the recycled view's previous contents stay in place.
        if (tuple == null) {
            return;
        }

        listModule.setData(tuple, mHometabId);
    }
}
