package com.velbenor.cjmall.scheme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuBrandListParameter
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuMainParameter
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase
import kotlinx.coroutines.launch

/**
 * SchemeBridgeActivity 의 햄버거 메뉴 데이터 호출. The use cases are set through updateUseCase
 * before the first load.
 */
class SchemeBridgeViewModel : ViewModel() {
    private var hmbMainUseCase: HamburgerMenuMainUseCase? = null
    private var hmBrandListUseCase: HamburgerMenuBrandListUseCase? = null

    fun updateUseCase(hmbMainUseCase: HamburgerMenuMainUseCase, hmBrandListUseCase: HamburgerMenuBrandListUseCase) {
        this.hmbMainUseCase = hmbMainUseCase
        this.hmBrandListUseCase = hmBrandListUseCase
    }

    fun loadHamburgerMenuMainData(param: HamburgerMenuMainParameter) {
        viewModelScope.launch {
            hmbMainUseCase?.invoke(param) {}
        }
    }

    fun loadHamburgerMenuBrandListData(param: HamburgerMenuBrandListParameter) {
        viewModelScope.launch {
            hmBrandListUseCase?.invoke(param) {}
        }
    }
}
