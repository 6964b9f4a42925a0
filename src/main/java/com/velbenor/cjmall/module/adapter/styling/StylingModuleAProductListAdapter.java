/*
 * Binds product detail tuples to StylingModuleAProductRowView rows. Each row receives the module
 * tuple, tab id and contents id, then its own position and the list size for its margins. Null
 * entries keep their positions as hidden rows instead of being removed, so row positions stay
 * aligned with the list.
 */
package com.velbenor.cjmall.module.adapter.styling;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.StylingModel;
import com.velbenor.cjmall.module.rowview.styling.StylingModuleAProductRowView;

import java.util.ArrayList;

public class StylingModuleAProductListAdapter extends RecyclerView.Adapter<StylingModuleAProductListAdapter.ViewHolder> {

    private ArrayList<StylingModel.DetailApiTuple> mProductList;
    private StylingModel.ModuleApiTuple mModuleItem;
    private String mHomeTabId;
    private String mContentsId;

    public StylingModuleAProductListAdapter(ArrayList<StylingModel.DetailApiTuple> productList, StylingModel.ModuleApiTuple moduleItem, String hometabId, String contentsId) {
        mProductList = productList;
        mModuleItem = moduleItem;
        mHomeTabId = hometabId;
        mContentsId = contentsId;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each product's hashCode, so equal products give equal ids; RecyclerView
        // only uses them when stable ids are turned on.
        return mProductList.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        // The count includes null entries, which bind as invisible rows.
        return mProductList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StylingModel.DetailApiTuple detail = mProductList.get(position);
        // A null product skips binding and hides the row, so a recycled row does not show what it last showed.
        holder.itemView.setVisibility(detail != null ? View.VISIBLE : View.INVISIBLE);
        if(detail != null) {
            holder.setData(detail, position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StylingModuleAProductRowView rowView = new StylingModuleAProductRowView(parent.getContext());
        return new ViewHolder(rowView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed copy of itemView, used on every bind.
         */
        StylingModuleAProductRowView mRowView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRowView = (StylingModuleAProductRowView) itemView;
        }

        /**
         * Data is set before margins, each time the holder is bound.
         */
        public void setData(StylingModel.DetailApiTuple model, int position) {
            mRowView.setData(model, mModuleItem, mHomeTabId, mContentsId);
            // getItemCount is the enclosing adapter's, so the row sees the full list size
            // including null entries; for example position 4 with a count of 5 is the last row.
            mRowView.setMargin(position, getItemCount());
        }
    }
}
