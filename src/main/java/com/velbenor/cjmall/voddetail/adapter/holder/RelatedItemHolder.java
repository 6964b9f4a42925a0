/*
 * Binds a related-item row whose item view is the RelatedItemModule, passing it the related-item
 * model and the vod code. Null data returns without touching the view. A cast failure or an
 * exception from the setters is logged, not thrown, so a bad item leaves the row as it was.
 */
package com.velbenor.cjmall.voddetail.adapter.holder;

import android.content.Context;
import android.view.View;

import com.velbenor.cjmall.voddetail.model.VodDetailModel;
import com.velbenor.cjmall.voddetail.model.VodDetailModelInterface;
import com.velbenor.cjmall.voddetail.view.module.RelatedItemModule;
import com.velbenor.common.util.OShoppingLog;

public class RelatedItemHolder extends VodDetailBaseHolder {
    private final String TAG = RelatedItemHolder.class.getSimpleName();

    private Context mContext;

    private RelatedItemModule module;

    /**
     * 생성자
     * @param itemView
     */
    public RelatedItemHolder(View itemView) {
        super(itemView);
        // Creating this holder with any view that is not a RelatedItemModule throws
        // ClassCastException.
        module = (RelatedItemModule) itemView;
    }

    @Override
    public void bind(VodDetailModelInterface data, String vodCd) {
        if(data == null) {
            return;
        }

        try {
            // The cast is to RelatedItemModel; other model types end in the catch below.
            VodDetailModel.RelatedItemModel keywordModel = (VodDetailModel.RelatedItemModel) data;

            //set
            module.setData(keywordModel);
            module.setVodCd(vodCd);

        } catch (Exception e) {
            OShoppingLog.e(TAG, e.getMessage());
        }
    }
}
