/*
 * Binds an ImageTextModel into the ImageTextModuleA item view under module type DM0019A, passing
 * the home tab id stored at construction.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.ImageTextModel;
import com.velbenor.cjmall.module.view.ImageTextModuleA;

public class ImageTextModuleAHolder extends BaseViewHolder {
    private ImageTextModuleA mImageTextModule;
    private String mHometabId;

    public ImageTextModuleAHolder(View itemView, String hometabId) {
        super(itemView);
        // The item view is cast to the module, so a view of another type fails here with
        // ClassCastException.
        mImageTextModule = (ImageTextModuleA) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0019A";
    }

    @Override
    public void onBindView(final RecyclerView.Adapter adapter, Object model, int postion) {
        ImageTextModel data = (ImageTextModel) model;
        // Returning before setData leaves a recycled view showing its previous content.
        if (data==null) {
            return;
        }
        mImageTextModule.setData(data, mHometabId);
    }
}
