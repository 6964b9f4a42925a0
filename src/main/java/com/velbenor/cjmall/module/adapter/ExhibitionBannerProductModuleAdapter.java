/*
 * Shows the products of an exhibition banner, one product detail per row view. Every row shares
 * the module tuple, home tab id and parent analytics module model. Only the first and last rows
 * get their outer margins.
 */
package com.velbenor.cjmall.module.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.module.model.ExhibitionBannerProductModel;
import com.velbenor.cjmall.module.rowview.ExhibitionBannerProductModuleRowView;

import java.util.ArrayList;

/**
 * 기획전 배너 상품
 * Adapter
 */
public class ExhibitionBannerProductModuleAdapter extends RecyclerView.Adapter<ExhibitionBannerProductModuleAdapter.ViewHolder> {

    private ExhibitionBannerProductModel.ModuleApiTuple mModuleTuple;
    private ArrayList<ExhibitionBannerProductModel.ContentsDetailApiTuple> mProductList;
    private String mHometabId;
    private GAModuleModel mParentGAModuleModel;

    public ExhibitionBannerProductModuleAdapter(ExhibitionBannerProductModel.ModuleApiTuple moduleTuple, ArrayList<ExhibitionBannerProductModel.ContentsDetailApiTuple> productList, String hometabId, GAModuleModel gaModuleModel) {
        mModuleTuple = moduleTuple;
        mProductList = productList;
        mHometabId = hometabId;

        // With a null gaModuleModel the field stays null, and every row receives null as its
        // parent analytics model.
        if (gaModuleModel != null){
            mParentGAModuleModel = gaModuleModel;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Receives the adapter's home tab id when the holder is created and shadows the adapter
         * field of the same name.
         */
        private String mHometabId;

        private ExhibitionBannerProductModuleRowView mRowView;

        public ViewHolder(View itemView, String homeTabId) {
            super(itemView);

            mRowView = (ExhibitionBannerProductModuleRowView) itemView;
            mHometabId = homeTabId;

        }

        public void setData(ExhibitionBannerProductModel.ModuleApiTuple moduleApiTuple, ExhibitionBannerProductModel.ContentsDetailApiTuple contentsDetailTuple){

            // 첫 번째와 마지막 항목에 양끝 여백 적용
            mRowView.setData(moduleApiTuple, contentsDetailTuple, mHometabId, mParentGAModuleModel);
            // Uses the position at bind time. With one product, both margins apply to the same
            // row. With five products, index 0 gets the left margin and index 4 the right.
            mRowView.setLeftMargin(getAdapterPosition() == 0);
            mRowView.setRightMargin(getAdapterPosition() == getItemCount()-1);

        }
    }

    @Override
    public int getItemCount() {
        // The product list must be non-null, since its size is read directly.
        return mProductList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ExhibitionBannerProductModel.ContentsDetailApiTuple itemData = mProductList.get(position);
        // A null entry leaves the holder without new data.
        if (itemData == null){
            return;
        }
        holder.setData(mModuleTuple, itemData);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ExhibitionBannerProductModuleRowView productModuleRowView = new ExhibitionBannerProductModuleRowView(parent.getContext());
        ViewHolder viewHolder = new ViewHolder(productModuleRowView, mHometabId);


        return viewHolder;

    }

}
