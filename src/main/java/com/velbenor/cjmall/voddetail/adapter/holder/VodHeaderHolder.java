/*
 * Binds the header row of the related-vod list. The item view is the header module itself, and
 * bind passes it the header model and the vod code. Null data returns early. A model of the wrong
 * type or an exception from the setters is logged rather than thrown.
 */
package com.velbenor.cjmall.voddetail.adapter.holder;

import android.content.Context;
import android.view.View;

import com.velbenor.cjmall.voddetail.model.RelatedVodModel;
import com.velbenor.cjmall.voddetail.model.VodDetailModelInterface;
import com.velbenor.cjmall.voddetail.view.module.VodHeaderModule;
import com.velbenor.common.util.OShoppingLog;

/**
 * Related VOD Header Holder 생성
 */
public class VodHeaderHolder extends VodDetailBaseHolder {
    private final String TAG = VodHeaderHolder.class.getSimpleName();

    private Context mContext;

    private VodHeaderModule module;

    /**
     * 생성자
     * @param itemView
     */
    public VodHeaderHolder(View itemView) {
        super(itemView);
        // The item view must be a VodHeaderModule or this cast throws ClassCastException.
        module = (VodHeaderModule) itemView;
    }

    @Override
    public void bind(VodDetailModelInterface data, String vodCd) {
        if(data == null) {
            return;
        }

        try {
            // The cast is to the nested header model of RelatedVodModel; any other model type goes
            // to the catch below.
            RelatedVodModel.VodHeaderModel vodHeaderModel = (RelatedVodModel.VodHeaderModel) data;

            //set
            module.setData(vodHeaderModel);
            module.setVodCd(vodCd);

        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }
    }
}
