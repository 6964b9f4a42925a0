/*
 * Adapts a swipe square image banner view for a RecyclerView list. The constructor keeps the item
 * view, typed as the square banner module, together with a home tab id. Each bind then passes the
 * bound model and that id to the view's setData.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.swipe.SwipeSquareImageBannerModel;
import com.velbenor.cjmall.module.view.swipe.SwipeSquareImageBannerModule;

/**
 * 스와이프 정방형이미지배너모듈 홀더
 */
public class SwipeSquareImageBannerModuleHolder extends BaseViewHolder {

    /**
     * 멤버변수
     */
    private SwipeSquareImageBannerModule mSwipeSquareImageBannerModule; // 모듈
    private String                       mHometabId;                    // 탭id

    /**
     * 생성자
     * @param view
     * @param hometabId
     */
    public SwipeSquareImageBannerModuleHolder(View view, String hometabId) {
        super(view);
        // The cast is unchecked, so constructing this holder with a view of any other type throws
        // ClassCastException here.
        mSwipeSquareImageBannerModule = (SwipeSquareImageBannerModule) view;
        mHometabId = hometabId;
    }

    public String getModuleType() {
        // Returns a fixed code for this holder that does not depend on the bound data.
        return "DM0009A";
    }

    /**
     * Bind the view with the data
     * @param adapter
     * @param data
     * @param position
     */
    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int position) {
        // Casting a null item succeeds, so null reaches the check below instead of failing here.
        SwipeSquareImageBannerModel swipeSquareImageBannerModel = (SwipeSquareImageBannerModel) data;
        // Both the model and the stored module are checked before setData, so a null item leaves
        // the view unchanged.
        if (swipeSquareImageBannerModel != null && mSwipeSquareImageBannerModule != null) {
            mSwipeSquareImageBannerModule.setData(swipeSquareImageBannerModel, mHometabId);
        }
    }

}
