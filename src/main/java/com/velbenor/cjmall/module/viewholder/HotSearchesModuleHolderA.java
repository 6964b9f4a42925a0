/*
 * Binds a HotSearchesModelA and the home tab id to a HotSearchesModuleA row view and reports the
 * fixed key "DM0046A". The constructor casts the row view once, so the view created for this
 * holder must be a HotSearchesModuleA or construction throws ClassCastException.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.HotSearchesModelA;
import com.velbenor.cjmall.module.view.HotSearchesModuleA;

/**
 * 카테고리홈 인기검색어 모듈 (DM0046A)
 * Class: HotSearchesModuleHolderA
 */

public class HotSearchesModuleHolderA extends BaseViewHolder {

    private HotSearchesModuleA mHotSearchesModuleA;
    private String mHometabId;

    public HotSearchesModuleHolderA(@NonNull View itemView, @NonNull String hometabId) {
        super(itemView);
        mHotSearchesModuleA = (HotSearchesModuleA) itemView;
        this.mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0046A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object mData, int position) {

        HotSearchesModelA data = (HotSearchesModelA) mData;

        // A null model returns without touching the view, which keeps its previous content when
        // the row is recycled.
        if (data == null) {
            return;
        }

        mHotSearchesModuleA.setData(data, mHometabId);
    }
}
