/*
 * Turns a bottom-blank type code from BottomBlankModel into the visibility of a container and four
 * child views inflated from module_bottom_blank. setData passes the model's dpModuleBlankTpCd to
 * setBottomBlank. That method handles an empty code first, then switches over the known codes.
 * Every case that shows the container also sets all four children, so nothing from an earlier code
 * stays visible by mistake. The two hiding codes only hide the container.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.module.model.BottomBlankModel;

import app.databinding.BottomBlankBinding;

/**
 * 기획전 하단 Blank Module 처리하는 모듈
 *
 */
public class BottomBlankModule extends RelativeLayout {

    /**
     * Child mapping used by the switch: codes 02, 06 and 08 show secondBlank; codes 03, 07 and 09
     * show firstBlank; codes 04, 06 and 07 show bottomBlank; codes 05, 08 and 09 show thirdBlank.
     */
    private static final String NONE = "01"; // 여백 없음
    private static final String BOTTOM_8PX = "02"; // Bottom 여백 8px
    private static final String BOTTOM_18PX = "03"; // Bottom 여백 18px
    private static final String BOTTOM_LINE = "04"; // Bottom 라인
    private static final String BOTTOM_GREY = "05"; // Bottom 회색 영역
    private static final String BOTTOM_8PX_AND_LINE = "06"; // Bottom 8px + 라인
    private static final String BOTTOM_18PX_AND_LINE = "07"; // Bottom 18px + 라인
    private static final String BOTTOM_8PX_AND_GREY = "08"; // Bottom 8px + 회색 영역
    private static final String BOTTOM_18PX_AND_GREY = "09"; // Bottom 18px + 회색 영역

    /**
     * Treated exactly like NONE: the whole container is hidden.
     */
    private static final String HIDE = "-1";

    private BottomBlankBinding mBinding;

    public BottomBlankModule(Context context) {
        super(context);
        initView();
    }

    public BottomBlankModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflates with attachToRoot true, so the layout becomes a child of this RelativeLayout
        // and mBinding refers to those attached views.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.module_bottom_blank, this, true);
    }

    /**
     * Blank 타입을 전달 받아서 화면을 처리한다.
     */
    private void setBottomBlank(String bottomBlankTypeCd) {
        // A null or empty code must return before the switch, because switching on a null String
        // throws NullPointerException; the result matches BOTTOM_GREY, showing only thirdBlank.
        if (TextUtils.isEmpty(bottomBlankTypeCd)) {
            mBinding.container.setVisibility(View.VISIBLE);
            mBinding.secondBlank.setVisibility(View.GONE);
            mBinding.firstBlank.setVisibility(View.GONE);
            mBinding.bottomBlank.setVisibility(View.GONE);
            mBinding.thirdBlank.setVisibility(View.VISIBLE);

            return;
        }

        switch (bottomBlankTypeCd) {
            case NONE:
            case HIDE:
                // Only the container is hidden; the children keep whatever visibility an earlier
                // call gave them, and any later visible code resets all four.
                mBinding.container.setVisibility(View.GONE);
                break;

            case BOTTOM_8PX:
                mBinding.container.setVisibility(View.VISIBLE);
                mBinding.secondBlank.setVisibility(View.VISIBLE);
                mBinding.firstBlank.setVisibility(View.GONE);
                mBinding.bottomBlank.setVisibility(View.GONE);
                mBinding.thirdBlank.setVisibility(View.GONE);
                break;

            case BOTTOM_18PX:
                mBinding.container.setVisibility(View.VISIBLE);
                mBinding.secondBlank.setVisibility(View.GONE);
                mBinding.firstBlank.setVisibility(View.VISIBLE);
                mBinding.bottomBlank.setVisibility(View.GONE);
                mBinding.thirdBlank.setVisibility(View.GONE);
                break;
            // Shows only bottomBlank, with neither spacing child.
            case BOTTOM_LINE:
                mBinding.container.setVisibility(View.VISIBLE);
                mBinding.secondBlank.setVisibility(View.GONE);
                mBinding.firstBlank.setVisibility(View.GONE);
                mBinding.bottomBlank.setVisibility(View.VISIBLE);
                mBinding.thirdBlank.setVisibility(View.GONE);
                break;

            case BOTTOM_GREY:
                mBinding.container.setVisibility(View.VISIBLE);
                mBinding.secondBlank.setVisibility(View.GONE);
                mBinding.firstBlank.setVisibility(View.GONE);
                mBinding.bottomBlank.setVisibility(View.GONE);
                mBinding.thirdBlank.setVisibility(View.VISIBLE);
                break;

            // Combination codes show two children at once: here secondBlank together with
            // bottomBlank.
            case BOTTOM_8PX_AND_LINE:
                mBinding.container.setVisibility(View.VISIBLE);
                mBinding.secondBlank.setVisibility(View.VISIBLE);
                mBinding.firstBlank.setVisibility(View.GONE);
                mBinding.bottomBlank.setVisibility(View.VISIBLE);
                mBinding.thirdBlank.setVisibility(View.GONE);
                break;

            case BOTTOM_18PX_AND_LINE:
                mBinding.container.setVisibility(View.VISIBLE);
                mBinding.secondBlank.setVisibility(View.GONE);
                mBinding.firstBlank.setVisibility(View.VISIBLE);
                mBinding.bottomBlank.setVisibility(View.VISIBLE);
                mBinding.thirdBlank.setVisibility(View.GONE);
                break;

            case BOTTOM_8PX_AND_GREY:
                mBinding.container.setVisibility(View.VISIBLE);
                mBinding.secondBlank.setVisibility(View.VISIBLE);
                mBinding.firstBlank.setVisibility(View.GONE);
                mBinding.bottomBlank.setVisibility(View.GONE);
                mBinding.thirdBlank.setVisibility(View.VISIBLE);
                break;

            case BOTTOM_18PX_AND_GREY:
                mBinding.container.setVisibility(View.VISIBLE);
                mBinding.secondBlank.setVisibility(View.GONE);
                mBinding.firstBlank.setVisibility(View.VISIBLE);
                mBinding.bottomBlank.setVisibility(View.GONE);
                mBinding.thirdBlank.setVisibility(View.VISIBLE);
                break;

            // Any unrecognised code falls back to the same layout as an empty code or BOTTOM_GREY,
            // so an unknown value still shows the container with thirdBlank.
            default:
                mBinding.container.setVisibility(View.VISIBLE);
                mBinding.secondBlank.setVisibility(View.GONE);
                mBinding.firstBlank.setVisibility(View.GONE);
                mBinding.bottomBlank.setVisibility(View.GONE);
                mBinding.thirdBlank.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Bottom Blank 보여줄 모델 세팅
     */
    public void setData(BottomBlankModel moduleModel) {
        // The model must be non-null, because its field is read directly; only dpModuleBlankTpCd
        // affects the view.
        setBottomBlank(moduleModel.dpModuleBlankTpCd);
    }
    
}
