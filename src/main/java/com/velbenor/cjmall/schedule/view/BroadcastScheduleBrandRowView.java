/*
 * A row in the brand filter list that draws either a category title or a brand name from one
 * BrandList item, as chosen by isTitleType in setData. setData first copies both names into
 * fields, and checkRowType then shows one of the two layouts and fills it from those fields.
 * Selection styling is applied from outside through setSelectedBrandLine and
 * setUnSelectedBrandLine, and the selected background depends on the shared live flag.
 */
package com.velbenor.cjmall.schedule.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleBrandModel;
import com.velbenor.cjmall.schedule.sharedpreference.BroadcastScheduleSharedPreference;

import app.databinding.ViewBroadcastScheduleBrandRowBinding;

/**
 * ==========================================================================
 * 상단 필터 - 브랜드 탭 정보
 * ==========================================================================
 */
public class BroadcastScheduleBrandRowView extends LinearLayout {

    private static final String TAG = BroadcastScheduleBrandRowView.class.getSimpleName();

    private Context mContext;

    private ViewBroadcastScheduleBrandRowBinding mBinding;

    private String mCateNm;

    private String mBrandNm;

    public BroadcastScheduleBrandRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        mBinding = (ViewBroadcastScheduleBrandRowBinding)DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_broadcast_schedule_brand_row, this, true);
        mBinding.setView(this);
    }

    /**
     * 어댑터에서 전송한 아이템 타입에 따라서 카테고리 또는 브랜드 정보로 레이아웃 구성
     * @param isTitleType
     */
    private void checkRowType(boolean isTitleType) {
        // The two layouts are always set to opposite visibility, so exactly one shows, and a
        // reused row switches cleanly between title and brand form.
        if (isTitleType) {
            mBinding.categoryTitleLayout.setVisibility(VISIBLE);
            mBinding.brandItemLayout.setVisibility(GONE);
            setBrandTitleView();
        } else {
            mBinding.brandItemLayout.setVisibility(VISIBLE);
            mBinding.categoryTitleLayout.setVisibility(GONE);
            setBrandItemView();
        }
    }

    /**
     * 하단 브랜드형 필터정보 구성
     */
    private void setBrandItemView() {
        // An empty brand name returns early, leaving the label's earlier text in place.
        if (TextUtils.isEmpty(mBrandNm)) {
            return;
        }

        // The name is passed through ConvertUtil.checkSpecialCharacters before it is shown,
        // instead of being set as raw text.
        mBinding.brandName.setText(ConvertUtil.checkSpecialCharacters(mBrandNm));
    }

    /**
     * 하단 카테고리형 필터정보 구성
     */
    private void setBrandTitleView() {
        if (TextUtils.isEmpty(mCateNm)) {
            return;
        }

        mBinding.categoryTitle.setText(mCateNm);
    }

    /**
     * 브랜드 필터 정보를 설정
     * @param brandsList
     * @param homeTabId
     * @param position
     * @param isTitleType
     */
    public void setData(BroadcastScheduleBrandModel.BrandList brandsList, String homeTabId, int position, boolean isTitleType) {
        // A null item returns without changing the fields or the layout visibility.
        if (brandsList == null) {
            return;
        }

        // 영역별 아이템 데이터 설정
        this.mBrandNm = brandsList.brandNm;
        // Both names are copied whatever the row type, because checkRowType reads only the one its
        // branch needs.
        this.mCateNm = brandsList.cateNm;

        // 타이틀형/브랜드형 결정
        checkRowType(isTitleType);
    }

    /**
     * 브랜드 라인 선택 효과
     */
    public void setSelectedBrandLine() {
        // When the live flag is true the live "on" drawable is used, otherwise the plus variant;
        // the text color is the same in both cases.
        if (BroadcastScheduleSharedPreference.getTvShoppingLive()) {
            mBinding.brandName.setBackgroundResource(R.drawable.tvschedule_brand_on);
            mBinding.brandName.setTextColor(mContext.getResources().getColor(R.color.color1_1));
        }else {
            mBinding.brandName.setBackgroundResource(R.drawable.tvschedule_brand_on_plus);
            mBinding.brandName.setTextColor(mContext.getResources().getColor(R.color.color1_1));
        }
    }

    /**
     * 브랜드 라인 선택 해제 효과
     */
    public void setUnSelectedBrandLine() {
        // Deselection ignores the live flag and applies one "off" background and color for both
        // modes.
        mBinding.brandName.setBackgroundResource(R.drawable.tvschedule_brand_off);
        mBinding.brandName.setTextColor(mContext.getResources().getColor(R.color.color2_6));
    }
}
