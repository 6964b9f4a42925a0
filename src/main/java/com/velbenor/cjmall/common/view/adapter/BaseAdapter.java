/*
 * Keeps a list of items plus an optional header view and footer view, and reports a row count that
 * covers all three. View holder creation and binding are empty here, so subclasses supply them.
 * The footer can be removed again, and the item list can be swapped with setList.
 */
package com.velbenor.cjmall.common.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean hasHeaderView = false;
    private boolean hasFooterView = false;

    protected View mHeaderView;
    protected View mFooterView;

    private List<T> mItems = new ArrayList<>();

    public BaseAdapter(List<T> list) {
        mItems = list;
    }

    public void addHeader(View headerView) {
        mHeaderView = headerView;
        hasHeaderView = true;
    }

    public void addFooter(View footerView) {
        mFooterView = footerView;
        hasFooterView = true;
    }

    public void removeFooter() {
        mFooterView = null;
        hasFooterView = false;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so a null list with both a header and a footer reports
        // 2. The count follows the flags set by addHeader and addFooter, not the stored views.
        return (mItems == null ? 0 : mItems.size())
                + (hasHeaderView ? 1 : 0)
                + (hasFooterView ? 1 : 0);
    }

    public boolean hasHeader() {
        return mHeaderView != null ? true : false;
    }

    public boolean hasFooter() {
        return mFooterView != null ? true : false;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public View getFooterView() {
        return mFooterView;
    }


    public void setList(List<T> list) {
        mItems = list;
    }

}
