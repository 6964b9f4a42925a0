/*
 * Builds a module that shows program-notification entries in a horizontal scrolling list and
 * reports swipes to analytics. setData sets a 14dp side margin and the title and blank models,
 * then calls setView. setView sizes the items from the display width, builds a new adapter,
 * attaches the layout manager and spacing decoration once, and replaces the scroll listener. The
 * layout manager, decoration and listener live in fields across setData calls. The decoration is
 * chosen on the first call that has content, so its spacing follows that call's item count only.
 */
package com.velbenor.cjmall.module.view.pgmnotification;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.adapter.pgmnotification.PGMNotificationModuleBAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.pgmnotification.PGMNotificationModel;
import com.velbenor.cjmall.module.view.BaseModule;

import app.databinding.ModulePgmNotificationBBinding;

import java.util.ArrayList;

public class PGMNotificationModuleB extends BaseModule {

    private static final String TAG = "PGMNotificationModuleB";

    private ModulePgmNotificationBBinding mBinding;

    /**
     * Created lazily in setView and reused on later calls.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Built once, on the first setView with content; its first argument is 0 for two or fewer
     * items and 10dp otherwise.
     */
    private LinearSpacingItemDecoration mLinearSpacingItemDecoration;
    /**
     * Set to 14dp in setData before setView reads it; used on both sides in the width math and the
     * decoration.
     */
    private int mSideMargin;
    private String mSwipeClickCode;
    private String mHometabClickCd;
    /**
     * Kept so the previous listener can be removed before a new one is added; without that, every
     * setData would add another listener and one swipe would send several events.
     */
    private RecyclerView.OnScrollListener mScrollListener;

    public PGMNotificationModuleB(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View parent = LayoutInflater.from(getContext()).inflate(R.layout.module_pgm_notification_b, null);
        mBinding = DataBindingUtil.bind(parent);
        addModule(parent);
    }

    private void setView(final PGMNotificationModel model) {
        ArrayList<PGMNotificationModel.ContentsApiTuple> dataList = model.contApiTupleList;
        // Null or empty content hides the container and returns before any adapter or listener is
        // changed.
        if (dataList == null || dataList.size() == 0) {
            mBinding.container.setVisibility(View.GONE);
            return;
        }

        // Example, if 10dp is 30px, 14dp is 42px and the display is 1080px wide: itemWidth = (1080
        // - 42 - 60) / 2.5 = 391px, so about two and a half items fit and the row looks
        // scrollable.
        int strokeWidth = ConvertUtil.dpToPixel(getContext(), 10);
        int width = CommonUtil.getDisplayWidth(getContext());
        int itemWidth = (int)((float)(width - mSideMargin - strokeWidth * 2) / 2.5f);
        // linewidth keeps the two-and-a-half-per-screen width before the override below, and the
        // adapter receives both values.
        int linewidth = itemWidth;
        // With one or two items, each item takes half of the width minus both side margins; in the
        // example above that is (1080 - 84) / 2 = 498px, so the row fills the screen.
        if (dataList.size() <= 2) {
            int itemCount = 2;
            itemWidth = (int)((float)(width - mSideMargin - mSideMargin) / (float)itemCount);
        }

        PGMNotificationModuleBAdapter adapter = new PGMNotificationModuleBAdapter(model.moduleApiTuple, dataList, mHomeTabId, itemWidth, linewidth);
        if (mLinearLayoutManager == null) {
            mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        }
        if (mLinearSpacingItemDecoration == null) {
            if (dataList.size() <= 2) {
                mLinearSpacingItemDecoration = new LinearSpacingItemDecoration(0, false, true, ConvertUtil.dpToPixel(getContext(), 12), mSideMargin, ConvertUtil.dpToPixel(getContext(), 10), mSideMargin);
            } else {
                mLinearSpacingItemDecoration = new LinearSpacingItemDecoration(ConvertUtil.dpToPixel(getContext(), 10), false, true, ConvertUtil.dpToPixel(getContext(), 12), mSideMargin, ConvertUtil.dpToPixel(getContext(), 10), mSideMargin);
            }
        }

        mBinding.container.setVisibility(View.VISIBLE);
        // The layout manager and decoration are attached only while none is set, so repeated calls
        // do not add another decoration.
        mBinding.recyclerView.setHasFixedSize(true);
        if (mBinding.recyclerView.getLayoutManager() == null) {
            mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);
            mBinding.recyclerView.addItemDecoration(mLinearSpacingItemDecoration);
        }

        mBinding.recyclerView.setAdapter(adapter);
        // The side margin also sets the list's touch-intercept margin.
        mBinding.recyclerView.setInterceptTouchEventMargin(mSideMargin);
        if (mScrollListener != null) {
            mBinding.recyclerView.removeOnScrollListener(mScrollListener);
        }
        // The listener captures this call's model, so swipe events report the latest module data.
        mScrollListener = new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // One event is sent each time scrolling comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GAModuleModel gaModuleModel = new GAModuleModel();
                    gaModuleModel
                            .setModuleEventTagData(model.moduleApiTuple, null, mHomeTabId, null)
                            .sendModuleEventTag("스와이프", null, "스와이프", "swipe", null);
                }
            }
        };
        mBinding.recyclerView.addOnScrollListener(mScrollListener);
    }

    public void setData(PGMNotificationModel model, final String homeTabId) {
        if (model == null) {
            return;
        }

        this.mHomeTabId = homeTabId;
        // Must be set before setView, because both the item width and the decoration read it.
        mSideMargin = ConvertUtil.dpToPixel(getContext(), 14);

        setTitleModel(new TitleModel(model, mHomeTabId));
        setTopBlankModel(new TopBlankModel(model.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(model.moduleApiTuple));
        // Reads moduleApiTuple directly, so setData requires it to be non-null.
        mHometabClickCd = model.moduleApiTuple.homeTabClickCd;

        // Debug option: when module codes are enabled and the title is empty, the module type is
        // shown as the title.
        if (DebugUtil.getUseModuleCd(getContext())) {
            String type = model.getModuleType();
            if (CommonUtil.isTextViewEmpty(mBinding.title) && !TextUtils.isEmpty(type)) {
                mBinding.title.setText(type);
                mBinding.title.setVisibility(VISIBLE);
            }
        }

        setView(model);
    }
}
