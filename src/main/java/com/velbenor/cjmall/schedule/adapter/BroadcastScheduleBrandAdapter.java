/*
 * Adapter for a brand list that mixes title rows and ordinary rows, each drawn by a
 * BroadcastScheduleBrandRowView. A model viewType of 1 yields a title holder and any other value
 * yields an item holder, and that flag is handed to the row's setData. selectedPosition marks
 * which row gets the selected line when bound. A tap stores the tapped position there and passes
 * it, with that brand's code, to OnRequestDateListener.
 */
package com.velbenor.cjmall.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.schedule.model.BroadcastScheduleBrandModel;
import com.velbenor.cjmall.schedule.view.BroadcastScheduleBrandRowView;

import java.util.ArrayList;

public class BroadcastScheduleBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = BroadcastScheduleBrandAdapter.class.getSimpleName();

    private final int TYPE_ITEM = 0;
    private final int TYPE_ITEM_TITLE = 1;

    private ArrayList<BroadcastScheduleBrandModel.BrandList> mBrandList;
    private String mHometabId;
    /**
     * -1 means no row shows the selected line.
     */
    private int selectedPosition = -1;

    private OnRequestDateListener mOnRequestDateListener;

    private Context mContext;

    public BroadcastScheduleBrandAdapter(ArrayList<BroadcastScheduleBrandModel.BrandList> brands, String hometabId ) {

        if (brands == null) {
            throw new IllegalArgumentException("BroadcastScheduleDateAdapter ScheduleDateList must not be null");
        }

        mBrandList = brands;
        mHometabId = hometabId;
    }

    @Override
    public int getItemCount() {

        return mBrandList.size();
    }

    @Override
    public int getItemViewType(int position) {

        BroadcastScheduleBrandModel.BrandList brand = mBrandList.get(position);

        // Only viewType 1 maps to the title layout; 0 and 2 both become TYPE_ITEM.
        if(brand.viewType == 1) {
            return TYPE_ITEM_TITLE;
        }

        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        BroadcastScheduleBrandModel.BrandList tabInfo = mBrandList.get(position);


        // Every bind sets the line state explicitly, so recycled rows drop an old highlight.
        if (selectedPosition == position) {
            ((ViewHolder)viewHolder).mRowView.setSelectedBrandLine();
        } else {
            ((ViewHolder)viewHolder).mRowView.setUnSelectedBrandLine();
        }
        ((ViewHolder)viewHolder).setData(tabInfo, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        mContext = viewGroup.getContext();

        RecyclerView.ViewHolder holder = null;

        // default sits before TYPE_ITEM, so an unknown view type also builds a non-title holder.
        switch (viewType) {
            default:
            case TYPE_ITEM:
                BroadcastScheduleBrandRowView rowView = new BroadcastScheduleBrandRowView(mContext);
                holder = new ViewHolder(rowView, mHometabId, false);
                break;

            case TYPE_ITEM_TITLE:
                rowView = new BroadcastScheduleBrandRowView(mContext);
                holder = new ViewHolder(rowView, mHometabId, true);
        }

        return holder;
    }

    /**
     * adapter 데이터 비우는 함수
     */
    public void removeList(){
        // Clears, in place, the list object the adapter holds, which is the same object that was
        // passed to the constructor or to setList.
        mBrandList.clear();
    }

    /**
     * list setter
     */
    public void setList(ArrayList<BroadcastScheduleBrandModel.BrandList> brands) {

        // A null list is ignored and the old one kept; rows update only when the adapter is
        // notified, which does not happen here.
        if (brands == null) return;

        mBrandList = brands;
    }

    /**
     * 선택된 잡화배의 position 저장 위한 함수
     */
    public void setSelectedPosition(int position) {
        // Only changes which row gets the selected line on its next bind; no redraw is triggered
        // here.
        selectedPosition = position;
    }

    /**
     * 잡화배의 클릭 interface Set
     */
    public void setOnRequestDateListener(OnRequestDateListener onRequestDateListener) {
        this.mOnRequestDateListener = onRequestDateListener;
    }



    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private BroadcastScheduleBrandRowView mRowView;
        private String mHometabId;
        private boolean mIsRowType;

        public ViewHolder(View view, String hometabId, boolean isRowType) {

            super(view);

            mRowView = (BroadcastScheduleBrandRowView)view;
            mHometabId = hometabId;
            mIsRowType = isRowType;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Uses the layout position and does not redraw rows itself, so the highlight moves
            // only when rows are next bound.
            selectedPosition = getLayoutPosition();
            String brandCd = mBrandList.get(selectedPosition).brandCd;
            if (mOnRequestDateListener != null) {
                mOnRequestDateListener.onNext(selectedPosition, brandCd);
            }
        }

        public void setData(BroadcastScheduleBrandModel.BrandList brandList, int position) {

            mRowView.setData(brandList, mHometabId, position, mIsRowType);
        }
    }

    public interface OnRequestDateListener {
        void onNext(int lastPos, String brandCd);
    }
}
