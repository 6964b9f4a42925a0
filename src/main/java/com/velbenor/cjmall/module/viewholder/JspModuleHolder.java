/*
 * Binds an HtmlModel and the home tab id to a WebViewModule row view under the key "DM0022A".
 * Apart from that key it matches HtmlModuleHolder, so the same model and view class serve both
 * keys.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.HtmlModel;
import com.velbenor.cjmall.module.view.swipe.WebViewModule;

/**
 * 카테고리홈 JSP URL 모듈 (DM0022A)
 * Class: JspModuleHolder
 */

public class JspModuleHolder extends BaseViewHolder {

    private WebViewModule mJspModule;
    private String mHometabId;

    public JspModuleHolder(View view, String hometabId) {
        super(view);
        mJspModule = (WebViewModule) view;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0022A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object mData, int position) {

        HtmlModel data = (HtmlModel) mData;

        // A null model returns before the web view is touched.
        if(data == null) {
            return;
        }

        mJspModule.setData(data, mHometabId);
    }
}
