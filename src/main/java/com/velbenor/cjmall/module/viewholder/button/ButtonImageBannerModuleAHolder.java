/*
 * Shows a ButtonImageBannerModel in a ButtonImageBannerModuleA item view. The constructor keeps
 * the view, cast to that type, together with the home tab id. Each bind passes the model and that
 * id to the view's setData.
 */
package com.velbenor.cjmall.module.viewholder.button;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.button.ButtonImageBannerModel;
import com.velbenor.cjmall.module.view.button.ButtonImageBannerModuleA;

/**
 *
 * 버튼 이미지 뷰 홀더 ( A )
 * DM0003 : ButtonImageBannerModuleA
 * DM0003A
 *
 */
public class ButtonImageBannerModuleAHolder extends BaseViewHolder {

    /**
     * Typed handle on the item view. It is set only when the view passed in really is a
     * ButtonImageBannerModuleA; otherwise it stays null, along with the tab id.
     */
    private ButtonImageBannerModuleA mButtonImageBannerModule;
    private String mHometabId;

    public ButtonImageBannerModuleAHolder(View itemView, String hometabId) {
        super(itemView);

        if (itemView instanceof ButtonImageBannerModuleA) {
            mButtonImageBannerModule = (ButtonImageBannerModuleA)itemView;
            mHometabId = hometabId;
        }
    }

    @Override
    public String getModuleType() {
        return "DM0003A";
    }


    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object item, int position) {

        // A null item passes this cast and is caught by the check below, but an item of any other
        // type throws ClassCastException here.
        ButtonImageBannerModel model = (ButtonImageBannerModel) item;

        // On a null item the bind stops before setData, so the view keeps whatever it last
        // displayed.
        if (model == null) {
            return;
        }

        mButtonImageBannerModule.setData( model, mHometabId );

    }


}
