package com.velbenor.cjmall.brand.dmbr05.ranking.loading

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.brand.dmbr05.DMBR05Model
import com.velbenor.cjmall.domain.module.ModuleModel

/**
 * [[Module ID]]
 *    DMBR05A_LOADING
 *
 * [Caution]
 *    LOADING --> loadingViewType 값이 LOADING일때 로딩 노출한다.
 *    EMPTY --> loadingViewType 값이 EMPTY일때 로딩 제거한다.
 *    NONE --> loadingViewType 값이 NONE, ERROR일때 로딩 숨김 처리한다.
 */

class DMBR05LoadingModel(val groupId: Int = -1,
                         val contentsApiTuple: DMBR05Model.ContentsApiTuple? = null,
                         var loadingViewType: DataLoadingType? = DataLoadingType.LOADING
) : ModuleModel, StickyItem {

    override fun getModuleType(): String {
        return "DMBR05A_LOADING"
    }

    override fun getDpModuleId(): String? {
        // Null when any link of the tuple chain is missing.
        return contentsApiTuple?.model?.moduleApiTuple?.dpCateModuleId
    }

    override fun getItemGroupId(): Int {
        // -1 unless a group is given.
        return groupId
    }

    companion object {
        /**
         * Nested in the companion, so callers import it as
         * DMBR05LoadingModel.Companion.DataLoadingType. DMBR05Rank reads ERROR to hold back
         * paging.
         */
        enum class DataLoadingType { LOADING, EMPTY, ERROR, NONE }
    }
}
