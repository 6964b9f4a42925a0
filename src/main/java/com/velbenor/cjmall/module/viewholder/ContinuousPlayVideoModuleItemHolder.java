/*
 * Holds one VideoTuple row inside the continuous-play list and forwards taps on it to the
 * adapter's OnItemClickListenr. onBindView records the row position, hands the tuple and home tab
 * id to the ContinuousVideoItemView, passes itself to that view through setParent, and then
 * applies the dim flag. onClickItem reports the position stored by the most recent bind, not a
 * value looked up at click time.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.adapter.vod.ContinuousPlayVideoItemAdapter;
import com.velbenor.cjmall.module.model.vod.ContinuousPlayVideoModel;
import com.velbenor.cjmall.module.rowview.ContinuousVideoItemView;

public class ContinuousPlayVideoModuleItemHolder extends RecyclerView.ViewHolder {

    private ContinuousVideoItemView mVideoModule;

    private String mHometabId;
    private String dpModuleTpCd;

    private ContinuousPlayVideoItemAdapter.OnItemClickListenr mBridgeListener;

    private int mPosition;


    public ContinuousPlayVideoModuleItemHolder(View itemView, String hometabId, ContinuousPlayVideoItemAdapter.OnItemClickListenr listenr) {
        super(itemView);
        mVideoModule = (ContinuousVideoItemView) itemView;
        mHometabId = hometabId;
        mBridgeListener = listenr;
    }

    public void onBindView(RecyclerView.Adapter adapter, Object mData, int position, boolean enableDim) {

        ContinuousPlayVideoModel.VideoTuple data = (ContinuousPlayVideoModel.VideoTuple) mData;

        if( data == null ) return;

        // Stored so that onClickItem can report this row's index; a null tuple returns earlier and
        // leaves the previous value in place.
        mPosition = position;

        mVideoModule.setData(data, mHometabId);
        mVideoModule.setParent(this);

        setEnableDim(enableDim);
    }

    public void onClickItem(View view) {
        // Without a listener a click is simply ignored.
        if( mBridgeListener != null ) {
            mBridgeListener.onItemClick(ContinuousPlayVideoModuleItemHolder.this, mPosition);
        }
    }

    public void setEnableDim(boolean enable) {
        mVideoModule.setActive(enable);
    }
}
