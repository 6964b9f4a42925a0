/*
 * Shows a single MITM01A item and supplies its impression data. The constructor passes an optional
 * media type to initView. setData stores the entity and tab id, then hands the item, module info
 * and last-part flag to the base initData together with a GA logging callback. The four impression
 * getters read only those stored fields, so they reflect whatever setData last stored.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01a.view

import android.content.Context

import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01AEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.log.module.hometab.mitm01a.LogMITM01A

import moduleview.BaseModuleView

class MITM01AModule @JvmOverloads constructor(context: Context, mediaType: MediaViewStub.MediaType? = null) :
    BaseModuleView(context), ImpModuleTarget,
    ImpAmplitudeTarget {

    var entity: MITM01AEntity? = null
    var homeTabId: String? = null

    /**
     * Runs once at construction, before any data is bound.
     */
    init {
        initView(mediaType)
    }

    fun setData(data: MITM01AEntity?, homeTabId: String?) {
        // The fields are set before the null check, so binding null data clears the entity that
        // the impression getters read.
        this.homeTabId = homeTabId
        this.entity = data
        val itemInfo = data?.itemInfoEntity ?: return

        // The callback captures this bind's tab id and entity; a null tab id is logged as an empty
        // string.
        initData(itemInfo, data, data.moduleInfoEntity, data.isLastModulePart) {
            LogMITM01A().sendGA(homeTabId ?: "", data)
        }
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleInfoEntity).setHomeTabCode(homeTabId).build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Sequence and index both come from frontDpSeq; with no entity the safe call gives null,
        // and toString turns it into the text "null".
        return builder.setItemInfoEntity(entity?.itemInfoEntity)
            .setContentSequence(entity?.frontDpSeq.toString())
            .setItemIndex(entity?.frontDpSeq.toString())
            .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(entity?.moduleInfoEntity).setHomeTabCode(homeTabId).build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setItemInfoEntity(entity?.itemInfoEntity)
            .setContentSequence(entity?.frontDpSeq.toString())
            .build()
    }
}
