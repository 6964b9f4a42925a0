/*
 * Binds an OliveMarketModuleBTimeLine view to one content tuple of an Olive Market B module. The
 * view also receives the tab id and load-completion listener fixed at construction.
 */
package com.velbenor.cjmall.module.viewholder.olivemarket

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel
import com.velbenor.cjmall.module.view.olivemarket.OliveMarketModuleBTimeLine
import com.velbenor.common.util.OShoppingLog

class OliveMarketModuleBTimeLineHolder(
    module: View,
    hometabId: String?,
    listener: OnCompleteLoadModuleListListener?
): BaseViewHolder<Any?>(module) {

    private val TAG = OliveMarketModuleBTimeLineHolder::class.java.simpleName
    private var oliveMarketTimeLine: OliveMarketModuleBTimeLine
    private var _homeTabId: String?
    private var completeLoadDataListener: OnCompleteLoadModuleListListener? = null

    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
        // The view must be an OliveMarketModuleBTimeLine, or construction throws
        // ClassCastException.
        oliveMarketTimeLine = module as OliveMarketModuleBTimeLine
        _homeTabId = hometabId
        completeLoadDataListener = listener
    }

    override fun getModuleType(): String {
        return "DM0044B_TIMELINE"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Unlike the gallery holder, this works out no start position or left/right layout. The
        // model must be an OliveMarketModel.ContentsApiTuple, or the cast throws.
        val freshModel = model as OliveMarketModel.ContentsApiTuple
        oliveMarketTimeLine.setData(freshModel, _homeTabId, completeLoadDataListener)
    }
}
