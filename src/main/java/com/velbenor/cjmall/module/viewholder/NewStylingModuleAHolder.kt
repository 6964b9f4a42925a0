/*
 * Binds a styling contents tuple to a NewStylingModuleA and reports module type DM0055A. The
 * constructor casts the view and keeps the home tab id and an optional load-complete listener.
 * onBindView casts the model to StylingModel.ContentsApiTuple and passes the tuple, the id and the
 * listener to setData. The listener goes out on every bind, so each bound item gets it. Debug logs
 * mark construction and each bind.
 */
package com.velbenor.cjmall.module.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener
import com.velbenor.cjmall.module.model.StylingModel
import com.velbenor.cjmall.module.view.NewStylingModuleA
import com.velbenor.common.util.OShoppingLog

class NewStylingModuleAHolder(module: View, hometabId: String?, listener: OnCompleteLoadModuleListListener?)
    : BaseViewHolder<Any>(module) {
    private val TAG = NewStylingModuleAHolder::class.java.simpleName
    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
    }
    private var newStylingModuleA: NewStylingModuleA
    private var _homeTabId: String? = null
    private var mCompleteLoadModuleListListener: OnCompleteLoadModuleListListener? = null

    init {
        // This init block follows the logging one, so the init() log is written before the cast.
        this.newStylingModuleA = module as NewStylingModuleA
        this._homeTabId = hometabId
        this.mCompleteLoadModuleListListener = listener
    }

    override fun getModuleType(): String {
        return "DM0055A"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any, position: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()")

        val contentsApiTuple = model as StylingModel.ContentsApiTuple
        // The home tab id is asserted non-null here, so the holder needs an id whenever a bind
        // happens.
        this.newStylingModuleA.setData(contentsApiTuple, this._homeTabId!!, mCompleteLoadModuleListListener)
    }
}
