/*
 * A ranking row showing a keyword and its 1-based rank number, with the top three ranks in a
 * different color. setKeyword stores the position. A click then passes that position to the
 * listener registered with setItemClickListener.
 */
package com.velbenor.cjmall.module.rowview.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;

import app.databinding.ProductBestARowBinding;

/**
 * 베스트상품 순위 로우뷰
 */
public class ProductBestModuleARankingRowView extends RelativeLayout {

    private Context mContext;

    private ProductBestARowBinding mProductBestRowBinding;

    private OnItemClickListener mItemClickListener;
    /**
     * Position stored by setKeyword and handed to the listener on click.
     */
    private int mPosition;

    public ProductBestModuleARankingRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mProductBestRowBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_product_best_a_row, this, true);
        mProductBestRowBinding.setRankingRowView(this);
    }


    /**
     * Does nothing when no listener has been set.
     */
    public void onClickItem(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onClick(mPosition);
        }
    }


    public void setItemClickListener(OnItemClickListener clickListener) {
        mItemClickListener = clickListener;
    }

    /**
     * The keyword goes into rankTextView and the rank number, position + 1, into priceTextView.
     */
    public void setKeyword(String keyword, int position) {
        mPosition = position;
        mProductBestRowBinding.rankTextView.setText(keyword);
        mProductBestRowBinding.priceTextView.setText(String.valueOf(position + 1));
        // Positions 0 to 2 (ranks 1 to 3) get color1_1 and all others color1_8. For example,
        // position 3 shows 4 in color1_8.
        if (position < 3) {
            mProductBestRowBinding.priceTextView.setTextColor(mContext.getResources()
                    .getColor(AppResources.color.color1_1));
        } else {
            mProductBestRowBinding.priceTextView.setTextColor(mContext.getResources()
                    .getColor(AppResources.color.color1_8));
        }
    }
}
