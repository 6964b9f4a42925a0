/*
 * Shows each contents entry as an image-and-text row in a RecyclerView. Each holder wraps a new
 * ImageTextModuleARowView. On bind it passes the row the module tuple shared by the whole adapter,
 * the entry at that position and the home tab id. The list is kept by reference, so changes the
 * caller makes to it appear once the adapter is notified.
 */
package com.velbenor.cjmall.module.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.ImageTextModel.ContentsApiTuple;
import com.velbenor.cjmall.module.model.ImageTextModel.ModuleApiTuple;
import com.velbenor.cjmall.module.rowview.ImageTextModuleARowView;

import java.util.ArrayList;

public class ImageTextModuleAAdapter extends RecyclerView.Adapter<ImageTextModuleAAdapter.ViewHolder> {

    private ArrayList<ContentsApiTuple> mContentsList;
    private ModuleApiTuple mModuleApiTuple;
    private String mHometabId;

    /**
     * 생성자
     */
    public ImageTextModuleAAdapter(ModuleApiTuple moduleApiTuple, ArrayList<ContentsApiTuple> contentsList, String homeTabId) {
        // Rejects a null list up front, because getItemCount and onBindViewHolder read it without
        // checks.
        if (contentsList == null) {
            throw new IllegalArgumentException("contentsList must not be null");
        }

        this.mContentsList = contentsList;
        this.mHometabId = homeTabId;
        this.mModuleApiTuple = moduleApiTuple;
    }

    @Override
    public int getItemCount() {
        return mContentsList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(mContentsList.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextModuleARowView rowView = new ImageTextModuleARowView(parent.getContext());

        return new ViewHolder(rowView, mHometabId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageTextModuleARowView mRowView;
        private String mHometabId;

        public ViewHolder(View itemView, String hometabId) {
            super(itemView);

            // The cast holds because onCreateViewHolder builds every holder around this row type.
            mRowView = (ImageTextModuleARowView) itemView;
            mHometabId = hometabId;
        }

        public void setData(ContentsApiTuple contentsApiTuple) {
            mRowView.setData(mModuleApiTuple, contentsApiTuple, mHometabId);
        }
    }
}
