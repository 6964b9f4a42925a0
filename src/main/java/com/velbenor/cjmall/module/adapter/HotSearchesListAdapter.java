/*
 * Binds hot search terms to ranked rows, capped at MAX_COUNT. Each row gets the list-level home
 * tab id and click codes, its 1-based rank, the entry, a last-row flag and the module tuple.
 */
package com.velbenor.cjmall.module.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.HotSearchesModelA;
import com.velbenor.cjmall.module.model.HotSearchesModelListA;
import com.velbenor.cjmall.module.view.HotSearchesAllRowView;

/**
 * Hot search terms shown as ranked rows, at most MAX_COUNT of them.
 */
public class HotSearchesListAdapter extends RecyclerView.Adapter<HotSearchesListAdapter.ViewHolder> {

    private HotSearchesModelListA mContents;
    /**
     * getItemCount never returns more than this, even when mContents.result holds more
     * entries.
     */
    private static final int MAX_COUNT = 10;
    private HotSearchesModelA.CateModuleApiTuple mModuleApiTuple;

    /**
     * Null contents are rejected here. mContents.result must also be non-null, because
     * getItemCount reads its size.
     */
    public HotSearchesListAdapter(HotSearchesModelListA contentsList, HotSearchesModelA.CateModuleApiTuple moduleApiTuple) {
        if(contentsList == null) {
            throw new IllegalArgumentException("contentsList must not be null");
        }
        mContents = contentsList;
        mModuleApiTuple = moduleApiTuple;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private HotSearchesAllRowView mRowView;

        public ViewHolder(View itemView) {
            super(itemView);
            mRowView = (HotSearchesAllRowView)itemView;
        }

        public void setData(String homeTabId, String homeTabClickCd, String tcmdClickCd,int index ,HotSearchesModelListA.Searches itemData){

            // index is 1-based, so index == getItemCount() is true only for the final row, marking
            // it as the last.
            mRowView.setData(homeTabId, homeTabClickCd, tcmdClickCd,index, itemData, index == getItemCount(), mModuleApiTuple);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position stays below getItemCount, so at most index 9 is read, even when result holds
        // more entries.
        HotSearchesModelListA.Searches itemData = mContents.result.get(position);
        // The rank is position + 1, so position 0 shows rank 1.
        holder.setData(mContents.homeTabId,mContents.homeTabClickCd, mContents.tcmdClickCd,position+1,  itemData);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        HotSearchesAllRowView rowView = new HotSearchesAllRowView(parent.getContext());
        return new ViewHolder(rowView);
    }

    @Override
    public int getItemCount() {
        // For example, 15 results give 10 rows, with rank 10 flagged last; 4 results give 4 rows,
        // with rank 4 flagged last.
        return Math.min(MAX_COUNT, mContents.result.size());
    }
}
