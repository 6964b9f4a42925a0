/*
 * Supplies swipe image banner entries to a RecyclerView, with each entry drawn by a
 * SwipeImageBannerModuleDRowView that is built with this adapter's TAG. Row views are built with
 * the context that ConvertUtil.getActivityContext returns for the parent's context, not with the
 * parent's context directly. A null list is rejected in the constructor. On bind, each holder
 * passes the shared module tuple, its entry and the home tab id it was created with.
 */
package com.velbenor.cjmall.module.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeImageBannerModuleDRowView;

import java.util.ArrayList;

public class SwipeImageBannerAdapter extends RecyclerView.Adapter<SwipeImageBannerAdapter.ViewHolder> {

    public static final String TAG = "SwipeImageBannerAdapter";

    private ArrayList<SwipeImageBannerModel.ContentsApiTuple> mSwipeImages;
    private String mHometabId;
    private SwipeImageBannerModel.ModuleApiTuple mModuleTuple;

    public SwipeImageBannerAdapter(SwipeImageBannerModel.ModuleApiTuple moduleTuple, ArrayList<SwipeImageBannerModel.ContentsApiTuple> swipeImages, String hometabId) {
        // Failing here means getItemCount and onBindViewHolder never meet a null list later.
        if(swipeImages == null)
            throw new IllegalArgumentException("swipeImages must not be null");
        mSwipeImages = swipeImages;
        mHometabId  = hometabId;
        mModuleTuple = moduleTuple;
    }

    @Override
    public int getItemCount() {
        return mSwipeImages.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.setData(mSwipeImages.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SwipeImageBannerModuleDRowView view = new SwipeImageBannerModuleDRowView(ConvertUtil.getActivityContext(viewGroup.getContext()), TAG);
        return new ViewHolder(view, mHometabId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private SwipeImageBannerModuleDRowView mRowView;
        private String mHometabId;

        public ViewHolder(View itemView, String hometabId) {
            super(itemView);

            this.mRowView = (SwipeImageBannerModuleDRowView) itemView;
            this.mHometabId = hometabId;
        }

        public void setData(SwipeImageBannerModel.ContentsApiTuple swipeImage ) {
            // The module tuple is read from the adapter, not copied into the holder, so every row
            // shares the one tuple given at construction.
            mRowView.setData(mModuleTuple , swipeImage, mHometabId);
        }
    }
}
