/*
 * Extends BroadcastEntity with display-specific timing, content and flag fields. It converts them
 * into an MBRD01ContentListItem and compares two instances by module id, the three display times
 * and the representative item.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity

import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01ContentListItem

class DisplayBroadcastEntity : BroadcastEntity() {

    var displayBdEndTime: Long = 0
    var displayBdNextStrDtm: Long = 0
    var contDp: Int? = null
    var displayBdStartTime: Long = 0
    var displayContsId: String? = null
    var bgDispYn: String? = null
    var btnType: String? = null
    var bdItemDispYn: String? = null
    var displayPgmCode: String? = null
    var pgmTpcd: String? = null
    var serverTimeGap: Long? = null

    fun copyBaseContentListItem(): MBRD01ContentListItem {
        return MBRD01ContentListItem().apply {
            this.contsId = displayContsId
            this.dpStrDtm = displayBdStartTime.toString()
            this.dpEndDtm = displayBdEndTime.toString()
            this.dpSeq = contDp?.toString()
            // Unset flags fall back to defaults: program type "ALL", background and item display
            // "Y", and button "S". The program code prefers displayPgmCode over the inherited
            // pgmCd.
            this.pgmTpCd = pgmTpcd ?: "ALL"
            this.bgDispYn = this@DisplayBroadcastEntity.bgDispYn ?: "Y"
            this.btnType = this@DisplayBroadcastEntity.btnType ?: "S"
            this.bdItemDispYn = this@DisplayBroadcastEntity.bdItemDispYn ?: "Y"
            this.pgmCd = displayPgmCode ?: this@DisplayBroadcastEntity.pgmCd
        }
    }

    fun isAllType() = pgmTpcd == "ALL"

    /**
     * This is an overload, not an override of Any.equals, so collections and untyped == still use
     * the inherited equality. It returns false whenever either module info is null.
     */
    fun equals(other: DisplayBroadcastEntity) = (moduleBaseInfo != null && other.moduleBaseInfo != null
            && moduleBaseInfo!!.modulId == other.moduleBaseInfo!!.modulId
            && displayBdEndTime == other.displayBdEndTime
            && displayBdNextStrDtm == other.displayBdNextStrDtm
            && displayBdStartTime == other.displayBdStartTime
            && repItem == other.repItem)
}
