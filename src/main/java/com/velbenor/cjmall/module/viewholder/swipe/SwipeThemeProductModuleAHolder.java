/*
 * Adapts a swipe theme product view of the A kind for a RecyclerView list. The constructor keeps
 * the item view, typed as the theme module, together with a home tab id. Each bind then passes the
 * bound model and that id to the view's setData.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.view.swipe.SwipeThemeProductModuleA;

/**
 * 스와이프 테마상품모듈 A 홀더
 */
public class SwipeThemeProductModuleAHolder extends BaseViewHolder {

    /**
     * 멤버변수
     */
    private SwipeThemeProductModuleA    mSwipeThemeProductModule;   // 스와이프 테마상품 모듈A
    private String                      mHometabId;                 // 홈탭id

    /**
     * 생성자
     * @param view
     * @param hometabId
     */
    public SwipeThemeProductModuleAHolder(View view, String hometabId) {
        super(view);

        // The module and the tab id are stored only when the item view is this module type;
        // otherwise both fields stay null.
        if (view instanceof SwipeThemeProductModuleA) {
            mSwipeThemeProductModule = (SwipeThemeProductModuleA) view;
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
        return "DM0008A";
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
        SwipeThemeProductModel model = (SwipeThemeProductModel) data;

        if (model != null) {
            // The stored tab id is sent with every bind, so each item in this holder shares the
            // same tab context.
            mSwipeThemeProductModule.setData(model, mHometabId);
        }
    }
}
