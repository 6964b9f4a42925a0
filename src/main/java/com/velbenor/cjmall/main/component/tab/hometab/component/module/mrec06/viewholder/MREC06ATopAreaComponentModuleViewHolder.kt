/*
 * Binds the MREC06A top-area row. onBindView keeps an MREC06ATopAreaComponentUiModel so
 * getModuleType can report its type, then passes it with the fragment and tab id to the
 * MREC06ATopAreaComponentModuleParts view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ATopAreaComponentUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view.MREC06ATopAreaComponentModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MREC06ATopAreaComponentModuleViewHolder(
    val module: View,
    val fragment: MainFragment,
    val hometabId: String?
) :
    BaseViewHolder<Any?>(module) {

    /**
     * This stays null until a matching model is bound, so getModuleType returns the blank common
     * type until then.
     */
    private var model: MREC06ATopAreaComponentUiModel? = null

    /**
     * 모듈 타입 반환
     */
    override fun getModuleType(): String =
            model?.moduleType ?: ModuleTypeConstants.MODULE_TYPE_COMMON_BLANK.tpCd

    /**
     * 모듈 바인딩
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // Any other model type leaves the stored model and the view untouched.
        if (model !is MREC06ATopAreaComponentUiModel) return
        this.model = model
        (module as? MREC06ATopAreaComponentModuleParts)?.setData(model, fragment, hometabId)
    }
}
