/*
 * Binds one StylingModel.ContentsApiTuple to a StylingModuleA row view under "DM0048A", also
 * passing the home tab id and the OnCompleteLoadModuleListListener given at construction. The
 * listener is stored as given and handed to the view on each bind. Binding happens only when the
 * calling adapter is a BaseModuleAdapter; with any other adapter, or with a null item, the view
 * stays as it was.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter;
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener;
import com.velbenor.cjmall.module.model.StylingModel;
import com.velbenor.cjmall.module.view.styling.StylingModuleA;

/**
 * Class: StylingModuleAHolder
 */
public class StylingModuleAHolder extends BaseViewHolder {

    private StylingModuleA mStylingModuleA;
    private String mHomeTabId;

    private OnCompleteLoadModuleListListener mCompleteLoadModuleListListener;

    public StylingModuleAHolder(View convertView, String hometabId, OnCompleteLoadModuleListListener completeLoadModuleListListener) {
        super(convertView);
        mStylingModuleA = (StylingModuleA)convertView;
        this.mHomeTabId = hometabId;
        this.mCompleteLoadModuleListListener = completeLoadModuleListListener;
    }

    @Override
    public String getModuleType() {
        return "DM0048A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object mData, int position) {

        // The cast runs before the null test: a null item casts without error, but an item of any
        // other type throws ClassCastException here.
        StylingModel.ContentsApiTuple data = (StylingModel.ContentsApiTuple) mData;

        if( mData == null ) {
            return;
        }

        if(adapter instanceof BaseModuleAdapter) {
            mStylingModuleA.setData(data, mHomeTabId, mCompleteLoadModuleListListener);
        }
    }
}
