/*
 * Holds one short video item for a paged home module and exposes it as a ModuleModel. The module
 * id comes from the attached moduleBaseInfo, and the module type is a fixed constant. Inside the
 * class, the private shorts URL is read only by getPlayerUrl. Layout and page values are mutable
 * fields that are set after construction.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsItem

data class MVOD04APageEntity(
    val shortsId: String? = null,
    val shortsTit: String? = null,
    val wdhPixRt: String? = null,
    val hgtPixRt: String? = null,
    val shortsRt: String? = null,
    private val m3u8Url : String? = null,
    private val shortsUrl: String? = null,
    val thumbImgUrl: String? = null,
    val playngTm: String? = null,
    val cnts: String? = null,
    val contType1: String? = null,
    val pvCcnt: String? = null,
    val pvCntMsgView: String? = null,
    val pvCntIconUrl: String? = null,
    val likeCnt: String? = null,
    val shortsItem: ShortsItem? = null,
    val kbfList: ArrayList<BaseFlagInfoEntity>? = null,
    val dataSource: String? = null,
): ModuleModel {
    /**
     * This is not a constructor parameter, so equals, hashCode and copy ignore it, and each
     * instance must have it set separately. While it is null, getDpModuleId returns null.
     */
    var moduleBaseInfo: ModuleBaseInfoEntity? = null
    var pageIndex: Int? = null
    /**
     * By default the item has no space above it and 24 dp below it.
     */
    var topPaddingDp: Int = 0
    var bottomPaddingDp: Int = 24

    override fun getDpModuleId(): String? {
        return try {
            moduleBaseInfo?.modulId?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getModuleType(): String? = ModuleTypeConstants.MODULE_TYPE_MVOD04A_PAGE_ITEM.tpCd

    // limitTimeSec is currently ignored; the shorts URL is returned as is.
    fun getPlayerUrl(limitTimeSec: Long? = null): String? {
        return shortsUrl
    }

}
