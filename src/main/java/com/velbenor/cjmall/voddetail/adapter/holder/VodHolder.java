/*
 * Binds the related-vod gallery row. The item view is the VodModule itself, and bind passes it the
 * related-vod list model and the vod code. Null data returns early. Cast failures and exceptions
 * from the setters are logged and not rethrown.
 */
package com.velbenor.cjmall.voddetail.adapter.holder;

import android.content.Context;
import android.view.View;

import com.velbenor.cjmall.voddetail.model.RelatedVodModel;
import com.velbenor.cjmall.voddetail.model.VodDetailModelInterface;
import com.velbenor.cjmall.voddetail.view.module.VodModule;
import com.velbenor.common.util.OShoppingLog;

/**
 * Related VOD Gallery Holder
 */
public class VodHolder extends VodDetailBaseHolder {
    /**
     * The tag uses RelatedItemHolder's class name, so log lines from this holder appear under that
     * name.
     */
    private final String TAG = RelatedItemHolder.class.getSimpleName();

    private Context mContext;

    private VodModule module;

    /**
     * 생성자
     * @param itemView
     */
    public VodHolder(View itemView) {
        super(itemView);
        module = (VodModule) itemView;
    }

    @Override
    public void bind(VodDetailModelInterface data, String vodCd) {
        if(data == null) {
            return;
        }

        try {
            // The cast is to the relation list model; any other type ends in the catch below.
            RelatedVodModel.RelationVodList vodList = (RelatedVodModel.RelationVodList) data;

            //set
            module.setData(vodList);
            module.setVodCd(vodCd);

        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }
    }
}
