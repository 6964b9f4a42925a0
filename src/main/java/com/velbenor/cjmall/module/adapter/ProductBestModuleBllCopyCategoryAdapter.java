/*
 * Binds the same category rows as ProductBestModuleBllCategoryAdapter but passes true as the last
 * setData argument, with no initial selection or attach callback. Each holder wraps a new
 * ProductBestModuleBllCategoryRowView. On bind it receives the click listener, its position and
 * the item count.
 */
package com.velbenor.cjmall.module.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.product.ProductBestModelB;
import com.velbenor.cjmall.module.rowview.product.ProductBestModuleBllCategoryRowView;

import java.util.ArrayList;

public class ProductBestModuleBllCopyCategoryAdapter extends RecyclerView.Adapter<ProductBestModuleBllCopyCategoryAdapter.ViewHolder> {

    private static final String TAG = ProductBestModuleBllCopyCategoryAdapter.class.getSimpleName();

    /**
     * Public and read fresh on each getItemCount and bind, so a list or listener assigned from
     * outside takes effect from the next bind. RecyclerView must still be notified to rebind the
     * rows already shown.
     */
    public ArrayList<ProductBestModelB.LLContentsApiTuple> mLLCategoryList;
    public ProductBestModuleBllCategoryRowView.OnLLCategoryClickListener mLLCategoryClickListener;

    /**
     * 생성자
     */
    public ProductBestModuleBllCopyCategoryAdapter(ArrayList<ProductBestModelB.LLContentsApiTuple>LLCategoryList,
                                                   ProductBestModuleBllCategoryRowView.OnLLCategoryClickListener llCategoryClickListener) {
        this.mLLCategoryList = LLCategoryList;
        this.mLLCategoryClickListener = llCategoryClickListener;
    }

    @Override
    public int getItemCount() {
        return mLLCategoryList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(mLLCategoryList.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ProductBestModuleBllCategoryRowView categoryRowView = new ProductBestModuleBllCategoryRowView(parent.getContext());
        return new ViewHolder(categoryRowView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ProductBestModuleBllCategoryRowView mRowView;

        public ViewHolder(View itemView) {
            super(itemView);

            // The cast holds because onCreateViewHolder builds every holder around this row type.
            mRowView = (ProductBestModuleBllCategoryRowView) itemView;
        }

        public void setData(ProductBestModelB.LLContentsApiTuple llContentsApiTuple, int position) {
            // The listener is reapplied on each bind, so a recycled row picks up the field's
            // current value.
            mRowView.setItemClickListener(mLLCategoryClickListener);
            mRowView.setData(llContentsApiTuple, position, getItemCount(), true);
        }
    }
}
