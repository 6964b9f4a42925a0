/*
 * Lays out text buttons four per row. setData records the tab id, the module's API tuple and a
 * title flag ("Y" when mainTitTpCd is non-null), then hands the item list to setView. setView
 * clears previous rows and adds one row view per complete group of four. The first group's row is
 * given the title flag and every later row the more-content form. Each row also gets the first
 * item's click code, and the module tuple with all four items for analytics.
 */
package com.velbenor.cjmall.module.view.button;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.button.ButtonTextModel;
import com.velbenor.cjmall.module.rowview.button.ButtonTextModuleCRowView;
import com.velbenor.cjmall.module.view.BaseModule;

import app.databinding.ModuleButtonBinding;

import java.util.ArrayList;

/**
 * 버튼 텍스트 C
 */
public class ButtonTextModuleC extends BaseModule {
    /**
     * Items per row; up to three trailing items that do not fill a row are not shown.
     */
    private static final int COLUMN_COUNT = 4;

    private ModuleButtonBinding mBinding;

    /**
     * Assigned in setData ahead of setView, which uses them while building every row.
     */
    private String mIsTitleShow;
    private ButtonTextModel.ModuleApiTuple mModuleApiTuple;

    public ButtonTextModuleC(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View moduleView = layoutInflater.inflate(AppResources.layout.module_button, null);

        mBinding = DataBindingUtil.bind(moduleView);

        addModule(moduleView);
    }

    /**
     * For a null or empty list the container is hidden and the method returns before the clearing
     * step, so previous rows remain in it.
     */
    private void setView(ArrayList<ButtonTextModel.ContentsApiTuple> contentsApiList) {
        if (contentsApiList == null || contentsApiList.size() == 0) {
            mBinding.container.setVisibility(View.GONE);
            return;
        } else {
            mBinding.container.setVisibility(View.VISIBLE);
        }

        int size = contentsApiList.size();

        // Clearing keeps repeated setData calls from stacking rows.
        if (mBinding.buttonLayout.getChildCount() > 0) {
            mBinding.buttonLayout.removeAllViewsInLayout();
        }

        for (int i = 0; i < size; i++) {
            if (i % COLUMN_COUNT == 0) {
                // A group needs indices i to i+3. With 10 items rows start at 0 and 4; at i = 8,
                // 11 > 9 ends the method, so items 8 and 9 are not shown. With fewer than four
                // items no row is built, but the container is left visible.
                if (i + 3 > size - 1) {
                    return; // 데이터 없음
                }
                ButtonTextModel.ContentsApiTuple contentsFirstApiTuple = contentsApiList.get(i);
                ButtonTextModel.ContentsApiTuple contentsSecondApiTuple = contentsApiList.get(i + 1);
                ButtonTextModel.ContentsApiTuple contentsThirdApiTuple = contentsApiList.get(i + 2);
                ButtonTextModel.ContentsApiTuple contentsFourthApiTuple = contentsApiList.get(i + 3);

                // Only i = 0 is below four, so the first row alone gets the title flag.
                ButtonTextModuleCRowView buttonTextModuleCRowView =
                        new ButtonTextModuleCRowView(getContext());

                // 1th, 2th, 3th, 4th 열 여부
                if (i < COLUMN_COUNT) {
                    // 1, 2, 3, 4 list 중
                    buttonTextModuleCRowView.setCheckTitleShow(mIsTitleShow);
                } else {
                    // 5번째 이후 list 중
                    buttonTextModuleCRowView.setMoreContentView();
                }

                buttonTextModuleCRowView.setFirstData(contentsFirstApiTuple);
                buttonTextModuleCRowView.setSecondData(contentsSecondApiTuple);
                buttonTextModuleCRowView.setThirdData(contentsThirdApiTuple);
                buttonTextModuleCRowView.setFourthData(contentsFourthApiTuple);
                // The row receives the tab id plus only the first item's click code.
                buttonTextModuleCRowView.setHometabClickCode(mHomeTabId, contentsFirstApiTuple.homeTabClickCd);
                buttonTextModuleCRowView.setGAModuleModel(mModuleApiTuple, contentsFirstApiTuple, contentsSecondApiTuple, contentsThirdApiTuple, contentsFourthApiTuple);
                mBinding.buttonLayout.addView(buttonTextModuleCRowView);
            }
        }
    }

    /**
     * A null model returns without touching the views. mHomeTabId must be set before setView,
     * since each row reads it.
     */
    public void setData(ButtonTextModel buttonTextCModelTuple, String homeTabId) {
        if (buttonTextCModelTuple == null) {
            return;
        }

        mHomeTabId = homeTabId;
        setTitleModel(new TitleModel(buttonTextCModelTuple, homeTabId));
        setTopBlankModel(new TopBlankModel(buttonTextCModelTuple.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(buttonTextCModelTuple.moduleApiTuple));
        // Must be non-null, as the check below reads its mainTitTpCd.
        mModuleApiTuple = buttonTextCModelTuple.moduleApiTuple;

        // 타이틀 줄 노출 여부
        if (mModuleApiTuple.mainTitTpCd != null) {
            // Any non-null mainTitTpCd turns the flag to "Y".
            mIsTitleShow = "Y";
        } else {
            mIsTitleShow = "N";
        }

        // Runs after both fields are assigned, because setView reads them.
        setView(buttonTextCModelTuple.contApiTupleList);
    }
}
