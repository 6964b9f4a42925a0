/*
 * Holds the MREC03A ranking recommendation data (ids, two titles, tooltip settings, ranked items)
 * on top of MREC03Entity's module info and content list. Title, contents and initial subclasses
 * change only the module type, and equals and hashCode follow the field values.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * Description : 랭킹 추천 모듈 MREC03A Entity
 *
 *
 */
open class MREC03AEntity : MREC03Entity() {

    var recomTpCd: String? = null

    var recomId: String? = null

    var recomTitle1: String? = null

    var recomTitle2: String? = null

    var recomType: String? = null

    var dataSource: String? = null

    var tooltipUseYn: String? = null

    var tooltipContents: String? = null

    var items: List<MREC03RankContentEntity>? = null

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC03A.tpCd

    /** 모듈 단위의 요청 여부 */
    var requestNotification = true

    /**
     * Lists the MREC03A fields but not moduleBaseInfo, contentList or requestNotification.
     */
    override fun toString(): String {
        return "MREC03AEntity(dataSource=$dataSource, recomTpCd=$recomTpCd, recomId=$recomId, recomTitle1=$recomTitle1, recomTitle2=$recomTitle2, recomType=$recomType, tooltipUseYn=$tooltipUseYn, tooltipContents=$tooltipContents, items=$items)"
    }

    override fun equals(other: Any?): Boolean {
        // The exact runtime class must match, so a title or contents entity copied from this one
        // never equals it.
        if (other != null && other.javaClass == javaClass) {
            if (other is MREC03AEntity) {
                // Items are compared by their toString output; contentList and requestNotification
                // take no part.
                return (moduleBaseInfo == other.moduleBaseInfo
                        && recomTitle1 == other.recomTitle1
                        && recomTitle2 == other.recomTitle2
                        && dataSource == other.dataSource
                        && recomTpCd == other.recomTpCd
                        && recomId == other.recomId
                        && recomType == other.recomType
                        && tooltipUseYn == other.tooltipUseYn
                        && tooltipContents == other.tooltipContents
                        && items.toString() == other.items.toString())
            } else {
                return super.equals(other)
            }
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode yields 0 for a null dataSource instead of throwing.
        var result = dataSource.hashCode()
        // Each step multiplies by 31 and adds the next field, nulls adding 0: hashes 1 then 2 give
        // 31*1+2 = 33.
        result = 31 * result + moduleBaseInfo.hashCode()
        result = 31 * result + (recomTpCd?.hashCode() ?: 0)
        result = 31 * result + (recomId?.hashCode() ?: 0)
        result = 31 * result + (recomTitle1?.hashCode() ?: 0)
        result = 31 * result + (recomTitle2?.hashCode() ?: 0)
        result = 31 * result + (recomType?.hashCode() ?: 0)
        result = 31 * result + (tooltipUseYn?.hashCode() ?: 0)
        result = 31 * result + (tooltipContents?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }
}
