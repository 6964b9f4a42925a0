/*
 * Binds one of the broadcast-tab rows (TV, TV plus or cable) whose item view is itself the module.
 * The module type code comes from the view's concrete class. Binding passes the tab id and the
 * fragment's broadcast manager to the module, not anything from the model.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view.BaseMBRD01BroadcastModule
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view.MBRD01BroadcastCableModule
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view.MBRD01BroadcastTVModule
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view.MBRD01BroadcastTVPlusModule
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 방송탭 ViewHolder
 */
class MBRD01BroadcastViewHolder(
    itemView: View,
    val mainFragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(itemView) {

    /**
     * Null when the item view is not a broadcast module, in which case the safe call skips
     * setData.
     */
    private var module: BaseMBRD01BroadcastModule? = itemView as? BaseMBRD01BroadcastModule

    /**
     * A view of any other class, or a null module, falls to the common blank type code.
     */
    override fun getModuleType(): String = module.let {
        when (it) {
            is MBRD01BroadcastTVModule -> ModuleTypeConstants.MODULE_TYPE_MBRD01A_TV.tpCd
            is MBRD01BroadcastTVPlusModule -> ModuleTypeConstants.MODULE_TYPE_MBRD01A_TV_PLUS.tpCd
            is MBRD01BroadcastCableModule -> ModuleTypeConstants.MODULE_TYPE_MBRD01A_CABLE.tpCd
            else -> ModuleTypeConstants.MODULE_TYPE_COMMON_BLANK.tpCd
        }
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Any host fragment other than HomeDisplayFragment leaves the row unbound.
        val homeDisplayFragment = mainFragment as? HomeDisplayFragment ?: return

        module?.setData(
            homeTabId = this@MBRD01BroadcastViewHolder.homeTabId,
            broadcastManager = homeDisplayFragment.broadcastManager
        )
    }
}
