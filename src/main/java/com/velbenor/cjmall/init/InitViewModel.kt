package com.velbenor.cjmall.init

import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase

/**
 * @brief InitViewModel
 * @details
 * 초기 데이터 관련 ViewModel
 */
class InitViewModel(
    override val hmbMainUseCase : HamburgerMenuMainUseCase,
    override val hmBrandListUseCase : HamburgerMenuBrandListUseCase,
    override val timeStampUseCase: TimeStampUseCase
) : BaseActivityViewModel(hmbMainUseCase, hmBrandListUseCase, timeStampUseCase)
