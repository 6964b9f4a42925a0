package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;

import app.databinding.ModuleBaseBinding;

/**
 * 기획전모듈에 들어가는 기본 모듈의 부모 모듈
 *
 */
public class BaseModule extends RelativeLayout {

    /**
     * Wraps module_base, which holds the title, top blank, content container and bottom blank.
     */
    private ModuleBaseBinding mBinding;

    // 부모 GA 값
    protected GAModuleModel mGAModuleModel;
    // Ga 에 전달할 HomeTabId
    public String mHomeTabId;

    public BaseModule(Context context) {
        super(context);
        initView();
    }

    public BaseModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BaseModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Attaching to this view lets subclass constructors use the binding as soon as super()
     * returns.
     */
    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.module_base, this, true);

        // Created here, so the GA model is never null after construction.
        mGAModuleModel = new GAModuleModel();
    }

    /**
     * 모듈을 add 한다.
     */
    public void addModule(View view) {
        // The container holds at most one module view, so each call replaces the previous one.
        if (mBinding.container.getChildCount() > 0) {
            mBinding.container.removeAllViews();
        }

        mBinding.container.addView(view);
    }

    /**
     * 타이틀 모듈 영역을 감춘다.
     */
    public void hideTitle() {
        mBinding.title.setVisibility(View.GONE);
    }

    /**
     * 타이틀 모듈 영역을 보여준다.
     */
    public void showTitle() {
        mBinding.title.setVisibility(View.VISIBLE);
    }

    /**
     * top 여백 모듈을 감춘다.
     */
    public void hideTopBlank() {
        mBinding.topBlank.setVisibility(View.GONE);
    }

    /**
     * bottom 여백 모듈을 감춘다.
     */
    public void hideBottomBlank() {
        mBinding.bottomBlank.setVisibility(View.GONE);
    }

    /**
     * top, bottom 여백 모듈을 감춘다.
     */
    public void hideBlank() {
        mBinding.topBlank.setVisibility(View.GONE);
        mBinding.bottomBlank.setVisibility(View.GONE);
    }

    /**
     * top, bottom 여백 모듈을 보여준다.
     */
    public void showBlank() {
        mBinding.topBlank.setVisibility(View.VISIBLE);
        mBinding.bottomBlank.setVisibility(View.VISIBLE);
    }

    /**
     * Title 모델을 전달 받아 Title 모듈로 전달한다.
     */
    public void setTitleModel(TitleModel titleModel) {
        // With no model or no main title type code, the title area is hidden and no data is set.
        if(titleModel == null || titleModel.mainTitTpCd == null) {
            mBinding.title.setVisibility(View.GONE);
            return;
        }
        mBinding.title.setVisibility(View.VISIBLE);
        // mHomeTabId is read at this moment, so callers must set it before calling this method.
        mBinding.title.setData(titleModel, mHomeTabId);
    }

    /**
     * Top Blank 모델을 전달 받아 Top Blank 모듈로 전달
     */
    public void setTopBlankModel(TopBlankModel topBlankModel) {
        // A null model hides the top blank area instead of keeping its old content.
        if (topBlankModel == null) {
            mBinding.topBlank.setVisibility(View.GONE);

        } else {
            mBinding.topBlank.setVisibility(View.VISIBLE);
            mBinding.topBlank.setData(topBlankModel);
        }
    }

    /**
     * Bottom Blank 모델을 전달 받아 Bottom Blank 모듈로 전달
     */
    public void setBottomBlankModel(BottomBlankModel bottomBlankModel) {
        if (bottomBlankModel == null) {
            mBinding.bottomBlank.setVisibility(View.GONE);
        } else {
            mBinding.bottomBlank.setVisibility(View.VISIBLE);
            mBinding.bottomBlank.setData(bottomBlankModel);
        }
    }

    /**
     * 화면에 앱이 보여질 때 호출되는 콜백 메소드
     *
     * @param isNeedReload 보여질때 화면을 갱신해야 하는지 유무
     */
    public void onResume(boolean isNeedReload) {
    }

    /**
     * 화면이 Pause될때 호출되는 콜백 메소드
     */
    public void onPause() {
    }

    /**
     * RecyclerView 스크롤 시 호출되는 콜백 메소드
     */
    public void onRecyclerScrollListener(RecyclerView recyclerView, int dx, int dy) {
    }

    /**
     * 목록형 모듈의 좌우 여백, 구분선 설정 (필요한 모듈에서 재정의)
     */
    public void setLeftItemMargin() {
    }

    public void setRightItemMargin() {
    }

    public void setLastDivider(boolean lastItem) {
    }

    public void setHorizontalDivider(boolean needHorizontalDivider) {
    }

}
