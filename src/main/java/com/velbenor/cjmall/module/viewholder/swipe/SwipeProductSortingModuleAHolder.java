/*
 * Binds one entry of the DM0011A product sorting module. Each bind takes a
 * SwipeProductSortingModelA.SubContentsApiTuple from the adapter and passes it, with the home tab
 * id and MainFragment held since construction, to the module view that serves as the item view.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelA;
import com.velbenor.cjmall.module.view.swipe.SwipeProductSortingModuleA;

/**
 * [DM0011A] 좌, 우측 스크롤 상품형 모듈 ViewHolder
 */
public class SwipeProductSortingModuleAHolder extends BaseViewHolder {

    private SwipeProductSortingModuleA mSwipeProductSortingModuleA;

    private String mHometabId;
    private MainFragment mMainFragment;

    public SwipeProductSortingModuleAHolder(@NonNull View itemView, String hometabId, MainFragment mainFragment) {
        super(itemView);
        mSwipeProductSortingModuleA = (SwipeProductSortingModuleA) itemView;
        mHometabId = hometabId;
        mMainFragment = mainFragment;
    }

    @Override
    public String getModuleType() {
        return "DM0011A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int viewType) {
        // The data must be a tuple, not the enclosing SwipeProductSortingModelA that the header
        // holder binds; a mismatch throws ClassCastException.
        final SwipeProductSortingModelA.SubContentsApiTuple tuple = (SwipeProductSortingModelA.SubContentsApiTuple) data;
        if (tuple != null) {
            mSwipeProductSortingModuleA.setData(tuple, mHometabId, mMainFragment);
        }
    }
}
