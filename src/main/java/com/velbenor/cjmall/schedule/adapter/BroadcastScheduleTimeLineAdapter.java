/*
 * Shows the schedule's time line as a RecyclerView list in which every row, whatever its kind, is
 * a BroadcastScheduleTimeLineRowView inside an ItemViewHolder. The viewType on each ProgramList
 * entry picks one of three flag pairs passed to the row view. The entry's timeLineColor flag
 * decides selected or unselected styling at bind time. A tap resolves the tapped entry's current
 * index in the list and reports it through OnRequestDateListener. The list methods change the data
 * without notifying the RecyclerView.
 */
package com.velbenor.cjmall.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleTimeLineRowView;

import java.util.ArrayList;

public class BroadcastScheduleTimeLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = BroadcastScheduleTimeLineAdapter.class.getSimpleName();
    /**
     * Row kinds matching the viewType numbers on ProgramList entries; values other than 1 to 4 are
     * treated as TYPE_ITEM.
     */
    private final int TYPE_ITEM = 0;                    // 일반 방송
    private final int TYPE_ITEM_TITLE = 1;              // 타이틀 View
    private final int TYPE_ITEM_EMPTY = 2;
    private final int TYPE_ITEM_ERROR_EMPTY = 3;
    private final int TYPE_ITEM_PROGRESSBAR = 4;

    private ArrayList<BroadcastScheduleModel.ProgramList> mProgramList;
    private BroadcastScheduleModel.ProgramList emptyView = new BroadcastScheduleModel.ProgramList();
    private Context mContext;
    private String mHometabId;
    private OnRequestDateListener mOnRequestDateListener;
    /**
     * Index of the most recently tapped row, or -1 before any tap.
     */
    private int selectedPosition = -1;
    public interface OnRequestDateListener {
        void onNext(int position);
    }

    public BroadcastScheduleTimeLineAdapter(ArrayList<BroadcastScheduleModel.ProgramList> programList, String hometabId) {
        if(programList == null) {
            throw new IllegalArgumentException("BroadcastScheduleTimeLineAdapter ProgramList must not be null");
        }
        this.mProgramList = programList;
        this.mHometabId = hometabId;
    }

    @Override
    public int getItemCount() {
        return mProgramList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(mProgramList.get(position).viewType == TYPE_ITEM_TITLE) {
            return TYPE_ITEM_TITLE;
        }
        else if(mProgramList.get(position).viewType == TYPE_ITEM_EMPTY) {
            return TYPE_ITEM_EMPTY;
        }
        else if(mProgramList.get(position).viewType == TYPE_ITEM_ERROR_EMPTY) {
            return TYPE_ITEM_ERROR_EMPTY;
        }
        else if(mProgramList.get(position).viewType == TYPE_ITEM_PROGRESSBAR) {
            return TYPE_ITEM_PROGRESSBAR;
        }
        else {
            return TYPE_ITEM;
        }
    }

    public ArrayList<BroadcastScheduleModel.ProgramList> getProgramList(){
        return mProgramList;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final BroadcastScheduleModel.ProgramList item = mProgramList.get(position);
        // The cast holds for every view type because onCreateViewHolder only creates
        // ItemViewHolder instances.
        final ItemViewHolder holder = ((ItemViewHolder) viewHolder);
        holder.setData(item);
        // Styling is reset on every bind because holders are recycled; otherwise a row left in the
        // selected style would show that style for another entry.
        if (!item.timeLineColor) {
            holder.mRowView.setUnSelectedTimeLine();
        } else {
            holder.mRowView.setSelectedTimeLine();
        }
        // Records the bind-time position on the entry and tags the view with the entry so the
        // click handler can find it.
        item.timeLineRowView = position;
        holder.mRowView.setTag(item);
        holder.mRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BroadcastScheduleModel.ProgramList tagItem = (BroadcastScheduleModel.ProgramList)view.getTag();
                // The index is looked up at tap time instead of reusing the bound position, since
                // rows prepended by setTopAddList shift entries after they were bound; indexOf
                // compares with equals and returns -1 if the entry is no longer in the list.
                int currentPosition = mProgramList.indexOf(tagItem);
                selectedPosition = currentPosition;
                tagItem.timeLineRowView = currentPosition;
                // The listener is optional; with none set, a tap still updates selectedPosition
                // and the entry's stored index.
                if (mOnRequestDateListener != null) {
                    mOnRequestDateListener.onNext(currentPosition);
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();

        // All kinds build the same row view: title rows pass isExtraBrand false and isRowType
        // true, empty, error and progress rows pass true and false, and ordinary rows pass false
        // for both.
        switch(viewType) {
            case TYPE_ITEM_TITLE :
                BroadcastScheduleTimeLineRowView viewItemTitle = new BroadcastScheduleTimeLineRowView(mContext);
                return new ItemViewHolder(viewItemTitle, mHometabId, false, true);
            case TYPE_ITEM_EMPTY :
            case TYPE_ITEM_ERROR_EMPTY :
            case TYPE_ITEM_PROGRESSBAR :
                BroadcastScheduleTimeLineRowView viewEmailItem = new BroadcastScheduleTimeLineRowView(mContext);
                return new ItemViewHolder(viewEmailItem, mHometabId, true, false);
            default :
                BroadcastScheduleTimeLineRowView viewItem = new BroadcastScheduleTimeLineRowView(mContext);
                return new ItemViewHolder(viewItem, mHometabId, false, false);
        }
    }

    public void removeList() {
        mProgramList.clear();
    }

    public void setAddList(ArrayList<BroadcastScheduleModel.ProgramList> programList) {
        if(programList == null){
            return;
        }

        mProgramList.addAll(programList);
    }

    public void setList(ArrayList<BroadcastScheduleModel.ProgramList> programList) {
        if(programList == null){
            return;
        }

        // Replaces the list reference without notifying; null is ignored.
        this.mProgramList = programList;
    }

    public void setOnRequestDateListener(OnRequestDateListener listener) {
        mOnRequestDateListener = listener;
    }

    public void setTopAddList(ArrayList<BroadcastScheduleModel.ProgramList> programList) {
        if(programList == null){
            return;
        }

        // Prepends the batch without notifying, shifting existing entries down.
        mProgramList.addAll(0, programList);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private boolean mIsExtraBrand;
        private boolean mIsRowType;
        private BroadcastScheduleTimeLineRowView mRowView;
        private String mHometabId;

        public ItemViewHolder(@NonNull View itemView, String hometabId
                , boolean isExtraBrand, boolean isRowType) {
            super(itemView);
            mRowView = (BroadcastScheduleTimeLineRowView)itemView;
            mHometabId = hometabId;
            mIsExtraBrand = isExtraBrand;
            mIsRowType = isRowType;
        }

        // 편성표 아이템 세팅
        public void setData(BroadcastScheduleModel.ProgramList item) {
            mRowView.setData(item, mHometabId, mIsExtraBrand, mIsRowType);
        }
    }
}
