/*
 * Binds an image-banner row whose item view is itself the banner module, cast once in the
 * constructor. bind passes the banner model and the vod code to that module. Null data leaves the
 * view untouched. A model of another type fails the cast and is only logged, so the row keeps
 * whatever it showed before.
 */
package com.velbenor.cjmall.voddetail.adapter.holder;

import android.content.Context;
import android.view.View;

import com.velbenor.cjmall.voddetail.model.VodDetailModel;
import com.velbenor.cjmall.voddetail.model.VodDetailModelInterface;
import com.velbenor.cjmall.voddetail.view.module.ImageBannerModule;
import com.velbenor.common.util.OShoppingLog;

/**
 * 이미지 배너 Holder
 */
public class ImageBannerHolder extends VodDetailBaseHolder {
    private final String TAG = ImageBannerHolder.class.getSimpleName();

    private Context mContext;

    private ImageBannerModule module;

    /**
     * 생성자
     * @param itemView
     */
    public ImageBannerHolder(View itemView) {
        super(itemView);
        // The item view must be an ImageBannerModule or this cast throws ClassCastException.
        module = (ImageBannerModule)itemView;
    }

    @Override
    public void bind(VodDetailModelInterface data, String vodCd) {
        if(data == null) {
            return;
        }

        try {
            VodDetailModel.BannerModel bannerModel = (VodDetailModel.BannerModel) data;

            //set
            module.setData(bannerModel);
            module.setVodCd(vodCd);

        } catch (Exception e) {
            // Any exception from the cast or from the module setters is logged here and not
            // rethrown.
            OShoppingLog.e(TAG, e.getMessage());
        }
    }
}
