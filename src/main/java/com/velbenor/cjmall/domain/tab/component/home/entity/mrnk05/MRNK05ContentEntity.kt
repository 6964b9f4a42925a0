/*
 * Holds one sorting tab's ranked items, subtitle and tooltip text, plus scroll state and an item
 * index for restoring the view. The API request status is a plain field with no observer
 * notification. The entity also links back to the category list it came from.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MRNK05ContentEntity: ModuleModel {
    override fun getDpModuleId(): String? = moduleBaseInfo?.modulId?.toString()
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MRNK05A_CONTENT.tpCd

    var moduleBaseInfo: ModuleBaseInfoEntity? = null
    var dpSeq: String? = null
    var srttbId: String? = null
    var srttbNm: String? = null
    var srttbSubTit: String? = null
    var rankList: List<RankItemEntity>? = null
    var tooltipCnts: String? = null

    /**
     * Starts at NONE and changes only when callers assign it.
     */
    var requestApiStatus = RequestApiStatus.NONE

    enum class RequestApiStatus(val code: Int){
        NONE(0), REQUEST(1), FAIL(2), SUCCESS(3)
    }

    var scrollInfo: Parcelable? = null
    /**
     * NO_POSITION, which is -1, means no item index has been recorded yet.
     */
    var itemIndex: Int = RecyclerView.NO_POSITION
    var categoryListEntity: MRNK05CategoryListEntity? = null
}
