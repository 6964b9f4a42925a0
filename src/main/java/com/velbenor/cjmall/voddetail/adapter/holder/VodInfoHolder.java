/*
 * Binds the vod information row. The item view is the info module itself, and bind passes it the
 * whole detail model plus the vod code. Null data returns early. A model of another type or an
 * exception from the setters is only logged.
 */
package com.velbenor.cjmall.voddetail.adapter.holder;

import android.content.Context;
import android.view.View;

import com.velbenor.cjmall.voddetail.model.VodDetailModel;
import com.velbenor.cjmall.voddetail.model.VodDetailModelInterface;
import com.velbenor.cjmall.voddetail.view.module.VodInfoModule;
import com.velbenor.common.util.OShoppingLog;

/**
 * Vod 정보 Holder
 */
public class VodInfoHolder extends VodDetailBaseHolder {
    private final String TAG = VodInfoHolder.class.getSimpleName();

    private Context mContext;

    private VodInfoModule module;

    /**
     * 생성자
     * @param itemView
     */
    public VodInfoHolder(View itemView) {
        super(itemView);
        // The item view must be a VodInfoModule or this cast throws ClassCastException.
        module = (VodInfoModule)itemView;
    }

    @Override
    public void bind(VodDetailModelInterface data, String vodCd) {
        if(data == null) {
            return;
        }

        try {
            // The cast is to the top-level VodDetailModel, not to one of its nested types.
            VodDetailModel vodDetailModel = (VodDetailModel) data;

            //set
            module.setData(vodDetailModel);
            module.setVodCd(vodCd);

        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }
    }
}
