/*
 * Binds the bottom blank row of the MBRD01A broadcast list. It reports a fixed module type code,
 * and on bind it hands the entity and the host fragment's broadcast manager to the row's view.
 * Binding only does something when the view, the model and the fragment all have the expected
 * types.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01BlankEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view.MBRD01BottomModule
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

class MBRD01BlankModuleHolder(val module: View, val fragment : MainFragment, val hometabId: String?) : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD01A_BOTTOM_BLANK.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val module = itemView

        // Both checks must pass together. A different view or model type leaves the row exactly as
        // it was, with nothing reset.
        if (module is MBRD01BottomModule && model is MBRD01BlankEntity) {
            val tempFragment = fragment

            if (tempFragment is HomeDisplayFragment) {
                val homeDisplayFragment: HomeDisplayFragment = tempFragment
                module.setData(model, homeDisplayFragment.broadcastManager)
            }
        }

    }

}
