/*
 * Sets offsets for a single-row or single-column list from the item's adapter position, treating
 * first, last and middle items separately. In a vertical list every item after the first gets the
 * full spacing above it; in a horizontal list neighbours each give half. With includeEdge the edge
 * values pad the list's outer ends and both cross-axis sides of every item; without it those sides
 * are 0.
 */
package com.velbenor.cjmall.common.deco;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item spacing 설정
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private boolean isVertical;
    private int spacing;
    private boolean includeEdge;
    private int edge = 0;

    private int edgeT = 0;
    private int edgeL = 0;
    private int edgeB = 0;
    private int edgeR = 0;

    /**
     * Uses one edge value for all four sides.
     */
    public LinearSpacingItemDecoration(int spacing, boolean isVertical, boolean includeEdge, int edge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.isVertical = isVertical;
        this.edge = edge;

        this.edgeT = edge;
        this.edgeL = edge;
        this.edgeB = edge;
        this.edgeR = edge;
    }

    /**
     * Same as the single-edge constructor but with a separate edge value per side.
     */
    public LinearSpacingItemDecoration(int spacing, boolean isVertical, boolean includeEdge, int top, int left, int bottom, int right) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.isVertical = isVertical;
        this.edgeT = top;
        this.edgeL = left;
        this.edgeB = bottom;
        this.edgeR = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        boolean isFirstItem = position == 0; //첫번째 아이템
        boolean isLastItem = position == parent.getAdapter().getItemCount() - 1; //마지막 아이템

        // A single item matches this branch only. Both cases check isLastItem so that the
        // item still gets the trailing edge.
        if (isFirstItem) {
            if(isVertical) {
                outRect.top = includeEdge? edgeT:0;
                outRect.bottom = (isLastItem && includeEdge)? edgeB:0;
                outRect.left = includeEdge? edgeL:0;
                outRect.right = includeEdge? edgeR:0;
            } else {
                outRect.left = includeEdge? edgeL:0;
                // The first horizontal item gives half the spacing on its right and the next gives
                // half on its left, so spacing 10 yields 5+5 = 10; with odd spacing integer
                // division loses a pixel, e.g. 7 yields 3+3 = 6.
                outRect.right = (isLastItem && includeEdge)? edgeR : spacing / 2;
                outRect.top = includeEdge? edgeT:0;
                outRect.bottom = includeEdge? edgeB:0;
            }
        }
        else if (isLastItem) {
            if(isVertical) {
                // Vertical gaps come only from the top of each non-first item, so the last item
                // gets the full spacing above it.
                outRect.top = spacing;
                outRect.bottom = includeEdge? edgeB:0;
                outRect.left = includeEdge? edgeL:0;
                outRect.right = includeEdge? edgeR:0;
            }
            else {
                outRect.left = spacing / 2;
                outRect.right = includeEdge? edgeR:0;
                outRect.top = includeEdge? edgeT:0;
                outRect.bottom = includeEdge? edgeB:0;
            }
        }
        else {
            if (isVertical) {
                outRect.top = spacing;
                // Bottom is 0 because the next item's top already supplies the gap.
                outRect.bottom = 0;
                outRect.left = includeEdge? edgeL:0;
                outRect.right = includeEdge? edgeR:0;
            }
            else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
                outRect.top = includeEdge? edgeT:0;
                outRect.bottom = includeEdge? edgeB:0;
            }
        }
    }
}
