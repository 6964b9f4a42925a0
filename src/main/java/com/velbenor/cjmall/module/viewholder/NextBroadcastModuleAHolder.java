/*
 * Binds one NextBroadcastModel.TvModuleItemTuple into the NextBroadcastModuleA item view, reported
 * as module type DM0050A, together with the home tab id fixed when the holder is built.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.NextBroadcastModel;
import com.velbenor.cjmall.module.view.NextBroadcastModuleA;

public class NextBroadcastModuleAHolder extends BaseViewHolder {
    private NextBroadcastModuleA mNextBroadcastModuleA;
    private String mHomeTabId;

    public NextBroadcastModuleAHolder(View itemView, String homeTabId) {
        super(itemView);

        mNextBroadcastModuleA = (NextBroadcastModuleA) itemView;
        mHomeTabId = homeTabId;
    }

    @Override
    public String getModuleType() {
        return "DM0050A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object model, int position) {
        NextBroadcastModel.TvModuleItemTuple data = (NextBroadcastModel.TvModuleItemTuple) model;
        // A null model returns before setData, so a recycled view keeps whatever it last showed.
        if (data == null) {
            return;
        }

        mNextBroadcastModuleA.setData(data, mHomeTabId);
    }
}
