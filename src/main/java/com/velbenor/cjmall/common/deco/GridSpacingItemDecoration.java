/*
 * Sets per-item offsets for a grid whose items fill spanCount columns in order, so an item's
 * column is its position modulo spanCount and the first row is every position below spanCount.
 * Horizontal spacing is split between neighbours so each gap between columns equals hSpacing. With
 * includeEdge the outer sides also get hSpacing and every item gets vSpacing below it; otherwise
 * only rows after the first get vSpacing above.
 */
package com.velbenor.cjmall.common.deco;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *  GridLayoutManager item spacing 설정
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int vSpacing;
    private int hSpacing;
    private boolean includeEdge;

    //마지막 아이템에 bottom 값 따로 넣어주는 variable & 조건
    private int bSpacing;
    private boolean isAddBottom;

    public GridSpacingItemDecoration(int spanCount, int vSpacing, int hSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.vSpacing = vSpacing;
        this.hSpacing = hSpacing;
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(int spanCount, int vSpacing, int hSpacing, boolean includeEdge, boolean isAddBottom, int bSpacing) {
        this(spanCount, vSpacing, hSpacing, includeEdge);
        this.isAddBottom = isAddBottom;
        this.bSpacing = bSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        int itemCount = 0;

        if(parent.getAdapter() != null) {
            itemCount = parent.getAdapter().getItemCount(); //총 Item 갯수
        }

        if (includeEdge) {
            // With spanCount 3 and hSpacing 30 this gives left/right 30/10, 20/20 and 10/30 for
            // columns 0 to 2, so each inner gap is 10+20 = 30 and both outer sides are 30.
            int left = hSpacing - column * hSpacing / spanCount;
            int right = (column + 1) * hSpacing / spanCount;
            int top = vSpacing;

            if (outRect.left != left) {
                outRect.left = left;
            }

            if (outRect.right != right) {
                outRect.right = right;
            }

            if (position < spanCount && outRect.top != top) {
                outRect.top = top;
            }

            //여백이 양쪽이기에 이 아래로 밑에도 여백 필요함
            if (outRect.bottom != top) {
                outRect.bottom = top;
            }

        } else {
            // With spanCount 3 and hSpacing 30 this gives 0/20, 10/10 and 20/0, so inner gaps are
            // still 30 and the outer sides stay flush.
            int left = column * hSpacing / spanCount;
            int right = hSpacing - (column + 1) * hSpacing / spanCount;
            int top = vSpacing;

            if (outRect.left != left) {
                outRect.left = left;
            }

            if (outRect.right != right) {
                outRect.right = right;
            }

            if (position >= spanCount) {
                if (outRect.top != top) {
                    outRect.top = top;
                }
            }
        }

        // The decrement turns the count into the last index, and bSpacing replaces whatever bottom
        // the branches above set.
        if(isAddBottom && position == --itemCount) { //맨 마지막 아이템에
            outRect.bottom = bSpacing; //bottom 여백 지정하기 위해
        }
    }
}
