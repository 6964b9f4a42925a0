/*
 * Shows the full list of hot search keywords that the launching screen hands over in its Intent.
 * onCreate plays the enter animation, inflates and binds the layout, reads a serialized keyword
 * list and a JSON-encoded category module tuple from the extras, then calls initView, which builds
 * the list adapter from both. The go-to-top button scrolls the list back to the first row. The
 * close button sends an analytics event built from the same tuple and keyword model.
 */
package com.velbenor.cjmall.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.view.CommonGnbView;
import com.velbenor.cjmall.common.view.GotoTopButtonView;
import com.velbenor.cjmall.common.view.webview.BaseWebView;
import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel;
import com.velbenor.cjmall.module.adapter.HotSearchesListAdapter;
import com.velbenor.cjmall.module.model.HotSearchesModelA;
import com.velbenor.cjmall.module.model.HotSearchesModelListA;
import com.google.gson.Gson;

import app.databinding.ActivityHotSearchesBinding;

/**
 * 전체 인기 검색어
 */
public class HotSearchesActivity extends BaseActivity implements
        GotoTopButtonView.OnGoToTopButtonClickListener, CommonGnbView.OnCloseViewButtonClickListener {

    /**
     * Set in onCreate right after setContentView, so it is null until then; onGotoTopButtonClick
     * checks it for that reason.
     */
    public ActivityHotSearchesBinding mBinding;

    private HotSearchesListAdapter mAdapter;
    private HotSearchesModelListA mKeywordModel;
    private HotSearchesModelA.CateModuleApiTuple mModuleApiTuple;

    private NavigationManager mNavigationManager;

    /**
     * Must run after onCreate has bound mBinding and read the extras, because the adapter is built
     * from mKeywordModel and mModuleApiTuple. If the Intent carried no extras, both are passed to
     * the adapter as null.
     */
    private void initView() {
        mNavigationManager = getNavigationManager();
        mNavigationManager.hideGotoTopButton();

        mAdapter = new HotSearchesListAdapter(mKeywordModel, mModuleApiTuple);
        mBinding.hotSearchList.setAdapter(mAdapter);
        // Assigns the inherited listener field so that close button clicks reach
        // OnCloseViewButtonClick below.
        mCloseViewButtonClickListener = this;
    }

    @Override
    protected BaseActivityViewModel generateViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Layout 세팅
        overridePendingTransition(com.velbenor.AppResources.anim.anim_upload_enter, AppResources.anim.hold );
        View view = LayoutInflater.from(this).inflate(AppResources.layout.activity_hot_searches, null);
        setContentView(view);
        // Binds the already-inflated root view rather than inflating a second time, so the content
        // view and the binding share one hierarchy.
        mBinding = DataBindingUtil.bind(view);

        //Intent 데이터 가져오기
        Intent i = getIntent();
        if(i != null) {
            mKeywordModel = (HotSearchesModelListA) i.getSerializableExtra("hotSearchesModel");
            String temp = i.getStringExtra("hotCateModuleApiTuple");
            // The tuple travels as a JSON string, not as a Serializable, so it is rebuilt here
            // with Gson.
            mModuleApiTuple = new Gson().fromJson(temp, HotSearchesModelA.CateModuleApiTuple.class);
        }

        initView();
    }

    @Override
    protected GotoTopButtonView.OnGoToTopButtonClickListener getGotoTopButtonClickListener() {
        return this;
    }

    @Override
    public String getGnbTitle() {
        return getResources().getString(AppResources.string.dm0046a_title);
    }

    @Override
    public int getGnbType() {
        return 3;
    }

    @Override
    public int getBottomMenuType() {
        return -1;
    }

    @Override
    public BaseWebView getWebView() {
        return null;
    }

    @Override
    public void onGotoTopButtonClick() {
        if(mBinding != null && mBinding.hotSearchList != null) {
            mBinding.hotSearchList.scrollToPosition(0);
        }
    }

    @Override
    public void OnCloseViewButtonClick() {
        // The click code sent with the event is the keyword model's tcmdClickCd with the close
        // suffix constant appended.
        new GAModuleModel().setModuleEventTagData(mModuleApiTuple, mKeywordModel.homeTabId, null, null, null)
                .setGALinkTpNItemInfo(null, null, null)
                .sendModuleEventTag("전체보기|닫기", null, "클릭", "click", mKeywordModel.tcmdClickCd + LiveLogConstants.DM0046A_ALL_CLOSE);
    }

}
