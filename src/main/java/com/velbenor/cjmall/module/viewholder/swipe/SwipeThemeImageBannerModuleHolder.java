/*
 * Binds a swipe theme image banner model to its module view, which is the holder's item view,
 * passing along the home tab id stored at construction.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeImageBannerModel;
import com.velbenor.cjmall.module.view.swipe.SwipeThemeImageBannerModule;

/**
 * [DM0007A] 스와이프형 테마 이미지배너 ViewHolder
 */
public class SwipeThemeImageBannerModuleHolder extends BaseViewHolder {
    private String mHometabId;

    private SwipeThemeImageBannerModule mSwipeThemeImageBannerModule;

    public SwipeThemeImageBannerModuleHolder(@NonNull View itemView, String hometabId) {
        super(itemView);
        // The fields are set only when the item view is a SwipeThemeImageBannerModule; for any
        // other view they stay null.
        if(itemView instanceof SwipeThemeImageBannerModule) {
            mSwipeThemeImageBannerModule = (SwipeThemeImageBannerModule) itemView;
            mHometabId = hometabId;
        }
    }

    @Override
    public String getModuleType() {
        return "DM0007A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int viewType) {
        final SwipeThemeImageBannerModel model = (SwipeThemeImageBannerModel) data;
        // Null data is skipped, leaving the view as it was last bound.
        if (model != null) {
            mSwipeThemeImageBannerModule.setData(model, mHometabId);
        }
    }
}
