/*
 * Binds a TitleModel and the home tab id to a TitleModule row view and reports the fixed key
 * "TITLE". The view is cast once in the constructor.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.view.TitleModule;

public class TitleModuleHolder extends BaseViewHolder {

    private TitleModule mModule;
    private String mHometabId;

    public TitleModuleHolder(View view, String hometabId) {
        super(view);
        mModule = (TitleModule) view;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "TITLE";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object mData, int position) {
        TitleModel data = (TitleModel) mData;
        // A null model skips setData, so a recycled row keeps whatever it last showed.
        if( data != null ) {
            mModule.setData(data, mHometabId);
        }
    }
}
