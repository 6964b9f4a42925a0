/*
 * Binds MBNI02A banner entities to an MBNI02ABannerModuleParts view set up for still images, and
 * passes the home tab id along on each bind.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni02.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni02.MBNI02ABannerEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni02.view.MBNI02ABannerModuleParts
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

/**
 * Module Type : MBNI02A
 * Banner
 */
class MBNI02ABannerViewHolder(module : View, val homeTabId : String?) : BaseViewHolder<Any>(module) {
    /**
     * This runs before the property below is set, so module here is still the constructor's View.
     * A view of any other type gets no media type.
     */
    init {
        (module as? MBNI02ABannerModuleParts)?.setMediaType(MediaViewStub.MediaType.IMAGE) // 미디어 타입 지정
    }
    private var module = module as? MBNI02ABannerModuleParts
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MBNI02_BANNER.tpCd

    /**
     * Any other model type, or a view of another type, leaves the view showing its previous data.
     */
    override fun onBindView(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?, model: Any?, position: Int) {
        (model as? MBNI02ABannerEntity)?.let { e ->
            module?.setData(e, homeTabId)
        }
    }

}
