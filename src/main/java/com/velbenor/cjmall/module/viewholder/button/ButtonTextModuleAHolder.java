/*
 * Shows a ButtonTextModel in a ButtonTextModuleA item view. The constructor keeps the typed view
 * and the home tab id, and each bind passes a non-null model with that id to setData.
 */
package com.velbenor.cjmall.module.viewholder.button;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.button.ButtonTextModel;
import com.velbenor.cjmall.module.view.button.ButtonTextModuleA;

/**
 *
 * 버튼 텍스트 뷰 홀더 ( A )
 * DM0002A
 *
 */
public class ButtonTextModuleAHolder extends BaseViewHolder {

    /**
     * Set only when the item view is a ButtonTextModuleA; the tab id shares that condition, so
     * otherwise both stay null.
     */
    private ButtonTextModuleA mButtonTextModule;
    private String mHometabId;

    public ButtonTextModuleAHolder(View itemView, String hometabId) {
        super(itemView);

        if (itemView instanceof ButtonTextModuleA) {
            mButtonTextModule = (ButtonTextModuleA)itemView;
            mHometabId = hometabId;
        }
    }

    @Override
    public String getModuleType() {
        return "DM0002A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object item, int position) {

        // null survives this cast and is caught below, while a model of another class throws
        // ClassCastException.
        ButtonTextModel model = (ButtonTextModel) item;

        // Skipping setData on null leaves the view showing its earlier model.
        if (model == null) {
            return;
        }

        mButtonTextModule.setData( model, mHometabId );

    }


}
