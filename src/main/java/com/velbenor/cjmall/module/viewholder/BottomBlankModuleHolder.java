/*
 * Binds a BottomBlankModel to a row view that must itself be a BottomBlankModule. The constructor
 * casts the view once, onBindView passes each non-null model to it, and the holder reports the
 * fixed type key "BOTTOM_BLANK".
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.view.BottomBlankModule;

public class BottomBlankModuleHolder extends BaseViewHolder {

    private BottomBlankModule mModule;

    public BottomBlankModuleHolder(View view) {
        super(view);
        this.mModule = (BottomBlankModule) view;
    }

    @Override
    public String getModuleType() {
        return "BOTTOM_BLANK";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object mData, int position) {
        BottomBlankModel data = (BottomBlankModel) mData;
        // A null model leaves the view untouched, so a recycled row keeps what it last showed.
        if( data != null ) {
            mModule.setData(data);
        }
    }
}
