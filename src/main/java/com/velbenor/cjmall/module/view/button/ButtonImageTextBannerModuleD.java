/*
 * Renders image-and-text banner buttons four to a row. setData builds the title and blank-space
 * models from the incoming model and can show the module type code for debugging. It then calls
 * setView, which clears the old rows and adds one row view per complete group of four items. Every
 * row is built with one shared image height ratio, the largest height-to-width ratio among the
 * items, so images in all rows get the same height. The binding created by the constructor is the
 * state that both methods use.
 */
package com.velbenor.cjmall.module.view.button;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel;
import com.velbenor.cjmall.module.rowview.button.ButtonImageTextBannerModuleDRowView;
import com.velbenor.cjmall.module.view.BaseModule;

import app.databinding.ImageTextBannerBinding;

import java.util.ArrayList;

/**
 * 이미지 텍스트 배너 D
 */
public class ButtonImageTextBannerModuleD extends BaseModule {
    private static final int COLUMN_COUNT = 4; //모듈컬럼 4개

    /**
     * Bound once from the constructor; setView and setData use it to reach the button area, the
     * row holder and the debug label.
     */
    private ImageTextBannerBinding mBinding;

    public ButtonImageTextBannerModuleD(Context context) {
        super(context);
        initView();
    }

    // 이미지 최대높이 구함
    private float getModuleBaseHeightRatio(ArrayList<ButtonImageTextBannerModel.ContentsApiTuple> contentsApiTupleList) {
        // Starting from zero means a list of only null entries returns 0. For example, items 400
        // wide with heights 200 and 300 give ratios 0.5 and 0.75, so 0.75 is returned.
        float moduleBaseHeightRatio = 0;

        for (ButtonImageTextBannerModel.ContentsApiTuple contentsApiTuple : contentsApiTupleList) {
            if (contentsApiTuple == null) {
                continue;
            }
            float contentImageRatio = ((float) contentsApiTuple.n01ContsImgHgtVal / (float) contentsApiTuple.n01ContsImgWdhVal);
            if (moduleBaseHeightRatio < contentImageRatio) {
                moduleBaseHeightRatio = contentImageRatio;
            }
        }

        return moduleBaseHeightRatio;
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View moduleView = layoutInflater.inflate(AppResources.layout.module_button_image_text_banner_d, null);

        mBinding = DataBindingUtil.bind(moduleView);

        addModule(moduleView);
    }

    /**
     * A null or empty list hides the button area and returns before the clearing step, so any
     * earlier rows stay in the hidden layout.
     */
    private void setView(ButtonImageTextBannerModel buttonImageTextBannerDModelTuple) {
        ArrayList<ButtonImageTextBannerModel.ContentsApiTuple> contentsApiList
                = buttonImageTextBannerDModelTuple.contApiTupleList;

        if (contentsApiList == null || contentsApiList.size() == 0) {
            mBinding.buttonLayout.setVisibility(View.GONE);
            return;
        } else {
            mBinding.buttonLayout.setVisibility(View.VISIBLE);
        }

        int size = contentsApiList.size();

        // Computed once, before any row exists, so each row view is constructed with the same
        // ratio.
        float moduleImageRatio = getModuleBaseHeightRatio(contentsApiList);

        // Clearing lets setData run again on the same module without stacking new rows under old
        // ones.
        if (mBinding.imageLayout.getChildCount() > 0) {
            mBinding.imageLayout.removeAllViewsInLayout();
        }

        for (int i = 0; i < size; i++) {
            if (i % COLUMN_COUNT == 0) {
                // A group is built only when indices i to i+3 all exist. With 6 items the group at
                // i = 4 needs index 7, which is past 5, so items 4 and 5 are not shown. With 3
                // items no row is built, but the button area stays visible.
                if (i + 3 > size - 1) {
                    return; // 데이터 없음
                }
                ButtonImageTextBannerModel.ContentsApiTuple contentsFirstApiTuple = contentsApiList.get(i);
                ButtonImageTextBannerModel.ContentsApiTuple contentsSecondApiTuple = contentsApiList.get(i + 1);
                ButtonImageTextBannerModel.ContentsApiTuple contentsThirdApiTuple = contentsApiList.get(i + 2);
                ButtonImageTextBannerModel.ContentsApiTuple contentsFourthApiTuple = contentsApiList.get(i + 3);

                // The row view's GA setup dereferences all four items, so a null entry ends the build.
                if (contentsFirstApiTuple == null || contentsSecondApiTuple == null
                        || contentsThirdApiTuple == null || contentsFourthApiTuple == null) {
                    return;
                }

                ButtonImageTextBannerModuleDRowView buttonImageTextBannerModuleDRowView =
                        new ButtonImageTextBannerModuleDRowView(getContext(), moduleImageRatio);

                if (contentsFirstApiTuple != null) {
                    buttonImageTextBannerModuleDRowView.setFirstData(contentsFirstApiTuple);
                }
                if (contentsSecondApiTuple != null) {
                    buttonImageTextBannerModuleDRowView.setSecondData(contentsSecondApiTuple);
                }
                if (contentsThirdApiTuple != null) {
                    buttonImageTextBannerModuleDRowView.setThirdData(contentsThirdApiTuple);
                }
                if (contentsFourthApiTuple != null) {
                    buttonImageTextBannerModuleDRowView.setFourthData(contentsFourthApiTuple);
                }

                // True only when this row takes exactly the last four items. With 8 items the row
                // at i = 4 gives 8 - 4 = 4 and gets true. With 9 items the same row gives 5 and
                // gets false, and the ninth item is dropped.
                boolean bottomSeperatorVisibile = size - i == COLUMN_COUNT ? true : false;
                buttonImageTextBannerModuleDRowView.setLayoutMargin(bottomSeperatorVisibile);

                // The row gets only the first item's click code, paired with the tab id stored by
                // setData.
                buttonImageTextBannerModuleDRowView.setHometabClickCode(mHomeTabId, contentsFirstApiTuple.homeTabClickCd);

                buttonImageTextBannerModuleDRowView.setGAModuleModel(buttonImageTextBannerDModelTuple.moduleApiTuple
                        , contentsFirstApiTuple, contentsSecondApiTuple, contentsThirdApiTuple, contentsFourthApiTuple);

                mBinding.imageLayout.addView(buttonImageTextBannerModuleDRowView);
            }
        }
    }

    /**
     * A null model returns at once and leaves the current views as they are. mHomeTabId has to be
     * assigned before setView, because every row reads it.
     */
    public void setData(ButtonImageTextBannerModel buttonImageTextBannerDModelTuple, String homeTabId) {
        if (buttonImageTextBannerDModelTuple == null) {
            return;
        }

        mHomeTabId = homeTabId;
        setTitleModel(new TitleModel(buttonImageTextBannerDModelTuple, homeTabId));
        setTopBlankModel(new TopBlankModel(buttonImageTextBannerDModelTuple.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(buttonImageTextBannerDModelTuple.moduleApiTuple));

        // 모듈 타입 표시
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleCd = buttonImageTextBannerDModelTuple.getModuleType();
            // The code is written only while the label is empty, so later calls keep the code
            // shown first.
            if (CommonUtil.isTextViewEmpty(mBinding.textView) && !TextUtils.isEmpty(moduleCd)) {
                mBinding.textView.setText(moduleCd);
                mBinding.textView.setVisibility(View.VISIBLE);
            }
        }

        setView(buttonImageTextBannerDModelTuple);
    }
}
