/*
 * Binds a single ImageTextModelB.ContentsApiTuple, not a whole model, together with the home tab
 * id to an ImageTextModuleB row view reported under "DM0019B".
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.ImageTextModelB;
import com.velbenor.cjmall.module.view.ImageTextModuleB;

public class ImageTextModuleBHolder extends BaseViewHolder {

    private ImageTextModuleB mImageTextModule;
    private String mHometabId;

    public ImageTextModuleBHolder(View view, String hometabId) {
        super(view);
        mImageTextModule = (ImageTextModuleB) view;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0019B";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object mData, int position) {
        // The adapter must supply the tuple itself: passing the enclosing ImageTextModelB throws
        // ClassCastException here, while null simply skips the update.
        ImageTextModelB.ContentsApiTuple data = (ImageTextModelB.ContentsApiTuple) mData;
        if( data == null ) {
            return;
        }
        mImageTextModule.setData(data, mHometabId);
    }
}
