/*
 * Holds the sorting-tab module's state, which a list can also show as a sticky header. It keeps
 * the controller and sorting type, tracks the selected tab id, and passes each change between two
 * non-null ids to registered observers.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.ralnomex.ecomm.common.sticky.item.StickyHeaderItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.controller.MSRT04AController

class MSRT04ASortingUiModel(
    val controller: MSRT04AController,

    // 상품의 정렬기준
    val sortingType: String

) : ModuleUiModel<MSRT04ASortingContentModel>(), StickyHeaderItem {

    /**
     * 탭 아이디
     */
    var selectedSortingId: String? = contentList?.firstOrNull()?.srttbId
        set(value) {
            if (value != field) {
                // Observers run only when both the old and new ids are non-null. For example, "a"
                // to "b" calls observer("a", "b"), while null to "b" or "a" to null only stores
                // the value.
                field?.let {  beforeSelectedId ->
                    value?.let {  selectedId ->
                        changeSelectedIdObservers.forEach {
                            it.invoke(beforeSelectedId, selectedId)
                        }
                    }
                }
            }
            // The new value is stored after notification, so an observer that reads
            // selectedSortingId during its callback still sees the old id.
            field = value
        }

    // selectedSortingId 변경 시 호출되는 observer
    private val changeSelectedIdObservers: MutableList<(sortId: String, afterSortId: String) -> Unit> = mutableListOf()
    fun addChangeSelectedIdObserver(observerFun: (sortId: String, afterSortId: String) -> Unit) {
        changeSelectedIdObservers.add(observerFun)
    }
    /**
     * Removal matches by equality, so pass the same function instance that was given to
     * addChangeSelectedIdObserver.
     */
    fun removeChangeSelectedIdObserver(observerFun: (sortId: String, afterSortId: String) -> Unit) {
        changeSelectedIdObservers.remove(observerFun)
    }

    /**
     * Falls back to -1 when moduleBaseInfo or its modulId is null.
     */
    override fun getItemGroupId(): Int = moduleBaseInfo?.modulId ?: -1

    override fun getModuleType(): String? = ModuleTypeConstants.MODULE_TYPE_MSRT04A_TAB.tpCd

    /**
     * Gives a different type code from getModuleType when the tab is shown as a sticky header.
     */
    override fun getStickyModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MSRT04A_STICKY_TAB.tpCd
}
