/*
 * Builds a three-column image-and-text button banner whose rows share one height ratio. setData
 * stores the home tab id and the title and blank-spacing models, then calls setView. setView finds
 * the largest image height-to-width ratio among the items and groups them three at a time into row
 * views built with that ratio. The row ending exactly at the list end is flagged for its margin,
 * and a tail shorter than three items is not shown.
 */
package com.velbenor.cjmall.module.view.button;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.BannerButtonBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel;
import com.velbenor.cjmall.module.rowview.button.ButtonImageTextBannerModuleCRowView;
import com.velbenor.cjmall.module.view.BaseModule;

import java.util.ArrayList;

/**
 * 이미지 텍스트 버튼 배너 모듈 C
 */
public class ButtonImageTextBannerModuleC extends BaseModule {

    private BannerButtonBinding mBinding;
    /**
     * Items per row; it drives the last-row test, while the loop uses the literal 3 and offsets up
     * to 2.
     */
    private static final int COLUMN_COUNT = 3;

    public ButtonImageTextBannerModuleC(Context context) {
        super(context);
        initView();
    }

    /**
     * Returns the largest height divided by width across non-null items, so all rows fit the
     * tallest image. Example: 400x200 and 400x300 give 0.5 and 0.75, so 0.75 is returned. If every
     * item is null the result is 0.
     */
    private float getModuleBaseHeightRatio(ArrayList<ButtonImageTextBannerModel.ContentsApiTuple> contentsApiTupleList) {

        float maxBaseRatio = 0;

        for(ButtonImageTextBannerModel.ContentsApiTuple data : contentsApiTupleList) {

            if (data == null) {
                continue;
            }

            // A zero width gives Infinity, or NaN when height is also zero; NaN never passes the
            // comparison below.
            float baseRatioModule = (float)data.n01ContsImgHgtVal / (float)data.n01ContsImgWdhVal;

            if(maxBaseRatio < baseRatioModule ) {
                maxBaseRatio = baseRatioModule;
            }
        }

        return maxBaseRatio;
    }


    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.module_button_image_text_banner_c, null);
        mBinding = DataBindingUtil.bind(view);
        addModule(view);
    }

    private void setView(ButtonImageTextBannerModel model) {

        ArrayList<ButtonImageTextBannerModel.ContentsApiTuple> contentsApiTupleList = model.contApiTupleList;
        // With no items only the button layout is hidden; rows from an earlier call stay in the
        // banner layout.
        if (contentsApiTupleList == null || contentsApiTupleList.size() == 0) {
            mBinding.buttonLayout.setVisibility(View.GONE);
            return;
        }

        mBinding.buttonLayout.setVisibility(View.VISIBLE);
        int size = contentsApiTupleList.size();

        // Computed once so every row shares the same ratio.
        float moduleBaseHeightRatio = getModuleBaseHeightRatio(contentsApiTupleList);

        // Clearing first keeps a repeated setData from stacking rows.
        if (mBinding.bannerLayout.getChildCount() > 0) {
            mBinding.bannerLayout.removeAllViewsInLayout();
        }

        for (int i = 0; i < size; i++) {

            // Only multiples of 3 start a row; the next two items fill its other cells.
            if (i % 3 != 0) {
                continue;
            }

            // With 8 items, rows start at 0 and 3; at i = 6 the check 8 > 7 returns, so items 6
            // and 7 are dropped.
            if (i + 2 > size - 1) {
                return;
            }

            ButtonImageTextBannerModel.ContentsApiTuple firstData = contentsApiTupleList.get(i);
            ButtonImageTextBannerModel.ContentsApiTuple secData = contentsApiTupleList.get(i + 1);
            ButtonImageTextBannerModel.ContentsApiTuple thirdData = contentsApiTupleList.get(i + 2);

            // One null item stops the build, dropping this row and every later one.
            if (firstData == null || secData == null || thirdData == null) {
                return;
            }

            ButtonImageTextBannerModuleCRowView rowView = new ButtonImageTextBannerModuleCRowView(getContext(), moduleBaseHeightRatio);
            // True only when this row holds the last three items. With 6 items, i = 3 gives true
            // and i = 0 false; with 8 items no row is flagged.
            rowView.setLayoutMargin(((size - i) == COLUMN_COUNT));
            rowView.setFirstData(firstData);
            rowView.setSecondData(secData);
            rowView.setThirdData(thirdData);
            rowView.setHometabClickCode(mHomeTabId, firstData.homeTabClickCd);
            rowView.setGAModuleModel(model.moduleApiTuple, firstData, secData, thirdData);
            mBinding.bannerLayout.addView(rowView);
        }
    }


    public void setData(ButtonImageTextBannerModel model, String homeTabId) {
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
