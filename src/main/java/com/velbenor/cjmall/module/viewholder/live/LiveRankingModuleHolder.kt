/*
 * Binds entries of module type DM0066A to the LiveRankingModule view the holder was created with,
 * passing each model along with the home tab id.
 */
package com.velbenor.cjmall.module.viewholder.live

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.live.LiveRankingModel
import com.velbenor.cjmall.module.view.live.LiveRankingModule
import com.velbenor.common.util.OShoppingLog

class LiveRankingModuleHolder(
	module : View,
	private val homeTabId: String?
) : BaseViewHolder<Any>(module) {

	private val TAG = LiveRankingModuleHolder::class.simpleName

	private val liveRankingModule: LiveRankingModule

	init {
		OShoppingLog.DEBUG_LOG(TAG, "init()")

		// Fails at construction if the inflated view is not a LiveRankingModule.
		liveRankingModule = module as LiveRankingModule
	}

	override fun getModuleType(): String {
		return "DM0066A"
	}

	override fun onBindView(
		adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
		model: Any,
		position: Int
	) {
		OShoppingLog.DEBUG_LOG(TAG, "onBindView()")
		// A null home tab id throws NullPointerException here rather than skipping the bind.
		liveRankingModule.setData(model as LiveRankingModel, homeTabId!!)
	}
}
