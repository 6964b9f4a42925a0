/*
 * Shows or hides a top spacer inside this module according to a type code taken from the model.
 * The constructors inflate the layout into this view and keep its binding. setData then passes the
 * model's code to setTopBlank, which toggles the container and picks which of two images is
 * visible. An empty or unrecognised code collapses the whole container.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.TopBlankModel;

import app.databinding.TopBlankBinding;

/**
 * 윗공간 모듈
 *
 */
public class TopBlankModule extends RelativeLayout {

    private static final String NONE = "01";
    private static final String TOP_8PX = "02";
    private static final String TOP_18PX = "03";

    /**
     * Binding for module_top_blank, created by both constructors through initView; every
     * visibility change in setTopBlank goes through it.
     */
    private TopBlankBinding mBinding;

    public TopBlankModule(Context context) {
        super(context);
        initView();
    }

    public TopBlankModule(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 모듈 초기화
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this view with attachToRoot true makes the inflated layout a direct child of
        // this RelativeLayout, so no separate addView is needed.
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.module_top_blank, this, true);
    }

    /**
     * 윗공간 타입 체크
     */
    private void setTopBlank(String string) {
        // Null or empty codes are handled before the switch, because a switch on a null String
        // would throw a NullPointerException.
        if (TextUtils.isEmpty(string)) {
            mBinding.layoutContainer.setVisibility(View.GONE);
            return;
        }

        switch (string) {
            case NONE:
                mBinding.layoutContainer.setVisibility(View.GONE);
                break;
            // TOP_8PX and TOP_18PX both show the container but swap the images, so exactly one of
            // imageLeft and imageRight is visible in either case.
            case TOP_8PX:
                mBinding.layoutContainer.setVisibility(View.VISIBLE);
                mBinding.imageRight.setVisibility(View.VISIBLE);
                mBinding.imageLeft.setVisibility(View.GONE);
                break;
            case TOP_18PX:
                mBinding.layoutContainer.setVisibility(View.VISIBLE);
                mBinding.imageRight.setVisibility(View.GONE);
                mBinding.imageLeft.setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.layoutContainer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 모듈 데이터 설정
     */
    public void setData(TopBlankModel topBlankModel) {
        setTopBlank(topBlankModel.mainTitBlankTpCd);
    }
}
