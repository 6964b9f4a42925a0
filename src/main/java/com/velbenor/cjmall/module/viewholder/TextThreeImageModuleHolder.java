/*
 * Binds a TextThreeImageModel into the TextThreeImageModule item view for module type DM0020A. The
 * constructor stores the view and home tab id, and onBindView forwards each non-null model with
 * that id.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.TextThreeImageModel;
import com.velbenor.cjmall.module.view.TextThreeImageModule;

public class TextThreeImageModuleHolder extends BaseViewHolder {
    private TextThreeImageModule mTextThreeImageModule;
    private String mHometabId;

    public TextThreeImageModuleHolder(View itemView, String hometabId) {
        super(itemView);
        mTextThreeImageModule = (TextThreeImageModule) itemView;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0020A";
    }

    @Override
    public void onBindView(final RecyclerView.Adapter adapter, Object model, int postion) {
        TextThreeImageModel data = (TextThreeImageModel) model;
        // Null models are skipped without clearing the view, so it keeps the content from its
        // previous binding.
        if (data == null) {
            return;
        }
        mTextThreeImageModule.setData(data, mHometabId);
    }
}
