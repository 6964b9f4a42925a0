/*
 * Builds a three-column image button banner whose rows all share one height ratio. setData stores
 * the home tab id and the title and blank-spacing models, may write a debug label, then calls
 * setView. setView first scans every item for the largest height-to-width ratio. It then groups
 * the items three at a time into row views built with that ratio, flagging the row that ends
 * exactly at the list end for its margin.
 */
package com.velbenor.cjmall.module.view.button;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ButtonImageBannerBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.button.ButtonImageBannerModel;
import com.velbenor.cjmall.module.rowview.button.ButtonImageBannerModuleBRowView;
import com.velbenor.cjmall.module.view.BaseModule;

import java.util.ArrayList;

/**
 * 이미지 버튼 배너 모듈 B
 */
public class ButtonImageBannerModuleB extends BaseModule {

    private static final String TAG = ButtonTextModuleA.class.getSimpleName();
    /**
     * Items per row; the grouping below uses the literal 3 in step with it.
     */
    private static final int COLUMN_COUNT = 3;
    private ButtonImageBannerBinding mBinding;

    public ButtonImageBannerModuleB(Context context) {
        super(context);
        initView();
    }

    /**
     * Returns the largest image height divided by width across the non-null items, so every row is
     * sized to the tallest image. Example: 300x150 and 300x200 give 0.5 and about 0.667, so 0.667
     * is returned. If every item is null the result stays 0.
     */
    private float getModuleBaseHeightRatio(ArrayList<ButtonImageBannerModel.ContentsApiTuple> contentsApiTupleList) {

        float maxBaseRatio = 0;

        for(ButtonImageBannerModel.ContentsApiTuple data : contentsApiTupleList) {
            if (data == null) {
                continue;
            }

            // Float division: a zero width gives Infinity, or NaN when the height is zero too, and
            // the comparison below never selects NaN.
            float baseRatioModule = (float)data.n01ContsImgHgtVal / (float)data.n01ContsImgWdhVal;

            if(maxBaseRatio < baseRatioModule ) {
                maxBaseRatio = baseRatioModule;
            }
        }

        return maxBaseRatio;
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.module_button_image_banner_b, null);
        mBinding = DataBindingUtil.bind(view);
        addModule(view);
    }

    private void setView(ButtonImageBannerModel model) {

        ArrayList<ButtonImageBannerModel.ContentsApiTuple> contentsApiTupleList = model.contApiTupleList;
        // With no items only the bottom layout is hidden; rows from an earlier call stay in the
        // top layout.
        if (contentsApiTupleList == null || contentsApiTupleList.size() == 0) {
            mBinding.bottomLayout.setVisibility(View.GONE);
            return;
        }

        mBinding.bottomLayout.setVisibility(View.VISIBLE);
        int size = contentsApiTupleList.size();

        // Computed once before the loop so every row gets the same ratio.
        float moduleBaseHeightRatio = getModuleBaseHeightRatio(contentsApiTupleList);

        // Clearing first keeps a repeated setData from stacking rows.
        if (mBinding.topLayout.getChildCount() > 0) {
            mBinding.topLayout.removeAllViewsInLayout();
        }

        for (int i = 0; i < size; i++) {

            // Only multiples of 3 start a row; the next two items fill its other cells.
            if (i % 3 != 0) {
                continue;
            }

            // A short tail ends the loop. With 7 items, rows start at 0 and 3, and at i = 6 the
            // check 8 > 6 returns, so item 6 is dropped.
            if (i + 2 > size - 1) {
                return;
            }

            ButtonImageBannerModel.ContentsApiTuple firstData = contentsApiTupleList.get(i);
            ButtonImageBannerModel.ContentsApiTuple secData = contentsApiTupleList.get(i + 1);
            ButtonImageBannerModel.ContentsApiTuple thirdData = contentsApiTupleList.get(i + 2);

            // One null item stops the build, dropping this row and every later one.
            if (firstData == null || secData == null || thirdData == null) {
                return;
            }

            ButtonImageBannerModuleBRowView rowView = new ButtonImageBannerModuleBRowView(getContext(), moduleBaseHeightRatio);
            // True only when this row's items are the last three in the list. With 6 items, i = 0
            // gives false and i = 3 gives true; with 7 items no row gets true.
            rowView.setLayoutMargin(((size - i) == 3));
            rowView.setFirstData(firstData);
            rowView.setSecondData(secData);
            rowView.setThirdData(thirdData);
            rowView.setHometabClickCode(mHomeTabId, firstData.homeTabClickCd);
            rowView.setGAModuleModel(model.moduleApiTuple, firstData, secData, thirdData);
            mBinding.topLayout.addView(rowView);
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

        // With the debug setting on, the module type code fills the title label only when that
        // label is empty and the code is non-empty.
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleCd = model.getModuleType();
            if (CommonUtil.isTextViewEmpty(mBinding.titleText) && !TextUtils.isEmpty(moduleCd)) {
                mBinding.titleText.setText(moduleCd);
                mBinding.titleText.setVisibility(VISIBLE);
            }
        }

        // Runs last so the home tab id is set before the rows read it.
        setView(model);


    }
}
