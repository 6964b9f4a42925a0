/*
 * Binds a counting model to a CountingModuleA in a recycler list and reports module type DM0057A.
 * The constructor casts the given view to CountingModuleA and keeps the home tab id. onBindView
 * casts each model to CountingModel and passes it to setData with that id, which must be non-null
 * by then. Debug logs mark construction and each bind.
 */
package com.velbenor.cjmall.module.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.CountingModel
import com.velbenor.cjmall.module.view.CountingModuleA
import com.velbenor.common.util.OShoppingLog

class CountingModuleAHolder(module: View, hometabId: String?) : BaseViewHolder<Any>(module) {
    private val TAG = CountingModuleAHolder::class.java.simpleName
    init {
        // TAG is declared above this block and Kotlin runs initializers in declaration order, so
        // TAG is already set when this log runs.
        OShoppingLog.DEBUG_LOG(TAG, "init()")
    }
    private var countingModuleA: CountingModuleA
    private var _homeTabId: String? = null

    init {
        this.countingModuleA = module as CountingModuleA
        this._homeTabId = hometabId
    }

    override fun getModuleType(): String {
        return "DM0057A"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, model: Any, position: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()")

        val countingModel = model as CountingModel
        this.countingModuleA.setData(countingModel, this._homeTabId!!)
    }
}
