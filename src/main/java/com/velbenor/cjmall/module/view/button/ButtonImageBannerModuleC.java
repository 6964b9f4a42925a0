/*
 * Builds a four-column image button banner in which every row shares one height ratio. setData
 * stores the home tab id and the title and blank-spacing models and then calls setView. setView
 * finds the largest height-to-width ratio among the items and groups them four at a time into row
 * views built with that ratio. The row ending exactly at the list end is flagged for its margin,
 * and any tail shorter than four items is not shown.
 */
package com.velbenor.cjmall.module.view.button;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ModuleButtonImageBannerCBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.button.ButtonImageBannerModel;
import com.velbenor.cjmall.module.rowview.button.ButtonImageBannerModuleCRowView;
import com.velbenor.cjmall.module.view.BaseModule;

import java.util.ArrayList;

/**
 * 이미지 버튼 모듈 C
 */
public class ButtonImageBannerModuleC extends BaseModule {

    private static final String TAG = ButtonTextModuleA.class.getSimpleName();
    /**
     * Items per row; it drives the row-start and last-row tests, while the bounds check and
     * lookups below use fixed offsets up to 3.
     */
    private static final int COLUMN_COUNT = 4;
    private ModuleButtonImageBannerCBinding mBinding;

    public ButtonImageBannerModuleC(Context context) {
        super(context);
        initView();
    }

    /**
     * Returns the largest height divided by width over non-null items; for example 200x100 and
     * 200x150 give 0.5 and 0.75, so 0.75. If every item is null the result is 0.
     */
    private float getModuleBaseHeightRatio(ArrayList<ButtonImageBannerModel.ContentsApiTuple> contentsApiTupleList) {

        float maxBaseRatio = 0;

        for(ButtonImageBannerModel.ContentsApiTuple data : contentsApiTupleList) {
            if (data == null) {
                continue;
            }

            // A zero width gives Infinity, or NaN when height is also zero, and NaN never passes
            // the comparison.
            float baseRatioModule = (float)data.n01ContsImgHgtVal / (float)data.n01ContsImgWdhVal;

            if(maxBaseRatio < baseRatioModule ) {
                maxBaseRatio = baseRatioModule;
            }
        }

        return maxBaseRatio;
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.module_button_image_banner_c, null);
        mBinding = DataBindingUtil.bind(view);
        addModule(view);
    }

    private void setView(ButtonImageBannerModel model) {

        ArrayList<ButtonImageBannerModel.ContentsApiTuple> contentsApiTupleList = model.contApiTupleList;
        // With no items only the footer is hidden; rows from an earlier call stay in the
        // container.
        if (contentsApiTupleList == null || contentsApiTupleList.size() == 0) {
            mBinding.footer.setVisibility(View.GONE);
            return;
        }

        mBinding.footer.setVisibility(View.VISIBLE);
        int size = contentsApiTupleList.size();
        // Computed once so all rows share the same ratio.
        float moduleBaseHeightRatio = getModuleBaseHeightRatio(contentsApiTupleList);

        // Clearing first keeps a repeated setData from stacking rows.
        if (mBinding.container.getChildCount() > 0) {
            mBinding.container.removeAllViewsInLayout();
        }

        for (int i = 0; i < size; i++) {

            // Only multiples of 4 start a row; the next three items fill its other cells.
            if (i % COLUMN_COUNT != 0) {
                continue;
            }

            // With 10 items, rows start at 0 and 4; at i = 8 the check 11 > 9 returns, so items 8
            // and 9 are dropped.
            if (i + 3 > size - 1) {
                return;
            }

            ButtonImageBannerModel.ContentsApiTuple firstData = contentsApiTupleList.get(i);
            ButtonImageBannerModel.ContentsApiTuple secData = contentsApiTupleList.get(i + 1);
            ButtonImageBannerModel.ContentsApiTuple thirdData = contentsApiTupleList.get(i + 2);
            ButtonImageBannerModel.ContentsApiTuple fourthData = contentsApiTupleList.get(i + 3);

            // One null item stops the build, dropping this row and every later one.
            if (firstData == null || secData == null || thirdData == null || fourthData == null ) {
                return;
            }


            ButtonImageBannerModuleCRowView rowView = new ButtonImageBannerModuleCRowView(getContext(), moduleBaseHeightRatio);
            // True only for a row ending at the list end. With 8 items, i = 0 gives false and i =
            // 4 gives true; with 10 items no row gets true.
            rowView.setLayoutMargin(((size - i) == COLUMN_COUNT));
            rowView.setFirstData(firstData);
            rowView.setSecondData(secData);
            rowView.setThirdData(thirdData);
            rowView.setFourthData(fourthData);
            rowView.setHometabClickCode(mHomeTabId, firstData.homeTabClickCd);
            rowView.setGAModuleModel(model.moduleApiTuple, firstData, secData, thirdData, fourthData);
            mBinding.container.addView(rowView);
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
        // Runs last so the home tab id is set before the rows read it.
        setView(model);
    }
}
