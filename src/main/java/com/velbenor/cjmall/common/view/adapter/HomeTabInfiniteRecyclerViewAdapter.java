/*
 * Feeds a RecyclerView with home tab rows that repeat without end. With two or more menus, the
 * adapter reports Integer.MAX_VALUE items and maps each adapter position back onto the menu list
 * by remainder, so scrolling wraps around. Each row is a HomeTabRowView created in
 * onCreateViewHolder and filled through ViewHolder.setData with the menu and its real list index.
 */
package com.velbenor.cjmall.common.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.HomeTabRowView;
import com.velbenor.cjmall.init.model.HomeMenuItem;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

@Deprecated
public class HomeTabInfiniteRecyclerViewAdapter extends RecyclerView.Adapter<HomeTabInfiniteRecyclerViewAdapter.ViewHolder> {
    private static final String TAG = HomeTabInfiniteRecyclerViewAdapter.class.getSimpleName();

    /**
     * Kept by reference from the constructor. getItemCount and onBindViewHolder read its size on
     * every call, so it must not be null.
     */
    private ArrayList<HomeMenuItem.HomeMenu> mHomeTabMenuList;

    public HomeTabInfiniteRecyclerViewAdapter(ArrayList<HomeMenuItem.HomeMenu> homeTabMenu) {
        this.mHomeTabMenuList = homeTabMenu;
    }

    @Override
    public int getItemCount() {
        // A single menu (or none) does not scroll endlessly
        if (mHomeTabMenuList.size() <= 1) {
            return mHomeTabMenuList.size();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Turns a virtual position into a real index; for example, with 3 menus, position 7
        // becomes 7 % 3 = 1. An empty list reports zero items, so this division by zero is not
        // reached.
        int newPosition = position % mHomeTabMenuList.size();
        OShoppingLog.DEBUG_LOG(TAG, "onBindViewHolder()");
        HomeMenuItem.HomeMenu item = mHomeTabMenuList.get(newPosition);
        if (item == null) {
            return;
        }
        // Passes the real index, not the virtual position, so the row sees 0 to size - 1 however
        // far the list has scrolled.
        viewHolder.setData(item, newPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        HomeTabRowView rowView = new HomeTabRowView(viewGroup.getContext());
        return new ViewHolder(rowView);
    }

    public void setSelectedItem(int position) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private HomeTabRowView mRowView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRowView = (HomeTabRowView) itemView;
        }

        public void setData(HomeMenuItem.HomeMenu item, int position) {
            if (item == null) {
                return;
            }

            mRowView.setData(item, position);
        }
    }
}
