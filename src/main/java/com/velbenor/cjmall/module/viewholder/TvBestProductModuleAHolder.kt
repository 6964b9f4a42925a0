/*
 * Binds a TvBestProductModel to a holder whose item view must itself be a TvBestProductModuleA,
 * under the fixed module type DM0052A. The view is cast once in init, so a mismatched view fails
 * when the holder is built, and each bind hands the model and home tab id to that view.
 */
package com.velbenor.cjmall.module.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.TvBestProductModel
import com.velbenor.cjmall.module.view.TvBestProductModuleA
import com.velbenor.common.util.OShoppingLog

/**
 * TV 베스트 상품 모듈 홀더
 */
class TvBestProductModuleAHolder(module : View, hometabId : String?) : BaseViewHolder<Any>(module) {
    private val TAG = TvBestProductModuleAHolder::class.simpleName

    private var tvBestProductModuleA : TvBestProductModuleA
    private var _homeTabId: String? = hometabId

    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
        tvBestProductModuleA = module as TvBestProductModuleA
    }

    override fun getModuleType(): String {
        return "DM0052A"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, model: Any, position: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()")

        val model = model as TvBestProductModel
        // The !! throws NullPointerException at bind time if the holder was built with a null
        // hometabId, even though the constructor accepts null.
        tvBestProductModuleA.setData(model, _homeTabId!!)
    }
}
