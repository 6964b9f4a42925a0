/*
 * Shows a ButtonImageTextBannerModel in a ButtonImageTextBannerModuleA item view. The constructor
 * keeps the typed view and the home tab id. Each bind hands the model and that id to the view's
 * setData, and a null item is skipped.
 */
package com.velbenor.cjmall.module.viewholder.button;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel;
import com.velbenor.cjmall.module.view.button.ButtonImageTextBannerModuleA;

/**
 *
 * 버튼 이미지텍스트 뷰홀더 ( A )
 * DM0004 : ButtonImageTextBannerModuleA
 * DM0004A
 *
 */
public class ButtonImageTextBannerModuleAHolder extends BaseViewHolder {


    /**
     * Typed handle on the item view; it stays null unless the constructor received a
     * ButtonImageTextBannerModuleA.
     */
    private ButtonImageTextBannerModuleA mButtonImageTextBannerModule;
    private String mHometabId;

    public ButtonImageTextBannerModuleAHolder(View itemView, String hometabId) {
        super(itemView);

        // The tab id is stored inside this check, so a view of another type leaves both fields
        // null.
        if (itemView instanceof ButtonImageTextBannerModuleA) {
            mButtonImageTextBannerModule = (ButtonImageTextBannerModuleA)itemView;
            mHometabId = hometabId;
        }

    }

    @Override
    public String getModuleType() {
        return "DM0004A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object item, int position) {

        // A null item survives this cast, but an item of a different model class throws
        // ClassCastException.
        ButtonImageTextBannerModel model = (ButtonImageTextBannerModel) item;

        if (model == null) {
            return;
        }

        mButtonImageTextBannerModule.setData( model, mHometabId );

    }


}
