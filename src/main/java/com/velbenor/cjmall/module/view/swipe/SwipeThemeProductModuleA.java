/*
 * Shows a themed product carousel in a RecyclerView with a title and top and bottom spacing.
 * setData sets the tab id and shared models, optionally shows a debug module code, then setView
 * sizes the list, installs a GA scroll listener and binds the adapter.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.module.adapter.swipe.SwipeThemeProductModuleAAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.view.BaseModule;

import app.databinding.ModuleSwipeThemeProductABinding;

import java.util.ArrayList;

/**
 * 스와이프 테마 상품형 A
 */
public class SwipeThemeProductModuleA extends BaseModule {

    private static final String TAG = SwipeThemeProductModuleA.class.getSimpleName();

    private ModuleSwipeThemeProductABinding mBinding;

    /**
     * Kept so setView can remove the previous listener before adding a new one; otherwise repeated
     * setData calls would stack listeners and send duplicate events.
     */
    private RecyclerView.OnScrollListener mScrollListener;

    public SwipeThemeProductModuleA(Context context) {
        super(context);

        initView();
    }

    // 클릭코드 병합
    private String getClickCd(String subIndex, String strCode) {
        // Delegates to LiveLogUtil to combine a sub-index with a click code.
        return LiveLogUtil.getMergeClickCode(subIndex, strCode);
    }


    private void initView() {
        // inflate view
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_swipe_theme_product_a, null);
        mBinding = DataBindingUtil.bind(view);
        addModule(view);
    }

    private void setView(SwipeThemeProductModel model) {

        // Height is 247dp when the image type code is null or "S", and 270dp for any other code.
        mBinding.recyclerView.getLayoutParams().height = ConvertUtil.dpToPixel(
                getContext(),
                model.moduleApiTuple.itemImgTpCd == null || TextUtils.equals(model.moduleApiTuple.itemImgTpCd, "S") ? 247 : 270);

        if (mScrollListener != null) {
            mBinding.recyclerView.removeOnScrollListener(mScrollListener);
        }
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                // 스크롤이 멈추면 GA 전송
                if(newState == RecyclerView.SCROLL_STATE_IDLE && model.contApiTupleList.size() > 0) {
                    // Sent each time scrolling comes to rest, always with the first item's swipe
                    // click code rather than the visible item's.
                    new GAModuleModel()
                            .setModuleEventTagData(model.moduleApiTuple, null, mHomeTabId, null)
                            .sendModuleEventTag("스와이프", null, "스와이프", "swipe", model.contApiTupleList.get(0).swipeClickCd);
                }
            }
        };
        mBinding.recyclerView.addOnScrollListener(mScrollListener);

        ArrayList<SwipeThemeProductModel.ContentsApiTuple> datas = model.contApiTupleList;
        // With no items the adapter is cleared, so rows from an earlier model do not stay visible.
        if (datas == null || datas.size() == 0) {
            mBinding.recyclerView.setAdapter(null);
            return;
        }

        SwipeThemeProductModuleAAdapter adapter = new SwipeThemeProductModuleAAdapter(model.moduleApiTuple, datas, mHomeTabId);
        mBinding.recyclerView.setAdapter(adapter);

        // 터치 가로채기 여백 설정
        int onTouchMargin = (int)getContext().getResources().getDimension(R.dimen.size_18dp);
        // 18dp taken from resources and passed as the list's touch intercept margin.
        mBinding.recyclerView.setInterceptTouchEventMargin(onTouchMargin);
    }

    public void setData(SwipeThemeProductModel model, String homeTabId) {
        if(model == null) {
            return;
        }

        mHomeTabId = homeTabId;

        setTitleModel(new TitleModel(model, homeTabId));
        setTopBlankModel(new TopBlankModel(model.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(model.moduleApiTuple));

        // The module code label is shown only when the debug setting is on, the label is still
        // empty and the code is non-empty, so a later call does not overwrite it.
        if (DebugUtil.getUseModuleCd(getContext())) {
            // 모듈명 표기 #디버깅코드
            String moduleCd = model.getModuleType();

            if (CommonUtil.isTextViewEmpty(mBinding.textView) && !TextUtils.isEmpty(moduleCd)) {
                mBinding.textView.setText(moduleCd);
                mBinding.textView.setVisibility(View.VISIBLE);
            }
        }

        // Runs last so mHomeTabId is already set when the adapter and scroll listener capture it.
        setView(model);
    }
}
