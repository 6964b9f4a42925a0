/*
 * Binds each ScrollTabData to an expandable tab row, telling the row its position and the selected
 * position. Taps go to the optional ProductAdvertisingExpTabInterface. The caller owns the
 * selection: setSelectPos only stores the index, so rows already bound change only when the caller
 * rebinds them.
 */
package com.velbenor.cjmall.module.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.rowview.product.ProductAdvertisingModuleExpTabRowView;

import java.util.ArrayList;

public class ProductAdvertisingCopyExpTabAdapter extends RecyclerView.Adapter<ProductAdvertisingCopyExpTabAdapter.ViewHolder> {

    private int selectPos;
    private int totalCount;

    private ArrayList<ScrollTabData> data;

    private ProductAdvertisingExpTabInterface mInterface;

    public ProductAdvertisingCopyExpTabAdapter(ArrayList<ScrollTabData> data, int selectPos) {
        this.data = data;
        this.selectPos = selectPos;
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

        ProductAdvertisingModuleExpTabRowView mRowView;

        public ViewHolder(View itemView) {
            super(itemView);
            mRowView = (ProductAdvertisingModuleExpTabRowView)itemView;
        }

        public void setData(ScrollTabData itemData, int position){
            // selectPos is read at bind time, so a row reflects whichever index was stored when it
            // was last bound.
            mRowView.setData(itemData , position,selectPos);
        }
    }

    public void setInterface(ProductAdvertisingExpTabInterface mInterface) {
        this.mInterface = mInterface;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(data != null && data.size() != 0) {
            holder.setData( data.get(position), position);

            // Each bind replaces the listener with one that captures this bind's position. A row
            // that moves without being rebound keeps reporting its old position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(mInterface != null){
                        // The cast holds because onCreateViewHolder only ever creates this row
                        // type.
                        mInterface.selectPosition( (ProductAdvertisingModuleExpTabRowView)holder.itemView, position);
                    }

                }
            });

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductAdvertisingModuleExpTabRowView rowView = new ProductAdvertisingModuleExpTabRowView(parent.getContext());
        return new ViewHolder(rowView);
    }

    /**
     * Implemented by the caller to react to a tap, given the tapped row view and its position.
     */
    public interface ProductAdvertisingExpTabInterface {
        public void selectPosition(ProductAdvertisingModuleExpTabRowView view , int position);
    }

}
