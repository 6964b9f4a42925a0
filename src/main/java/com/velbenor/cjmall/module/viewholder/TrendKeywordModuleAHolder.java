/*
 * Binds a TrendKeywordModel and the home tab id to a TrendKeywordModuleA row view and reports the
 * fixed key "DM0015A". The view reference is set at construction, so every bind updates the same
 * view instance.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.TrendKeywordModel;
import com.velbenor.cjmall.module.view.TrendKeywordModuleA;

/**
 * Class: TrendKeywordModuleAHolder
 */
public class TrendKeywordModuleAHolder extends BaseViewHolder {

    private TrendKeywordModuleA mTrendKeywordModule;
    private String mHometabId;

    public TrendKeywordModuleAHolder(View view, String hometabId) {
        super(view);
        mTrendKeywordModule = (TrendKeywordModuleA) view;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0015A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object mData, int position) {

        TrendKeywordModel data = (TrendKeywordModel) mData;

        // Only a non-null model reaches setData; null leaves the row showing its previous data.
        if( data != null ) {
            mTrendKeywordModule.setData(data, mHometabId);
        }
    }
}
