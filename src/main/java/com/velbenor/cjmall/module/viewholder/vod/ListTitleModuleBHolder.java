/*
 * Binds one ListTitleModelAB.VideoTulpleList entry to a ListTitleModuleB row. It shares its entry
 * type with ListTitleModuleAHolder and differs only in view class and type code.
 */
package com.velbenor.cjmall.module.viewholder.vod;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.vod.ListTitleModelAB;
import com.velbenor.cjmall.module.view.vod.ListTitleModuleB;

public class ListTitleModuleBHolder extends BaseViewHolder {

    private ListTitleModuleB listTitleModule;
    private String mHometabId;

    public ListTitleModuleBHolder(@NonNull View itemView, @NonNull String hometabId) {
        super(itemView);

        // Any item view other than a ListTitleModuleB makes this cast throw ClassCastException.
        listTitleModule = (ListTitleModuleB) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0040B";
    }

    @Override
    public void onBindView(RecyclerView.Adapter mAdapter, Object data, int position) {
        ListTitleModelAB.VideoTulpleList tuple = (ListTitleModelAB.VideoTulpleList) data;

        // Null entries skip binding, so the recycled view's previous contents stay in place.
        if (tuple == null) {
            return;
        }

        listTitleModule.setData(tuple, mHometabId);
    }
}
