/*
 * Shows one MDPL01A product in a home tab and supplies impression tracking data for it. setData
 * stores the entity and tab id, then hands the item to the base view's initData along with a
 * callback that sends the GA log. getModuleInfo and getItemInfo read those stored fields, so they
 * reflect the last setData call.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01.view

import android.content.Context

import com.velbenor.cjmall.common.ga.manager.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01AProductEntity
import com.velbenor.log.module.hometab.mdpl01.LogMDPL01A

import moduleview.BaseModuleView

class MDPL01ProductModule(context: Context) : BaseModuleView(context), ImpModuleTarget {

    var entity: MDPL01AProductEntity? = null
    var homeTabId: String? = null

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {

        return builder
                .setModuleInfo(entity?.moduleInfoEntity)
                .setHomeTabCode(homeTabId)
                .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {

        // The same frontDpSeq fills both the content sequence and the item index.
        return builder
                .setItemInfoEntity(entity?.itemInfoEntity)
                .setContentSequence(entity?.frontDpSeq.toString())
                .setItemIndex(entity?.frontDpSeq.toString())
                .build()
    }

    fun setData(entity: MDPL01AProductEntity?, homeTabId: String?) {

        // Both fields are set before initData, so the impression getters read the current product
        // even when the item is missing.
        this.homeTabId = homeTabId
        this.entity = entity

        // Without an item the view is not re-initialized, though the stored entity still changes.
        entity?.itemInfoEntity?.let {
            initData(it, entity, entity.moduleInfoEntity, entity.isLastModulePart,
                    { LogMDPL01A().sendGA(homeTabId ?: "", entity) })
        }
    }
}
