/*
 * Adapts an InterestProductModule view to the RecyclerView holder contract. It reports whatever
 * module type it was built with, and on each bind it hands the whole RankingData, that type and
 * the home tab id to the module.
 */
package com.velbenor.cjmall.module.viewholder.ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.view.ranking.InterestProductModule
import com.velbenor.common.util.OShoppingLog

class InterestProductModuleHolder(module: View, hometabId: String?, moduleType: String) : BaseViewHolder<Any>(module) {
    private val TAG = InterestProductModule::class.java.simpleName

    private var productModule = module as InterestProductModule
    private var _homeTabId: String? = hometabId
    private var moduleType = moduleType

    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
    }

    override fun getModuleType() = moduleType

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()")
        val data = model as RankingData

        // The same moduleType that getModuleType reports is passed on, so one view class can serve
        // several types. A null home tab id throws at the !!.
        productModule.setData(moduleType, data, _homeTabId!!)
    }
}
