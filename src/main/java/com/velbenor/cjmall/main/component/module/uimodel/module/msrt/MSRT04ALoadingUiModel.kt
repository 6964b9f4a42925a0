/*
 * Models the loading placeholder for one page of MSRT04A sorting results, with one optional
 * listener on its UI state. The listener fires only when a newly assigned uiState differs from the
 * stored one.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.UiState
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.controller.MSRT04AController

class MSRT04ALoadingUiModel(
    val controller: MSRT04AController,
    val isAllSorting: Boolean,
    val sortingNm: String?,
    val sortingId: String?,
    val pageNum: Int
) : ModuleUiModel<BaseContentListItemUiModel>(), StickyItem {

    // UiState를 관찰하는 리스너
    private var onChangeUiStateListener: ((newValue: UiState<*>?) -> Unit)? = null

    /**
     * Starts as UiState.None, so assigning None first does not notify the listener.
     */
    private var backingUiState: UiState<*> = UiState.None

    override var uiState: UiState<Any>
        get() = backingUiState as UiState<Any>
        set(value) {
            // The check uses equals, so reassigning an equal state is silent. The listener runs
            // before the field is updated, so the getter still returns the old state during the
            // callback.
            if (backingUiState != value) {
                onChangeUiStateListener?.invoke(value)
            }
            backingUiState = value
        }

    fun setOnChangeUiStateListener(listener: ((newValue: UiState<*>?) -> Unit)?) {
        onChangeUiStateListener = listener
    }

    override fun getItemGroupId(): Int = moduleBaseInfo?.modulId ?: -1

    override fun getModuleType(): String? = ModuleTypeConstants.MODULE_TYPE_MSRT04A_LOADING.tpCd
}
