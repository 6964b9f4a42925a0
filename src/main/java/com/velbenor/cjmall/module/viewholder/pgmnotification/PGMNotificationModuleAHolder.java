/*
 * Holds one notification item of a recycler list. The item view is cast to its concrete view class
 * once. Each bind copies the model's module codes into fields, then hands the model and the home
 * tab id to that view.
 */
package com.velbenor.cjmall.module.viewholder.pgmnotification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel;
import com.velbenor.cjmall.module.view.pgmnotification.PGMNotificationModuleA;

/**
 * PGM 알림 A
 *
 */
public class PGMNotificationModuleAHolder extends BaseViewHolder {

    private PGMNotificationModuleA pgmNotificationModuleA;
    private String mHometabId;
    private String dpModuleCd;
    private String dpModuleTpCd;

    public PGMNotificationModuleAHolder(View itemView, String hometabId) {
        super(itemView);
        pgmNotificationModuleA = (PGMNotificationModuleA) itemView;
        mHometabId = hometabId;
        dpModuleCd = null;
        dpModuleTpCd = null;
    }

    @Override
    public String getModuleType() {
        // Falls back to the fixed code until a bind supplies a non-null type code. It falls back
        // again after a later bind whose type code is null.
        return dpModuleTpCd == null ? "DM0033A" : dpModuleTpCd;
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object obj, int position) {

        PGMNotificationModel modelType = (PGMNotificationModel) obj;

        if (modelType == null) return;

        dpModuleCd = modelType.moduleApiTuple.dpModuleCd;
        dpModuleTpCd = modelType.moduleApiTuple.dpModuleTpCd;

        pgmNotificationModuleA.setData(modelType, mHometabId);
    }
}
