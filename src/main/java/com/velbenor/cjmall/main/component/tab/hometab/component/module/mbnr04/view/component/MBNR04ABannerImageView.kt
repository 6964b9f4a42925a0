/*
 * Holds the banner image of the MBNR04A module and answers impression queries for it. setData only
 * stores the module base info, the content and the home tab code. getItemInfo and getModuleInfo
 * read those fields later to fill the builder they are given. Before setData runs, getItemInfo
 * returns null. getModuleInfo still builds in that case, with null module info and a null tab
 * code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr04.view.component

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr04.MBNR04AContentEntity

class MBNR04ABannerImageView : AppCompatImageView, ImpModuleTarget {

    /**
     * Banner content. It stays null until setData, and while it is null getItemInfo reports no
     * item.
     */
    private var mbnR04AContentEntity: MBNR04AContentEntity? = null
    /**
     * Module base info and home tab code, read only by getModuleInfo.
     */
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var homeTabCode: String? = null

    constructor(context: Context): super(context)

    constructor(context: Context, attributes: AttributeSet): super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int): super(context, attributes, defStyleAttr)

    /**
     * [ImpModuleTarget.getItemInfo] 구현부
     * 아이템 단위 임프레션 정보 셋팅
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Item info is built only when content has been set. It carries the display sequence as
        // text and the link value, name and type code.
        return mbnR04AContentEntity?.let { item ->
            builder
                .setDummyItemInfo()
                .setContentSequence(item.frontDpSeq.toString())
                .setContentLinkInfo(item.linkVal, item.linkMatrNm, item.linkTpCd)
                .build()
        }
    }

    /**
     * [ImpModuleTarget.getModuleInfo] 구현부
     * 모듈 단위 임프레션 정보 셋팅
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Runs whether or not setData was called, so either value passed to the builder may be
        // null.
        return builder
            .setModuleInfo(moduleBaseInfoEntity)
            .setHomeTabCode(homeTabCode)
            .build()
    }

    /**
     * 데이터 세팅
     * @param moduleBaseInfoEntity 모듈 base 데이터
     * @param content 사용하는 컨텐츠 데이터
     * @param homeTabCode 로그 사용을 위한 홈탭 코드
     */
    fun setData(moduleBaseInfoEntity: ModuleBaseInfoEntity, content: MBNR04AContentEntity, homeTabCode: String) {
        // Only stores the values: no image is loaded or redrawn here, so the impression getters
        // see whatever the latest call stored.
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        this.mbnR04AContentEntity = content
        this.homeTabCode = homeTabCode
    }

}
