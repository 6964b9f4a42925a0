/*
 * Holds one MBRD05A content item: optional broadcast, program, host and item-list data from the
 * constructor, plus mutable display and scroll fields. It reports its module type and id from
 * moduleBaseInfo. Both benefitTxt and eventTxt have no default, so every construction must pass
 * them, even as null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd05

import android.os.Parcelable

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.LiveShowBdInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ProgramInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShowHostInfoEntity

data class MBRD05AContentsEntity(
    val liveShowBdInfo: LiveShowBdInfoEntity? = null,
    val programInfo: ProgramInfoEntity? = null,
    val showHostInfo: ShowHostInfoEntity? = null,
    val itemCnt: Int? = null,
    val itemInfoList: List<ItemInfoEntity>? = null,
    val benefitTxt: String?,
    val eventTxt: String?
) : BaseContentListItem(), ModuleModel {

    /**
     * Declared in the class body, so this field and those below are left out of the data class's
     * equals, hashCode, toString and copy.
     */
    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    var bottomPaddingDp: Int = 40

    var enableRolling : Boolean = true

    var frontDpSeq: Int = 1

    var scrollTo: Int = 1

    /**
     * Holds an optional Parcelable snapshot and stays null until something assigns it.
     */
    var state: Parcelable? = null

    override fun getModuleType(): String {
        // Falls back to the MBRD05A type code when moduleBaseInfo or its modulTpCd is null.
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MBRD05A.tpCd
    }

    override fun getDpModuleId(): String? {
        // Gives null if moduleBaseInfo or modulId is null, or if the conversion throws; otherwise
        // gives the id as a string.
        return  try {
            moduleBaseInfo?.let {
                it.modulId?.toString()
            }
        } catch (e: Exception) {
            null
        }
    }
}
