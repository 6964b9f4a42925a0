/*
 * Binds a list of schedule dates to rows in a RecyclerView and reports row taps to one registered
 * listener. Each row is a BroadcastScheduleDateRowView that the adapter creates and the holder
 * fills with its date entry and the home tab id given at construction. A tap records the tapped
 * position and passes the listener a string built from that entry's year, month and day.
 * setSelectedPosition lets the caller move the isSelected flag: it clears the flag on every entry
 * and then sets it on one.
 */
package com.velbenor.cjmall.schedule.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleDateRowView;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

/**
 * 방송 스케쥴 달력 adapter
 */
public class BroadcastScheduleDateAdapter extends RecyclerView.Adapter<BroadcastScheduleDateAdapter.ViewHolder> {

    public static final String TAG = BroadcastScheduleDateAdapter.class.getSimpleName();

    private ArrayList<BroadcastScheduleModel.ScheduleDateList> mScheduleDateList;
    private OnRequestDateListener mOnRequestDateListener;
    /**
     * -1 means no date chosen yet. Both row clicks and setSelectedPosition overwrite it.
     */
    private int selectedPosition = -1;  // default - none
    private String mHometabId;

    public BroadcastScheduleDateAdapter(
            ArrayList<BroadcastScheduleModel.ScheduleDateList> ScheduleDateList,
            String hometabId) {
        // The list is required because getItemCount and binding dereference it with no null check.
        if (ScheduleDateList == null) {
            throw new IllegalArgumentException("BroadcastScheduleDateAdapter ScheduleDateList must not be null");
        }

        this.mScheduleDateList = ScheduleDateList;
        mHometabId = hometabId;
    }

    // create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BroadcastScheduleDateRowView rowView = new BroadcastScheduleDateRowView(parent.getContext());

        return new ViewHolder(rowView, mHometabId);
    }

    // replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(mScheduleDateList.get(position));
    }

    // return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mScheduleDateList.size();
    }

    public void setList(
            ArrayList<BroadcastScheduleModel.ScheduleDateList> mainItemList) {
        // A null replacement is ignored, so the previous list stays in use. No change notification
        // is sent from this method.
        if (mainItemList == null) {
            return;
        }

        this.mScheduleDateList = mainItemList;
    }

    /**
     * Non-static, so a click reads the adapter's current list and listener rather than copies
     * taken when the holder was made.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private BroadcastScheduleDateRowView mRowView;
        private String mHometabId;

        public ViewHolder(View itemView, String hometabId) {
            super(itemView);
            mRowView = (BroadcastScheduleDateRowView) itemView;
            mHometabId = hometabId;
            // The holder is its own click listener for the whole row.
            itemView.setOnClickListener(this);
        }

        public void setData(BroadcastScheduleModel.ScheduleDateList dateVo) {
            mRowView.setData(dateVo, mHometabId);
        }

        @Override
        public void onClick(View v) {
            // The row's current layout position is used both to look up the entry and as the
            // position handed to the listener.
            selectedPosition = getLayoutPosition();
            // The key for the listener is formed with + from the entry's year, month and day, in
            // that order.
            String inputQt = mScheduleDateList.get(selectedPosition).year
                                + mScheduleDateList.get(selectedPosition).month
                                + mScheduleDateList.get(selectedPosition).day;

            // With no listener set, a click still updates selectedPosition but nothing else
            // happens.
            if (mOnRequestDateListener != null) {
                mOnRequestDateListener.onNext(inputQt, selectedPosition);
            }
        }
    }

    public void setOnRequestDateListener(OnRequestDateListener $Listener) {
        mOnRequestDateListener = $Listener;
    }

    public interface OnRequestDateListener {
        void onNext(String inputQt, int position);
    }

    /**
     * Only the isSelected flags in the list change. The RecyclerView is not notified from here.
     */
    public void setSelectedPosition(int position) {
        try {
            selectedPosition = position;
            for(int i=0; i<mScheduleDateList.size(); i++) {
                mScheduleDateList.get(i).isSelected = false;
            }
            mScheduleDateList.get(position).isSelected = true;
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setSelectedPosition()", e);
        }
    }
}
