/*
 * Describes one rank-list content row of an MRNK10 module, holding the module's base info plus the
 * response fields, and reports its display type by turning the parent module type code into a
 * content type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity

import android.os.Parcelable

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankItemEntity

class MRNK10ContentEntity : ModuleModel {
    // 모듈 정보 영역
    lateinit var moduleBaseInfo: ModuleBaseInfoEntity
    // 응답으로 받은 데이터 영역
    var srttbId: String? = null
    var srttbNm: String? = null
    var rankList: List<RankItemEntity>? = null
    var dpSeq: String? = null
    var tgtItemTpCd: String? = null
    var dispCnt: String? = null
    var dataSource: String? = null
    var nextToken: String? = null
    // 스티키 모듈에 사용
    var state: Parcelable? = null
        set(parcelable) {
            field = parcelable
        }

    /**
     * Since moduleBaseInfo is lateinit, reading it before assignment throws; a null modulId gives
     * a null id.
     */
    override fun getDpModuleId(): String? = this.moduleBaseInfo.modulId?.toString()

    override fun getModuleType(): String {
        // MRNK10A and MRNK10B get their own content codes; any other code, MRNK10C or unknown,
        // falls to the MRNK10C content code.
        return when (moduleBaseInfo.modulTpCd) {
            ModuleTypeConstants.MODULE_TYPE_MRNK10A.tpCd -> ModuleTypeConstants.MODULE_TYPE_MRNK10A_CONTENT.tpCd
            ModuleTypeConstants.MODULE_TYPE_MRNK10B.tpCd -> ModuleTypeConstants.MODULE_TYPE_MRNK10B_CONTENT.tpCd
            else -> ModuleTypeConstants.MODULE_TYPE_MRNK10C_CONTENT.tpCd
        }
    }
}
