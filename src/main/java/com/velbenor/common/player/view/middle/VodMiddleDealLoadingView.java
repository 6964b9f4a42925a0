/*
 * Displays a loading message in the middle layer of the deal view. The constructor applies the
 * caller's layout params when they are non-null, then inflates the layout into this view. It
 * tightens the message's letter spacing and returns the message text view as the first
 * accessibility focus target.
 */
package com.velbenor.common.player.view.middle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;

import app.databinding.VodMiddleDealLoadingBinding;

import java.util.HashMap;

/**
 * 딜보기 - 로딩을 보여주는 뷰
 */
public class VodMiddleDealLoadingView extends BaseMiddleView {

    private Context mContext;

    private VodMiddleDealLoadingBinding mBinding;

    public VodMiddleDealLoadingView(@NonNull Context context, VideoPlayerModel playerModel, VideoPlayerEventModel eventModel,
                                    HashMap<String, String> clickCodeMap, ViewGroup.LayoutParams layoutParams) {
        super(context);
        mContext = context;

        // With null params nothing is set here, and the parent decides the params when this view
        // is added.
        if (layoutParams != null) {
            setLayoutParams(layoutParams);
        }

        init();
    }


    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_vod_middle_deal_loading, this, true);

        // Letter spacing is in ems, so -0.05 pulls each character closer by 5% of the text size;
        // at 20 sp text that is 1 sp.
        mBinding.messageTextView.setLetterSpacing(-0.05f);
        mBinding.setDealLoadingView(this);
    }

    @Override
    public View getFirstAccessibilityFocus() {
        return mBinding.messageTextView;
    }
}
