/*
 * Binds an ExhibitionBannerProductModel and the home tab id to an ExhibitionBannerProductModule
 * row view. Most holders here report a fixed key, but this one reports whatever moduleId its
 * creator passes, so the key depends on the caller. A null model skips the update.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.ExhibitionBannerProductModel;
import com.velbenor.cjmall.module.view.ExhibitionBannerProductModule;

public class ExhibitionBannerProductModuleHolder extends BaseViewHolder {

    private ExhibitionBannerProductModule mExhibitionBannerProductModule;
    private String mHometabId;
    private String moduleId;

    public ExhibitionBannerProductModuleHolder(View view, String hometabId, String moduleId) {
        super(view);
        mExhibitionBannerProductModule = (ExhibitionBannerProductModule)view;
        this.mHometabId = hometabId;
        this.moduleId = moduleId;
    }

    @Override
    public String getModuleType() {
        // Returns the constructor's moduleId unchanged, including null if null was passed in.
        return moduleId;
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object mData, int position) {
        ExhibitionBannerProductModel data = (ExhibitionBannerProductModel) mData;
        if( data != null ) {
            mExhibitionBannerProductModule.setData(data, mHometabId);
        }
    }
}
