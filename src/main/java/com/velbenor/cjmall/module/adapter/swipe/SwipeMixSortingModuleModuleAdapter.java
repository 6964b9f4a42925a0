/*
 * Feeds a RecyclerView of mixed module models and delegates holder creation and binding to
 * BaseModuleAdapter. Each position's view type is found by looking up the model's module type
 * string in ModuleConstants.MODULE_TYPE. Holders are built by getViewHolder with the tab id and
 * the MainFragment. Only BaseViewHolder instances are bound, through onBindModel.
 */
package com.velbenor.cjmall.module.adapter.swipe;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter;
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.domain.constants.ModuleConstants;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.main.fragment.MainFragment;

import java.util.ArrayList;

public class SwipeMixSortingModuleModuleAdapter extends BaseModuleAdapter {
    private MainFragment mMainFragment;
    private String mHometabId;
    private ArrayList<ModuleModel> mContentsList;

    @Override
    public int getItemCount() {
        return mContentsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        ModuleModel model = mContentsList.get(position);
        // A null model or an empty module type leaves the view type at -1.
        int viewType = -1;

        if(model != null && !TextUtils.isEmpty(model.getModuleType())) {
            String moduleTypeStr = model.getModuleType();
            if(!TextUtils.isEmpty(moduleTypeStr)) {
                // The map value is unboxed into the int view type.
                viewType = ModuleConstants.MODULE_TYPE.get(moduleTypeStr);
            }
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder == null) return;

        // Holders that are not BaseViewHolder are left unbound.
        if (viewHolder instanceof BaseViewHolder) {
            BaseViewHolder holder = (BaseViewHolder) viewHolder;
            onBindModel(this, mContentsList.get(position), holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only view type 3 sets the coupon flag passed to getViewHolder; the last two arguments
        // are always null here.
        boolean isCouponModule = viewType == 3;
        return getViewHolder(viewGroup.getContext(), viewType, mHometabId, mMainFragment, isCouponModule, null, null);
    }

    public SwipeMixSortingModuleModuleAdapter(@NonNull ArrayList<ModuleModel> list, String hometabId, MainFragment fragment) {
        // The same list instance is given to the base adapter and kept here for counting and
        // binding.
        super(list);

        mContentsList = list;
        mHometabId = hometabId;
        mMainFragment = fragment;
    }
}
