/*
 * Binds a ReviewModel to a ReviewModuleA and reports one of two module types, chosen by the view
 * type given when the holder was built. The view is cast when the holder is built and the model on
 * each bind. setData runs only when a home tab id was given. Debug logs mark construction and each
 * bind.
 */
package com.velbenor.cjmall.module.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.ReviewModel
import com.velbenor.cjmall.module.view.review.ReviewModuleA
import com.velbenor.common.util.OShoppingLog

class ReviewModuleAHolder(module: View, hometabId: String?, val viewType: Int)
    : BaseViewHolder<Any>(module){
    private val TAG = ReviewModuleAHolder::class.java.simpleName
    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")
    }
    private var reviewModuleA: ReviewModuleA
    private var _homeTabId: String? = null

    init {
        this.reviewModuleA = module as ReviewModuleA
        this._homeTabId = hometabId
    }

    override fun getModuleType(): String {
        // Only view type 120 maps to DM0056A; every other value, for example 121, maps to DM0056B.
        return when(viewType) {
            120 -> {
                "DM0056A"
            }
            else -> {
                "DM0056B"
            }
        }
    }

    override fun onBindView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, model: Any, position: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()")

        val reviewModel = model as ReviewModel
        // With a null home tab id the cast still runs, but the view is left as it was.
        this._homeTabId?.let {
            this.reviewModuleA.setData(reviewModel, it)
        }
    }
}
