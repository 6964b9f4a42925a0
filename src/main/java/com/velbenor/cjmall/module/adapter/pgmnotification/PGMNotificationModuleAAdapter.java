/*
 * Binds a list of content tuples to rows of PGMNotificationModuleAUnitView, one row per entry. The
 * constructor rejects a null list and keeps the list, the module tuple shared by all rows and the
 * home tab id. Each new ViewHolder gets the tab id, and on bind it hands the module tuple, that
 * position's content tuple and the id to its row view's setData. The list is kept by reference, so
 * a caller that changes it must notify the adapter.
 */
package com.velbenor.cjmall.module.adapter.pgmnotification;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel;
import com.velbenor.cjmall.module.rowview.pgmnotification.PGMNotificationModuleAUnitView;

import java.util.ArrayList;

/**
 *
 * PGM 알림받기 버튼
 * PGMNotificationModuleAAdapter
 */
public class PGMNotificationModuleAAdapter extends RecyclerView.Adapter<PGMNotificationModuleAAdapter.ViewHolder> {

    private String mHometabId;

    private ArrayList<PGMNotificationModel.ContentsApiTuple> mContentsList;
    private PGMNotificationModel.ModuleApiTuple mModuleApiTuple;

    public PGMNotificationModuleAAdapter(PGMNotificationModel.ModuleApiTuple moduleApiTuple, ArrayList<PGMNotificationModel.ContentsApiTuple> contentsList, String hometabId) {

        // Failing fast here means getItemCount and onBindViewHolder need no null checks; an empty
        // list is accepted and simply shows no rows.
        if (contentsList == null) {
            throw new IllegalArgumentException("contentsList must not be null");
        }

        mModuleApiTuple = moduleApiTuple;
        mContentsList = contentsList;
        mHometabId = hometabId;
    }

    @Override
    public int getItemCount() {
        return mContentsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PGMNotificationModuleAAdapter.ViewHolder viewHolder, int position) {
        viewHolder.setData(mContentsList.get(position));
    }

    @NonNull
    @Override
    public PGMNotificationModuleAAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code with the parent's context rather than inflated, and this is the
        // only view created, which the cast in ViewHolder relies on.
        PGMNotificationModuleAUnitView rowView = new PGMNotificationModuleAUnitView(parent.getContext());
        return new PGMNotificationModuleAAdapter.ViewHolder(rowView, mHometabId);
    }

    /**
     * viewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Typed copy of itemView, so each bind avoids a cast.
         */
        private PGMNotificationModuleAUnitView mRowView;
        /**
         * The tab id is captured when the holder is created and passed unchanged on every bind.
         */
        private String mHometabId;

        public ViewHolder(View view, String hometabId) {
            super(view);

            mRowView = (PGMNotificationModuleAUnitView)view;
            mHometabId = hometabId;
        }

        public void setData(PGMNotificationModel.ContentsApiTuple contentsApiTuple) {
            // mModuleApiTuple is read from the enclosing adapter, which is why ViewHolder is an
            // inner class and not a static one.
            mRowView.setData(mModuleApiTuple, contentsApiTuple, mHometabId);
        }
    }

}
