/*
 * Creates MainActivityViewModel for a ViewModelProvider from three use cases supplied at
 * construction, and rejects any other requested class.
 */
package com.velbenor.cjmall.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase

class MainActivityViewModelFactory (
    private val hmbMainUseCase: HamburgerMenuMainUseCase,
    private val hmBrandListUseCase:HamburgerMenuBrandListUseCase,
    private val timeStampUseCase: TimeStampUseCase

    ) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of MainActivityViewModel, ViewModel
        // included, so asking for a supertype still yields this view model.
        if(modelClass.isAssignableFrom(MainActivityViewModel::class.java)){
            // The unchecked cast holds because the check above makes T MainActivityViewModel or
            // one of its supertypes.
            return MainActivityViewModel(hmbMainUseCase,hmBrandListUseCase,timeStampUseCase)as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
