/*
 * Builds a two-column image-and-text button module from a ButtonImageTextBannerModel. The
 * constructor inflates and registers the layout. setData stores the home tab id, the title and
 * blank-spacing models and a title flag, then calls setView. setView clears the button layout and
 * pairs consecutive items into row views. The first row receives the title flag and later rows are
 * set up as extra content.
 */
package com.velbenor.cjmall.module.view.button;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ModuleButtonBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel;
import com.velbenor.cjmall.module.rowview.button.ButtonImageTextBannerModuleARowView;
import com.velbenor.cjmall.module.view.BaseModule;

import java.util.ArrayList;

/**
 * 이미지 텍스트 버튼 모듈 - 2컬럼
 */
public class ButtonImageTextBannerModuleA extends BaseModule {

    /**
     * Items per row; here it only separates the first row (index 0) from later rows.
     */
    private static final int COLUMN_COUNT = 2;
    private ModuleButtonBinding mBinding;
    /**
     * "Y" when the module has a main title type code and "N" otherwise; only the first row reads
     * it.
     */
    private String mIsTitleShow;

    public ButtonImageTextBannerModuleA(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.module_button, null);
        mBinding = DataBindingUtil.bind(view);
        addModule(view);
    }

    private void setView(ButtonImageTextBannerModel model) {

        ArrayList<ButtonImageTextBannerModel.ContentsApiTuple> contentsApiTupleList = model.contApiTupleList;
        // With no items the container is hidden and returns before clearing, so earlier rows stay,
        // unseen.
        if (contentsApiTupleList == null || contentsApiTupleList.size() == 0) {
            mBinding.container.setVisibility(View.GONE);
            return;
        }

        mBinding.container.setVisibility(View.VISIBLE);
        final int size = contentsApiTupleList.size();

        // Clearing keeps a repeated setData from stacking rows.
        if (mBinding.buttonLayout.getChildCount() > 0) {
            mBinding.buttonLayout.removeAllViewsInLayout();
        }

        for (int i = 0; i < size; i++) {

            // Even indices start a row; the following odd item is its second cell.
            if(i % 2 != 0) {
                continue;
            }

            // An unpaired last item ends the loop: with 3 items, at i = 2 the check 3 > 2 returns,
            // so item 2 is not shown.
            if(i + 1 > size -1) {
                return;
            }

            ButtonImageTextBannerModel.ContentsApiTuple firstData = contentsApiTupleList.get(i);
            ButtonImageTextBannerModel.ContentsApiTuple secData = contentsApiTupleList.get(i + 1);

            // A null item stops the build, dropping this pair and all later ones.
            if (firstData == null || secData == null) {
                return;
            }

            ButtonImageTextBannerModuleARowView rowView = new ButtonImageTextBannerModuleARowView(getContext());

            // Only the row at i = 0 gets the title flag, because i is always even here.
            if(i < COLUMN_COUNT) {
                rowView.setCheckTitleShow(mIsTitleShow);
            } else {
                rowView.setMoreContentView();
            }

            rowView.setFirstData(firstData);
            rowView.setSecondData(secData);
            // The click code comes from the row's first item only.
            rowView.setHometabClickCode(mHomeTabId, firstData.homeTabClickCd);
            rowView.setGAModuleModel(model.moduleApiTuple, firstData, secData);
            mBinding.buttonLayout.addView(rowView);


        }
    }


    public void setData(ButtonImageTextBannerModel model, String homeTabId) {
        if (model == null) {
            return;
        }

        mHomeTabId = homeTabId;
        setTitleModel(new TitleModel(model, homeTabId));
        setTopBlankModel(new TopBlankModel(model.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(model.moduleApiTuple));

        ButtonImageTextBannerModel.ModuleApiTuple moduleApiTuple = model.moduleApiTuple;
        // Set before setView because the first row reads it.
        mIsTitleShow = (moduleApiTuple.mainTitTpCd != null) ? "Y" : "N";
        setView(model);
    }
}
