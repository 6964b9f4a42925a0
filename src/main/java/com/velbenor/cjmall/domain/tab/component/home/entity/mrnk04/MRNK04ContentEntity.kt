/*
 * Holds the ranked items of one sorting tab with its sequence, id and name. A Parcelable state is
 * kept alongside for the view to restore.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04

import android.os.Parcelable
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MRNK04ContentEntity: ModuleModel {
    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MRNK04_CONTENT.tpCd

    override fun getDpModuleId(): String? = moduleBaseInfo?.modulId?.toString()
    var moduleBaseInfo: ModuleBaseInfoEntity? = null
    /**
     * This class only stores this opaque saved state and never reads it.
     */
    var state: Parcelable? = null

    var dpSeq: String? = null
    var srttbId: String? = null
    var srttbNm: String? = null
    var rankList: List<RankItemEntity>? = null
}
