/*
 * Binds a swipe theme product model to its module view, which is the holder's item view, and
 * forwards the home tab id kept from construction on each bind.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.view.swipe.SwipeThemeProductModuleB;

/**
 * [DM0008B] 스와이프형 테마 상품
 */
public class SwipeThemeProductModuleBHolder extends BaseViewHolder {
    private String mHometabId;

    private SwipeThemeProductModuleB mSwipeThemeProductModule;

    public SwipeThemeProductModuleBHolder(@NonNull View itemView, String hometabId) {
        super(itemView);
        // Both fields are assigned only when the item view is a SwipeThemeProductModuleB;
        // otherwise they remain null.
        if(itemView instanceof SwipeThemeProductModuleB) {
            mSwipeThemeProductModule = (SwipeThemeProductModuleB) itemView;
            mHometabId = hometabId;
        }
    }

    @Override
    public String getModuleType() {
        return "DM0008B";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int viewType) {
        final SwipeThemeProductModel model = (SwipeThemeProductModel) data;
        // A null model is ignored, so the view keeps its earlier content.
        if (model != null) {
            mSwipeThemeProductModule.setData(model, mHometabId);
        }
    }
}
