/*
 * Binds a FashionPersonalizeBaseApiModel into the FashionPersonalizeModule item view, along with
 * the home tab id given at construction. It also hides the row's divider when the row sits at the
 * second-to-last adapter position.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.FashionPersonalizeBaseApiModel;
import com.velbenor.cjmall.module.view.FashionPersonalizeModule;

public class FashionPersonalizeHolder extends BaseViewHolder {
    private FashionPersonalizeModule module;
    private String mHometabId;

    public FashionPersonalizeHolder(@NonNull View itemView, @NonNull String hometabId) {
        super(itemView);

        // The item view is the module itself, so this cast throws ClassCastException for any other
        // view type.
        module = (FashionPersonalizeModule) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0038A";
    }

    @Override
    public void onBindView(final RecyclerView.Adapter adapter, Object model, int position) {
        FashionPersonalizeBaseApiModel data = (FashionPersonalizeBaseApiModel) model;
        if (data == null) {
            return;
        }

        module.setData(data, mHometabId);

        if (adapter != null) {
            // With 10 items, only position 8 hides the divider and every other position shows it.
            // A null adapter leaves the divider as the recycled view last had it.
            if (adapter.getItemCount() - 2 == position) {
                module.setDivider(View.GONE);
            } else {
                module.setDivider(View.VISIBLE);
            }
        }
    }
}
