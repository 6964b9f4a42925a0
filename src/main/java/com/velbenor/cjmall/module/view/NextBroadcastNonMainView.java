/*
 * Shows a collapsible list of upcoming broadcast products under a main item. setData stores the
 * main item and tab id, puts the view in its collapsed state with a more button showing the
 * product count, and attaches the adapter. The show and hide handlers, reached through the
 * binding, swap visibility between the list and the two buttons and send an analytics event built
 * from the main item. setData must run before either handler because the event reads mMainData,
 * and setClickCodeParam supplies the click-code prefix.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.util.HashMapBuilder;
import com.velbenor.cjmall.module.adapter.NextBroadcastNonMainAdapter;
import com.velbenor.cjmall.module.model.NextBroadcastModel;

import java.util.ArrayList;

import app.databinding.ModuleNextBroadcastANonMainBinding;

/**
 * 다음 방송 상품 리스트 뷰
 */
public class NextBroadcastNonMainView extends RelativeLayout {
    private ModuleNextBroadcastANonMainBinding mBinding;
    private String mHomeTabClickCd;
    private String mPgmCd;
    private String mAppPath;
    private String mBaseClickCd;
    private String mHomeTabId;

    private NextBroadcastModel.TvModuleItemTuple mMainData;

    public NextBroadcastNonMainView(Context context) {
        super(context);
        initView();
    }

    public NextBroadcastNonMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Puts module tag data from the main item and tab id together with product dimensions: program
     * code, program name, a fixed program type and the item code. It dereferences mMainData and
     * its rmItempriceInfo, so setData must have run first.
     */
    private GAModuleModel createMainDataGA() {
        HashMapBuilder productList = new HashMapBuilder<>();
        productList.add(GAKey.EVENT_PRODUCT_PGMCD_103, this.mMainData.pgmCd)
                .add(GAKey.EVENT_PRODUCT_PGMNM_104, this.mMainData.pgmNm)
                .add(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "예시방송")
                .add(GAKey.EVENT_MOCODE_ITEMCD_107, this.mMainData.rmItempriceInfo.itemCode);

        GAModuleModel gaModuleModel = new GAModuleModel();

        return gaModuleModel.setModuleEventTagData(mHomeTabId, this.mMainData.dpTmplNo,
                this.mMainData.dpModuleTpCd, this.mMainData.dpDesc, this.mMainData.moduleAdminSeq,
                null, null, this.mMainData.moduleDpSeq, null)
                .addDimensions(productList);
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.module_next_broadcast_a_non_main, this, true);
        mBinding.setView(this);
    }

    /**
     * 상품리스트 셋팅
     * @param tvModuleItemTuples
     */
    private void setProductList(ArrayList<NextBroadcastModel.TvModuleItemTuple> tvModuleItemTuples, String homeTabId) {
        NextBroadcastNonMainAdapter adapter = new NextBroadcastNonMainAdapter(tvModuleItemTuples, homeTabId);
        mBinding.productList.setAdapter(adapter);
        // Reuses the list's own left padding as the touch-intercept margin, so changing that
        // padding in the layout also moves the margin.
        mBinding.productList.setInterceptTouchEventMargin(mBinding.productList.getPaddingLeft());
    }

    /**
     * 상품 list more 버튼 표시
     * @param productCount
     */
    private void setProductShowButton(int productCount) {
        // Substitutes the count into the product_more format string, for example 5 for its
        // placeholder, then resets to the collapsed state with the list and hide button gone.
        String sText = String.format(getContext().getResources().getString(R.string.product_more), productCount);
        mBinding.showButtonText.setText(sText);

        mBinding.showButtonLayout.setVisibility(VISIBLE);
        mBinding.productList.setVisibility(GONE);
        mBinding.hideButtonLayout.setVisibility(GONE);
    }

    /**
     * 상품 리스트 접기
     * - Ga 삽입
     */
    public void onClickHideButton() {
        mBinding.productList.setVisibility(GONE);
        mBinding.hideButtonLayout.setVisibility(GONE);
        mBinding.showButtonLayout.setVisibility(VISIBLE);

        // GA
        createMainDataGA().sendModuleEventTag("접기", null, "클릭", "click", mBaseClickCd + "close__");
    }

    /**
     * 상품 리스트 펼치기
     * - 레이아웃 후 리스트에 접근성 포커스 이벤트 전달
     * - Ga 삽입
     */
    public void onClickShowButton() {
        // Fires once the now-visible list has laid out, sends a focus event so accessibility
        // services move to the list, then removes itself so it runs only once per tap.
        mBinding.productList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.productList.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                mBinding.productList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        mBinding.productList.setVisibility(VISIBLE);
        mBinding.hideButtonLayout.setVisibility(VISIBLE);
        mBinding.showButtonLayout.setVisibility(GONE);

        // GA
        createMainDataGA().sendModuleEventTag("더보기", null, "클릭", "click", mBaseClickCd + "more__");
    }

    /**
     * 카드 클릭 후 삽입할 클릭 코드 값 설정
     * - app_path
     * - 프로그램 코드
     *
     * @param clickCd
     */
    public void setClickCodeParam(String clickCd, String tabId, String pgmCD, String baseContsClickCD) {
        mHomeTabClickCd = clickCd;
        // mBaseClickCd becomes the prefix of both handlers' click codes; for example, prefix P
        // gives P + "more__" on expand and P + "close__" on collapse.
        mAppPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, tabId);
        mPgmCd = pgmCD;
        mBaseClickCd = baseContsClickCD;
    }

    /**
     * 데이터 입력
     */
    public void setData(NextBroadcastModel.TvModuleItemTuple mainItemTuple, ArrayList<NextBroadcastModel.TvModuleItemTuple> nonMainItemTupleList, String homeTabId) {
        mMainData = mainItemTuple;
        mHomeTabId = homeTabId;

        // The list must not be null because its size is read directly; an empty list still shows
        // the more button, with a count of 0.
        setProductShowButton(nonMainItemTupleList.size());
        setProductList(nonMainItemTupleList, homeTabId);
    }
}
