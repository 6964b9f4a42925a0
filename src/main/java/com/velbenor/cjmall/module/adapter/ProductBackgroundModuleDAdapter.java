/*
 * Shows product background content entries in a RecyclerView, with one
 * ProductBackgroundModuleDRowView per entry. The adapter keeps the module tuple, the content list
 * and the home tab id. Each holder receives the home tab id when it is created. On each bind, the
 * holder passes the shared module tuple and the entry at that position to its row view.
 */
package com.velbenor.cjmall.module.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.product.ProductBackgroundModel;
import com.velbenor.cjmall.module.rowview.product.ProductBackgroundModuleDRowView;

import java.util.ArrayList;

public class ProductBackgroundModuleDAdapter extends RecyclerView.Adapter<ProductBackgroundModuleDAdapter.ViewHolder> {
    /**
     * The list is held by reference, so getItemCount and binding always read the caller's current
     * list.
     */
    private ArrayList<ProductBackgroundModel.ContentsApiTuple> mContentsList;
    private String mHometabId;
    private ProductBackgroundModel.ModuleApiTuple mModuleTuple;

    public ProductBackgroundModuleDAdapter(ProductBackgroundModel.ModuleApiTuple moduleTuple, ArrayList<ProductBackgroundModel.ContentsApiTuple> contentsList, String hometabId) {
        mContentsList = contentsList;
        mHometabId = hometabId;
        mModuleTuple = moduleTuple;
    }

    @Override
    public int getItemCount() {
        return mContentsList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductBackgroundModel.ContentsApiTuple contentsTuple = mContentsList.get(position);

        // A null entry returns early without resetting the row, so a recycled row keeps showing
        // whatever it was last bound to.
        if (contentsTuple == null) {
            return;
        }

        holder.setData(mModuleTuple, contentsTuple);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ProductBackgroundModuleDRowView productBackgroundModuleDrowView = new ProductBackgroundModuleDRowView(viewGroup.getContext());
        return new ViewHolder(productBackgroundModuleDrowView, mHometabId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ProductBackgroundModuleDRowView mRowView;
        private String mHometabId;

        public ViewHolder(View itemView, String hometabId) {
            super(itemView);

            // The cast holds because, within this adapter, onCreateViewHolder is the only place
            // holders are built, and it always passes this row view type.
            mRowView  = (ProductBackgroundModuleDRowView) itemView;
            this.mHometabId = hometabId;
        }

        public void setData(ProductBackgroundModel.ModuleApiTuple moduleTuple, ProductBackgroundModel.ContentsApiTuple contentsTuple) {
            mRowView.setData(moduleTuple, contentsTuple, mHometabId);
        }
    }
}
