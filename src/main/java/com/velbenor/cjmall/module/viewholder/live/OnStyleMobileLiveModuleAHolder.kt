/*
 * Binds a live-broadcast module view to its data. The constructor casts the item view to
 * OnStyleMobileLiveModule and keeps the home tab id. onBindView hands a matching model and that id
 * to setData, and it returns without binding when the model has another type or the tab id is
 * null.
 */
package com.velbenor.cjmall.module.viewholder.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.live.OnStyleMobileLiveModel
import com.velbenor.cjmall.module.view.live.OnStyleMobileLiveModule
import com.velbenor.common.util.OShoppingLog

class OnStyleMobileLiveModuleAHolder(module: View, hometabId : String?) : BaseViewHolder<Any>(module) {

    private val TAG = OnStyleMobileLiveModuleAHolder::class.java.simpleName

    private var liveModule: OnStyleMobileLiveModule

    private var _homeTabId: String?

    init {
        OShoppingLog.DEBUG_LOG(TAG, "init()")

        // The cast throws ClassCastException at construction if the item view is not an
        // OnStyleMobileLiveModule.
        liveModule = module as OnStyleMobileLiveModule

        _homeTabId = hometabId
    }

    override fun onBindView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, model: Any, position: Int) {
        OShoppingLog.DEBUG_LOG(TAG, "onBindView()")

        val moduleModel = model as? OnStyleMobileLiveModel ?: return

        val homeTabId = _homeTabId ?: return

        liveModule.setData(moduleModel, homeTabId)
    }

    override fun getModuleType(): String = "DM0045B"
}
