/*
 * Shows a message saying the video cannot be played. The label given to the constructor is written
 * into messageText once, during init, and that same text view is returned as the first view to
 * take accessibility focus.
 */
package com.velbenor.common.player.view.middle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;

import app.databinding.VodMiddleCantPlayBinding;

/**
 * 재생 불가능 View
 */
public class VodMiddleCantPlayView extends BaseMiddleView {

    private Context mContext;

    private VodMiddleCantPlayBinding mBinding;

    private String mLabel;

    public VodMiddleCantPlayView(@NonNull Context context, String label) {
        super(context);
        mContext = context;
        mLabel = label;

        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_vod_middle_cant_play, this, true);
        mBinding.setCantPlayView(this);
        // The text is set only here; to show a different message, a new view must be built.
        mBinding.messageText.setText(mLabel);
    }

    @Override
    public View getFirstAccessibilityFocus() {
        return mBinding.messageText;
    }
}
