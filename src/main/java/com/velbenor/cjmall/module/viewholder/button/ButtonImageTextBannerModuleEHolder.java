/*
 * Shows a ButtonImageTextBannerModel in a ButtonImageTextBannerModuleE item view. Unlike the other
 * image-text holders, its constructor also takes a MainFragment and stores it with the typed view
 * and tab id when the view type matches. Binding passes only the model and tab id to setData.
 */
package com.velbenor.cjmall.module.viewholder.button;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel;
import com.velbenor.cjmall.module.view.button.ButtonImageTextBannerModuleE;

/**
 *
 * 버튼 이미지텍스트 뷰홀더 ( E )
 * DM0004 : ButtonImageTextBannerModuleE
 * DM0004E
 *
 */
public class ButtonImageTextBannerModuleEHolder extends BaseViewHolder {

    /**
     * Non-null only when the constructor's view is a ButtonImageTextBannerModuleE.
     */
    private ButtonImageTextBannerModuleE mButtonImageTextBannerModule;
    private String mHometabId;

    /**
     * MainFragment supplied at construction. It is stored under the same type check as the view
     * and tab id, and onBindView does not pass it to setData.
     */
    private MainFragment mainFragment;

    public ButtonImageTextBannerModuleEHolder(View itemView, String hometabId, MainFragment mainFragment) {
        super(itemView);

        if(itemView instanceof ButtonImageTextBannerModuleE) {
            mButtonImageTextBannerModule = (ButtonImageTextBannerModuleE)itemView;
            mHometabId = hometabId;
            this.mainFragment = mainFragment;
        }

    }

    @Override
    public String getModuleType() {
        return "DM0004E";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object item, int position) {

        // A null item passes the cast and is caught below; any other model class throws
        // ClassCastException here.
        ButtonImageTextBannerModel model = (ButtonImageTextBannerModel) item;

        if (model == null) {
            return;
        }

        mButtonImageTextBannerModule.setData(model, mHometabId);

    }


}
