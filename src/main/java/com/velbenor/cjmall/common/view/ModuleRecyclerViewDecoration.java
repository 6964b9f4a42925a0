/*
 * Sets item gaps for module lists by adapter type. Two swipe adapters get a bottom gap under every
 * item except the last. Any other adapter gets horizontal gaps only when an edge was given through
 * the two- or three-argument constructor.
 */
package com.velbenor.cjmall.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.adapter.SpreadSwipeImageAdapter;
import com.velbenor.cjmall.module.adapter.swipe.SwipeMixSortingModuleModuleAdapter;

/**
 * Module 에서 사용되는 Decoration
 */
public class ModuleRecyclerViewDecoration extends RecyclerView.ItemDecoration {
    private int mDividerHeight;

    /**
     * The height is the bottom gap for the two swipe adapters and the right gap between items in
     * edge mode.
     */
    public ModuleRecyclerViewDecoration(int height) {
        this.mDividerHeight = height;
    }

    /**
     * Horizontal lists of the broadcast schedule: mDividerHeight between items, the edges before
     * the first and after the last item. Any adapter but the two above gets these.
     */
    private int mStartEdge = -1;
    private int mEndEdge;

    /**
     * Uses the same edge for both the start and the end.
     */
    public ModuleRecyclerViewDecoration(int space, int edge) {
        this(space, edge, edge);
    }

    public ModuleRecyclerViewDecoration(int space, int startEdge, int endEdge) {
        this(space);
        this.mStartEdge = startEdge;
        this.mEndEdge = endEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if(parent.getAdapter() instanceof SpreadSwipeImageAdapter) {
            SpreadSwipeImageAdapter adapter = (SpreadSwipeImageAdapter) parent.getAdapter();

            // Every item but the last gets the bottom gap.
            if(parent.getChildAdapterPosition(view) != adapter.getItemCount() - 1) {
                outRect.bottom = mDividerHeight;
            }
        } else if (parent.getAdapter() instanceof SwipeMixSortingModuleModuleAdapter) {
            SwipeMixSortingModuleModuleAdapter adapter =
                    (SwipeMixSortingModuleModuleAdapter) parent.getAdapter();

            if(parent.getChildAdapterPosition(view) != adapter.getItemCount() - 1) {
                outRect.bottom = mDividerHeight;
            }
        } else if (mStartEdge >= 0) {
            int position = parent.getChildAdapterPosition(view);
            // Example with space 8 and edges 16 and 20 on three items: item 0 is left 16, right 8;
            // item 1 is left 0, right 8; item 2 is left 0, right 20. A single item gets both
            // edges.
            outRect.left = position == 0 ? mStartEdge : 0;
            outRect.right = position == parent.getAdapter().getItemCount() - 1 ? mEndEdge : mDividerHeight;
        }
    }
}
