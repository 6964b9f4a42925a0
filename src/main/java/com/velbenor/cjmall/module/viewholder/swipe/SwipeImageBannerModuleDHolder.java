/*
 * Adapts a swipe image banner view of the D kind for a RecyclerView list. The constructor keeps
 * the item view, typed as the banner module, together with a home tab id. Each bind then passes
 * the bound model and that id to the view's setData.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.cjmall.module.view.swipe.SwipeImageBannerModuleD;

/**
 * 스와이프 이미지배너모듈 홀더
 */
public class SwipeImageBannerModuleDHolder extends BaseViewHolder {

    /**
     * 멤버변수
     */
    private SwipeImageBannerModuleD mSwipeImageBannerModule;    // 모듈
    private String                  mHometabId;                 // 탭id

    /**
     * 생성자
     * @param view
     * @param hometabId
     */
    public SwipeImageBannerModuleDHolder(View view, String hometabId) {
        super(view);

        // The module and the tab id are stored only when the item view is this module type;
        // otherwise both fields stay null.
        if (view instanceof SwipeImageBannerModuleD) {
            mSwipeImageBannerModule = (SwipeImageBannerModuleD) view;
            mHometabId = hometabId;
        }
    }

    /**
     * 모듈타입
     * @return
     */
    @Override
    public String getModuleType() {
        // Returns a fixed code for this holder that does not depend on the bound data.
        return "DM0006D";
    }

    /**
     * 뷰 바인딩
     * @param adapter
     * @param data
     * @param position
     */
    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int position) {
        // Casting a null item succeeds, so null reaches the check below, setData is skipped and
        // the view is left untouched.
        SwipeImageBannerModel model = (SwipeImageBannerModel) data;

        if (model != null) {
            // The stored tab id is sent with every bind, so each item in this holder shares the
            // same tab context.
            mSwipeImageBannerModule.setData(model, mHometabId);
        }
    }
}
