/*
 * Binds a notice module. When the item view is an MBRD06ANoticeModuleParts and the model is an
 * MBRD06AContentEntity, it passes the entity and the home tab id to the view; otherwise a bind
 * does nothing.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd06.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbr06.MBRD06AContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd06.view.MBRD06ANoticeModuleParts

/**
 * HOME_MBRD06A: 공지사항 모듈 뷰홀더
 */
class MBRD06ANoticeViewHolder(
    module: View,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * This is null when the view is of another type, which makes every bind a no-op.
     */
    private val module: MBRD06ANoticeModuleParts? = module as? MBRD06ANoticeModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD06A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A null model or one of another type returns before setData, so the view keeps whatever
        // it showed last.
        val contentEntity = model as? MBRD06AContentEntity ?: return

        module?.setData(contentEntity, homeTabId)
    }
}
