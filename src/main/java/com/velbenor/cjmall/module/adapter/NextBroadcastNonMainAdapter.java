/*
 * Binds next-broadcast items to NextBroadcastNonMainRowView rows in a RecyclerView, passing each
 * row its item and the adapter's home tab id. The list is kept by reference, so it must not be
 * null, and changes to it reach the rows only after the adapter is notified. Each bind also tells
 * the row whether it is the last one.
 */
package com.velbenor.cjmall.module.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.NextBroadcastModel.TvModuleItemTuple;
import com.velbenor.cjmall.module.rowview.NextBroadcastNonMainRowView;

import java.util.ArrayList;

/**
 * 다음 방송 NON_MAIN 렌더링
 */

public class NextBroadcastNonMainAdapter extends RecyclerView.Adapter<NextBroadcastNonMainAdapter.ViewHolder> {

    private String mHomeTabId;
    private ArrayList<TvModuleItemTuple> mItemList;

    public NextBroadcastNonMainAdapter(ArrayList<TvModuleItemTuple> itemList, String homeTabId) {
        this.mItemList = itemList;
        this.mHomeTabId = homeTabId;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(mItemList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NextBroadcastNonMainRowView rowView = new NextBroadcastNonMainRowView(parent.getContext());

        return new ViewHolder(rowView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private NextBroadcastNonMainRowView mRowView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRowView = (NextBroadcastNonMainRowView) itemView;
        }

        /**
         * getAdapterPosition is the holder's current position, so with 5 items only the row at
         * position 4 gets true. A row already bound keeps its margin until it is bound again.
         */
        public void setData(TvModuleItemTuple tvModuleItemTuple) {
            mRowView.setData(tvModuleItemTuple, mHomeTabId);

            // 하단 마지막 ItemView 일 때 스페이스 없애주기 위해
            mRowView.setSpaceMargin(getAdapterPosition() == getItemCount() - 1);
        }
    }
}
