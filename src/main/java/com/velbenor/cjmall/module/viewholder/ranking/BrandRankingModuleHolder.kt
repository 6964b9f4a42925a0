/*
 * Binds a brand ranking view to a RankingBrandModel. The constructor casts the item view to
 * BrandRankingModule and stores the tab id. onBindView passes the module type, the model, its
 * rankList, the tab id and maxSize on to setData.
 */
package com.velbenor.cjmall.module.viewholder.ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.ranking.RankingBrandModel
import com.velbenor.cjmall.module.view.ranking.BrandRankingModule
import com.velbenor.common.util.OShoppingLog

class BrandRankingModuleHolder(module: View, hometabId : String?, private val moduleType: String) : BaseViewHolder<Any>(module) {

    private val TAG = BrandRankingModuleHolder::class.java.simpleName
    private var productRankingModule: BrandRankingModule

    private var _homeTabId : String ? = null

    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
        productRankingModule = module as BrandRankingModule
        _homeTabId = hometabId
    }

    /**
     * The type is taken from the constructor, so one holder class can report several ranking
     * module types.
     */
    override fun getModuleType(): String {
        return moduleType
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()")
        // Unlike a safe cast, this throws when the model is null or of another type.
        val moduleModel = model as RankingBrandModel
        // Throws NullPointerException when the holder was created with a null tab id.
        productRankingModule.setData(moduleType, moduleModel, moduleModel.rankList, _homeTabId!!, moduleModel.maxSize)
    }
}
