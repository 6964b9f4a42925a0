/*
 * Binds a VideoProductModel to a holder whose item view is cast to VideoProductModule during
 * construction, under the fixed module type DM0014A_PRODUCT, so any other view type throws before
 * the first bind.
 */
package com.velbenor.cjmall.module.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.video.product.VideoProductModel
import com.velbenor.cjmall.module.view.video.product.VideoProductModule
import com.velbenor.common.util.OShoppingLog

class VideoProductModuleHolder(module: View, hometabId: String?) : BaseViewHolder<Any>(module) {
    private val TAG = VideoProductModuleHolder::class.simpleName

    private var productModule : VideoProductModule
    private var _homeTabId: String? = hometabId

    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
        productModule = module as VideoProductModule
    }

    override fun getModuleType(): String {
        return "DM0014A_PRODUCT"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()")

        // The unchecked cast throws ClassCastException for a model of another type, and for null
        // too, because the target type is non-null.
        val model = model as VideoProductModel
        productModule.setData(model)
    }
}
