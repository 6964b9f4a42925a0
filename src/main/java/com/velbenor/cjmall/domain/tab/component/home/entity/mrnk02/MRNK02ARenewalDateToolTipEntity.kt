/*
 * Describes a renewal-date tooltip module that can stick to the top; its module id and group id
 * come from optional base info, and its date string is turned into a millisecond value.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02

import app.date.TextFormatter
import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * MRNK02A renewal date tool tip 모듈 Entity
 */
class MRNK02ARenewalDateToolTipEntity : ModuleModel, StickyItem {

    var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    var date : String? = null

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK02A_RENEWAL_DATE_TOOL_TIP.tpCd
    }

    override fun getDpModuleId(): String? {
        return try {
            moduleBaseInfoEntity?.modulId?.toString()
        } catch (e : Exception) {
            null
        }
    }

    override fun getItemGroupId(): Int {
        // Missing base info or a missing id gives -1 as the group id.
        return moduleBaseInfoEntity?.modulId ?: -1
    }

    // 업데이트 시간을 millis 값으로 변환한다.
    fun getDateMillis() : Long {
        // Parses with a pattern that has no zone or fraction part; for a null or non-matching date
        // the result is whatever TextFormatter returns.
        return TextFormatter.parseMillis(date, "yyyy-MM-dd'T'HH:mm:ss")
    }

}
