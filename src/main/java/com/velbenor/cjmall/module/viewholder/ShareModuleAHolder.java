/*
 * Binds a ShareModelA and the home tab id to a ShareModuleA row view and reports the fixed key
 * "DM0043A". The row view is cast once in the constructor and reused for every later bind of this
 * holder.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.ShareModelA;
import com.velbenor.cjmall.module.view.ShareModuleA;

/**
 * Class: ShareModuleAHolder
 */
public class ShareModuleAHolder extends BaseViewHolder {

    private ShareModuleA mShareModuleA;
    private String mHometabId;

    public ShareModuleAHolder(View view, String hometabId) {
        super(view);
        mShareModuleA = (ShareModuleA)view;
        this.mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0043A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object mData, int position) {

        ShareModelA data = (ShareModelA) mData;
        // Null data is skipped without updating the view.
        if(data == null) {
            return;
        }

        mShareModuleA.setData(data, mHometabId);
    }
}
