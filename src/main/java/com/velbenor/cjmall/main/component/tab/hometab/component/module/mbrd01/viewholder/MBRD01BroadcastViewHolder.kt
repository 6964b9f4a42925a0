/*
 * Serves the TV, TV plus and cable broadcast rows with one holder. The module type code is chosen
 * from the view's runtime class. Binding forwards the home tab id, the model and the home
 * fragment's broadcast manager.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.BaseMBRD01BroadcastModule
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.MBRD01BroadcastCableModule
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.MBRD01BroadcastTVModule
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.MBRD01BroadcastTVPlusModule
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

class MBRD01BroadcastViewHolder(module: View,
                                val mainFragment: MainFragment,
                                val homeTabId: String?) : BaseViewHolder<Any>(module) {

    private var module: BaseMBRD01BroadcastModule? = null

    /**
     * A view that is not a `BaseMBRD01BroadcastModule` leaves this null. The type then falls to
     * the common blank code, and binding does nothing.
     */
    init {
        this.module = module as? BaseMBRD01BroadcastModule
    }

    override fun getModuleType(): String {
        return when (module) {
            is MBRD01BroadcastTVModule -> ModuleTypeConstants.MODULE_TYPE_MBRD01A_TV.tpCd
            is MBRD01BroadcastTVPlusModule -> ModuleTypeConstants.MODULE_TYPE_MBRD01A_TV_PLUS.tpCd
            is MBRD01BroadcastCableModule -> ModuleTypeConstants.MODULE_TYPE_MBRD01A_CABLE.tpCd
            else -> ModuleTypeConstants.MODULE_TYPE_COMMON_BLANK.tpCd
        }
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The elvis sits inside the else branch, so any fragment other than `HomeDisplayFragment`
        // makes `onBindView` return without binding.
        val fragment: HomeDisplayFragment = if (mainFragment is HomeDisplayFragment) {
            mainFragment as HomeDisplayFragment
        } else null ?: return

        // A model of another type reaches `setData` as null instead of stopping the bind.
        module?.setData(
            homeTabId,
            model as? DisplayBroadcastEntity,
            fragment.getBroadcastManager()
        )
    }
}
