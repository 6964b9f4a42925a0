/*
 * Binds a home image banner row: the constructor keeps the ImageBannerModuleD item view and the
 * home tab id, and each bind passes the ImageBannerModel item and that tab id to the view's
 * setData.
 */
package com.velbenor.cjmall.module.viewholder.imagebanner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.imagebanner.ImageBannerModel;
import com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleD;

/**
 * DM0001D 홈 이미지 배너 뷰홀더
 */
public class ImageBannerModuleDHolder extends BaseViewHolder {

    private ImageBannerModuleD mImageBannerModule;
    private String mHometabId;

    public ImageBannerModuleDHolder(View itemView, String hometabId) {
        super(itemView);

        // Both fields are set only when the item view is an ImageBannerModuleD; otherwise they
        // stay null.
        if(itemView instanceof ImageBannerModuleD) {
            this.mImageBannerModule = (ImageBannerModuleD) itemView;
            this.mHometabId = hometabId;
        }
    }

    @Override
    public String getModuleType() {
        return "DM0001D";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object item, int position) {
        ImageBannerModel moduleImageBanner = (ImageBannerModel) item;
        // A null item skips the bind, so the recycled view keeps showing its previous data.
        if(moduleImageBanner == null) return;

        this.mImageBannerModule.setData(moduleImageBanner, this.mHometabId);
    }
}
