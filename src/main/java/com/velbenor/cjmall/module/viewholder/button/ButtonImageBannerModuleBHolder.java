/*
 * Shows a ButtonImageBannerModel in a ButtonImageBannerModuleB item view, using the same model
 * type as the A holder. The constructor stores the typed view and the home tab id. Each bind
 * forwards the model and that id to setData.
 */
package com.velbenor.cjmall.module.viewholder.button;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.button.ButtonImageBannerModel;
import com.velbenor.cjmall.module.view.button.ButtonImageBannerModuleB;

/**
 *
 * 버튼 이미지 뷰 홀더 ( B )
 * DM0003 : ButtonImageBannerModuleB
 * DM0003B
 *
 */
public class ButtonImageBannerModuleBHolder extends BaseViewHolder {

    /**
     * Set only when the constructor receives a ButtonImageBannerModuleB; for any other view both
     * this and the tab id stay null.
     */
    private ButtonImageBannerModuleB mButtonImageBannerModule;
    private String mHometabId;

    public ButtonImageBannerModuleBHolder(View itemView, String hometabId) {
        super(itemView);

        if (itemView instanceof ButtonImageBannerModuleB) {
            mButtonImageBannerModule = (ButtonImageBannerModuleB)itemView;
            mHometabId = hometabId;
        }

    }

    @Override
    public String getModuleType() {
        return "DM0003B";
    }


    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object item, int position) {

        // Casting null succeeds, so only the null check below guards against an empty item, while
        // a foreign type fails here with ClassCastException.
        ButtonImageBannerModel model = (ButtonImageBannerModel) item;

        // Skipping setData on null leaves the recycled view showing its previous model.
        if (model == null) {
            return;
        }

        mButtonImageBannerModule.setData( model, mHometabId );

    }


}
