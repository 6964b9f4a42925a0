/*
 * Lays out text buttons three per row. setData stores the tab id, the module's API tuple and a
 * "Y"/"N" title flag, then calls setView. setView clears the old rows and adds one row view per
 * full group of three items. The first row gets the title flag and later rows use the more-content
 * form. Each row also gets the first item's click code, and the module tuple with its three items
 * for analytics.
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
import com.velbenor.cjmall.module.rowview.button.ButtonTextModuleBRowView;
import com.velbenor.cjmall.module.view.BaseModule;

import app.databinding.ModuleButtonBinding;

import java.util.ArrayList;

/**
 * 버튼 텍스트 B
 */
public class ButtonTextModuleB extends BaseModule {
    private static final String TAG = "ButtonTextModuleB";
    /**
     * Items per row; one or two leftover items at the end are not shown.
     */
    private static final int COLUMN_COUNT = 3;

    private ModuleButtonBinding mBinding;

    /**
     * Filled by setData before setView runs; setView reads both for each row.
     */
    private String mIsTitleShow;
    private ButtonTextModel.ModuleApiTuple mModuleApiTuple;

    public ButtonTextModuleB(Context context) {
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
     * An empty or null list hides the container and returns before clearing, leaving older rows
     * inside it.
     */
    private void setView(ArrayList<ButtonTextModel.ContentsApiTuple> contentsApiList) {
        if (contentsApiList == null || contentsApiList.size() == 0) {
            mBinding.container.setVisibility(View.GONE);
            return;
        } else {
            mBinding.container.setVisibility(View.VISIBLE);
        }

        int size = contentsApiList.size();

        // Without this step, a second setData would add its rows after the ones already there.
        if (mBinding.buttonLayout.getChildCount() > 0) {
            mBinding.buttonLayout.removeAllViewsInLayout();
        }

        for (int i = 0; i < size; i++) {
            if (i % COLUMN_COUNT == 0) {
                // A group needs indices i to i+2. With 7 items rows start at 0 and 3; at i = 6, 8
                // > 6 ends the method and the seventh item is dropped. With 2 items no row is
                // built, but the container stays visible.
                if (i + 2 > size - 1) {
                    return; // 데이터 없음
                }
                ButtonTextModel.ContentsApiTuple contentsFirstApiTuple = contentsApiList.get(i);
                ButtonTextModel.ContentsApiTuple contentsSecondApiTuple = contentsApiList.get(i + 1);
                ButtonTextModel.ContentsApiTuple contentsThirdApiTuple = contentsApiList.get(i + 2);

                // i is below three only at i = 0, so only the first row takes the title flag and
                // every later row takes the more-content form.
                ButtonTextModuleBRowView buttonTextModuleARowView =
                        new ButtonTextModuleBRowView(getContext());

                // 1th, 2th, 3th 열 여부
                if (i < COLUMN_COUNT) {
                    // 1, 2, 3 list 중
                    buttonTextModuleARowView.setCheckTitleShow(mIsTitleShow);
                } else {
                    // 4번째 이후 list 중
                    buttonTextModuleARowView.setMoreContentView();
                }

                buttonTextModuleARowView.setFirstData(contentsFirstApiTuple);
                buttonTextModuleARowView.setSecondData(contentsSecondApiTuple);
                buttonTextModuleARowView.setThirdData(contentsThirdApiTuple);
                // Only the first item's click code is passed, for the row as a whole.
                buttonTextModuleARowView.setHometabClickCode(mHomeTabId, contentsFirstApiTuple.homeTabClickCd);
                buttonTextModuleARowView.setGAModuleModel(mModuleApiTuple, contentsFirstApiTuple, contentsSecondApiTuple, contentsThirdApiTuple);
                mBinding.buttonLayout.addView(buttonTextModuleARowView);
            }
        }
    }

    /**
     * A null model returns with nothing changed. The tab id has to be stored before setView,
     * because each row reads it.
     */
    public void setData(ButtonTextModel buttonTextBModelTuple, String homeTabId) {
        if (buttonTextBModelTuple == null) {
            return;
        }

        mHomeTabId = homeTabId;
        setTitleModel(new TitleModel(buttonTextBModelTuple, homeTabId));
        setTopBlankModel(new TopBlankModel(buttonTextBModelTuple.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(buttonTextBModelTuple.moduleApiTuple));
        // The flag check below dereferences this tuple, so moduleApiTuple must not be null.
        mModuleApiTuple = buttonTextBModelTuple.moduleApiTuple;

        // 타이틀 줄 노출 여부
        if (mModuleApiTuple.mainTitTpCd != null) {
            mIsTitleShow = "Y";
        } else {
            mIsTitleShow = "N";
        }

        // Rows are built last, after both fields that setView reads have been assigned.
        setView(buttonTextBModelTuple.contApiTupleList);
    }
}
