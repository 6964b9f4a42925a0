/*
 * Binds a mixed swipe sorting model to its module view, which is the holder's item view. The home
 * tab id and MainFragment are captured once per holder and handed, with each bound model, to the
 * view's setData, so every row bound through one holder shares them.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.model.swipe.SwipeMixSortingModel;
import com.velbenor.cjmall.module.view.swipe.SwipeMixSortingModule;

/**
 * [DM0013A] 좌우스크롤형 혼합형 소팅 모듈 ViewHolder
 */

public class SwipeMixSortingModuleHolder extends BaseViewHolder {
    private String mHometabId;
    private MainFragment mMainFragment;

    private SwipeMixSortingModule mSwipeMixSortingModule;

    public SwipeMixSortingModuleHolder(@NonNull View itemView, String hometabId, MainFragment mainFragment) {
        super(itemView);
        mSwipeMixSortingModule = (SwipeMixSortingModule) itemView;
        mHometabId = hometabId;
        mMainFragment = mainFragment;
    }

    @Override
    public String getModuleType() {
        return "DM0013A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int viewType) {
        final SwipeMixSortingModel model = (SwipeMixSortingModel) data;
        // A null model is skipped; a non-null value of another type fails at the cast above with
        // ClassCastException.
        if (model != null) {
            mSwipeMixSortingModule.setData(model, mHometabId, mMainFragment);
        }
    }
}
