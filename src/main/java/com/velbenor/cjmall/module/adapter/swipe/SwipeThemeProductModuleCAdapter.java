/*
 * Shows one SwipeThemeProductModuleCRowView per contents entry in a RecyclerView. Each row gets
 * its own contents entry, while the inner ViewHolder reads the shared module tuple and home tab id
 * straight from the adapter. Binding adds a left margin only to the first row and a right margin
 * only to the last, judged by adapter position at bind time. A null entry is made INVISIBLE rather
 * than removed. The list must not be null, since counting and binding read it directly.
 */
package com.velbenor.cjmall.module.adapter.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeThemeProductModuleCRowView;

import java.util.ArrayList;

public class SwipeThemeProductModuleCAdapter extends RecyclerView.Adapter<SwipeThemeProductModuleCAdapter.ViewHolder> {
    private static final String TAG = SwipeThemeProductModuleAAdapter.class.getSimpleName();
    /**
     * Module tuple and home tab id are shared by all rows and read by the holder at bind time.
     */
    private SwipeThemeProductModel.ModuleApiTuple mModuleApiTuple;
    private ArrayList<SwipeThemeProductModel.ContentsApiTuple> mContentsList;
    private String mHometabId;

    /**
     * SwipeThemeProductModuleCAdapter 생성자
     *
     * @param list
     */
    public SwipeThemeProductModuleCAdapter(
            SwipeThemeProductModel.ModuleApiTuple moduleApiTuple,
            ArrayList<SwipeThemeProductModel.ContentsApiTuple> list,
            String hometabId) {
        mContentsList = list;
        mHometabId = hometabId;
        mModuleApiTuple = moduleApiTuple;
    }

    @NonNull
    @Override
    public SwipeThemeProductModuleCAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored; every holder wraps a newly built C row view.
        SwipeThemeProductModuleCRowView rowView = new SwipeThemeProductModuleCRowView(parent.getContext());
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SwipeThemeProductModel.ContentsApiTuple contTuple = mContentsList.get(position);

        // A null entry skips binding and hides the row, so a recycled holder shows no previous row contents.
        if (contTuple == null) {
            // INVISIBLE keeps the row's space in the list, so a null entry leaves a blank slot
            // rather than collapsing as GONE would.
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }

        holder.itemView.setVisibility(View.VISIBLE);
        holder.setData(contTuple);
    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so a null list from the constructor fails here.
        return mContentsList.size();
    }

    /**
     * ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private SwipeThemeProductModuleCRowView mRowView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Safe cast, as onCreateViewHolder builds only this row type.
            mRowView = (SwipeThemeProductModuleCRowView)itemView;
        }

        /**
         * Example: with 3 items, position 0 gets the left margin and position 2 the right margin;
         * with a single item both margins apply.
         */
        public void setData(SwipeThemeProductModel.ContentsApiTuple contentsTuple) {
            mRowView.setData(mModuleApiTuple, contentsTuple, mHometabId);
            mRowView.setLeftMargin(getAdapterPosition() == 0);
            mRowView.setRightMargin(getAdapterPosition() == getItemCount() - 1);
        }
    }
}
