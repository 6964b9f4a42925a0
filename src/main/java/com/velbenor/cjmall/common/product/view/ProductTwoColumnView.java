/*
 * Lays out a row of two product cells side by side, with a vertical divider between them and a
 * horizontal line, all taken from the item_two_column_view layout. Callers plug ProductHalfView
 * instances into the two slots, can hide either cell, and can change the divider's top and bottom
 * margins and the line's visibility. The short and long variants of the margin setters write to
 * the same layout params, so whichever is called last decides the divider's shape.
 */
package com.velbenor.cjmall.common.product.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velbenor.R;

public class ProductTwoColumnView extends LinearLayout {

    private LinearLayout mProductFirstItemLayoutView;
    private LinearLayout mProductSecondItemLayoutView;

    private ProductHalfView mProductFirstItem;
    private ProductHalfView mProductSecondItem;

    private View mTwoColumnVerticalLine;
    private View mTwoColumnHorizontalLine;

    public ProductTwoColumnView(Context context) {

        super(context);
        init();
    }

    private void init() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated layout is attached to this view, so the lookups below find the slots and
        // lines inside it.
        inflater.inflate(R.layout.item_two_column_view, this, true);

        //  상품 1
        mProductFirstItemLayoutView = (LinearLayout) findViewById(R.id.product_first_item);
        //  상품 2
        mProductSecondItemLayoutView = (LinearLayout) findViewById(R.id.product_second_item);
        //  세로 라인
        mTwoColumnVerticalLine = findViewById(R.id.two_column_vertical_line);
        //  가로 라인
        mTwoColumnHorizontalLine = findViewById(R.id.two_column_horizontal_line);
    }

    /**
     * 전시 아이템 안보이게 설정
     */

    public void hideExhibitionFirstItem(){

        // Does nothing until a cell has been set. INVISIBLE keeps the cell's space, so the other
        // cell does not move.
        if(mProductFirstItem != null){
            mProductFirstItem.setVisibility(INVISIBLE);
        }
    }

    public void hideExhibitionSecondItem(){

        if(mProductSecondItem != null){
            mProductSecondItem.setVisibility(INVISIBLE);
        }
    }

    /**
     * 라인 설정
     */

    public void hideTwoColumnHorizontalLine(){

        if(mTwoColumnHorizontalLine != null) {
            mTwoColumnHorizontalLine.setVisibility(GONE);
        }
    }

    public void showTwoColumnHorizontalLine(){

        if(mTwoColumnHorizontalLine != null) {
            mTwoColumnHorizontalLine.setVisibility(VISIBLE);
        }
    }

    /**
     * Only the top margin is changed; a MATCH_PARENT height set by a long variant stays in place.
     */
    public void setTwoColumnVerticalLineShortMarginTop() {
        if (mTwoColumnVerticalLine != null) {
            // The cast assumes the divider's params are LinearLayout params; other params would
            // raise a ClassCastException.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mTwoColumnVerticalLine.getLayoutParams();
            linearLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.department_margin_l11);

            mTwoColumnVerticalLine.setLayoutParams(linearLayoutParams);
        }
    }

    public void setTwoColumnVerticalLineLongMarginTop() {
        if (mTwoColumnVerticalLine != null) {
            // The height is set to full, and a top margin set earlier by the short variant is
            // cleared.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mTwoColumnVerticalLine.getLayoutParams();
            linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            linearLayoutParams.topMargin = 0;
            mTwoColumnVerticalLine.setLayoutParams(linearLayoutParams);
        }
    }

    /**
     * Only the bottom margin is changed; the height and top margin are left as they are.
     */
    public void setTwoColumnVerticalLineShortMarginBottom() {
        if (mTwoColumnVerticalLine != null) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mTwoColumnVerticalLine.getLayoutParams();
            linearLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.department_margin_l11);
            mTwoColumnVerticalLine.setLayoutParams(linearLayoutParams);
        }
    }

    public void setTwoColumnVerticalLineLongMarginBottom() {
        if (mTwoColumnVerticalLine != null) {
            // The height is set to full, and a bottom margin set earlier by the short variant is
            // cleared.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mTwoColumnVerticalLine.getLayoutParams();
            linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            linearLayoutParams.bottomMargin = 0;
            mTwoColumnVerticalLine.setLayoutParams(linearLayoutParams);
        }
    }

    public ProductHalfView getProductFirstItem() {
        return mProductFirstItem;
    }

    /**
     * The reference is stored even when it is null, but the slot is only cleared and refilled for
     * a non-null cell. After a null call, the old cell stays on screen while the getter returns
     * null and hideExhibitionFirstItem does nothing.
     */
    public void setProductFirstItem(ProductHalfView productFirstItem) {
        mProductFirstItem = productFirstItem;
        if (mProductFirstItemLayoutView != null && mProductFirstItem != null) {
            // Clearing the slot first lets the same cell be set again here without being added
            // twice.
            mProductFirstItemLayoutView.removeAllViews();
            mProductFirstItemLayoutView.addView(mProductFirstItem);
        }
    }

    public ProductHalfView getProductSecondItem() {
        return mProductSecondItem;
    }

    /**
     * The same rules as setProductFirstItem apply to the second slot.
     */
    public void setProductSecondItem(ProductHalfView productSecondItem) {
        mProductSecondItem = productSecondItem;
        if (mProductSecondItemLayoutView != null && mProductSecondItem != null) {
            mProductSecondItemLayoutView.removeAllViews();
            mProductSecondItemLayoutView.addView(mProductSecondItem);
        }
    }
}
