/*
 * Binds a swipe image banner model to its module view inside a RecyclerView. The item view is
 * itself the banner view, and each bind hands the model plus the home tab id, captured once at
 * construction, to that view's setData.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.cjmall.module.view.swipe.SwipeImageBannerModuleB;

/**
 * [DM0006B] 스와이프형 이미지배너 ViewHolder
 */
public class SwipeImageBannerModuleBHolder extends BaseViewHolder {
    private String mHometabId;

    private SwipeImageBannerModuleB mSwipeImageBannerModule;

    public SwipeImageBannerModuleBHolder(@NonNull View itemView, String hometabId) {
        super(itemView);
        // The view and tab id are stored only when the item view is a SwipeImageBannerModuleB;
        // otherwise both fields stay null.
        if(itemView instanceof SwipeImageBannerModuleB) {
            mSwipeImageBannerModule = (SwipeImageBannerModuleB) itemView;
            mHometabId = hometabId;
        }
    }

    @Override
    public String getModuleType() {
        return "DM0006B";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int viewType) {
        final SwipeImageBannerModel model = (SwipeImageBannerModel) data;
        // A null item is skipped, so the view keeps whatever it last displayed.
        if (model != null) {
            mSwipeImageBannerModule.setData(model, mHometabId);
        }
    }
}
