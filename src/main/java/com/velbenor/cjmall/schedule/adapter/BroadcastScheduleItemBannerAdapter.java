/*
 * Binds recommended item entries to BroadcastScheduleItemBannerRowView rows in a RecyclerView. The
 * adapter keeps the list plus the home tab id, click code and analytics model passed to the
 * constructor. Each holder forwards these, together with the bound position, to its row view.
 * There is no click handling or selection state here; any behaviour beyond display is left to the
 * row view.
 */
package com.velbenor.cjmall.schedule.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleItemBannerRowView;

import java.util.ArrayList;

/**
 * 방송 스케쥴 아이템 배너 adapter
 */
public class BroadcastScheduleItemBannerAdapter extends RecyclerView.Adapter<BroadcastScheduleItemBannerAdapter.ViewHolder> {

    public static final String TAG = BroadcastScheduleItemBannerAdapter.class.getSimpleName();

    private ArrayList<BroadcastScheduleModel.RecItemList> mRecItemList;
    private String mHometabId;
    private String mHomeTabClickCd;
    private GACommonModel mGaCommonModel;

    public BroadcastScheduleItemBannerAdapter(
            ArrayList<BroadcastScheduleModel.RecItemList> itemList,
            String homeTabId,
            String homeTabClickCd,
            GACommonModel gaCommonModel) {
        // The list is required because getItemCount and binding read it without a null check.
        if (itemList == null) {
            throw new IllegalArgumentException("BroadcastScheduleItemBannerAdapter ItemList must not be null");
        }

        mRecItemList = itemList;
        mHometabId = homeTabId;
        mHomeTabClickCd = homeTabClickCd;
        mGaCommonModel = gaCommonModel;
    }

    // create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is built from the parent's context, and only one view type is used.
        BroadcastScheduleItemBannerRowView rowView = new BroadcastScheduleItemBannerRowView(parent.getContext());

        return new ViewHolder(rowView, mHometabId);
    }

    // replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The adapter position is passed along with the entry, so the row view receives its index
        // in the list.
        holder.setData(mRecItemList.get(position), position);
    }

    // return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mRecItemList.size();
    }

    /**
     * Non-static, so setData reads mHomeTabClickCd and mGaCommonModel from the adapter at bind
     * time. Only the home tab id is copied into the holder when it is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private BroadcastScheduleItemBannerRowView mRowView;
        private String mHometabId;

        public ViewHolder(View itemView, String hometabId) {
            super(itemView);
            mRowView = (BroadcastScheduleItemBannerRowView) itemView;
            mHometabId = hometabId;
        }

        public void setData(BroadcastScheduleModel.RecItemList itemListVo, int position) {
            // The row view gets all five values on every bind, so a recycled row is fully
            // refilled.
            mRowView.setData(itemListVo, mHometabId, mHomeTabClickCd, position, mGaCommonModel);
        }
    }
}
