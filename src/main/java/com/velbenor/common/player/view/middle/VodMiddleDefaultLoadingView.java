/*
 * Generic loading indicator for the middle layer. It inflates its layout into this view and
 * tightens the letter spacing of the loading text. That text view is the first accessibility
 * focus.
 */
package com.velbenor.common.player.view.middle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;

import app.databinding.VodMiddleDefaultLoadingBinding;

import java.util.HashMap;

/**
 * 중간에 보여지는 layout 로딩
 */
public class VodMiddleDefaultLoadingView extends BaseMiddleView {

    private Context mContext;

    private VodMiddleDefaultLoadingBinding mBinding;

    public VodMiddleDefaultLoadingView(@NonNull Context context, VideoPlayerModel playerModel,
                                       VideoPlayerEventModel eventModel, HashMap<String, String> clickCodeMap) {
        super(context);
        mContext = context;

        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_vod_middle_default_loading, this, true);

        // -0.05 em moves each character closer by 5% of the text size, the same value
        // VodMiddleDealLoadingView uses for its message.
        mBinding.textView.setLetterSpacing(-0.05f);
        mBinding.setLoadingView(this);
    }

    @Override
    public View getFirstAccessibilityFocus() {
        return mBinding.textView;
    }

}
