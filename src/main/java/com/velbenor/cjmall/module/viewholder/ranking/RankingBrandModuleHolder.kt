/*
 * Binds a RankingBrandModel to a RankingBrandModule and reports the module type supplied by the
 * holder's creator. On each bind the model is unpacked into its rank code, home tab click code,
 * click code and data. These go to setData together with the home tab id and the fragment.
 */
package com.velbenor.cjmall.module.viewholder.ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.ranking.RankingBrandModel
import com.velbenor.cjmall.module.view.ranking.RankingBrandModule
import com.velbenor.common.util.OShoppingLog

class RankingBrandModuleHolder(module: View, hometabId: String?, private val moduleType: String, private val mainFragment: MainFragment) : BaseViewHolder<Any>(module) {

    private val TAG = RankingBrandModuleHolder::class.java.simpleName

    private var productRankingModule: RankingBrandModule = module as RankingBrandModule
    private var _homeTabId : String? = hometabId

    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
    }

    override fun getModuleType() = moduleType

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()")
        val model = model as RankingBrandModel

        // The home tab id is passed without !!, so a null id reaches the module instead of
        // throwing here. The argument fixed to true is forwarded on every bind.
        productRankingModule.setData(_homeTabId, model.rankCode, model.homeTabClickCd, model.clickCd, model.data, true, mainFragment)
    }
}
