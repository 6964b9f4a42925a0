/*
 * Shows a ButtonImageTextBannerModel in a ButtonImageTextBannerModuleB item view. It uses the same
 * model class as the other image-text holders, differing only in view type and module code. The
 * constructor keeps the typed view and tab id, and each bind forwards both to setData.
 */
package com.velbenor.cjmall.module.viewholder.button;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel;
import com.velbenor.cjmall.module.view.button.ButtonImageTextBannerModuleB;

/**
 *
 * 버튼 이미지텍스트 뷰홀더 ( B )
 * DM0004 : ButtonImageTextBannerModuleB
 * DM0004B
 *
 */
public class ButtonImageTextBannerModuleBHolder extends BaseViewHolder {

    /**
     * Non-null only when the constructor's view is a ButtonImageTextBannerModuleB; the tab id
     * below follows the same rule.
     */
    private ButtonImageTextBannerModuleB mButtonImageTextBannerModule;
    private String mHometabId;

    public ButtonImageTextBannerModuleBHolder(View itemView, String hometabId) {
        super(itemView);

        if(itemView instanceof ButtonImageTextBannerModuleB) {
            mButtonImageTextBannerModule = (ButtonImageTextBannerModuleB)itemView;
            mHometabId = hometabId;
        }

    }

    @Override
    public String getModuleType() {
        // Code for this variant, distinct from the A, C, D and E image-text holders.
        return "DM0004B";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object item, int position) {

        ButtonImageTextBannerModel model = (ButtonImageTextBannerModel) item;

        // A null model returns before setData, leaving the view's earlier content in place.
        if (model == null) {
            return;
        }

        mButtonImageTextBannerModule.setData( model, mHometabId );

    }


}
