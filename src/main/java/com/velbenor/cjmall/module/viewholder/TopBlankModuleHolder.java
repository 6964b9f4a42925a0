/*
 * Binds a TopBlankModel to a TopBlankModule row view under the fixed key "TOP_BLANK". Unlike most
 * holders here, it takes no home tab id, and setData receives only the model.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.view.TopBlankModule;

public class TopBlankModuleHolder extends BaseViewHolder {

    private TopBlankModule mModule;

    public TopBlankModuleHolder(View view) {
        super(view);
        this.mModule = (TopBlankModule) view;
    }

    @Override
    public String getModuleType() {
        return "TOP_BLANK";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object mData, int position) {
        TopBlankModel data = (TopBlankModel) mData;
        // A null model leaves the view unchanged.
        if( data != null ) {
            mModule.setData(data);
        }
    }
}
