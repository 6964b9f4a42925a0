/*
 * Loads the item list for one ranking category page of the customer-wide tab and hands the result
 * to a caller callback. The caller supplies employee status, the discount rate and a category
 * entity. The method builds the use case parameter from these inside the view model's coroutine
 * scope, runs the use case, and maps a success to the cast entity and a failure to null. Callers
 * must therefore read a null callback value as a failed load.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.entitiy.MRNK02ARankListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.model.MRNK02AItemParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.usecase.MRNK02AItemListUseCase
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02ACategoryRankEntity
import kotlinx.coroutines.launch
import result.ApiResult

/**
 * 고객님 전체 탭페이지 ViewModel
 */
class MRNK02AllViewModel(
    var mrnk02AUseCase: MRNK02AItemListUseCase) : ViewModel() {

    /**
     * 고객님 전체 탭페이지 아이템 리스트 호출
     *
     * @param isEmp 직원 여부
     * @param employeeDiscountRate 직원 할인률
     * @param categoryEntity 카테고리 데이터
     * @param isLoaded 로드 됐을 때 콜백
     */
    fun loadMRNK02AItemList(
        isEmp: Boolean,
        employeeDiscountRate: String,
        categoryEntity: MRNK02ACategoryRankEntity,
        isLoaded: (data: MRNK02ARankListEntity?) -> Unit
    ) {
        // The launch is bound to viewModelScope, so it is cancelled when the view model is
        // cleared, and the callback may then never run.
        viewModelScope.launch {
            // UseCase Param
            val mrnk02AParam =
                MRNK02AItemParam(
                    userAgent = AppUtil.getUserAgent(),
                    ctgId = categoryEntity.ctgId.orEmpty(),
                    isEmp = isEmp,
                    employeeDiscountRate = employeeDiscountRate,
                    rankTpCd = categoryEntity.rankTpCd.orEmpty(),
                    size = categoryEntity.dispCnt.toString(),
                    moduleBaseInfoEntity = categoryEntity.moduleBaseInfoEntity
                )

            // MRNK02A 카테고리 탭페이지 하나에 대한 데이터 로드
            mrnk02AUseCase.invoke(mrnk02AParam) { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // The safe cast gives null when the success value is not a
                        // MRNK02ARankListEntity, so the caller gets the same null as for a
                        // failure.
                        isLoaded.invoke(result.value as? MRNK02ARankListEntity)
                    }
                    is ApiResult.Failure -> {
                        // The failure details are dropped, and only null reaches the callback.
                        isLoaded.invoke(null)
                    }
                }
            }
        }
    }
}
