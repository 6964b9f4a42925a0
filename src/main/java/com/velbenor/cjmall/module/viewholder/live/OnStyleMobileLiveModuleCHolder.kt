/*
 * Binds entries of module type DM0045C to the OnStyleMobileLiveCModule view it was created with,
 * passing the model and home tab id. Unlike the holders here that cast hard, it quietly skips
 * binding on unexpected input.
 */
package com.velbenor.cjmall.module.viewholder.live

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.live.OnStyleMobileLiveCModel
import com.velbenor.cjmall.module.view.live.OnStyleMobileLiveCModule
import com.velbenor.common.util.OShoppingLog

class OnStyleMobileLiveModuleCHolder(module: View, private val homeTabId: String?) : BaseViewHolder<Any>(module) {

	private val TAG = OnStyleMobileLiveModuleCHolder::class.simpleName

	private val liveModule: OnStyleMobileLiveCModule

	init {
		OShoppingLog.DEBUG_LOG(TAG, "init()")

		liveModule = module as OnStyleMobileLiveCModule
	}

	override fun getModuleType(): String {
		return "DM0045C"
	}

	override fun onBindView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, model: Any, position: Int) {
		OShoppingLog.DEBUG_LOG(TAG, "onBindView()")

		// A model of another type leaves the view unbound instead of throwing.
		val liveCModel = model as? OnStyleMobileLiveCModel ?: return

		// Shadows the nullable field with a non-null local, and a null tab id also skips the bind.
		val homeTabId = this.homeTabId ?: return

		liveModule.setData(liveCModel, homeTabId)
	}
}
