/*
 * Binds MBNI02A banner entities to the same MBNI02ABannerModuleParts view as the image banner
 * holder, but sets it up for PLAYER_TYPE_02 media. Both holders report the banner module type.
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
 * Video Banner
 */
class MBNI02AVideoBannerViewHolder(module : View, val homeTabId : String?) : BaseViewHolder<Any>(module){
    /**
     * This runs before the module property is set, so it casts the constructor's View directly.
     */
    init {
        (module as? MBNI02ABannerModuleParts)?.setMediaType(MediaViewStub.MediaType.PLAYER_TYPE_02) // 미디어 타입 지정
    }
    private var module = module as? MBNI02ABannerModuleParts
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MBNI02_BANNER.tpCd

    /**
     * A model that is not an MBNI02ABannerEntity leaves the view's previous data in place.
     */
    override fun onBindView(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?, model: Any?, position: Int) {
        (model as? MBNI02ABannerEntity)?.let { e ->
            module?.setData(e, homeTabId)
        }
    }
}
