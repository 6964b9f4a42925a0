/*
 * Lists the related products of an Olive Market timeline entry in a RecyclerView, with one
 * OliveMarketTimeLineAProductRowView per relation item. The adapter keeps the module tuple, home
 * tab id, click code parts and origin string. On each bind it passes these, the item and its
 * position to the row view, then sets the row's click codes and edge margins. Null items are
 * skipped without touching the recycled row.
 */
package com.velbenor.cjmall.module.adapter.olivemarket;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.model.olivemarket.RelationItem;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineAProductRowView;

import java.util.ArrayList;

public class OliveMarketModuleTimeLineProductAdapter extends RecyclerView.Adapter<OliveMarketModuleTimeLineProductAdapter.ViewHolder> {

    private ArrayList<RelationItem> mRelationItems;
    private OliveMarketModel.ModuleApiTuple mModuleItem;
    private String mHomeTabId;
    private String mHomeTabClickCd;
    private String mBaseClickCd;
    private String mContentCd;

    private String mFrom;

    public OliveMarketModuleTimeLineProductAdapter(ArrayList<RelationItem> relationItems,
                                                   OliveMarketModel.ModuleApiTuple moduleItem,
                                                   String homeTabId,
                                                   String homeTabClickCd,
                                                   String baseClickCd,
                                                   String contentCd,
                                                   String from) {
        mRelationItems = relationItems;
        mModuleItem = moduleItem;
        mHomeTabId = homeTabId;
        mHomeTabClickCd = homeTabClickCd;
        mBaseClickCd = baseClickCd;
        mContentCd = contentCd;
        mFrom = from;
    }

    public int getItemCount() {
        return mRelationItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RelationItem relationItem = mRelationItems.get(position);

        // Returning early leaves a recycled row showing the previous item's data and click codes.
        if (relationItem == null) {
            return;
        }
        holder.setData(relationItem, mFrom, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OliveMarketTimeLineAProductRowView oliveMarketTimeLineAProductRowView = new OliveMarketTimeLineAProductRowView(parent.getContext());
        return new ViewHolder(oliveMarketTimeLineAProductRowView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        OliveMarketTimeLineAProductRowView mRowView;
    
        public ViewHolder(View itemView) {
            super(itemView);
    
            mRowView = (OliveMarketTimeLineAProductRowView) itemView;
        }

        public void setData(RelationItem relationItem, String from, int position) {
            // The row view receives the bound position as well as the item.
            mRowView.setData(relationItem, mModuleItem, mHomeTabId, from, position);
            mRowView.setClickCode(mBaseClickCd, mHomeTabClickCd, mContentCd);
            // The first row gets a left margin and the last row a right margin. For example, with
            // four items, only position 3 gets the right margin, and a single-item list gets both.
            mRowView.setLeftMargin(position == 0);
            // This getItemCount belongs to the enclosing adapter, which the holder can reach
            // because it is an inner class.
            mRowView.setRightMargin(getItemCount() - 1 == position);
        }
    }
}
