/*
 * Adapts a swipe style module view for a RecyclerView list. The constructor keeps the item view,
 * typed as the style module, together with a home tab id. Each bind forwards the bound model and
 * that id to the view's setData, then writes a debug log line.
 */
package com.velbenor.cjmall.module.viewholder.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.swipe.SwipeStyleModel;
import com.velbenor.cjmall.module.view.swipe.SwipeStyleModule;
import com.velbenor.common.util.OShoppingLog;

/**
 * 스와이프 스타일모듈 홀더
 */
public class SwipeStyleModuleHolder extends BaseViewHolder {

    /**
     * Log tag taken from the class's simple name.
     */
    private static final String TAG = SwipeStyleModuleHolder.class.getSimpleName();

    /**
     * 멤버변수
     */
    private SwipeStyleModule    mSwipeStyleModule;  // 스와이프 스타일모듈
    private String              mHometabId;         // 홈탭 id

    /**
     * 생성자
     * @param itemview
     * @param hometabId
     */
    public SwipeStyleModuleHolder(View itemview, String hometabId) {
        super(itemview);
        // The cast is unchecked, so constructing this holder with a view of any other type throws
        // ClassCastException here.
        mSwipeStyleModule = (SwipeStyleModule) itemview;
        mHometabId = hometabId;
    }

    /**
     * 모듈타입
     * @return
     */
    @Override
    public String getModuleType() {
        // Returns a fixed code for this holder that does not depend on the bound data.
        return "DM0005A";
    }

    /**
     * 화면 바인딩
     * @param adapter
     * @param data
     * @param position
     */
    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int position) {
        SwipeStyleModel swipeStyleModel = (SwipeStyleModel) data;
        // There is no null check here: a null item is passed straight to setData, so the view
        // itself meets that case.
        mSwipeStyleModule.setData(swipeStyleModel, mHometabId);

        // The log is written only after setData returns, so it is skipped if setData throws.
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()");
    }

}
