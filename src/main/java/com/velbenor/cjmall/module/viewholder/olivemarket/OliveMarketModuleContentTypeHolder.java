/*
 * Binds the content-type tab button row of an olive market module: each bind hands the view either
 * the gallery or the timeline content-type list of the ModuleApiTuple, along with the home tab id
 * and the content-type change listener.
 */
package com.velbenor.cjmall.module.viewholder.olivemarket;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.OnChanageContentTypeListener;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketContentTypeView;

/**
 * DM0044A (올리브마켓 컨텐츠 타입 탭버튼)
 */
public class OliveMarketModuleContentTypeHolder extends BaseViewHolder {

    /**
     * viewTpCd value that selects the gallery content-type list.
     */
    private static final String GALLERY = "G";

    private OliveMarketContentTypeView mOliveMarketContentTypeView;
    private String mHomeTabId;
    private OnChanageContentTypeListener mChangeContentTypeListener;

    public OliveMarketModuleContentTypeHolder(View itemView, String hometabId, OnChanageContentTypeListener listener) {
        super(itemView);
        // The cast has no type check, so the item view passed in must be an
        // OliveMarketContentTypeView.
        this.mOliveMarketContentTypeView = (OliveMarketContentTypeView) itemView;
        this.mHomeTabId = hometabId;
        this.mChangeContentTypeListener = listener;
    }

    @Override
    public String getModuleType() {
        return "DM0044A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object item, int position) {
        OliveMarketModel.ModuleApiTuple oliveMore = (OliveMarketModel.ModuleApiTuple) item;
        if(oliveMore == null) return;

        // TextUtils.equals accepts null, so a null viewTpCd or any value other than "G" selects
        // the timeline list.
        if(TextUtils.equals(GALLERY, oliveMore.viewTpCd)) {
            mOliveMarketContentTypeView.setData(oliveMore.galleryContentTypeTupleList, mHomeTabId, mChangeContentTypeListener);
        } else {
            mOliveMarketContentTypeView.setData(oliveMore.timelineContentTypeTupleList, mHomeTabId, mChangeContentTypeListener);
        }
    }
}
