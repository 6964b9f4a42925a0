/*
 * Compound product cell that inflates its layout into itself in either constructor and caches the
 * title container, title, subtitle and image views. An adapter or caller then fills and styles
 * those views through the getters without repeating the lookups.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;

public class ExhibitionInnerProductView extends LinearLayout {
    /**
     * Assigned in each constructor before init() runs, because init() passes it to inflate.
     */
    private Context mContext;

    private LinearLayout mProductTitleLayout;
    private TextView mProductTitleView;
    private TextView mProductSubTitleView;
    private ScalableImageView mProductImageView;

    public ExhibitionInnerProductView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public ExhibitionInnerProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below search only the newly added content.
        inflate(mContext, R.layout.view_exhibition_inner_product, this);

        mProductTitleLayout = (LinearLayout) findViewById(R.id.exhibition_inner_list_product_title_layout);
        mProductTitleView = (TextView) findViewById(R.id.exhibition_inner_list_product_title_view);
        mProductSubTitleView = (TextView) findViewById(R.id.exhibition_inner_list_product_sub_title_view);
        mProductImageView = (ScalableImageView) findViewById(R.id.exhibition_inner_list_product_image);
    }

    /**
     * The returned views are the live children, so changes made through them show at once in this
     * cell.
     */
    public LinearLayout getProductTitleLayout() {
        return mProductTitleLayout;
    }

    public TextView getProductTitleView() {
        return mProductTitleView;
    }

    public TextView getProductSubTitleView() {
        return mProductSubTitleView;
    }

    public ScalableImageView getProductImageView() {
        return mProductImageView;
    }
}
