/*
 * Binds entries of module type DM0067A to the ShowHostContentModule view it was created with,
 * passing each model and the home tab id.
 */
package com.velbenor.cjmall.module.viewholder.live

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.live.ShowHostContentModel
import com.velbenor.cjmall.module.view.live.ShowHostContentModule
import com.velbenor.common.util.OShoppingLog

class ShowHostContentModuleHolder(
	module: View,
	private val homeTabId: String?
) : BaseViewHolder<Any>(module) {
	private val TAG = ShowHostContentModuleHolder::class.simpleName

	private val showHostContentModule: ShowHostContentModule

	init {
		OShoppingLog.DEBUG_LOG(TAG, "init()")
		// The constructor view must be a ShowHostContentModule or creation throws.
		showHostContentModule = module as ShowHostContentModule
	}

	override fun getModuleType() = "DM0067A"

	override fun onBindView(
		adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
		model: Any,
		position: Int
	) {
		OShoppingLog.DEBUG_LOG(TAG, "onBindView()")
		// Both the model cast and the non-null assertion on homeTabId throw rather than skip, so
		// callers must supply this model type and a tab id.
		showHostContentModule.setData(model as ShowHostContentModel, homeTabId!!)
	}
}
