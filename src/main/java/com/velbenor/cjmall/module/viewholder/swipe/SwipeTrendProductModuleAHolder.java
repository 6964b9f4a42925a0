/*
 * Binds a swipe trend product model to its module view, which is the item view itself, handing
 * over the home tab id captured at construction each time a row is bound.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.swipe.SwipeTrendProductModelA;
import com.velbenor.cjmall.module.view.swipe.SwipeTrendProductModuleA;

/**
 * [DM0037A] 스와이프형 트랜드 상품
 */
public class SwipeTrendProductModuleAHolder extends BaseViewHolder {
    private String mHometabId;

    private SwipeTrendProductModuleA mSwipeTrendProductModuleA;

    public SwipeTrendProductModuleAHolder(@NonNull View itemView, String hometabId) {
        super(itemView);
        // The view and tab id are kept only if the item view is a SwipeTrendProductModuleA;
        // otherwise both stay null.
        if(itemView instanceof SwipeTrendProductModuleA) {
            mSwipeTrendProductModuleA = (SwipeTrendProductModuleA) itemView;
            mHometabId = hometabId;
        }
    }

    @Override
    public String getModuleType() {
        return "DM0037A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int viewType) {
        final SwipeTrendProductModelA model = (SwipeTrendProductModelA) data;
        // Non-null data must be a SwipeTrendProductModelA, or the cast above throws
        // ClassCastException.
        if (model != null) {
            mSwipeTrendProductModuleA.setData(model, mHometabId);
        }
    }
}
