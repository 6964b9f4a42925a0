/*
 * Shows one SwipeThemeProductModuleARowView per contents entry in a RecyclerView, handing each row
 * the shared module tuple and home tab id. Binding adds a left margin only to the first row and a
 * right margin only to the last, judged by adapter position at bind time. A null entry collapses
 * its row with GONE. The list passed to the constructor must not be null, since counting and
 * binding read it directly.
 */
package com.velbenor.cjmall.module.adapter.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeThemeProductModuleARowView;

import java.util.ArrayList;

public class SwipeThemeProductModuleAAdapter extends RecyclerView.Adapter<SwipeThemeProductModuleAAdapter.ViewHolder> {
    private static final String TAG = SwipeThemeProductModuleAAdapter.class.getSimpleName();
    /**
     * Module tuple and home tab id are the same for every row; only the contents entry differs per
     * position.
     */
    private SwipeThemeProductModel.ModuleApiTuple mModuleApiTuple;
    private ArrayList<SwipeThemeProductModel.ContentsApiTuple> mContentsList;
    private String mHometabId;

    /**
     * SwipeThemeProductModuleAAdapter 생성자
     *
     * @param list
     */
    public SwipeThemeProductModuleAAdapter(
            SwipeThemeProductModel.ModuleApiTuple moduleApiTuple,
            ArrayList<SwipeThemeProductModel.ContentsApiTuple> list,
            String hometabId) {
        mModuleApiTuple = moduleApiTuple;
        mContentsList = list;
        mHometabId = hometabId;
    }

    @NonNull
    @Override
    public SwipeThemeProductModuleAAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored; each holder wraps a freshly built row view with no layout
        // inflation.
        SwipeThemeProductModuleARowView rowView = new SwipeThemeProductModuleARowView(parent.getContext());
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SwipeThemeProductModel.ContentsApiTuple contTuple = mContentsList.get(position);

        // A null entry skips binding and hides the row, so a reused holder shows no earlier data.
        if (contTuple == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        holder.itemView.setVisibility(View.VISIBLE);
        holder.setData(mModuleApiTuple, contTuple);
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

        private SwipeThemeProductModuleARowView mRowView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The cast holds because onCreateViewHolder only ever builds this row type.
            mRowView = (SwipeThemeProductModuleARowView)itemView;
        }

        /**
         * Example: with 4 items, position 0 gets the left margin, position 3 the right margin, and
         * positions 1 and 2 neither; a single item gets both.
         */
        public void setData(SwipeThemeProductModel.ModuleApiTuple moduleTuple, SwipeThemeProductModel.ContentsApiTuple contentsTuple) {
            // mHometabId is read from the enclosing adapter, which this inner class can reach.
            mRowView.setData(moduleTuple, contentsTuple, mHometabId);
            mRowView.setLeftMargin(getAdapterPosition() == 0);
            mRowView.setRightMargin(getAdapterPosition() == getItemCount() - 1);
        }
    }
}
