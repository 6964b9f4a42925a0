/*
 * Binds a home image banner row: the constructor keeps the ImageBannerModuleC item view, the home
 * tab id and the forced mobile display flag, and each bind passes the ImageBannerModel item with
 * both values to the view's setData.
 */
package com.velbenor.cjmall.module.viewholder.imagebanner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.imagebanner.ImageBannerModel;
import com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleC;

/**
 * DM0001C 홈 이미지 배너 뷰홀더
 */
public class ImageBannerModuleCHolder extends BaseViewHolder {

    private ImageBannerModuleC mImageBannerModule;
    private String mHometabId;
    private boolean mForcedMobileDpYn;

    public ImageBannerModuleCHolder(View itemView, String hometabId, boolean forcedMobileDpYn) {
        super(itemView);

        // All three fields are set only when the item view is an ImageBannerModuleC; otherwise the
        // view and tab id stay null and the flag stays false.
        if(itemView instanceof ImageBannerModuleC) {
            this.mImageBannerModule = (ImageBannerModuleC) itemView;
            this.mHometabId = hometabId;
            this.mForcedMobileDpYn = forcedMobileDpYn;
        }
    }

    @Override
    public String getModuleType() {
        return "DM0001C";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object item, int position) {
        ImageBannerModel moduleImageBanner = (ImageBannerModel) item;
        // A null item skips the bind, so the recycled view keeps showing its previous data.
        if(moduleImageBanner == null) return;

        this.mImageBannerModule.setData(moduleImageBanner, this.mHometabId, this.mForcedMobileDpYn);
    }
}
