/*
 * Binds one timeline-style olive market content item: the constructor keeps the
 * OliveMarketModuleATimeLine item view, the home tab id and the load-complete listener, and each
 * bind forwards the ContentsApiTuple item with those two values to the view's setData.
 */
package com.velbenor.cjmall.module.viewholder.olivemarket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter;
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.view.olivemarket.OliveMarketModuleATimeLine;

/**
 * DM0044A_TIMELINE (타임라인형)
 */
public class OliveMarketModuleTimeLineHolder extends BaseViewHolder {

    private static final String TAG = "OliveMarketModuleTimeLineHolder";

    private OliveMarketModuleATimeLine mOliveMarketTimeLine;
    private String mHomeTabId;
    private OnCompleteLoadModuleListListener mCompleteLoadDataListener;

    public OliveMarketModuleTimeLineHolder(View itemView, String hometabId, OnCompleteLoadModuleListListener completeLoadDataListener) {
        super(itemView);
        // The cast has no type check, so the item view passed in must be an
        // OliveMarketModuleATimeLine.
        this.mOliveMarketTimeLine = (OliveMarketModuleATimeLine) itemView;
        this.mHomeTabId = hometabId;
        this.mCompleteLoadDataListener = completeLoadDataListener;
    }

    @Override
    public String getModuleType() {
        return "DM0044A_TIMELINE";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object item, int position) {
        OliveMarketModel.ContentsApiTuple oliveMore = (OliveMarketModel.ContentsApiTuple) item;
        if(oliveMore == null) return;

        // Data is set only when the adapter is a BaseModuleAdapter; with any other adapter, or
        // with a null item, the recycled view is left unchanged.
        if(adapter instanceof BaseModuleAdapter) {
            mOliveMarketTimeLine.setData(oliveMore, mHomeTabId, mCompleteLoadDataListener);
        }
    }
}
