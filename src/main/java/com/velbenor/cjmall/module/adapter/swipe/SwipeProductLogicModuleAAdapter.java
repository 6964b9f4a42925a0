/*
 * Binds product logic content tuples to SwipeProductLogicModuleARowView rows. On each bind the
 * holder sets three things on the row in order: the home tab click code from the tab id, then the
 * product info with the item image type code, then the product margin. The ViewHolder is static,
 * so everything it uses reaches it through setData.
 */
package com.velbenor.cjmall.module.adapter.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.product.ProductLogicModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeProductLogicModuleARowView;

import java.util.ArrayList;

/**
 *
 * SwipeProductLogicModuleAAdapter
 */
public class SwipeProductLogicModuleAAdapter extends RecyclerView.Adapter<SwipeProductLogicModuleAAdapter.ViewHolder> {

    private static final String TAG = SwipeThemeProductModuleAAdapter.class.getSimpleName();

    private ArrayList<ProductLogicModel.ContentsApiTuple> mContentsList;
    private String mItemImgTpCd;  // 아이템이미지타입
    private String mHometabId;


    public SwipeProductLogicModuleAAdapter(@NonNull ArrayList<ProductLogicModel.ContentsApiTuple> list, String hometabId, String itemImgTpCd) {

        // A null list returns before any field is assigned, so all three fields stay null.
        if (list == null) {
            return;
        }
        mContentsList = list;
        mHometabId = hometabId;
        mItemImgTpCd = itemImgTpCd;
    }

    @Override
    public int getItemCount() {
        return mContentsList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The tab id and image type code are passed on every bind rather than stored in the
        // holder.
        viewHolder.setData(mContentsList.get(position), mHometabId, mItemImgTpCd);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        SwipeProductLogicModuleARowView rowView = new SwipeProductLogicModuleARowView(viewGroup.getContext());
        return new ViewHolder(rowView);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private SwipeProductLogicModuleARowView rowView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Typed copy of itemView, cast once here.
            rowView = (SwipeProductLogicModuleARowView) itemView;
        }

        public void setData(ProductLogicModel.ContentsApiTuple contentsApiTuple, String hometabId, String itemImgTpCd) {
            // The tab id is what the row receives as its click code.
            rowView.setHometabClickCode(hometabId);
            rowView.setProductInfo(contentsApiTuple, itemImgTpCd);
            // The margin is applied after the product info has been set.
            rowView.setProductMargin();
        }
    }



}
