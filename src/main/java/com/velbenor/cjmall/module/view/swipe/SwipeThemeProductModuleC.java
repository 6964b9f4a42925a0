/*
 * Shows a horizontally swiped list of themed products inside a module view, and sends a swipe
 * analytics event whenever the list comes to rest. setData must be given a non-null model. It
 * stores the home tab id, builds the title and the top and bottom blank areas, and can put the
 * module code into an empty title; setView then rebuilds the list. The binding is created once in
 * the constructor and reused, so each later setData call replaces the adapter and the scroll
 * listener instead of adding views.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.adapter.swipe.SwipeThemeProductModuleCAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.view.BaseModule;

import app.databinding.SwipeThemeProductCBinding;

import java.util.ArrayList;

/**
 *
 * 스와이프 테마 상품 모듈
 *
 */
public class SwipeThemeProductModuleC extends BaseModule {

    private static final String TAG = SwipeThemeProductModuleC.class.getSimpleName();

    private static final int IMAGE_SIZE = 396;

    private SwipeThemeProductCBinding mBinding;
    private SwipeThemeProductModel.ModuleApiTuple mModuleApiTuple;
    /**
     * The listener currently attached to the list, kept so the next setView can detach it; it is
     * null when none is attached.
     */
    private RecyclerView.OnScrollListener mScrollListener;

    public SwipeThemeProductModuleC(Context context) {
        super(context);
        initView();
    }

    /**
     * InitView
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(AppResources.layout.module_swipe_theme_product_c, null);
        mBinding = DataBindingUtil.bind(view);
        addModule(view);
    }

    private void setView(final SwipeThemeProductModel model) {
        ArrayList<SwipeThemeProductModel.ContentsApiTuple> contApiTupleList = model.contApiTupleList;
        mModuleApiTuple = model.moduleApiTuple;
        // Detaching the earlier listener first stops repeated setData calls from stacking
        // listeners, each of which would send its own event for the same swipe.
        if (mScrollListener != null) {
            mBinding.recyclerView.removeOnScrollListener(mScrollListener);
            mScrollListener = null;
        }
        // With a null or empty list any previous adapter is cleared and the list keeps its current
        // visibility.
        if (contApiTupleList != null && contApiTupleList.size() != 0) {
            mBinding.recyclerView.setVisibility(VISIBLE);
            // The adapter receives the home tab id, so mHomeTabId must already be set, as setData
            // does before calling setView.
            SwipeThemeProductModuleCAdapter adapter = new SwipeThemeProductModuleCAdapter(model.moduleApiTuple, contApiTupleList, mHomeTabId);
            mBinding.recyclerView.setAdapter(adapter);
            // The touch interception margin comes from the 18dp dimension resource and is
            // truncated to whole pixels by the cast.
            mBinding.recyclerView.setInterceptTouchEventMargin((int) getContext().getResources().getDimension(AppResources.dimen.size_18dp));

            mScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Only the settle to idle counts, so one drag followed by a fling sends a
                    // single event rather than one for each state change.
                    if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (model.contApiTupleList.size() > 0) {
                            // The event carries the module tuple and the first item's swipe click
                            // code, both read from the model captured when the listener was built.
                            new GAModuleModel().setModuleEventTagData(model.moduleApiTuple, null, mHomeTabId, null)
                                    .sendModuleEventTag("스와이프",
                                        null,
                                        "스와이프",
                                        "swipe",
                                        model.contApiTupleList.get(0).swipeClickCd
                                    );
                        }
                    }
                }
            };
            mBinding.recyclerView.addOnScrollListener(mScrollListener);
        } else {
            mBinding.recyclerView.setAdapter(null);
        }
    }

    /**
     * 모듈 설정
     *
     * @param home Tab Id
     */
    public void setData(final SwipeThemeProductModel model, String home) {
        if(model == null) {
            return;
        }

        mHomeTabId = home;

        setTitleModel(new TitleModel(model, home));
        setTopBlankModel(new TopBlankModel(model.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(model.moduleApiTuple));

        // When the debug module-code setting is on, the module type becomes the title, but only if
        // the title model left the title text empty.
        if (DebugUtil.getUseModuleCd(getContext())) {

            String moduleCd = model.getModuleType();

            if (CommonUtil.isTextViewEmpty(mBinding.titleText) && !TextUtils.isEmpty(moduleCd)) {
                mBinding.titleText.setText(moduleCd);
                mBinding.titleText.setVisibility(View.VISIBLE);
            }
        }

        setView(model);
    }
}
