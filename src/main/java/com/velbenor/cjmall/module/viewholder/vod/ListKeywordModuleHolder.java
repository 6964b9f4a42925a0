/*
 * Binds a RelatedKeyword model to a ListRelatedKeywordModule row. On each bind it hands the view
 * the home tab id captured at construction.
 */
package com.velbenor.cjmall.module.viewholder.vod;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.vod.RelatedKeyword;
import com.velbenor.cjmall.module.view.vod.ListRelatedKeywordModule;

public class ListKeywordModuleHolder extends BaseViewHolder {

    private ListRelatedKeywordModule listKeywordModule;
    private String mHometabId;

    public ListKeywordModuleHolder(@NonNull View itemView, @NonNull String hometabId) {
        super(itemView);

        // The item view must be a ListRelatedKeywordModule, or this cast throws
        // ClassCastException.
        listKeywordModule = (ListRelatedKeywordModule) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0040_KEYWORD";
    }

    @Override
    public void onBindView(RecyclerView.Adapter mAdapter, Object data, int position) {
        // Casting null is allowed, so a missing item still reaches the null check below. A
        // non-null item of another type throws ClassCastException here.
        RelatedKeyword relatedModel = (RelatedKeyword) data;

            // A null item returns without touching the view.
            if (data == null) {
                return;
            }

            listKeywordModule.setData(relatedModel, mHometabId);

    }
}
