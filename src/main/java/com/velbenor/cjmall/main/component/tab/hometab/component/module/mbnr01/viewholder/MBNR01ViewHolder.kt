/*
 * Binds MBNR01A list rows to an MBNR01Module view. The module reports the page the user selects
 * through onScrollListener, and the holder keeps that page in selectedPosition. Each later bind
 * passes the stored page back, so a rebound row reopens on that page.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.MBNR01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.view.MBNR01Module
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.common.util.OShoppingLog

class MBNR01ViewHolder(module: View,
                       val fragment: MainFragment,
                       val homeTabId : String?)
    : BaseViewHolder<Any>(module) {

    companion object {
        private val TAG = MBNR01ViewHolder::class.java.simpleName
    }

    /**
     * Belongs to the holder, not to the bound item, and is overwritten each time the module
     * reports a new page.
     */
    private var selectedPosition = 0

    /**
     * The safe cast leaves module null when the view is not an MBNR01Module, and then onBindView
     * does nothing.
     */
    private var module: MBNR01Module? = module as? MBNR01Module

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBNR01A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model that is not an MBNR01AEntity is passed as null.
        module?.setData(
            model as? MBNR01AEntity,
            fragment,
            homeTabId,
            selectedPosition,
            onScrollListener = {
                OShoppingLog.DEBUG_LOG(TAG, "MBNR01 selected " + it)
                selectedPosition = it
            }
        )
    }
}
