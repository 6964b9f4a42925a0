/*
 * Binds a 16x9 VOD mixed module into a RecyclerView. The swipe holders return a fixed code, but
 * this holder's module type is supplied by its creator, so the class reports whichever code it was
 * built with. Each bind passes a MixedModel and the home tab id to the view's setData.
 */
package com.velbenor.cjmall.module.viewholder.vod;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.vod.MixedModel;
import com.velbenor.cjmall.module.view.vod.Mixed16x9Module;

/**
 * VOD 16x9 모듈
 */
public class Mixed16x9ModuleAHolder extends BaseViewHolder {

    /**
     * 멤버변수
     */
    private Mixed16x9Module module;    // 16x9
    private String          mHometabId;         // 홈탭id

    /**
     * Type code given at construction and returned unchanged by getModuleType.
     */
    private String          mModuleType;

    /**
     * 생성자
     * @param view
     * @param hometabId
     * @param moduleType
     */
    public Mixed16x9ModuleAHolder(@NonNull View view, @NonNull String hometabId, @NonNull String moduleType) {
        super(view);

        // The cast is unchecked, so constructing this holder with a view of any other type throws
        // ClassCastException here.
        module = (Mixed16x9Module) view;
        mHometabId = hometabId;
        mModuleType = moduleType;
    }

    /**
     * 모듈타입
     * @return
     */
    @Override
    public String getModuleType() {
        return mModuleType;
    }

    /**
     * 뷰 바인딩
     * @param adapter
     * @param data
     * @param position
     */
    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object data, int position) {
        // Casting a null item succeeds, so the early return below is what skips setData and leaves
        // the view untouched.
        MixedModel model = (MixedModel) data;

        if (model == null) return;

        module.setData(model, mHometabId);
    }
}
