/*
 * Shows home tab menu rows through ListAdapter diffing, where rows match by tabGroupId and count
 * as unchanged while tabGroupNm is equal. The selection is held as a tab group id rather than a
 * position, so it survives list updates. Changing it rebinds every row with a REFRESH_SELECTION
 * payload that only toggles the selected state. A row click hands the row's current index back to
 * the owning HomeTabScrollView. Selection requests made while a submitted list is still being
 * diffed are held back and replayed once that list is committed.
 */
package com.velbenor.cjmall.common.view.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.HomeTabScrollRowView;
import com.velbenor.cjmall.common.view.HomeTabScrollView;
import com.velbenor.cjmall.init.model.HomeMenuItem;
import com.velbenor.cjmall.main.homemenucontrol.HomeMenuHandler;
import com.velbenor.common.util.OShoppingLog;

import java.util.List;

public class HomeTabScrollViewAdapter extends ListAdapter<HomeMenuHandler, HomeTabScrollViewAdapter.ViewHolder> {
    private static final String TAG = "HomeTabScrollViewAdapter";

    private final HomeTabScrollView mContainer;
    private String mSelectedId = "";
    /**
     * False from setData until submitList's commit callback runs; while it is false, setSelectItem
     * defers instead of reading a list that is about to change.
     */
    private boolean isCompleteSubmit = true;
    /**
     * Holds only one deferred selection: a later setSelectItem during the same submit replaces an
     * earlier one.
     */
    private Runnable pendingAction;

    public HomeTabScrollViewAdapter(HomeTabScrollView container) {
        super(diffUtil);
        this.mContainer = container;
    }

    private static final DiffUtil.ItemCallback<HomeMenuHandler> diffUtil = new DiffUtil.ItemCallback<HomeMenuHandler>() {
        @Override
        public boolean areItemsTheSame(@NonNull HomeMenuHandler oldItem, @NonNull HomeMenuHandler newItem) {
            return TextUtils.equals(oldItem.tabGroupId, newItem.tabGroupId);
        }

        @Override
        public boolean areContentsTheSame(@NonNull HomeMenuHandler oldItem, @NonNull HomeMenuHandler newItem) {
            return TextUtils.equals(oldItem.tabGroupNm, newItem.tabGroupNm);
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull HomeMenuHandler oldItem, @NonNull HomeMenuHandler newItem) {
            // When a matched row's name differs, it is rebound with a full bind.
            return null;
        }
    };

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeTabScrollRowView v = new HomeTabScrollRowView(parent.getContext());
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Without payloads, the base implementation forwards to the full two-argument bind below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        for (Object payload: payloads) {
            // Only the selection payload is handled; the row data and click listener from the last
            // full bind stay as they are.
            if (payload instanceof String && TextUtils.equals((String) payload, "REFRESH_SELECTION")) {
                HomeMenuItem.HomeMenu item = getItem(position);
                if (item == null) return;
                holder.setSelection(TextUtils.equals(item.tabGroupId, mSelectedId));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            final HomeMenuItem.HomeMenu item = getItem(position);
            if (item == null) return;

            holder.setData(item, TextUtils.equals(item.tabGroupId, mSelectedId), position);
            holder.getRow().setOnClickListener((v) -> {
                // The item is looked up again at click time because the bound position can be
                // stale after list updates; if the item is no longer in the current list, the
                // position from bind time is used.
                int index = getCurrentList().indexOf(item);
                if (index == -1) index = position;

                mContainer.setSelectItem(index, true);
            });
        } catch (Exception e) {
            OShoppingLog.e(TAG, "onBindViewHoder() Exception ", e);
        }
    }

    public void setData(List<HomeMenuHandler> newItems) {
        isCompleteSubmit = false;
        submitList(newItems, () -> {
            isCompleteSubmit = true;
            if (pendingAction != null) {
                pendingAction.run();
                pendingAction = null;
            }
        });
    }

    private int getSelectedItemPosition() {
        int position = -1;
        int k = 0;
        // Linear scan by id; an empty id or no matching row gives -1. For example, ids a, b, c
        // with b selected returns 1.
        while (!mSelectedId.isEmpty() && k < getItemCount()) {
            if (TextUtils.equals(getItem(k).tabGroupId, mSelectedId)) {
                position = k;
                break;
            }
            k++;
        }
        return position;
    }

    public int getSelectItem() {
        return getSelectedItemPosition();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectItem(final int position, @Nullable final Runnable completeAction) {
        // While a submit is pending, the request is wrapped and replayed from the commit callback
        // with the same position and completion action.
        if (!isCompleteSubmit) {
            pendingAction = () -> {
                setSelectItem(position, null);
                if (completeAction != null) completeAction.run();
            };
            return;
        }

        // A position at or past the end returns without running completeAction.
        if (getItemCount() <= position) return;

        String preSelectedId = mSelectedId;
        // Position -1 maps to an empty id, which clears the selection; a row with a null
        // tabGroupId also maps to an empty id.
        String newSelectedId = position == -1
                ? ""
                : (getItem(position).tabGroupId != null ? getItem(position).tabGroupId : "");

        // Rows are refreshed only when the id actually changes. For example, moving from id a to
        // id c on three rows notifies range 0 to 3 with the payload, so each row re-checks its own
        // id. completeAction runs in either case.
        if (!TextUtils.equals(preSelectedId, newSelectedId)) {
            mSelectedId = newSelectedId;
            notifyItemRangeChanged(0, getItemCount(), "REFRESH_SELECTION");
        }
        if (completeAction != null) completeAction.run();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final HomeTabScrollRowView mRowView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mRowView = (HomeTabScrollRowView) itemView;
        }

        public HomeTabScrollRowView getRow() {
            return this.mRowView;
        }

        public void setData(HomeMenuItem.HomeMenu item, boolean isSelected, int pos) {
            if (item == null) return;
            mRowView.setData(item, pos);
            mRowView.setTag(pos);
            mRowView.setSelected(isSelected);
        }

        public void setSelection(boolean isSelected) {
            mRowView.setSelected(isSelected);
        }
    }
}
