/*
 * Binds home-feed entries of module type DM0053A to the SwipeStylingProductModuleA view the holder
 * was built with. The constructor view must be that class or creation throws, and each bind hands
 * the model and home tab id to the view.
 */
package com.velbenor.cjmall.module.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.swipe.SwipeStylingProductModel
import com.velbenor.cjmall.module.view.SwipeStylingProductModuleA
import com.velbenor.common.util.OShoppingLog

class SwipeStylingProductModuleAHolder(module: View, private val homeTabId: String?) :
	BaseViewHolder<Any>(module) {

	private val TAG = TvBestProductModuleAHolder::class.simpleName

	private val swipeStylingProductModuleA: SwipeStylingProductModuleA

	init {
		OShoppingLog.DEBUG_LOG(TAG, "init()")

		swipeStylingProductModuleA = module as SwipeStylingProductModuleA
	}

	override fun getModuleType() = "DM0053A"

	override fun onBindView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, model: Any, position: Int) {
		OShoppingLog.DEBUG_LOG(TAG, "onBindView()")

		// Throws ClassCastException for any other model type. With no home tab id the bind is
		// skipped and the view keeps whatever it last showed.
		swipeStylingProductModuleA.setData(model as SwipeStylingProductModel, homeTabId ?: return)
	}
}
