/*
 * Binds a SwipeStylingProductCategoryModel to a SwipeStylingProductCategoryModuleA and reports
 * module type DM0054A. The view is cast when the holder is built and the model on each bind.
 * setData runs only when the home tab id is non-null, so a holder built with null leaves the view
 * as it was. Debug logs mark construction and each bind.
 */
package com.velbenor.cjmall.module.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.swipe.SwipeStylingProductCategoryModel
import com.velbenor.cjmall.module.view.SwipeStylingProductCategoryModuleA
import com.velbenor.common.util.OShoppingLog

class SwipeStylingProductCategoryModuleAHolder(module: View, hometabId: String?) : BaseViewHolder<Any>(module) {
    private val TAG = TvBestProductModuleAHolder::class.java.simpleName
    /**
     * TAG is declared just above, so it is already set when this init block logs.
     */
    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
    }
    private var swipeStylingProductCategoryModuleA: SwipeStylingProductCategoryModuleA
    private var _homeTabId: String? = null

    init {
        this.swipeStylingProductCategoryModuleA = module as SwipeStylingProductCategoryModuleA
        this._homeTabId = hometabId
    }

    override fun getModuleType(): String {
        return "DM0054A"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, model: Any, position: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()")

        val swipeStylingProductCategoryModel = model as SwipeStylingProductCategoryModel
        // The cast above runs even when the id is null; only the setData call depends on the id.
        this._homeTabId?.let {
            this.swipeStylingProductCategoryModuleA.setData(swipeStylingProductCategoryModel, it)
        }
    }
}
