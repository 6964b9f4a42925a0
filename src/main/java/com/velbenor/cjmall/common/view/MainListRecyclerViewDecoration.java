/*
 * Adds bottom spacing to list items based on the adapter type. Items in a push list get the
 * divider height under all but the last item. For the main module adapter the bottom offset is
 * zero, and any other adapter keeps the offsets from super.
 */
package com.velbenor.cjmall.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.main.adapter.MainItemListModuleAdapter;
import com.velbenor.cjmall.push.adapter.MyPushListAdapter;

public class MainListRecyclerViewDecoration extends RecyclerView.ItemDecoration {
    private int mDividerHeight;

    public MainListRecyclerViewDecoration(int height) {
        this.mDividerHeight = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getAdapter() instanceof MainItemListModuleAdapter) {
            MainItemListModuleAdapter adapter = (MainItemListModuleAdapter)parent.getAdapter();

            // Main list items get no gap from this decoration.
            outRect.bottom = 0;
        } else if(parent.getAdapter() instanceof MyPushListAdapter) {
            MyPushListAdapter adapter = (MyPushListAdapter)parent.getAdapter();

            // Example: with 5 items, positions 0 to 3 get the divider and position 4 does not. A
            // view with no adapter position (-1) also gets it.
            if (parent.getChildAdapterPosition(view) < adapter.getItemCount() - 1) {
                outRect.bottom = mDividerHeight;
            }
        }
    }
}
