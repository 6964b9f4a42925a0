/*
 * Binds a RankingRollingBrandModel to a RankingRollingBrandModule and reports the module type it
 * was constructed with. Each bind passes the module type, the whole model, the model's rank list
 * and maxSize as separate arguments, and the home tab id.
 */
package com.velbenor.cjmall.module.viewholder.ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.ranking.RankingRollingBrandModel
import com.velbenor.cjmall.module.view.ranking.RankingRollingBrandModule
import com.velbenor.common.util.OShoppingLog

class RankingRollingBrandModuleHolder(module: View, hometabId: String?, moduleType: String) : BaseViewHolder<Any>(module) {

    private val TAG = RankingRollingBrandModuleHolder::class.java.simpleName

    private var productRankingModule: RankingRollingBrandModule = module as RankingRollingBrandModule
    private var _homeTabId: String? = hometabId
    private var moduleType = moduleType

    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
    }

    override fun getModuleType() = moduleType
    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()")

        val model = model as RankingRollingBrandModel
        // A null home tab id throws NullPointerException at the !!, and a model of another type
        // fails the cast on the line above.
        productRankingModule.setData(moduleType, model, model.rankList, _homeTabId!!, model.maxSize)
    }

}
