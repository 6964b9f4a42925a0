/*
 * Binds a TextModel into the TextModule item view for module type DM0018A, handing over the home
 * tab id stored by the constructor.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.TextModel;
import com.velbenor.cjmall.module.view.TextModule;

public class TextModuleHolder extends BaseViewHolder {
    private TextModule mTextModule;
    private String mHometabId;

    public TextModuleHolder(View itemView, String hometabId) {
        super(itemView);
        // The item view must be a TextModule, because otherwise this cast throws and the holder is
        // never created.
        mTextModule = (TextModule) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0018A";
    }

    @Override
    public void onBindView(final RecyclerView.Adapter adapter, Object model, int postion) {
        TextModel data = (TextModel) model;

        if (data == null) {
            return;
        }

        mTextModule.setData(data, mHometabId);
    }
}
