/*
 * Lays out a banner module as rows, where each RecyclerView item is one line taken from a list of
 * lines. Each inner list goes to a row view together with the module tuple, home tab id, title
 * flag and ratio that the adapter holds for every row.
 */
package com.velbenor.cjmall.module.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel;
import com.velbenor.cjmall.module.rowview.button.ButtonImageTextBannerModuleERowView;

import java.util.ArrayList;

public class ButtonImageTextBannerModuleEAdapter extends RecyclerView.Adapter<ButtonImageTextBannerModuleEAdapter.ViewHolder>{

    private ArrayList<ArrayList<ButtonImageTextBannerModel.ContentsApiTuple>> contentsList;
    private String mHometabId;
    private boolean isButtonTitleYn;
    private Context mContext;
    /**
     * Fixed at construction as the outer list's size, or 0 for a null list. Later changes to
     * contentsList do not change getItemCount.
     */
    private int lineQty;
    private float ratio;
    private ButtonImageTextBannerModel.ModuleApiTuple mModuleApiTuple;

    public ButtonImageTextBannerModuleEAdapter(Context context, ButtonImageTextBannerModel.ModuleApiTuple moduleApiTuple,
            ArrayList<ArrayList<ButtonImageTextBannerModel.ContentsApiTuple>> contentsList,
            String homeTabId, boolean isButtonTitleYn, float ratio) {
        mContext = context;
        this.contentsList = contentsList;
        mHometabId = homeTabId;
        this.isButtonTitleYn = isButtonTitleYn;
        mModuleApiTuple = moduleApiTuple;
        this.ratio = ratio;
        if(contentsList == null) {
            lineQty = 0;
        }else{
            lineQty = contentsList.size();
        }
    }

    @Override
    public int getItemCount() {
        return lineQty;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes lines, not single items; for example, position 2 hands the row the
        // whole third line.
        ArrayList<ButtonImageTextBannerModel.ContentsApiTuple> lineData = contentsList.get(position);
        holder.setData(lineData, ratio);

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        ButtonImageTextBannerModuleERowView rowView = new ButtonImageTextBannerModuleERowView(parent.getContext());
        ViewHolder viewHolder = new ViewHolder(rowView);
        // Full width and content height, set here because the row view is built in code rather
        // than inflated into the parent.
        rowView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ButtonImageTextBannerModuleERowView rowView;

        public ViewHolder(View itemView) {
            super(itemView);
            rowView = (ButtonImageTextBannerModuleERowView)itemView;
        }

        /**
         * Combines the per-line contents and ratio with the module tuple, tab id and title flag
         * held by the enclosing adapter.
         */
        public void setData(ArrayList<ButtonImageTextBannerModel.ContentsApiTuple> contents, float ratio){
            rowView.setData(mModuleApiTuple, contents, mHometabId, ratio, isButtonTitleYn);
        }
    }
}
