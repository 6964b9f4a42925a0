/*
 * Builds a two-column image button banner. The constructor inflates one layout and registers it
 * with the base module, and setData is the entry point that fills it from a
 * ButtonImageBannerModel. setData stores the home tab id, the title and blank-spacing models and
 * the title flag, may show a debug label, and only then calls setView. setView rebuilds the rows
 * by pairing consecutive list items into row views, so the title flag and home tab id must already
 * be set when it runs.
 */
package com.velbenor.cjmall.module.view.button;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ModuleButtonBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.button.ButtonImageBannerModel;
import com.velbenor.cjmall.module.rowview.button.ButtonImageBannerModuleARowView;
import com.velbenor.cjmall.module.view.BaseModule;

import java.util.ArrayList;

/**
 * 이미지 버튼 배너 모듈 A - 2컬럼
 */
public class ButtonImageBannerModuleA extends BaseModule {

    private static final String TAG = ButtonTextModuleA.class.getSimpleName();
    /**
     * Items per row; here it only tells the first row (index 0) apart from later rows.
     */
    private static final int COLUMN_COUNT = 2;
    /**
     * "Y" when the module has a main title type code and "N" otherwise; only the first row
     * receives it.
     */
    private String mIsTitleShow;
    private ModuleButtonBinding mBinding;

    public ButtonImageBannerModuleA(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflated without a parent; addModule attaches the view to this module.
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.module_button, null);
        mBinding = DataBindingUtil.bind(view);
        addModule(view);
    }

    private void setView(ButtonImageBannerModel model) {

        ArrayList<ButtonImageBannerModel.ContentsApiTuple> contentsApiTupleList = model.contApiTupleList;
        // With no items the container is hidden and returns before clearing, so rows from an
        // earlier call stay in place, unseen.
        if (contentsApiTupleList == null || contentsApiTupleList.size() == 0) {
            mBinding.container.setVisibility(View.GONE);
            return;
        }

        mBinding.container.setVisibility(View.VISIBLE);
        final int size = contentsApiTupleList.size();

        // Clearing before adding keeps a repeated setData from stacking new rows under old ones.
        if (mBinding.buttonLayout.getChildCount() > 0) {
            mBinding.buttonLayout.removeAllViewsInLayout();
        }

        for (int i = 0; i < size; i++) {

            // Only even indices start a row; the odd item that follows becomes the row's second
            // cell.
            if(i % 2 != 0) {
                continue;
            }

            // A trailing unpaired item ends the loop. With 5 items, rows start at 0 and 2, and at
            // i = 4 the check 5 > 4 returns, so item 4 is not shown.
            if(i + 1 > size -1) {
                return;
            }

            ButtonImageBannerModel.ContentsApiTuple firstData = contentsApiTupleList.get(i);
            ButtonImageBannerModel.ContentsApiTuple secData = contentsApiTupleList.get(i + 1);

            // A null item stops the build, so this pair and every later pair are dropped.
            if (firstData == null || secData == null) {
                return;
            }

            ButtonImageBannerModuleARowView rowView = new ButtonImageBannerModuleARowView(getContext());

            // Since i is always even here, only the row at i = 0 takes the title flag; every later
            // row is set up as extra content instead.
            if(i < COLUMN_COUNT) {
                rowView.setCheckTitleShow(mIsTitleShow);
            } else {
                rowView.setMoreContentView();
            }

            rowView.setFirstData(firstData);
            rowView.setSecondData(secData);
            // The click code is taken from the row's first item only.
            rowView.setHometabClickCode(mHomeTabId, firstData.homeTabClickCd);
            rowView.setGAModuleModel(model.moduleApiTuple, firstData, secData);
            mBinding.buttonLayout.addView(rowView);


        }
    }


    public void setData(ButtonImageBannerModel model, String homeTabId) {
        if (model == null) {
            return;
        }

        this.mHomeTabId = homeTabId;
        this.setTitleModel(new TitleModel(model, homeTabId));
        this.setTopBlankModel(new TopBlankModel(model.moduleApiTuple));
        this.setBottomBlankModel(new BottomBlankModel(model.moduleApiTuple));

        // Must be computed before setView, because the first row reads it.
        mIsTitleShow = (model.moduleApiTuple.mainTitTpCd != null) ? "Y" : "N";
        // With the debug setting on, the module type code is written to the label only when
        // CommonUtil.isTextViewEmpty reports it empty and the code is non-empty.
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleCd = model.getModuleType();
            if (CommonUtil.isTextViewEmpty(mBinding.buttonText) && !TextUtils.isEmpty(moduleCd)) {
                mBinding.buttonText.setText(moduleCd);
                mBinding.buttonText.setVisibility(VISIBLE);
            }
        }

        // Runs last so the home tab id and title flag are in place for the rows.
        setView(model);
    }
}
