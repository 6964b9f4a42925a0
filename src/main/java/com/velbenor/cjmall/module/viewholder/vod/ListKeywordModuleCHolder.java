/*
 * Binds one ListKeywordModelCD.VideoTulpleList entry to a ListKeywordModuleC row, passing along
 * the home tab id fixed at construction.
 */
package com.velbenor.cjmall.module.viewholder.vod;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.vod.ListKeywordModelCD;
import com.velbenor.cjmall.module.view.vod.ListKeywordModuleC;

public class ListKeywordModuleCHolder extends BaseViewHolder {

    private ListKeywordModuleC listModule;
    private String mHometabId;

    public ListKeywordModuleCHolder(@NonNull View itemView, @NonNull String hometabId) {
        super(itemView);

        // Any item view other than a ListKeywordModuleC makes this cast throw ClassCastException.
        listModule = (ListKeywordModuleC) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0040C";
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
