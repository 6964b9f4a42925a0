/*
 * Binds the loading row of the broadcast module. Binding happens only when the view is an
 * `MBRD01LoadingModule`, the model is an `MBRD01LoadingEntity` and the fragment is a
 * `HomeDisplayFragment`. It hands the model and the fragment's broadcast manager to the view. Any
 * mismatch leaves the view as it was.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01LoadingEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.MBRD01LoadingModule
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

class MBRD01LoadingModuleHolder(val module: View,
                                val fragment: MainFragment,
                                val hometabId: String?) : BaseViewHolder<Any>(module) {

    override fun getModuleType() : String{
        return ModuleTypeConstants.MODULE_TYPE_MBRD01A_LOADING.tpCd
    }

    /**
     * The three type checks also smart-cast `module`, `model` and `fragment` for the call below.
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        if (module is MBRD01LoadingModule && model is MBRD01LoadingEntity) {
            if (fragment is HomeDisplayFragment) {
                module.setData(model, fragment.getBroadcastManager())
            }
        }
    }
}
