/*
 * Binds one entry of the image banner sorting module. The adapter supplies a
 * SwipeImageBannerSortingModel.SubContentsApiTuple, not the whole model, and the holder forwards
 * it with the home tab id to the item view, which is itself the module view.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerSortingModel;
import com.velbenor.cjmall.module.view.swipe.SwipeImageBannerSortingModule;

/**
 * [DM0012A] 좌우스크롤형 이미지배너 모듈 ViewHolder
 */
public class SwipeImageBannerSortingModuleHolder extends BaseViewHolder {
    private String mHometabId;

    private SwipeImageBannerSortingModule mSwipeImageBannerSortingModule;

    public SwipeImageBannerSortingModuleHolder(@NonNull View itemView, String hometabId) {
        super(itemView);
        // The cast is unchecked, so constructing this holder with any other view type throws
        // ClassCastException.
        mSwipeImageBannerSortingModule = (SwipeImageBannerSortingModule) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0012A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int viewType) {
        final SwipeImageBannerSortingModel.SubContentsApiTuple tuple = (SwipeImageBannerSortingModel.SubContentsApiTuple) data;
        // Null data is skipped and the view keeps its previous content.
        if (tuple != null) {
            mSwipeImageBannerSortingModule.setData(tuple, mHometabId);
        }
    }
}
