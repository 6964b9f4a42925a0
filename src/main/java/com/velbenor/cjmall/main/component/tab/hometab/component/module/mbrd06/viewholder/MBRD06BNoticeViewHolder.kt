/*
 * Binds the MBRD06B notice variant, whose view must be an MBRD06BNoticeModuleParts. It reads the
 * same MBRD06AContentEntity as MBRD06A and reports the MBRD06B module type code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd06.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbr06.MBRD06AContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd06.view.MBRD06BNoticeModuleParts

/**
 * HOME_MBRD06B: 공지사항 모듈 뷰홀더
 */
class MBRD06BNoticeViewHolder(
    module: View,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * This stays null when the view is of another type, so each bind then does nothing.
     */
    private val module: MBRD06BNoticeModuleParts? = module as? MBRD06BNoticeModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD06B.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model that is not an MBRD06AContentEntity is skipped without touching the view, which
        // leaves its previous content in place.
        val contentEntity = model as? MBRD06AContentEntity ?: return

        module?.setData(contentEntity, homeTabId)
    }
}
