/*
 * Binds a VideoModel and the home tab id to a VideoModule row view under the fixed key "DM0014A".
 * The constructor casts the row view once, and each bind casts the item to VideoModel, which
 * throws ClassCastException for any other type.
 */
package com.velbenor.cjmall.module.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.module.model.VideoModel;
import com.velbenor.cjmall.module.view.video.VideoModule;

/**
 * Class: VideoModuleHolder
 */
public class VideoModuleHolder extends BaseViewHolder {

    private VideoModule mVideoModule;
    private String mHometabId;

    public VideoModuleHolder(View view, String hometabId) {
        super(view);
        this.mVideoModule = (VideoModule) view;
        mHometabId = hometabId;
    }

    @Override
    public String getModuleType() {
        return "DM0014A";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object mData, int position) {

        VideoModel data = (VideoModel) mData;

        // Null items return early with no view update.
        if( data == null ) {
            return;
        }

        mVideoModule.setData(data, mHometabId);
    }
}
