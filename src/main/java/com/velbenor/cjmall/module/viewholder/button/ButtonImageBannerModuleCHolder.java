/*
 * Shows a ButtonImageBannerModel in a ButtonImageBannerModuleC item view. The constructor keeps
 * the typed view and the tab id under a single type check. Every non-null item bound later is
 * handed with that id to the view's setData.
 */
package com.velbenor.cjmall.module.viewholder.button;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.button.ButtonImageBannerModel;
import com.velbenor.cjmall.module.view.button.ButtonImageBannerModuleC;

/**
 *
 * 버튼 이미지 뷰 홀더 ( C )
 * DM0003 : ButtonImageBannerModuleC
 * DM0003C
 *
 */
public class ButtonImageBannerModuleCHolder extends BaseViewHolder {

    /**
     * Populated only when the item view is a ButtonImageBannerModuleC; the tab id is assigned
     * under the same condition.
     */
    private ButtonImageBannerModuleC mButtonImageBannerModule;
    private String mHometabId;

    public ButtonImageBannerModuleCHolder(View itemView, String hometabId) {
        super(itemView);

        if (itemView instanceof ButtonImageBannerModuleC) {
            mButtonImageBannerModule = (ButtonImageBannerModuleC)itemView;
            mHometabId = hometabId;
        }

    }

    @Override
    public String getModuleType() {
        // Fixed code for this variant, distinct from the codes the A and B image banner holders
        // return.
        return "DM0003C";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object item, int position) {

        ButtonImageBannerModel model = (ButtonImageBannerModel) item;

        // Null items end the bind early, so no setData call happens and the view keeps its
        // previous content.
        if (model == null) {
            return;
        }

        mButtonImageBannerModule.setData( model, mHometabId );

    }


}
