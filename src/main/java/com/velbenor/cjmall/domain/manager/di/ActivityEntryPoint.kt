/*
 * Lets classes that Hilt cannot inject reach the hamburger-menu, brand search, time stamp and
 * live-show PIP use cases through an activity-level entry point.
 */
package com.velbenor.cjmall.domain.manager.di

import com.velbenor.cjmall.domain.brand.usecase.SearchBrandUseCase
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase
import com.velbenor.cjmall.domain.mlc.pip.usecase.LiveShowPIPDataUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Installed in ActivityComponent, so it is fetched with an Activity, and each getter returns that
 * type's binding from that activity's graph.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface ActivityEntryPoint {
    fun getHamburgerBrandList(): HamburgerMenuBrandListUseCase
    fun getHamburgerSearchBrandList(): SearchBrandUseCase
    fun getHamburgerMenuMain(): HamburgerMenuMainUseCase
    fun getTimeStampUseCase(): TimeStampUseCase
    fun getLiveShowPipData(): LiveShowPIPDataUseCase
}
