/*
 * Binds an HtmlModel and the home tab id to a WebViewModule row view under the key "DM0021A". It
 * uses the same view class and model type as JspModuleHolder, so in this code the two differ only
 * in the key they report.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.HtmlModel;
import com.velbenor.cjmall.module.view.swipe.WebViewModule;

/**
 * 카테고리홈 HTML 모듈 (DM0021A)
 * Class: HtmlModuleHolder
 */

public class HtmlModuleHolder extends BaseViewHolder {

    private WebViewModule mHtmlModule;
    private String mHometabId;

    public HtmlModuleHolder(View view, String hometabId) {
        super(view);
        this.mHtmlModule = (WebViewModule) view;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0021A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object mData, int position) {

        HtmlModel data = (HtmlModel) mData;

        // A null model leaves the web view untouched.
        if(data == null) {
            return;
        }

        mHtmlModule.setData(data, mHometabId);
    }
}
