/*
 * Binds a list of ItemList products to rows of BroadcastScheduleSubItemRowView in a RecyclerView,
 * passing each row the tab id fixed at construction. onCreateViewHolder builds the row view in
 * code, and onBindViewHolder forwards the entry at the bound position to the holder.
 */
package com.velbenor.cjmall.schedule.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleSubItemRowView;

import java.util.ArrayList;

public class BroadcastScheduleSubItemAdapter extends RecyclerView.Adapter<BroadcastScheduleSubItemAdapter.ViewHolder> {

    public static final String TAG = BroadcastScheduleSubItemAdapter.class.getSimpleName();
    private ArrayList<BroadcastScheduleModel.ItemList> mSubItemList;
    private String mHometabId;

    public BroadcastScheduleSubItemAdapter(ArrayList<BroadcastScheduleModel.ItemList> itemList, String hometabId) {
        // A null list is rejected here because getItemCount reads its size without a check; the
        // tab id is stored unchecked.
        if(itemList == null) {
            throw new IllegalArgumentException("BroadcastScheduleSubItemAdapter ItemList must not be null");
        }
        this.mSubItemList = itemList;
        this.mHometabId = hometabId;
    }

    @Override
    public int getItemCount() {
        return mSubItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final BroadcastScheduleModel.ItemList item = mSubItemList.get(i);
        viewHolder.setData(item, i);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        BroadcastScheduleSubItemRowView itemRowView = new BroadcastScheduleSubItemRowView(viewGroup.getContext());
        // Each holder keeps its own copy of the tab id as it was when the holder was created.
        return new ViewHolder(itemRowView, mHometabId);
    }

    /**
     * Sub item view holder
     *
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private String mHometabId;
        private BroadcastScheduleSubItemRowView mRowView;

        public ViewHolder(@NonNull View itemView, String hometabId) {
            super(itemView);
            mRowView = (BroadcastScheduleSubItemRowView) itemView;
            mHometabId = hometabId;
        }

        // 제품 아이템 세팅
        public void setData(BroadcastScheduleModel.ItemList item, int position) {
            // The row view receives the product, the holder's tab id and the adapter position it
            // is bound at.
            mRowView.setData(item, mHometabId, position);
        }
    }
}
