/*
 * Shows Olive Market contents in a RecyclerView using one of two row layouts, chosen once for the
 * whole list by the view type passed in. getItemViewType returns that single value for every
 * position. onCreateViewHolder builds an OliveMarketTimeLineARowView holder when the type matches
 * TYPE_A, and an OliveMarketTimeLineBRowView holder otherwise. onBindViewHolder then dispatches on
 * the holder class. Before binding, each content tuple is given the adapter's module tuple, so row
 * views reach module data through the content item.
 */
package com.velbenor.cjmall.module.adapter.olivemarket;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.activity.OliveMarketModuleLayerActivity;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineARowView;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineBRowView;

import java.util.ArrayList;

public class OliveMarketModuleLayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "OliveMarketModuleLayerAdapter";

    private ArrayList<OliveMarketModel.ContentsApiTuple> mContentsList;
    private String mHomeTabId;
    /**
     * This value is fixed for the adapter's lifetime, since nothing here changes it, so every row
     * uses the same layout.
     */
    private OliveMarketModuleLayerActivity.ViewType mViewType;
    private OliveMarketModel.ModuleApiTuple mModuleApiTuple;

    public OliveMarketModuleLayerAdapter(OliveMarketModel.ModuleApiTuple moduleApiTuple, ArrayList<OliveMarketModel.ContentsApiTuple> contentsList, String hometabId, OliveMarketModuleLayerActivity.ViewType viewType) {
        mContentsList = contentsList;
        mHomeTabId = hometabId;
        mViewType = viewType;
        mModuleApiTuple = moduleApiTuple;
    }


    public int getItemCount() {
        return mContentsList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the content tuple's hashCode widened to long.
        return mContentsList.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return mViewType.getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OliveMarketModel.ContentsApiTuple contentsApiTuple = mContentsList.get(position);

        // This writes into the list element itself, so the caller's tuple keeps this module
        // reference after the row is bound.
        contentsApiTuple.moduleApiTuple = mModuleApiTuple;


        // A holder of neither class would be left unbound, but onCreateViewHolder only makes these
        // two.
        if (holder instanceof TypeAViewHolder) {
            TypeAViewHolder typeAViewHolder = (TypeAViewHolder) holder;
            typeAViewHolder.setData(contentsApiTuple);
        } else if (holder instanceof TypeBViewHolder) {
            TypeBViewHolder typeBViewHolder = (TypeBViewHolder) holder;
            typeBViewHolder.setData(contentsApiTuple);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == OliveMarketModuleLayerActivity.ViewType.TYPE_A.getViewType()) {
            OliveMarketTimeLineARowView oliveMarketTimeLineARowView = new OliveMarketTimeLineARowView(parent.getContext());
            return new TypeAViewHolder(oliveMarketTimeLineARowView);
        } else {
            // Any view type other than TYPE_A's lands here, and the B row view is built with the
            // layer activity's TAG.
            OliveMarketTimeLineBRowView oliveMarketTimeLineBRowView = new OliveMarketTimeLineBRowView(parent.getContext(), OliveMarketModuleLayerActivity.TAG);
            return new TypeBViewHolder(oliveMarketTimeLineBRowView);
        }
    }

    public class TypeAViewHolder extends RecyclerView.ViewHolder {
        OliveMarketTimeLineARowView mRowView;

        public TypeAViewHolder(View itemView) {
            super(itemView);

            mRowView = (OliveMarketTimeLineARowView) itemView;
        }

        public void setData(OliveMarketModel.ContentsApiTuple contentsApiTuple) {
            mRowView.setData(contentsApiTuple, mHomeTabId);
        }
    }

    public class TypeBViewHolder extends RecyclerView.ViewHolder {
        OliveMarketTimeLineBRowView mRowView;

        public TypeBViewHolder(View itemView) {
            super(itemView);

            mRowView = (OliveMarketTimeLineBRowView) itemView;
        }

        public void setData(OliveMarketModel.ContentsApiTuple contentsApiTuple) {
            mRowView.setData(contentsApiTuple, mHomeTabId);
        }
    }

}
