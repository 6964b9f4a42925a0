/*
 * Adapter for a single-choice list of brand categories, where each row is a BrandCategoryRowView
 * with a checkbox. lastCheckedPosition holds the one shared selection, and binding checks only the
 * row at that position. Both the checkbox click and the row view's own callback move it, redraw
 * every row and report the category name, code and position to BrandCategoryNameListener. The home
 * tab id is passed unchanged into each row's setData.
 */
package com.velbenor.cjmall.schedule.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.R;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleBrandModel;
import com.velbenor.cjmall.schedule.view.BrandCategoryRowView;

import java.util.ArrayList;

public class BrandCategoryAdapter extends RecyclerView.Adapter<BrandCategoryAdapter.ViewHolder> {

    public static final String TAG = BrandCategoryAdapter.class.getSimpleName();

    private ArrayList<BroadcastScheduleBrandModel.CategoryList> mCategoryList;
    /**
     * -1 means no row is checked; setCheckedPosition can preset it from outside but does not
     * redraw rows.
     */
    private int lastCheckedPosition = -1;
    private BrandCategoryNameListener mBrandCategoryNameListener;
    private String mHometabId;

    public BrandCategoryAdapter(ArrayList<BroadcastScheduleBrandModel.CategoryList> brandCategorys, String hometabId) {

        // A null list is rejected here, so getItemCount and binding can use mCategoryList without
        // null checks.
        if (brandCategorys == null) {
            throw new IllegalArgumentException("brandCategory must not be null");
        }

        mCategoryList = brandCategorys;
        mHometabId = hometabId;
    }

    @Override
    public int getItemCount() {

        return mCategoryList.size();
    }

    public void setBrandCategoryNameListener(BrandCategoryNameListener listener) {
        mBrandCategoryNameListener = listener;
    }

    public void setCheckedPosition(int position) {
        lastCheckedPosition = position;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Every bind sets the checkbox explicitly, so recycled rows never keep a stale check; with
        // lastCheckedPosition 2, only the row bound at position 2 is checked.
        viewHolder.mCbSelected.setChecked(position == lastCheckedPosition);

        viewHolder.setData(mCategoryList.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        BrandCategoryRowView rowView = new BrandCategoryRowView(viewGroup.getContext());
        return new ViewHolder(rowView, mHometabId);
    }


    public class ViewHolder extends RecyclerView.ViewHolder  {

        private BrandCategoryRowView mRowView;

        private String mHometabId;
        public CheckBox mCbSelected;

        public ViewHolder(View view, String hometabId) {
            super(view);
            mRowView = (BrandCategoryRowView) view;
            mHometabId = hometabId;

            mCbSelected = (CheckBox)view.findViewById(R.id.select_product_item);
            mCbSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is no longer tied to an item, so the click is
                    // ignored.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    lastCheckedPosition = adapterPosition;
                    // Redraws all rows so the previously checked row unchecks. Tapping row 3 after
                    // row 0 moves lastCheckedPosition from 0 to 3, and the listener receives row
                    // 3's name, code and 3.
                    notifyDataSetChanged();
                    String cateNm = mCategoryList.get(lastCheckedPosition).cateNm;
                    String cateCd = mCategoryList.get(lastCheckedPosition).cateCd;
                    if (mBrandCategoryNameListener != null) {
                        mBrandCategoryNameListener.onBrandCategory(cateNm, cateCd, lastCheckedPosition);
                    }
                }
            });

            mRowView.setBrandCategoryNameListener(new BrandCategoryRowView.BrandCategoryNameListener() {
                @Override
                public void onBrandCategory(int position) {
                    // The position the row view passes in is not used; the holder's current
                    // adapter position decides which category is reported.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    lastCheckedPosition = adapterPosition;
                    notifyDataSetChanged();
                    String cateNm = mCategoryList.get(lastCheckedPosition).cateNm;
                    String cateCd = mCategoryList.get(lastCheckedPosition).cateCd;
                    if (mBrandCategoryNameListener != null) {
                        mBrandCategoryNameListener.onBrandCategory(cateNm, cateCd, lastCheckedPosition);
                    }
                }
            });
        }

        public void setData(BroadcastScheduleBrandModel.CategoryList category, int position) {

            mRowView.setData(category, mHometabId, position);
        }
    }

    public interface BrandCategoryNameListener {
        void onBrandCategory(String cateNm, String cateCd, int position);
    }
}
