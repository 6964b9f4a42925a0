/*
 * Shows one MDPL01A item on the home tab and reports its impressions. setData stores the entity
 * and home tab id, then, if the entity has item info, passes it to the base view's initData with a
 * click handler that saves the schedule info to shared preferences and sends a GA click log. The
 * four impression getters read those same stored fields, so they describe the last setData call;
 * before any call they pass nulls to the builders.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01a.view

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
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01AEntity
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.log.module.hometab.mdpl01.LogMDPL01A

import moduleview.BaseModuleView

/**
 * 메인 > 홈탭 > MDPL01A 컴포넌트
 *
 */
class MDPL01AModule : BaseModuleView, ImpModuleTarget, ImpAmplitudeTarget {

    var homeTabId: String? = null
    var entity: MDPL01AEntity? = null

    constructor(context: Context): this(context, null)

    /**
     * mediaType goes only to initView; the one-argument constructor passes null.
     */
    constructor(context: Context, mediaType: MediaViewStub.MediaType?) : super(context) {
        initView(mediaType)
    }

    fun setData(entity: MDPL01AEntity?, homeTabId: String?) {
        this.homeTabId = homeTabId
        // Stored even when null, so a null entity clears what the impression getters report, and
        // initData is then skipped.
        this.entity = entity

        // The click handler uses the homeTabId parameter, not the field, and logs an empty tab id
        // when it is null.
        entity?.itemInfoEntity?.let { itemEntity ->
            initData(itemInfoEntity = itemEntity, dpInfoEntity = entity, moduleInfoEntity = entity.moduleInfoEntity, lastModulePart = entity.isLastModulePart, itemClickListener = {
                val scheduleInfo = itemEntity.scheduleInfo
                CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
                LogMDPL01A().sendGA(homeTabId?: "", entity, scheduleInfo)
            })
        }
    }
    /**
     * Impression 의 아이템 정보 (노출 순서, 인덱스, 편성 정보)
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // frontDpSeq.toString() gives the text "null" when the entity or its sequence is null; the
        // same value serves as both content sequence and item index.
        return builder.setItemInfoEntity(entity?.itemInfoEntity)
                .setContentSequence(entity?.frontDpSeq.toString())
                .setItemIndex(entity?.frontDpSeq.toString())
                .setScheduleInfo(entity?.itemInfoEntity?.scheduleInfo)
                .build()
    }

    /**
     * Impression 의 모듈 정보와 홈탭 ID
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleInfoEntity)
                .setHomeTabCode(homeTabId)
                .build()
    }

    /**
     * Unlike getItemInfo, no item index or schedule info is set here.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder.setItemInfoEntity(entity?.itemInfoEntity)
                .setContentSequence(entity?.frontDpSeq.toString())
                .build()
    }

    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(entity?.moduleInfoEntity)
                .setHomeTabCode(homeTabId)
                .build()
    }
}
