/*
 * Binds a list of content tuples to rows of PGMNotificationModuleBUnitView, one row per entry, in
 * the same way as the A adapter but with a width step. The constructor rejects a null list and
 * keeps the module tuple, the tab id and two widths. The widths are applied once to each row view
 * when it is created. On bind, the holder passes the shared module tuple, that position's content
 * tuple and the tab id to the row.
 */
package com.velbenor.cjmall.module.adapter.pgmnotification;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel;
import com.velbenor.cjmall.module.rowview.pgmnotification.PGMNotificationModuleBUnitView;

import java.util.ArrayList;

/**
 *
 * PGMNotificationModuleBAdapter
 */
public class PGMNotificationModuleBAdapter extends RecyclerView.Adapter<PGMNotificationModuleBAdapter.ViewHolder> {

    private String mHometabId;

    private ArrayList<PGMNotificationModel.ContentsApiTuple> mContentsList;

    /**
     * Both widths are passed unchanged to every row view; their units and use belong to
     * PGMNotificationModuleBUnitView.setWidth.
     */
    private int caseWidth;
    private int itemWidth;

    private PGMNotificationModel.ModuleApiTuple mModuleApiTuple;

    public PGMNotificationModuleBAdapter(PGMNotificationModel.ModuleApiTuple moduleApiTuple, ArrayList<PGMNotificationModel.ContentsApiTuple> contentsList, String hometabId, int caseWidth, int itemWidth) {
        // An empty list is allowed and yields zero rows; only null is rejected.
        if (contentsList == null) {
            throw new IllegalArgumentException("contentsList must not be null");
        }

        mModuleApiTuple = moduleApiTuple;
        mContentsList = contentsList;
        mHometabId = hometabId;

        this.caseWidth = caseWidth;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getItemCount() {
        return mContentsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PGMNotificationModuleBAdapter.ViewHolder viewHolder, int position) {
        viewHolder.setData(mContentsList.get(position));
    }

    @NonNull
    @Override
    public PGMNotificationModuleBAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PGMNotificationModuleBUnitView rowView = new PGMNotificationModuleBUnitView(parent.getContext());

        // Widths are set at creation, not on bind, because no setter changes them; recycled rows
        // keep the same widths, so new widths need a new adapter.
        rowView.setWidth(caseWidth, itemWidth);

        return new PGMNotificationModuleBAdapter.ViewHolder(rowView, mHometabId);
    }

    /**
     * viewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private PGMNotificationModuleBUnitView mRowView;
        private String mHometabId;

        public ViewHolder(View view, String hometabId) {
            super(view);

            mRowView = (PGMNotificationModuleBUnitView)view;
            mHometabId = hometabId;
        }

        public void setData(PGMNotificationModel.ContentsApiTuple contentsApiTuple) {
            // The module tuple comes from the enclosing adapter at bind time and is the same for
            // every row.
            mRowView.setData(mModuleApiTuple, contentsApiTuple, mHometabId);
        }
    }

}
