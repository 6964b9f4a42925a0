/*
 * Shows an image-and-text module as a vertical list. setData stores the home tab id and module
 * tuple, sets the title, top blank and bottom blank models on the base module, optionally shows
 * the module code, and finally builds the recycler view adapter from the content list. setListView
 * reads mModuleApiTuple and mHomeTabId, so both must be set before it runs, as setData does.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.adapter.ImageTextModuleAAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.ImageTextModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;

import java.util.ArrayList;

import app.databinding.ModuleImageTextBinding;

public class ImageTextModuleA extends BaseModule {
    private ImageTextModel.ModuleApiTuple mModuleApiTuple;

    private ModuleImageTextBinding mBinding;

    public ImageTextModuleA(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflated without a parent, then bound and passed to the base class through addModule.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_image_text, null);
        mBinding = DataBindingUtil.bind(view);

        addModule(view);
    }

    /**
     * 리스트 뷰 설정
     * @param contentsList
     */
    private void setListView(ArrayList<ImageTextModel.ContentsApiTuple> contentsList) {
        // A null or empty content list leaves the recycler view with no layout manager or adapter,
        // so nothing is listed.
        if (contentsList == null || contentsList.size() == 0) {
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        ImageTextModuleAAdapter adapter = new ImageTextModuleAAdapter(mModuleApiTuple, contentsList, mHomeTabId);
        mBinding.recyclerView.setAdapter(adapter);
    }


    /**
     * 데이터 셋팅
     *
     * @param data
     */
    public void setData(ImageTextModel data, String homeTabId) {
        if (data == null) {
            return;
        }

        // mHomeTabId comes from BaseModule and must be set before the title model and the adapter
        // read it.
        this.mHomeTabId = homeTabId;
        mModuleApiTuple = data.moduleApiTuple;

        // 타이틀 셋팅
        TitleModel titleModel = new TitleModel(data.moduleApiTuple, mHomeTabId);
        setTitleModel(titleModel);

        // 상단 여백 셋팅
        TopBlankModel topBlankModel = new TopBlankModel(data.moduleApiTuple);
        setTopBlankModel(topBlankModel);

        // 하단 여백 셋팅
        BottomBlankModel bottomBlankModel = new BottomBlankModel(data.moduleApiTuple);
        setBottomBlankModel(bottomBlankModel);

        //모듈코드 설정
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleType = data.getModuleType();
            // 모듈코드 숨김처리 여부에 따른 모듈코드 출력
            if (CommonUtil.isTextViewEmpty(mBinding.moduleCodeText) && !TextUtils.isEmpty(moduleType)) {
                mBinding.moduleCodeText.setText(moduleType);
                mBinding.moduleCodeText.setVisibility(View.VISIBLE);
            }
        }

        // 리스트뷰 셋팅
        setListView(data.contApiTupleList);
    }
}
