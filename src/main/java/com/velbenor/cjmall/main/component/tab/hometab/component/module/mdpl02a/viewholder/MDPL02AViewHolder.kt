/*
 * Binds home-tab list data to an MDPL02AModule view: the view is cast once when the holder is
 * built, and each bind passes the model, tab id and fragment on to that module.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl02a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.MDPL02AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl02a.view.MDPL02AModule
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

class MDPL02AViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    /**
     * Stays null when the view passed in is not an MDPL02AModule, and then every bind does
     * nothing.
     */
    private var mdpL02Module: MDPL02AModule? = module as? MDPL02AModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MDPL02A.tpCd
    }

    override fun onBindView(
        adapter: RecyclerView.Adapter<*>?,
        model: Any?,
        position: Int
    ) {
        // A model that is not an MDPL02AEntity, or a fragment that is not a HomeDisplayFragment,
        // is passed on as null instead of failing.
        mdpL02Module?.setData(model as? MDPL02AEntity, homeTabId, mainFragment as? HomeDisplayFragment)
    }
}
