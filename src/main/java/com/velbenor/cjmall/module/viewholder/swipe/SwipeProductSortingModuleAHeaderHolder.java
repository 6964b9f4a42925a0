/*
 * Binds the header row of the DM0011A product sorting module. Unlike the DM0011A entry holder,
 * which receives SwipeProductSortingModelA.SubContentsApiTuple items, this one receives the whole
 * SwipeProductSortingModelA. It forwards the model, the home tab id and the MainFragment captured
 * at construction to the header view, which is the item view itself.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelA;
import com.velbenor.cjmall.module.rowview.swipe.SwipeProductSortingModuleAHeader;

/**
 * [DM0011A_TAB] 좌, 우측 스크롤 헤더 상품형 모듈
 */
public class SwipeProductSortingModuleAHeaderHolder extends BaseViewHolder {

    private SwipeProductSortingModuleAHeader mSwipeSortingModuleHeader;

    private String mHometabId;
    private MainFragment mMainFragment;

    public SwipeProductSortingModuleAHeaderHolder(@NonNull View itemView, String hometabId, MainFragment mainFragment) {
        super(itemView);
        // The cast has no check, so a mismatched item view throws ClassCastException at
        // construction.
        mSwipeSortingModuleHeader = (SwipeProductSortingModuleAHeader) itemView;
        mHometabId = hometabId;
        mMainFragment = mainFragment;
    }

    @Override
    public String getModuleType() {
        return "DM0011A_TAB";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int viewType) {
        final SwipeProductSortingModelA model = (SwipeProductSortingModelA) data;
        if (model != null) {
            mSwipeSortingModuleHeader.setData(model, mHometabId, mMainFragment);
        }
    }
}
