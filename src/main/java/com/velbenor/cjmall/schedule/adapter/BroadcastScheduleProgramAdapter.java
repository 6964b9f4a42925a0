/*
 * Shows a day's broadcast schedule as a RecyclerView list whose rows are ProgramList entries, each
 * carrying a viewType number that getItemViewType maps to one of six row kinds. onCreateViewHolder
 * builds the matching row view for each kind, and onBindViewHolder hands the entry to that holder.
 * The holder then forwards the entry together with the adapter's tab ids, server time, day of week
 * and notification results. The list is shared mutable state: callers replace or extend it through
 * setList, setAddList, setTopAddList and removeList. While more rows load, a single shared
 * progress entry is pushed onto either end of the list.
 */
package com.velbenor.cjmall.schedule.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleNotificationModel;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleErrorRowView;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleProgramEmailRowView;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleProgramEmptyRowView;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleProgramTitleRowView;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleProgramView;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleProgressRowView;

import java.util.ArrayList;

public class BroadcastScheduleProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = BroadcastScheduleProgramAdapter.class.getSimpleName();
    /**
     * Row kinds; each value matches the viewType number stored on a ProgramList entry, so the
     * model and this adapter must agree on them.
     */
    private final int TYPE_VIEW_ITEM = 0;                   // 일반 방송
    private final int TYPE_VIEW_ITEM_TITLE = 1;             // 타이틀 View
    private final int TYPE_VIEW_SEND_EMAIL = 2;             // 방송 알림 Email View
    private final int TYPE_VIEW_ITEM_ERROR = 3;             // error View
    private final int TYPE_VIEW_PROGRESSBAR = 4;
    private final int TYPE_VIEW_LAST_DAY_EMPTY = 5;         // 편성표 없음

    private MainFragment mCurrentFragment;
    private ArrayList<BroadcastScheduleNotificationModel.PgmResultList> mPgmResultList;
    private ArrayList<BroadcastScheduleModel.ProgramList> mProgramList;
    private Context mContext;
    private String mHometabId;
    private String mHomeTabClickCd;
    private String mServerTime;
    private int mDayOfweek;
    /**
     * One placeholder entry is reused for both the top and bottom loading rows; its viewType is
     * set to the progress kind each time it is added.
     */
    private BroadcastScheduleModel.ProgramList progressView = new BroadcastScheduleModel.ProgramList();
    private boolean mIsLivePageTab = false;

    /**
     * Only programList is checked for null; pgmResultList, the ids and the fragment are stored as
     * given and read each time an ordinary row is bound.
     */
    public BroadcastScheduleProgramAdapter(ArrayList<BroadcastScheduleModel.ProgramList> programList, ArrayList<BroadcastScheduleNotificationModel.PgmResultList> pgmResultList,
                                           String hometabId, String homeTabClickCd, String serverTime, MainFragment currentFragment) {
        if(programList == null) {
            throw new IllegalArgumentException("BroadcastScheduleProgramAdapter ProgramList must not be null");
        }
        this.mProgramList = programList;
        this.mPgmResultList = pgmResultList;
        this.mHometabId = hometabId;
        this.mHomeTabClickCd = homeTabClickCd;
        this.mServerTime = serverTime;
        this.mCurrentFragment = currentFragment;
    }

    @Override
    public int getItemCount() {
        return mProgramList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row's position, so a row's id changes when rows are inserted above
        // it, for example by setTopAddList.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the entry's viewType to a row kind; any value outside 1 to 5 falls through to an
        // ordinary broadcast row, so an entry with viewType 0 or 9 is shown as TYPE_VIEW_ITEM.
        if(mProgramList.get(position).viewType == TYPE_VIEW_ITEM_TITLE) {
            return TYPE_VIEW_ITEM_TITLE;
        }
        else if(mProgramList.get(position).viewType == TYPE_VIEW_SEND_EMAIL) {
            return TYPE_VIEW_SEND_EMAIL;
        }
        else if(mProgramList.get(position).viewType == TYPE_VIEW_ITEM_ERROR) {
            return TYPE_VIEW_ITEM_ERROR;
        }
        else if(mProgramList.get(position).viewType == TYPE_VIEW_PROGRESSBAR) {
            return TYPE_VIEW_PROGRESSBAR;
        }
        else if(mProgramList.get(position).viewType == TYPE_VIEW_LAST_DAY_EMPTY) {
            return TYPE_VIEW_LAST_DAY_EMPTY;
        }
        else {
            return TYPE_VIEW_ITEM;
        }
    }

    public ArrayList<BroadcastScheduleModel.ProgramList> getProgramList(){
        // Returns the live list held by the adapter, so changes made by the caller change what the
        // adapter shows.
        return mProgramList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the holder class created in onCreateViewHolder; error and empty-day rows
        // have no data bound, while the other four kinds pass the entry at this position to their
        // row view.
        if(viewHolder instanceof TitleViewHolder) {
            final BroadcastScheduleModel.ProgramList item = mProgramList.get(position);
            ((TitleViewHolder)viewHolder).setData(item, position);
            return;
        } else if (viewHolder instanceof EmailViewHolder) {
            final BroadcastScheduleModel.ProgramList item = mProgramList.get(position);
            ((EmailViewHolder)viewHolder).setData(item, position);
            return;
        } else if (viewHolder instanceof ErrorViewHolder) {
            return;
        } else if (viewHolder instanceof ItemViewHolder) {
            final BroadcastScheduleModel.ProgramList item = mProgramList.get(position);
            ((ItemViewHolder)viewHolder).setData(item, position);
            return;
        } else if (viewHolder instanceof lastDayEmptyViewHolder) {
            return;
        } else if (viewHolder instanceof ProgressViewHolder) {
            final BroadcastScheduleModel.ProgramList item = mProgramList.get(position);
            ((ProgressViewHolder)viewHolder).setData(item, position);
            return;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent's context is kept in a field, and each case constructs its row view directly
        // with that context.
        mContext = viewGroup.getContext();
        switch(viewType) {
            case TYPE_VIEW_ITEM_TITLE :
                BroadcastScheduleProgramTitleRowView viewItemTitle = new BroadcastScheduleProgramTitleRowView(mContext);
                return new TitleViewHolder(viewItemTitle);
            case TYPE_VIEW_SEND_EMAIL :
                BroadcastScheduleProgramEmailRowView viewEmailItem = new BroadcastScheduleProgramEmailRowView(mContext);
                return new EmailViewHolder(viewEmailItem);
            case TYPE_VIEW_ITEM_ERROR :
                BroadcastScheduleErrorRowView viewErrorItem = new BroadcastScheduleErrorRowView(mContext);
                return new ErrorViewHolder(viewErrorItem);
            case TYPE_VIEW_LAST_DAY_EMPTY:
                BroadcastScheduleProgramEmptyRowView lastDayEmptyItem = new BroadcastScheduleProgramEmptyRowView(mContext);
                return new lastDayEmptyViewHolder(lastDayEmptyItem);
            case TYPE_VIEW_PROGRESSBAR:
                BroadcastScheduleProgressRowView progressView = new BroadcastScheduleProgressRowView(mContext);
                return new ProgressViewHolder(progressView);
            default :
                BroadcastScheduleProgramView viewItem = new BroadcastScheduleProgramView(mContext);
                return new ItemViewHolder(viewItem);
        }
    }

    public void removeList() {
        // Clears the list in place without notifying the RecyclerView, so the caller is
        // responsible for calling a notify method afterwards.
        mProgramList.clear();
    }

    public void setAddList(ArrayList<BroadcastScheduleModel.ProgramList> programList) {
        if(programList == null){
            return;
        }

        // Appends to the current list without notifying; a null argument is ignored.
        mProgramList.addAll(programList);
    }

    public void setBottomProgressMore(boolean isProgress){
        if(isProgress){
            // The insertion is posted to a Handler on the calling thread's looper, so it runs
            // after the current message completes rather than immediately.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    progressView.viewType = TYPE_VIEW_PROGRESSBAR;
                    mProgramList.add(progressView);
                    notifyDataSetChanged();
                    notifyItemInserted(mProgramList.size()-1);
                }
            });

        }
        else{
            // Removal runs synchronously and assumes the last row is the progress entry, so it
            // must follow a true call whose posted insert has already run; on an empty list
            // remove(-1) throws IndexOutOfBoundsException.
            mProgramList.remove(mProgramList.size()-1);
            // After removal the new size equals the removed index: with 10 rows, row 9 is removed
            // and size() returns 9.
            notifyItemRemoved(mProgramList.size());
        }
    }

    public void setDayOfweek(int dayOfWeek) {
        // Read only when ordinary rows are bound, so it affects rows bound after this call.
        this.mDayOfweek = dayOfWeek;
    }

    public void setList(ArrayList<BroadcastScheduleModel.ProgramList> programList) {
        if(programList == null){
            return;
        }

        // Swaps in a new list reference without notifying; a null argument leaves the current list
        // in place.
        this.mProgramList = programList;
    }

    public void setProgressTopMore(boolean isProgress){
        if(isProgress){
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    progressView.viewType = TYPE_VIEW_PROGRESSBAR;
                    // Inserted at index 0 when the posted run executes, shifting every existing
                    // row down by one.
                    mProgramList.add(0, progressView);
                    notifyItemInserted(0);
                }
            });


        }
        else{
            // Assumes row 0 is the progress entry added by a true call whose posted insert has
            // already run.
            mProgramList.remove(0);
            notifyItemRemoved(0);
        }
    }

    public void setTopAddList(ArrayList<BroadcastScheduleModel.ProgramList> programList) {
        if(programList == null){
            return;
        }

        // Prepends the whole batch in order without notifying; existing rows shift down by
        // programList.size().
        mProgramList.addAll(0, programList);
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private BroadcastScheduleProgramTitleRowView mTitleRowView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitleRowView = (BroadcastScheduleProgramTitleRowView) itemView;
        }

        // 타이틀 세팅
        public void setData(BroadcastScheduleModel.ProgramList item,int position) {
            mTitleRowView.setData(item,position);
        }
    }

    public class EmailViewHolder extends RecyclerView.ViewHolder {
        private BroadcastScheduleProgramEmailRowView mEmailRowView;

        public EmailViewHolder(@NonNull View itemView) {
            super(itemView);
            mEmailRowView = (BroadcastScheduleProgramEmailRowView)itemView;
        }

        // 편성표 아이템 세팅
        public void setData(BroadcastScheduleModel.ProgramList item,int position) {
            // Email rows get the tab ids along with the entry, read from the adapter at bind time.
            mEmailRowView.setData(item, mHometabId, mHomeTabClickCd,position);
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        private BroadcastScheduleProgressRowView mProgressRowView;

        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            mProgressRowView = (BroadcastScheduleProgressRowView)itemView;
        }

        // 프로그래스바 아이템 세팅
        public void setData(BroadcastScheduleModel.ProgramList item, int position) {
            mProgressRowView.setData(item, position);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {

        public ErrorViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class lastDayEmptyViewHolder extends RecyclerView.ViewHolder {

        public lastDayEmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private BroadcastScheduleProgramView mRowView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mRowView = (BroadcastScheduleProgramView)itemView;
        }

        // 편성표 아이템 세팅
        public void setData(BroadcastScheduleModel.ProgramList item, int position) {
            // Ordinary rows receive the entry plus all the adapter state, read when binding, so
            // setDayOfweek or setList take effect only for rows bound later.
            mRowView.setData(item, mPgmResultList, mHometabId, mHomeTabClickCd,mCurrentFragment,mServerTime,mDayOfweek, position);
        }
    }
}
