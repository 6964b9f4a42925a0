/*
 * Binds a ListKeywordModelCD to a ListKeywordHeaderModule row. The home tab id and MainFragment
 * are captured once at construction, and each bind hands both to the view together with the new
 * model. The holder keeps no other state.
 */
package com.velbenor.cjmall.module.viewholder.vod;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.model.vod.ListKeywordModelCD;
import com.velbenor.cjmall.module.view.vod.ListKeywordHeaderModule;

public class ListKeywordHeaderModuleHolder extends BaseViewHolder {

    private ListKeywordHeaderModule mModule;
    private String mHometabId;
    private MainFragment mMainFragment;

    public ListKeywordHeaderModuleHolder(@NonNull View itemView, @NonNull String hometabId
            , @NonNull MainFragment mainFragment) {
        super(itemView);

        // The item view must be a ListKeywordHeaderModule, or this cast throws ClassCastException.
        mModule = (ListKeywordHeaderModule) itemView;
        mHometabId = hometabId;
        mMainFragment = mainFragment;
    }

    @Override
    public String getModuleType() {
        return "DM0040CD_HEADER";
    }

    @Override
    public void onBindView(RecyclerView.Adapter mAdapter, Object data, int position) {
        ListKeywordModelCD keywordModel = (ListKeywordModelCD) data;

        // A null item returns early, so a recycled header keeps the data it showed before.
        if (keywordModel == null) {
            return;
        }

        mModule.setData(keywordModel, mHometabId, mMainFragment);
    }


}
