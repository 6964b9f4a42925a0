/*
 * Binds square image banner content tuples to SwipeSquareImageBannerModuleRowView rows. The height
 * ratio given to the constructor goes into every row view when it is created, while the module
 * tuple, tab id and each content tuple are passed at bind time. A null list counts as zero rows,
 * and null entries keep their positions as invisible rows.
 */
package com.velbenor.cjmall.module.adapter.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.swipe.SwipeSquareImageBannerModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeSquareImageBannerModuleRowView;

import java.util.ArrayList;

/**
 *
 * SwipeSquareImageBannerModuleAdapter
 */
public class SwipeSquareImageBannerModuleAdapter extends RecyclerView.Adapter<SwipeSquareImageBannerModuleAdapter.ViewHolder> {

    private ArrayList<SwipeSquareImageBannerModel.ContentsApiTuple> mContentsList;
    private String mHometabId;
    /**
     * Fixed for the adapter's lifetime and used only when row views are created.
     */
    private float mHeightRatio;

    private SwipeSquareImageBannerModel.ModuleApiTuple mModuleApiTuple;


    public SwipeSquareImageBannerModuleAdapter(SwipeSquareImageBannerModel.ModuleApiTuple moduleApiTuple, @NonNull ArrayList<SwipeSquareImageBannerModel.ContentsApiTuple> list, float heightRatio, String hometabId) {
        mContentsList = list;
        mHometabId = hometabId;
        mHeightRatio = heightRatio;
        mModuleApiTuple = moduleApiTuple;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is then never called.
        if (mContentsList != null) {
            return mContentsList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        SwipeSquareImageBannerModel.ContentsApiTuple contentsApiTuple = mContentsList.get(position);
        // A null entry skips binding and hides the row, so a recycled row shows no previous contents.
        if (contentsApiTuple == null) {
            viewHolder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Visibility is restored because a recycled holder may have been hidden by an earlier null
        // entry.
        viewHolder.itemView.setVisibility(View.VISIBLE);
        viewHolder.setData(contentsApiTuple);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The ratio goes to the row's constructor, so it cannot change on a recycled row.
        SwipeSquareImageBannerModuleRowView rowView = new SwipeSquareImageBannerModuleRowView(viewGroup.getContext(), mHeightRatio);
        return new ViewHolder(rowView, mHometabId);
    }

    /**
     * viewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private SwipeSquareImageBannerModuleRowView mRowView;
        /**
         * Tab id captured when the holder is created and passed on every bind.
         */
        private String mHometabId;

        public ViewHolder(View view, String hometabId) {
            super(view);

            mRowView = (SwipeSquareImageBannerModuleRowView)view;
            mHometabId = hometabId;
        }

        public void setData(SwipeSquareImageBannerModel.ContentsApiTuple contentsApiTuple) {
            // This guard keeps setData null-safe even when it is called outside onBindViewHolder.
            if(contentsApiTuple == null) return;

            // mModuleApiTuple is read from the enclosing adapter, which is why ViewHolder is an
            // inner class.
            mRowView.setData(mModuleApiTuple, contentsApiTuple, mHometabId);
        }
    }

}
