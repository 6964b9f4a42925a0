/*
 * Lists category entries as ProductBestModuleBllCategoryRowView rows, handing each row the click
 * listener, its position, the total count and false as the last setData argument. The first time a
 * holder for row 0 is attached to the window, that row is marked selected; mInitialSelectionDone
 * guards this step. After that, the optional attach listener is told about the row view and its
 * position. The guard lives in this adapter instance, so showing the initial selection again needs
 * a new adapter.
 */
package com.velbenor.cjmall.module.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.product.ProductBestModelB;
import com.velbenor.cjmall.module.rowview.product.ProductBestModuleBllCategoryRowView;

import java.util.ArrayList;

public class ProductBestModuleBllCategoryAdapter extends RecyclerView.Adapter<ProductBestModuleBllCategoryAdapter.ViewHolder> {

    private ArrayList<ProductBestModelB.LLContentsApiTuple> mLLCategoryList;
    private ProductBestModuleBllCategoryRowView.OnLLCategoryClickListener mItemClickListener;
    private OnViewAttachedListener mViewAttachedListener;
    /**
     * Set once row 0 has been attached and selected; nothing resets it.
     */
    private boolean mInitialSelectionDone = false;

    public interface OnViewAttachedListener {
        void onAttach(ProductBestModuleBllCategoryRowView rowView, int pos);
    }

    /**
     * The list is kept by reference and must not be null. The attach listener may be null, but the
     * click listener is passed to rows unchecked.
     */
    public ProductBestModuleBllCategoryAdapter(ArrayList<ProductBestModelB.LLContentsApiTuple> LLCategoryList, ProductBestModuleBllCategoryRowView.OnLLCategoryClickListener itemClickListener, OnViewAttachedListener attachedListener) {
        mLLCategoryList = LLCategoryList;
        mItemClickListener = itemClickListener;
        mViewAttachedListener = attachedListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ProductBestModuleBllCategoryRowView mRowView;

        public ViewHolder(ProductBestModuleBllCategoryRowView rowView) {
            super(rowView);
            mRowView = rowView;
        }

        public void setData(ProductBestModelB.LLContentsApiTuple llContentsApiTuple, int position) {
            // Reapplied on every bind, so a recycled row always carries this adapter's listener.
            mRowView.setItemClickListener(mItemClickListener);
            mRowView.setData(llContentsApiTuple, position, getItemCount(), false);
        }

        public void setInitial() {
            mRowView.setSelectedCategory();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ProductBestModuleBllCategoryRowView rowView = new ProductBestModuleBllCategoryRowView(parent.getContext());

        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.setData(mLLCategoryList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mLLCategoryList.size();
    }

    @Override
    public void onViewAttachedToWindow(com.velbenor.cjmall.module.adapter.ProductBestModuleBllCategoryAdapter.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // This runs only the first time row 0 is attached, so scrolling it back into view keeps
        // the current selection.
        if (!mInitialSelectionDone && holder.getAdapterPosition() == 0) {
            // 첫번째 row만 초기 선택 상태로 세팅
            mInitialSelectionDone = true;
            holder.setInitial();
        }

        if (mViewAttachedListener != null) {
            // Called on every attach, including reattaches after scrolling. getAdapterPosition
            // returns RecyclerView.NO_POSITION (-1) if the holder's position is not known yet.
            mViewAttachedListener.onAttach(holder.mRowView, holder.getAdapterPosition());
        }
    }
}
