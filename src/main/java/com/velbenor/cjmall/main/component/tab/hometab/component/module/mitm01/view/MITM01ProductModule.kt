/*
 * Shows one MITM01A home-tab product and reports its impression data. setData stores the tab id
 * and entity, then passes the item info, entity, module info and last-part flag to initData with a
 * callback that sends a LogITM01A GA event. getModuleInfo and getItemInfo read the stored fields,
 * so they reflect the most recent setData call.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01.view

import android.content.Context

import com.velbenor.cjmall.common.ga.manager.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01AProductEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01.log.LogITM01A

import moduleview.BaseModuleView

class MITM01ProductModule(context: Context) : BaseModuleView(context), ImpModuleTarget {

    var homeTabId: String? = null
    var entity: MITM01AProductEntity? = null

    /**
     * Data binding
     */
    fun setData(entity: MITM01AProductEntity?, homeTabId: String?) {
        // Both fields are assigned before the null check, so a null entity also clears what the
        // impression builders read.
        this.homeTabId = homeTabId
        this.entity = entity

        entity?.itemInfoEntity?.let {
            entity.run {
                initData(it, entity, moduleInfoEntity, isLastModulePart) {
                    // A null tab id is sent as an empty string.
                    LogITM01A().sendGA(homeTabId ?: "", entity)
                }
            }
        }
    }
    /**
     * ImpModuleTarget
     */
    override fun getModuleInfo(builder : ImpModuleInfoBuilder ) : ImpInfo {
        return builder.setModuleInfo(entity?.moduleInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }
    override fun getItemInfo(builder : ImpItemRequiredInfoBuilder) : ImpItemInfo {
        return builder.setItemInfo(entity?.itemInfoEntity)
            .setContentSequence(entity?.frontDpSeq.toString()).setItemIndex(entity?.frontDpSeq.toString())
            .build()
    }

}
