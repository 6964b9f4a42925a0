/*
 * Binds a ContinuousPlayVideoModel, together with the home tab id given at construction, to a
 * ContinuousPlayVideoModule row view. The type key defaults to "DM0041A", but the second
 * constructor accepts any key, and getModuleType returns whichever one was set. Binding is skipped
 * for a null model and for one whose contApiTupleList is null or empty.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.vod.ContinuousPlayVideoModel;
import com.velbenor.cjmall.module.view.vod.ContinuousPlayVideoModule;

import java.util.ArrayList;

public class ContinuousPlayVideoModuleHolder extends BaseViewHolder {

    private String mHometabId;
    private ContinuousPlayVideoModule mVideoModule;
    private String dpModuleTpCd;

    public ContinuousPlayVideoModuleHolder(View convertView, String hometabId) {
        // Delegates to the three-argument constructor so both creation paths set the same three
        // fields.
        this(convertView, "DM0041A", hometabId);
    }

    public ContinuousPlayVideoModuleHolder(View convertView, String moduleType, String hometabId) {
        super(convertView);
        mVideoModule = (ContinuousPlayVideoModule) convertView;
        dpModuleTpCd = moduleType;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return dpModuleTpCd;
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object mData, int position) {

        ContinuousPlayVideoModel data = (ContinuousPlayVideoModel)mData;

        if( data == null ) return;

        ArrayList<ContinuousPlayVideoModel.ContentsApiTuple> contApiTupleList = data.contApiTupleList;
        // With no content tuples the view is not updated, so a recycled row keeps its earlier
        // content instead of receiving an empty model.
        if( contApiTupleList == null || contApiTupleList.size() == 0 ) {
            return;
        }

        mVideoModule.setData(data, mHometabId);
    }
}
