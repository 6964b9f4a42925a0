/*
 * Binds one ListTitleModelAB.VideoTulpleList entry to a ListTitleModuleA row, along with the
 * stored home tab id.
 */
package com.velbenor.cjmall.module.viewholder.vod;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.vod.ListTitleModelAB;
import com.velbenor.cjmall.module.view.vod.ListTitleModuleA;

public class ListTitleModuleAHolder extends BaseViewHolder {

    private ListTitleModuleA listTitleModule;
    private String mHometabId;

    public ListTitleModuleAHolder(@NonNull View itemView, @NonNull String hometabId) {
        super(itemView);

        // Any item view other than a ListTitleModuleA makes this cast throw ClassCastException.
        listTitleModule = (ListTitleModuleA) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0040A";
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
