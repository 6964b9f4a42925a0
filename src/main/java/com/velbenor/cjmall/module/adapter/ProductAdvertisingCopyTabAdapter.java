/*
 * Binds each ScrollTabData to a product video ad tab row, passing its position, the total tab
 * count and the header flag. Taps and attach events go to the optional
 * ProductAdvertisingTabInterface, so the caller can react both to a selection and to a tab coming
 * on screen.
 */
package com.velbenor.cjmall.module.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.rowview.product.ProductAdvertisingModuleTabRowView;

import java.util.ArrayList;

/**
 *   상품영상광고 Tab Adapter
 */

public class ProductAdvertisingCopyTabAdapter extends RecyclerView.Adapter<ProductAdvertisingCopyTabAdapter.ViewHolder> {

    private ArrayList<ScrollTabData> data;

    // 행 뷰에 전달되는 header 여부
    private boolean header;

    //전체 View Count
    private int totalCount;

    private ProductAdvertisingTabInterface mInterface;

    public ProductAdvertisingCopyTabAdapter(ArrayList<ScrollTabData> data, boolean header) {
        this.data = data;
        this.header = header;
    }

    @Override
    public int getItemCount() {
        if(data == null) {
            return 0;
        } else {
            totalCount = data.size();
            return data.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ProductAdvertisingModuleTabRowView mRowView;

        public ViewHolder(View itemView) {
            super(itemView);
            mRowView = (ProductAdvertisingModuleTabRowView)itemView;
        }

        public void setData(ScrollTabData itemData, int position){
            mRowView.setData(itemData , position,totalCount ,header );
        }
    }

    public void setInterface(ProductAdvertisingTabInterface mInterface) {
        this.mInterface = mInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(data != null && data.size() != 0) {
            holder.setData( data.get(position), position);

            // Each bind replaces the listener with one that captures this bind's position, so a
            // row that moves without rebinding reports its old position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(mInterface != null){
                        mInterface.selectPosition( (ProductAdvertisingModuleTabRowView)holder.itemView, position);
                    }

                }
            });

        }
    }

    /**
     * Fires every time a row enters the window, including recycled rows when scrolling.
     * getAdapterPosition can be RecyclerView.NO_POSITION (-1) while adapter updates are pending.
     */
    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if(mInterface != null) {
            mInterface.onAttach(holder.mRowView, holder.getAdapterPosition());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductAdvertisingModuleTabRowView rowView = new ProductAdvertisingModuleTabRowView(parent.getContext());
        return new ViewHolder(rowView);
    }

    /**
     * onAttach runs on every attach to the window, and selectPosition runs on a tap.
     */
    public interface ProductAdvertisingTabInterface {
        public void onAttach(ProductAdvertisingModuleTabRowView view , int position);
        public void selectPosition(ProductAdvertisingModuleTabRowView view , int position);
    }

}
