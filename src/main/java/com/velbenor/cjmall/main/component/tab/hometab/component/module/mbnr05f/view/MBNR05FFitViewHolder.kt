/*
 * Connects MBNR05FFitModule to the home tab's list: each bind casts the model and forwards it with
 * the tab id to the module's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05f.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05FFitEntity

class MBNR05FFitViewHolder(
    module: View,
    val homeTabId: String?
): BaseViewHolder<Any>(module) {

    /**
     * Null when the view is not this module, which makes binding a no-op.
     */
    private val module: MBNR05FFitModule? = module as? MBNR05FFitModule

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MBNR05F_FIT_CONTENT.tpCd

    /**
     * 뷰 홀더에 데이터를 바인드
     *
     * @param adapter
     * @param model
     * @param position
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of any other type returns early, leaving the module as it was.
        module?.setData(model as? MBNR05FFitEntity ?: return, homeTabId)
    }
}
