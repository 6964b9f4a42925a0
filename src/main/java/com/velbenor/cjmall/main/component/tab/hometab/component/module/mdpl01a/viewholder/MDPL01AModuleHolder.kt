/*
 * Binds an MDPL01A row: the view is cast to MDPL01AModule once when built, and each bind passes
 * the model and home tab id to its setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01a.view.MDPL01AModule

/**
 *  메인 > 홈탭 > MDPL01A 컴포넌트
 */
class MDPL01AModuleHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    private var module : MDPL01AModule? = try {
        module as? MDPL01AModule
    } catch(e: Exception) {
        null
    }

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MDPL01A.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // Unlike the MCOM05A holder, a model of another type becomes null and is still passed on,
        // so setData clears the module's stored entity.
        val entity = try {
            model as? MDPL01AEntity
        } catch (e: Exception) {
            null
        }

        module?.setData(entity, homeTabId)
    }
}
