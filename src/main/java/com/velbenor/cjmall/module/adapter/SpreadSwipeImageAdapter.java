/*
 * Supplies swipe image banner entries to a RecyclerView, with each entry drawn by a
 * SwipeImageBannerModuleARowView that is built with this adapter's TAG. The constructor rejects a
 * null list, so getItemCount and binding can use it directly. Each holder stores the home tab id
 * at creation. On bind, the holder gives its row view the adapter's module tuple, the entry at
 * that position and that id.
 */
package com.velbenor.cjmall.module.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeImageBannerModuleARowView;

import java.util.ArrayList;

public class SpreadSwipeImageAdapter extends RecyclerView.Adapter<SpreadSwipeImageAdapter.ViewHolder> {

    /**
     * Each row view created in onCreateViewHolder receives this value as its second constructor
     * argument.
     */
    public static final String TAG = "SpreadSwipeImageAdapter";

    private ArrayList<SwipeImageBannerModel.ContentsApiTuple> mSwipeImages;
    private String mHometabId;
    private SwipeImageBannerModel.ModuleApiTuple mModuleTuple;

    public SpreadSwipeImageAdapter(SwipeImageBannerModel.ModuleApiTuple moduleTuple, ArrayList<SwipeImageBannerModel.ContentsApiTuple> swipeImages, String hometabId) {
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
        // The entry is not checked here, so a null element in the list reaches the row view
        // unchanged.
        viewHolder.setData(mSwipeImages.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SwipeImageBannerModuleARowView view = new SwipeImageBannerModuleARowView(viewGroup.getContext(), TAG);
        return new ViewHolder(view, mHometabId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private SwipeImageBannerModuleARowView mRowView;
        private String mHometabId;

        public ViewHolder(View itemView, String hometabId) {
            super(itemView);

            this.mRowView = (SwipeImageBannerModuleARowView) itemView;
            this.mHometabId = hometabId;
        }

        public void setData(SwipeImageBannerModel.ContentsApiTuple swipeImage ) {
            // mModuleTuple is read from the enclosing adapter at bind time, which needs ViewHolder
            // to be an inner, non-static class.
            mRowView.setData(mModuleTuple , swipeImage, mHometabId);
        }
    }
}
