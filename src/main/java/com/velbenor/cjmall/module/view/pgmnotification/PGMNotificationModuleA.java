/*
 * Builds a home-screen module that lists program-notification entries in a two-column grid. The
 * constructor inflates the layout and hands it to the base module. setData stores the home tab id,
 * builds title and blank models from the module tuple, and may show the module type as a debug
 * title. It then calls setView, which either hides the frame when there is no content or binds a
 * fresh adapter.
 */
package com.velbenor.cjmall.module.view.pgmnotification;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velbenor.R;
import com.velbenor.cjmall.common.deco.GridSpacingItemDecoration;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.adapter.pgmnotification.PGMNotificationModuleAAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel;
import com.velbenor.cjmall.module.view.BaseModule;

import app.databinding.ModulePgmNotificationABinding;

import java.util.ArrayList;

public class PGMNotificationModuleA extends BaseModule {

    private static final String TAG = "PGMNotificationModuleA";
    private ModulePgmNotificationABinding mBinding;

    public PGMNotificationModuleA(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflated without a parent; the base module's addModule attaches it.
        View parent = LayoutInflater.from(getContext()).inflate(R.layout.module_pgm_notification_a, null);
        mBinding = DataBindingUtil.bind(parent);
        addModule(parent);
    }

    private void setView(PGMNotificationModel model) {
        ArrayList<PGMNotificationModel.ContentsApiTuple> dataList = model.contApiTupleList;
        // Null or empty content hides the whole frame and returns, so any adapter from an earlier
        // call stays set but unseen.
        if (dataList == null || dataList.size() == 0) {
            mBinding.frame.setVisibility(View.GONE);
            return;
        }

        // The layout manager and spacing decoration are attached only on the first call with
        // content; adding the decoration on every setData would stack the spacing.
        if (mBinding.recyclerView.getLayoutManager() == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, 0, 0, false);
            mBinding.recyclerView.setLayoutManager(gridLayoutManager);
            mBinding.recyclerView.addItemDecoration(gridSpacingItemDecoration);
        }

        // A new adapter is built on each call and gets the tab id, so setData must assign
        // mHomeTabId before it calls setView.
        PGMNotificationModuleAAdapter adapter = new PGMNotificationModuleAAdapter(model.moduleApiTuple, dataList, mHomeTabId);
        mBinding.frame.setVisibility(View.VISIBLE);

        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void setData(PGMNotificationModel model, String homeTabId) {
        if (model == null) {
            return;
        }

        // mHomeTabId is an inherited field shared with the base module; the title model and
        // adapter both read it.
        this.mHomeTabId = homeTabId;

        setTitleModel(new TitleModel(model, mHomeTabId));
        setTopBlankModel(new TopBlankModel(model.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(model.moduleApiTuple));

        // Debug option: when module codes are enabled and the title text is still empty, the
        // module type string is shown as the title instead.
        if (DebugUtil.getUseModuleCd(getContext())) {
            String type = model.getModuleType();
            if (CommonUtil.isTextViewEmpty(mBinding.titleText) && !TextUtils.isEmpty(type)) {
                mBinding.titleText.setText(type);
                mBinding.titleText.setVisibility(VISIBLE);
            }
        }

        // Content binding runs last, after the title and blank models are in place.
        setView(model);
    }
}
