/*
 * Holds one notification item of a recycler list in its B layout. The constructor casts the item
 * view to its concrete class. Each bind copies the model's module codes into fields before passing
 * the model and the home tab id to that view.
 */
package com.velbenor.cjmall.module.viewholder.pgmnotification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel;
import com.velbenor.cjmall.module.view.pgmnotification.PGMNotificationModuleB;

/**
 * PGM 알림 B
 *
 */
public class PGMNotificationModuleBHolder extends BaseViewHolder {

    private PGMNotificationModuleB pgmNotificationModuleB;
    private String mHometabId;
    private String dpModuleCd;
    private String dpModuleTpCd;

    public PGMNotificationModuleBHolder(View itemView, String hometabId) {
        super(itemView);
        pgmNotificationModuleB = (PGMNotificationModuleB) itemView;
        mHometabId = hometabId;
        dpModuleCd = null;
        dpModuleTpCd = null;
    }

    @Override
    public String getModuleType() {
        // Reports the code recorded by the last bind. While that code is null, either before any
        // bind or after a model with no type code, the fixed default is returned instead.
        return dpModuleTpCd == null ? "DM0033B" : dpModuleTpCd;
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object obj, int position) {

        PGMNotificationModel modelType = (PGMNotificationModel) obj;

        if (modelType == null) return;

        dpModuleCd = modelType.moduleApiTuple.dpModuleCd;
        dpModuleTpCd = modelType.moduleApiTuple.dpModuleTpCd;

        pgmNotificationModuleB.setData(modelType, mHometabId);
    }
}
