/*
 * Binds the header row of the image banner sorting module, reported as DM0012A_TAB to set it apart
 * from the DM0012A entry holder. It is fed the whole SwipeImageBannerSortingModel rather than one
 * of its SubContentsApiTuple entries. Each bind passes the model, the home tab id and the
 * MainFragment, all captured at construction, to the header view's setData.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerSortingModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeImageBannerSortingModuleHeader;

/**
 * 이미지 배너(전시소팅) 모듈 Header ViewHolder
 */
public class SwipeImageSortingModuleHeaderHolder extends BaseViewHolder {
    private String mHometabId;
    private MainFragment mMainFragment;

    private SwipeImageBannerSortingModuleHeader mSwipeImageSortingModuleHeader;

    public SwipeImageSortingModuleHeaderHolder(@NonNull View itemView, String hometabId, MainFragment mainFragment) {
        super(itemView);
        // The item view must be the header view itself; any other type throws ClassCastException
        // here.
        mSwipeImageSortingModuleHeader = (SwipeImageBannerSortingModuleHeader) itemView;
        mHometabId = hometabId;
        mMainFragment = mainFragment;
    }

    @Override
    public String getModuleType() {
        return "DM0012A_TAB";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int viewType) {
        final SwipeImageBannerSortingModel model = (SwipeImageBannerSortingModel) data;
        if (model != null) {
            mSwipeImageSortingModuleHeader.setData(model, mHometabId, mMainFragment);
        }
    }
}
