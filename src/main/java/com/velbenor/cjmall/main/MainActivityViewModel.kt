/*
 * Main-screen view model that adds no members of its own and passes its three use cases straight
 * to BaseActivityViewModel, so all of its behavior comes from that base class.
 */
package com.velbenor.cjmall.main

import com.velbenor.cjmall.common.viewmodel.BaseActivityViewModel
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase

class MainActivityViewModel (
    hmbMainUseCase: HamburgerMenuMainUseCase,
    hmBrandListUseCase:HamburgerMenuBrandListUseCase,
    timeStampUseCase: TimeStampUseCase

    ): BaseActivityViewModel(hmbMainUseCase,hmBrandListUseCase,timeStampUseCase) {
}
