/*
 * Lays out text buttons two per row. setData stores the tab id, the module's API tuple and a title
 * flag in fields; the flag is "Y" when mainTitTpCd is non-null. It then calls setView, which
 * clears the old rows and adds one row view per complete pair of items. The first row gets the
 * title flag, later rows switch to their more-content form, and each row gets the module tuple and
 * both items for analytics.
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
import com.velbenor.cjmall.module.rowview.button.ButtonTextModuleARowView;
import com.velbenor.cjmall.module.view.BaseModule;

import app.databinding.ModuleButtonBinding;

import java.util.ArrayList;

/**
 * 버튼 텍스트 A
 */
public class ButtonTextModuleA extends BaseModule {
    private static final String TAG = "ButtonTextModuleA";
    /**
     * Items per row; a trailing item without a partner is not shown.
     */
    private static final int COLUMN_COUNT = 2;

    private ModuleButtonBinding mBinding;

    /**
     * Both fields are assigned in setData before setView runs, and setView reads them for every
     * row.
     */
    private String mIsTitleShow;
    private ButtonTextModel.ModuleApiTuple mModuleApiTuple;

    public ButtonTextModuleA(Context context) {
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
     * A null or empty list hides the container and returns before clearing, so earlier rows stay
     * in the hidden layout.
     */
    private void setView(ArrayList<ButtonTextModel.ContentsApiTuple> contentsApiList) {
        if (contentsApiList == null || contentsApiList.size() == 0) {
            mBinding.container.setVisibility(View.GONE);
            return;
        } else {
            mBinding.container.setVisibility(View.VISIBLE);
        }

        int size = contentsApiList.size();

        // Removing the rows from a previous call keeps a repeated setData from duplicating them.
        if (mBinding.buttonLayout.getChildCount() > 0) {
            mBinding.buttonLayout.removeAllViewsInLayout();
        }

        for (int i = 0; i < size; i++) {
            if (i % COLUMN_COUNT == 0) {
                // A row is built only when item i+1 exists. With 5 items rows start at 0 and 2; at
                // i = 4 the check 5 > 4 ends the method, so the fifth item is dropped.
                if (i + 1 > size - 1) {
                    return; // 데이터 없음
                }
                ButtonTextModel.ContentsApiTuple contentsFirstApiTuple = contentsApiList.get(i);
                ButtonTextModel.ContentsApiTuple contentsSecondApiTuple = contentsApiList.get(i + 1);

                // Only the row at i = 0 has i below two, so only that row receives the title flag.
                ButtonTextModuleARowView buttonTextModuleARowView =
                        new ButtonTextModuleARowView(getContext());

                // 1th, 2th 열 여부
                if (i < COLUMN_COUNT) {
                    // 1, 2 list 중
                    buttonTextModuleARowView.setCheckTitleShow(mIsTitleShow);
                } else {
                    // 3번째 이후 list 중
                    buttonTextModuleARowView.setMoreContentView();
                }

                buttonTextModuleARowView.setFirstData(contentsFirstApiTuple);
                buttonTextModuleARowView.setSecondData(contentsSecondApiTuple);
                // This row gets only the tab id, with no item click code.
                buttonTextModuleARowView.setHometabId(mHomeTabId);
                buttonTextModuleARowView.setGAModuleModel(mModuleApiTuple, contentsFirstApiTuple, contentsSecondApiTuple);
                mBinding.buttonLayout.addView(buttonTextModuleARowView);
            }
        }
    }

    /**
     * A null model returns with nothing changed; moduleApiTuple has to be non-null, because its
     * mainTitTpCd is read below.
     */
    public void setData(ButtonTextModel buttonTextAModelTuple, String homeTabId) {
        if (buttonTextAModelTuple == null) {
            return;
        }

        mHomeTabId = homeTabId;
        setTitleModel(new TitleModel(buttonTextAModelTuple, homeTabId));
        setTopBlankModel(new TopBlankModel(buttonTextAModelTuple.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(buttonTextAModelTuple.moduleApiTuple));
        mModuleApiTuple = buttonTextAModelTuple.moduleApiTuple;

        // 타이틀 줄 노출 여부
        if (mModuleApiTuple.mainTitTpCd != null) {
            // Any non-null mainTitTpCd counts as showing the title.
            mIsTitleShow = "Y";
        } else {
            mIsTitleShow = "N";
        }

        setView(buttonTextAModelTuple.contApiTupleList);
    }
}
