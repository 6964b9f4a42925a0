/*
 * Binds the bottom blank row of the broadcast module. Binding happens only when the view is an
 * `MBRD01BottomModule`, the model is an `MBRD01BlankEntity` and the fragment is a
 * `HomeDisplayFragment`. It passes the model and that fragment's broadcast manager. Any other
 * combination leaves the view untouched.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01BlankEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.MBRD01BottomModule
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

class MBRD01BlankModuleHolder(val module: View,
                              val fragment: MainFragment,
                              val hometabId: String?) : BaseViewHolder<Any>(module) {

    /**
     * Fixed code, returned whatever view type was passed in.
     */
    override fun getModuleType() : String{
        return ModuleTypeConstants.MODULE_TYPE_MBRD01A_BOTTOM_BLANK.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        if (module is MBRD01BottomModule && model is MBRD01BlankEntity) {
            if (fragment is HomeDisplayFragment) {
                module.setData(model, fragment.getBroadcastManager())
            }
        }
    }
}
