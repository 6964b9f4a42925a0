/*
 * Drives the main broadcast product list, mixing ordinary item rows and error rows chosen by each
 * entry's viewType. getItemViewType maps that field to one of two constants, onCreateViewHolder
 * builds the matching row view and holder, and onBindViewHolder fills it. Item rows also receive
 * flags that describe their place in the list. Both kinds get the broadcast start time fixed at
 * construction and a day-of-week value that setDayOfweek can change later. Holders read the day
 * value from the adapter when binding, so rows bound before a change keep the old value until they
 * are bound again.
 */
package com.velbenor.cjmall.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleModel;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleMainItemErrorRowView;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleMainItemRowView;

import java.util.ArrayList;

/**
 * BroadcastScheduleMainItemAdapter
 * 방송 스케쥴 메인 상품 목록 adapter
 */
public class BroadcastScheduleMainItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = BroadcastScheduleMainItemAdapter.class.getSimpleName();

    // 리스트 타입 (상품, 에러)
    private final int TYPE_VIEW_MAIN_ITEM       = 0;
    /**
     * These constants are the view type ids RecyclerView hands back to onCreateViewHolder.
     */
    private final int TYPE_VIEW_MAIN_ITEM_ERROR = 1;

    private ArrayList<BroadcastScheduleModel.ItemList> mMainItemList;
    private String mHometabId;
    private MainFragment mCurrentFragment;
    /**
     * Reassigned from the parent on every onCreateViewHolder call, and null before the first one.
     */
    private Context mContext;
    private long mBdStartTime;  // 방송 시작시간
    /**
     * Stays 0 until setDayOfweek is called.
     */
    private int mDayOfweek;

    public BroadcastScheduleMainItemAdapter(
            ArrayList<BroadcastScheduleModel.ItemList> mainItemList,
            String hometabId,
            MainFragment currentFragment,
            long bdStartTime) {
        // The list is required because getItemCount, getItemViewType and binding all read it
        // without a null check.
        if (mainItemList == null) {
            throw new IllegalArgumentException("BroadcastScheduleMainItemAdapter ItemList must not be null");
        }

        mMainItemList = mainItemList;
        mHometabId = hometabId;
        mCurrentFragment = currentFragment;
        mBdStartTime = bdStartTime;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mMainItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        BroadcastScheduleModel.ItemList item = mMainItemList.get(position);
        /**
         * 리스트 타입 (상품, 에러)
         * # viewType
         * - 상품({@link TYPE_VIEW_MAIN_ITEM})
         * - 에러({@link TYPE_VIEW_MAIN_ITEM_ERROR})
         */
        int viewType = item.viewType;

        // Only viewType 1 yields an error row; 0 and every other value fall back to the item row.
        if(viewType == 1) {
            return TYPE_VIEW_MAIN_ITEM_ERROR;
        } else {
            return TYPE_VIEW_MAIN_ITEM;
        }
    }

    // create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        RecyclerView.ViewHolder viewHolder;

        // The default branch sends any unrecognised type to an item row, matching the fallback in
        // getItemViewType.
        switch (viewType) {
            case TYPE_VIEW_MAIN_ITEM_ERROR:
                BroadcastScheduleMainItemErrorRowView rowView = new BroadcastScheduleMainItemErrorRowView(mContext);
                viewHolder = new ErrorViewHolder(rowView, mBdStartTime);
                break;
            case TYPE_VIEW_MAIN_ITEM:
            default:
                BroadcastScheduleMainItemRowView rowListView = new BroadcastScheduleMainItemRowView(mContext);
                viewHolder = new ItemViewHolder(rowListView, mHometabId, mBdStartTime);
                break;
        }

        return viewHolder;
    }

    // replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the view type, picks the binding branch. Item holders get
        // position flags, while error holders receive only the entry.
        if(holder instanceof ItemViewHolder) {
            BroadcastScheduleModel.ItemList itemListVo = mMainItemList.get(position);
            boolean isMultiple;
            boolean isTop;
            boolean isNotLast;

            // 아이템이 두개 이상일 경우
            if (mMainItemList.size() > 1) {
                isMultiple = true;
                if (position == 0) {
                    isTop = true;
                    isNotLast = true;
                } else if (position == mMainItemList.size() - 1) {
                    isTop = false;
                    isNotLast = false;
                } else {
                    isTop = false;
                    isNotLast = true;
                }
            } else {
                // With a single entry, that row is both top and last. An empty list never reaches
                // binding.
                isMultiple = false;
                isTop = true;
                isNotLast = false;
            }

            ((ItemViewHolder) holder).setData(itemListVo, position, isMultiple, isTop, isNotLast);

        } else if(holder instanceof ErrorViewHolder) {
            BroadcastScheduleModel.ItemList itemListVo = mMainItemList.get(position);
            ((ErrorViewHolder) holder).setData(itemListVo);
        }
    }

    /**
     * Non-static, so setData reads mCurrentFragment and mDayOfweek from the adapter at bind time.
     * Only the home tab id and start time are fixed per holder.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private BroadcastScheduleMainItemRowView mItemViewRowView;
        private String mHometabId;
        private long mBdStartTime;

        public ItemViewHolder(View itemView, String hometabId, long bdStartTime) {
            super(itemView);
            mItemViewRowView = (BroadcastScheduleMainItemRowView) itemView;
            mHometabId = hometabId;
            mBdStartTime = bdStartTime;
        }

        public void setData(BroadcastScheduleModel.ItemList itemListVo, int position, boolean isMultiple, boolean isTop, boolean isNotLast) {
            mItemViewRowView.setData(itemListVo, mHometabId, mCurrentFragment, position, mBdStartTime, mDayOfweek, isMultiple, isTop, isNotLast);
        }
    }

    /**
     * Also non-static, so the day-of-week passed to the error row is the adapter's value at bind
     * time.
     */
    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        private BroadcastScheduleMainItemErrorRowView mErrorRowView;
        private long mBdStartTime;

        public ErrorViewHolder(View itemView, long bdStartTime) {
            super(itemView);
            mErrorRowView = (BroadcastScheduleMainItemErrorRowView) itemView;
            mBdStartTime = bdStartTime;
        }

        public void setData(BroadcastScheduleModel.ItemList itemListVo) {
            mErrorRowView.setData(itemListVo, mBdStartTime, mDayOfweek);
        }
    }

    /**
     * Only the stored value changes, and no notification is sent. Visible rows pick it up only
     * when they are bound again.
     */
    public void setDayOfweek(int selectedDayOfweek) {
        mDayOfweek = selectedDayOfweek;
    }
}
