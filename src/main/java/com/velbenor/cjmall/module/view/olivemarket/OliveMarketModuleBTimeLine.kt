/*
 * Renders a timeline module as a single OliveMarketTimeLineBRowView inside binding.container and
 * pages in more content while the server reports that more exists. setData(contents, homeTabId,
 * listener) stores the module ids, page number, content types and listener. It then either starts
 * a request (isStart) or renders the given contents through setData(contents). Rendering in turn
 * requests the next page when contents.isExistMoreData is true. Each request pre-increments
 * mPageNo, observes on the main thread, remodels the list and passes it to the completion
 * listener. Video calls are forwarded to the row view at child index 0, if there is one.
 */
package com.velbenor.cjmall.module.view.olivemarket

import android.content.Context
import android.content.Intent
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener
import com.velbenor.cjmall.module.model.olivemarket.ContentType
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineBRowView
import com.velbenor.common.player.util.VideoUtil
import com.velbenor.common.util.OShoppingLog
import app.databinding.OliveMarketTimeLineBinding2
import rx.android.schedulers.AndroidSchedulers
import java.util.ArrayList

/**
 * Timeline 공통모듈
 */
class OliveMarketModuleBTimeLine : OliveMarketModule {

    private val TAG = OliveMarketModuleBTimeLine::class.java.simpleName

    private var _homeTabId: String? = null
    private var mCompleteLoadDataListener: OnCompleteLoadModuleListListener? = null

    private var mModuleId: String? = null
    private var mViewType: String? = null

    private var mContentTypeTupleList: ArrayList<ContentType>? = null
    private var moduleItem: OliveMarketModel.ModuleApiTuple? = null
    private var mIsExistMoreData: Boolean = false
    private var mPageNo = 0

    /**
     * Assigned in the constructor through inflateDataBinding, so it is initialized before setData
     * or any video method can touch it.
     */
    private lateinit var binding: OliveMarketTimeLineBinding2

    private fun inflateDataBinding(context: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this module view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_olive_market_time_line, this, true)
    }

    // 첫 번째 항목에만 컨텐츠 타입을 표시
    private fun ArrayList<OliveMarketModel.ContentsApiTuple>.getContentTypeFlag(): ArrayList<OliveMarketModel.ContentsApiTuple> {
        // Mutates the list in place and returns the same instance; for three items the flags
        // become true, false, false.
        this.forEachIndexed { index, tuple ->
            tuple.isShowContentsType = index == 0
        }

        return this
    }

    /**
     * Returns null when the container is empty or its first child is another view type, which
     * turns every video forwarder below into a no-op.
     */
    private fun getOliveMarketTimeLineRowView(): OliveMarketTimeLineBRowView? {
        return if (binding.container.childCount > 0) {
            if (binding.container.getChildAt(0) is OliveMarketTimeLineBRowView) {
                binding.container.getChildAt(0) as OliveMarketTimeLineBRowView
            } else {
                null
            }
        } else {
            null
        }
    }

    @JvmOverloads
    constructor(context: Context) : super(context) {
        inflateDataBinding(context)
    }

    private fun requestOliveMarketItem(isStart: Boolean) {

        // Only paging requests (isStart false) show the paging indicator; the initial load relies
        // on the progress bar instead.
        if (!isStart) { showPagingMore() }

        // The pre-increment both sends and stores the next page: with mPageNo 3 from setData, page
        // 4 is requested, and 4 is also what remodel receives.
        requestOliveMarketItem(++mPageNo)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                OShoppingLog.DEBUG_LOG(TAG, "requestOliveMarketItem()")
                hidePagingMore()
                hideProgressbar()

                // An empty or null list ends the call without notifying the listener, so the
                // module adds nothing for that page.
                if (CommonUtil.isNullOrZeroSizeForList(it.contApiTupleList)) {
                    hidePagingMore()
                    hideProgressbar()
                    return@subscribe
                }

                // Only the last item keeps the server's more-data flag, and remodel gets the
                // current mPageNo alongside it.
                val list = remodelExistMoreData(it.contApiTupleList, it.isExistMoreData)
                val adapterList = remodel(moduleItem, list, mContentTypeTupleList, "DM0044B_TIMELINE", mModuleId, mViewType, it.tcmdClickCd, it.homeTabClickCd, mPageNo)
                mCompleteLoadDataListener?.onComplete(adapterList, mModuleId, "DM0044B_TIMELINE")

            }, {
                // Both indicators are hidden on failure as well, so neither stays on screen after
                // an error.
                hidePagingMore()
                hideProgressbar()

                OShoppingLog.e(TAG, "requestOliveMarketItem() Exception", it)
            })
    }

    /**
     * Clears the flags on all items but the last. Example: 3 items with isExistMoreData true gives
     * items 0 and 1 false/false, and item 2 isExistMoreData true with isLastOfSameModule false. An
     * empty list comes back unchanged.
     */
    fun remodelExistMoreData(contents: ArrayList<OliveMarketModel.ContentsApiTuple>, isExistMoreData: Boolean): ArrayList<OliveMarketModel.ContentsApiTuple>? {
        val size = contents.size

        for(i in 0 until size) {
            // A null element makes the whole result null, after the items before it have already
            // been modified.
            val item = contents[i] ?: return null

            if (i < size - 1) {
                item.isExistMoreData = false
                item.isLastOfSameModule = false
            } else {
                item.isExistMoreData = isExistMoreData
                item.isLastOfSameModule = !isExistMoreData
            }
        }

        return contents
    }

    fun setData(contents: OliveMarketModel.ContentsApiTuple, homeTabId: String?, listener: OnCompleteLoadModuleListListener?) {

        _homeTabId = homeTabId
        mCompleteLoadDataListener = listener

        // Module info is set before the fields below and before any request is made.
        setModuleInfo(homeTabId, contents.dpCateModuleId, contents.bannDpSeq, contents.keywordDpSeq, contents.contTpNo)

        mModuleId  = contents.dpCateModuleId
        mViewType  = contents.viewTpCd
        // The stored page is the base for the next request, which asks for pageNo + 1.
        mPageNo    = contents.pageNo
        mContentTypeTupleList = contents.timelineContentTypeTupleList
        moduleItem = contents.moduleApiTuple

        if (contents.isStart) {
            OShoppingLog.DEBUG_LOG(TAG, "setData() isStart")
            requestOliveMarketItem(true)
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "setData() no start")
            setData(contents)
        }
    }
    
    fun setData(contents: OliveMarketModel.ContentsApiTuple) {
        // Clears the container so it holds at most one row view, which the child-index-0 lookup
        // depends on.
        if (binding.container.childCount > 0) {
            binding.container.removeAllViews()
        }

        val view = OliveMarketTimeLineBRowView(context, TAG)
        view.setData(contents, _homeTabId)
        binding.container.addView(view)

        mIsExistMoreData = contents.isExistMoreData

        // This chains paging: each rendered page with more data triggers a request for the
        // following page.
        if (mIsExistMoreData) {
            requestOliveMarketItem(false)
        }
    }

    override fun getMiddleVideoModule(pivotType: VideoUtil.VideoAutoplayPivot): SparseArray<View>? {
        return getOliveMarketTimeLineRowView()?.getMiddleVideoModule(pivotType)
    }

    override fun pauseAllVideo() {
        getOliveMarketTimeLineRowView()?.pauseAllVideo()
    }

    override fun playContinueAfterReturn(intent: Intent?) {
        // A null intent returns early, without reaching the row view.
        if (null == intent) {
            return
        }

        getOliveMarketTimeLineRowView()?.playContinueAfterReturn(intent)
    }

    override fun releaseAllVideo(isMaintainReleasedState: Boolean) {
        getOliveMarketTimeLineRowView()?.releaseAllVideo(isMaintainReleasedState)
    }
}
