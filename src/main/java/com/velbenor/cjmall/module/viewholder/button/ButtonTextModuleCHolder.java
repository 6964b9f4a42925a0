/*
 * Shows a ButtonTextModel in a ButtonTextModuleC item view. The constructor keeps the typed view
 * and tab id when the view type matches, and each bind hands a non-null model with that id to the
 * view's setData.
 */
package com.velbenor.cjmall.module.viewholder.button;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.button.ButtonTextModel;
import com.velbenor.cjmall.module.view.button.ButtonTextModuleC;

/**
 *
 * 버튼 텍스트 뷰 홀더 ( C )
 * DM0002C
 *
 */
public class ButtonTextModuleCHolder extends BaseViewHolder {

    /**
     * Typed handle on the item view; null unless the constructor received a ButtonTextModuleC.
     */
    private ButtonTextModuleC mButtonTextModule;
    private String mHometabId;

    public ButtonTextModuleCHolder(View itemView, String hometabId) {
        super(itemView);

        // Both fields are assigned together inside this check, so they are either both set or both
        // null.
        if (itemView instanceof ButtonTextModuleC) {
            mButtonTextModule = (ButtonTextModuleC)itemView;
            mHometabId = hometabId;
        }
    }

    @Override
    public String getModuleType() {
        return "DM0002C";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object item, int position) {

        // A null item passes this cast and stops at the check below; another model class throws
        // ClassCastException here.
        ButtonTextModel model = (ButtonTextModel) item;

        if (model == null) {
            return;
        }

        mButtonTextModule.setData( model, mHometabId );

    }


}
