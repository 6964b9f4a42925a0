/*
 * A timeline display module whose container holds a single OliveMarketTimeLineARowView that draws
 * one content item. setData(itemData, hometabId, listener) stores the module context. It then
 * either fetches the first page or replaces the row view with one built for the item. A new page
 * is requested whenever the bound item reports more data. Loaded pages get their last-item flags
 * normalized, with no padding, are converted with the inherited remodel, and are passed to the
 * listener. Video lifecycle calls are forwarded to the current row view and do nothing while the
 * container is empty.
 */
package com.velbenor.cjmall.module.view.olivemarket;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener;
import com.velbenor.cjmall.module.model.olivemarket.ContentType;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineARowView;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.OliveMarketTimeLineBinding2;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 올리브마켓 전시 타임라인
 */
public class OliveMarketModuleATimeLine extends OliveMarketModule implements BaseVideoModule.MixVideoModule {

    public static final String TAG = OliveMarketModuleATimeLine.class.getSimpleName();

    private OliveMarketTimeLineBinding2 mBinding;

    private String mHometabId;
    private OnCompleteLoadModuleListListener mCompleteLoadDataListener;

    private String mModuleId;
    private String mViewType;
    private int mPageNo = 0;
    /**
     * Copied from the bound item; it decides whether the next page is requested.
     */
    private boolean mIsExistMoreData;

    private OliveMarketModel.ModuleApiTuple mModuleApiTuple;
    private ArrayList<ContentType> mContentTypeTupleList;


    /**
     * Delegates to the row view, returning null when no row view is present.
     */
    @Override
    public SparseArray<View> getMiddleVideoModule(VideoUtil.VideoAutoplayPivot middlePivot) {
        SparseArray<View> videoModuleArray = null;

        if (getOliveMarketTimeLineRowView() != null) {
            videoModuleArray = getOliveMarketTimeLineRowView().getMiddleVideoModule(middlePivot);
        }

        return videoModuleArray;
    }

    public OliveMarketModuleATimeLine(Context context) {
        super(context);
        initView();
    }

    public OliveMarketModuleATimeLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflates the timeline layout into this view; the container it holds starts empty.
     */
    public void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(layoutInflater, AppResources.layout.module_olive_market_time_line, this, true);
    }

    /**
     * The video calls below forward to the row view and do nothing while the container is empty.
     */
    @Override
    public void pauseAllVideo() {
        if (getOliveMarketTimeLineRowView() != null) {
            getOliveMarketTimeLineRowView().pauseAllVideo();
        }
    }

    @Override
    public void playContinueAfterReturn(Intent returnIntent) {
        if (getOliveMarketTimeLineRowView() != null) {
            getOliveMarketTimeLineRowView().playContinueAfterReturn(returnIntent);
        }
    }


    @Override
    public void releaseAllVideo(boolean releaseAll) {
        if (getOliveMarketTimeLineRowView() != null) {
            getOliveMarketTimeLineRowView().releaseAllVideo(releaseAll);
        }
    }

    /**
     * Stores the tab, listener and module data used by paging; a start item only requests the
     * first page.
     */
    public void setData(OliveMarketModel.ContentsApiTuple itemData, String hometabId, OnCompleteLoadModuleListListener completeLoadDataListener) {
        mHometabId = hometabId;
        mCompleteLoadDataListener = completeLoadDataListener;

        setModuleInfo(mHometabId, itemData.dpCateModuleId, itemData.bannDpSeq, itemData.keywordDpSeq, itemData.contTpNo);
        mModuleId = itemData.dpCateModuleId;
        mViewType = itemData.viewTpCd;
        mPageNo = itemData.pageNo;
        // The timeline content-type list is the one handed to remodel for each page.
        mContentTypeTupleList = itemData.timelineContentTypeTupleList;
        mModuleApiTuple = itemData.moduleApiTuple;

        if (itemData.isStart) {
            OShoppingLog.DEBUG_LOG(TAG, "setData() isStart");

            requestOliveMarketItem(true);
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "setData() no start");

            setData(itemData);
        }
    }

    public void setData(OliveMarketModel.ContentsApiTuple itemData) {
        // Clearing first keeps at most one child, which getOliveMarketTimeLineRowView relies on by
        // reading index 0.
        if (mBinding.container.getChildCount() > 0) {
            mBinding.container.removeAllViews();
        }

        // The row view receives this module's TAG as its second argument.
        OliveMarketTimeLineARowView oliveMarketTimeLineRowView = new OliveMarketTimeLineARowView(getContext(), TAG);
        oliveMarketTimeLineRowView.setData(itemData, mHometabId);
        mBinding.container.addView(oliveMarketTimeLineRowView);

        // 추가 데이터 읽기
        mIsExistMoreData = itemData.isExistMoreData;
        if (mIsExistMoreData) {
            requestOliveMarketItem(false);
        }
    }

    /**
     * Start requests skip the paging-more indicator. The page number is raised before the call,
     * and results arrive on the main thread.
     */
    private void requestOliveMarketItem(boolean isStart) {
        if (!isStart) {
            showPagingMore();
        }

        mPageNo = mPageNo + 1;
        requestOliveMarketItem(mPageNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOliveMarketItemLoaded, this::onOliveMarketItemError);
    }

    /**
     * Hides both indicators, normalizes flags and converts the page under the timeline module code
     * before notifying the listener.
     */
    private void onOliveMarketItemLoaded(OliveMarketModel result) {
        OShoppingLog.DEBUG_LOG(TAG, "requestOliveMarketItem()");
        hidePagingMore();
        hideProgressbar();

        ArrayList<OliveMarketModel.ContentsApiTuple> list = remodelExistMoreData(result.contApiTupleList, result.isExistMoreData);

        ArrayList<ModuleModel> moduleModelList = remodel(mModuleApiTuple, list, mContentTypeTupleList, "DM0044A_TIMELINE", mModuleId, mViewType, result.tcmdClickCd,
                result.homeTabClickCd, mPageNo);

        if (mCompleteLoadDataListener != null) {
            mCompleteLoadDataListener.onComplete(moduleModelList, mModuleId, "DM0044A_TIMELINE");
        }
    }

    /**
     * On failure only the indicators are hidden and the error is logged; the raised page number is
     * kept.
     */
    private void onOliveMarketItemError(Throwable throwable) {
        hidePagingMore();
        hideProgressbar();

        OShoppingLog.e(TAG, "requestOliveMarketItem() Exception", throwable);
    }

    /**
     * Only the last item keeps isExistMoreData. For example, two items with more data give item 0
     * both flags false, and item 1 isExistMoreData true and isLastOfSameModule false. A null
     * element returns null at once.
     */
    public ArrayList<OliveMarketModel.ContentsApiTuple> remodelExistMoreData(ArrayList<OliveMarketModel.ContentsApiTuple> items, boolean isExistMoreData) {
        int itemSize = items.size();

        OliveMarketModel.ContentsApiTuple item;
        for (int i = 0; i < itemSize; i++) {
            item = items.get(i);

            if (item == null) {
                return null;
            }

            if (i < itemSize - 1) {
                item.isExistMoreData = false;
                item.isLastOfSameModule = false;
            } else {
                item.isExistMoreData = isExistMoreData;
                item.isLastOfSameModule = !isExistMoreData;
            }
        }

        return items;
    }

    /**
     * Marks only the first item to show its content type and clears the flag on all others,
     * changing the list in place.
     */
    private ArrayList<OliveMarketModel.ContentsApiTuple> getContentTypeFlag(ArrayList<OliveMarketModel.ContentsApiTuple> allItems) {
        int index = 0;

        for (OliveMarketModel.ContentsApiTuple contentsApiTuple : allItems) {
            if (index > 0) {
                contentsApiTuple.isShowContentsType = false;
            } else {
                contentsApiTuple.isShowContentsType = true;
            }

            index++;
        }

        return allItems;
    }


    /**
     * container의 첫 번째 자식이 row view이면 반환함.
     */
    private OliveMarketTimeLineARowView getOliveMarketTimeLineRowView() {
        // Null when the container is empty or its first child is another view type.
        OliveMarketTimeLineARowView oliveMarketTimeLineRowView = null;

        if (mBinding.container.getChildCount() > 0 && mBinding.container.getChildAt(0) instanceof OliveMarketTimeLineARowView) {
            oliveMarketTimeLineRowView = (OliveMarketTimeLineARowView) mBinding.container.getChildAt(0);
        }

        return oliveMarketTimeLineRowView;
    }
}
