/*
 * Keeps a cart count and a new-dot flag in two LiveData fields, shared app-wide through a
 * singleton object. Getters read the current value, defaulting to 0 or false. Observers bind to a
 * lifecycle owner and receive later changes.
 */
package com.velbenor.cjmall.common.manager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object GlobalStateManager {

    private val cartCountLiveData = MutableLiveData<Int>(0)
    private val fnbNewDotVisibilityLiveData = MutableLiveData<Boolean>(false)

    fun getCartCount(): Int {
        return cartCountLiveData.value ?: 0
    }

    fun setCartCount(count: Int) {
        // postValue applies the count later on the main thread, so getCartCount called right after
        // may still return the old count.
        cartCountLiveData.postValue(count)
    }

    /**
     * @param lifecycleOwner 생명주기 소유자(액티비티/프래그먼트)
     * @param observer 카트 갯수 변경 시 호출되는 콜백
     */
    fun observeCartCount(lifecycleOwner: LifecycleOwner, observer: Observer<Int>) {
        cartCountLiveData.observe(lifecycleOwner, observer)
    }

    fun isNewDotVisible(): Boolean {
        return fnbNewDotVisibilityLiveData.value ?: false
    }

    fun setFnbNewDotVisibility(isNew: Boolean) {
        // Setting value directly must happen on the main thread, and postValueFnbNewDotVisibility
        // is the variant for other threads.
        fnbNewDotVisibilityLiveData.value = isNew
    }

    fun observeFnbNewDotVisibility(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean>) {
        fnbNewDotVisibilityLiveData.observe(lifecycleOwner, observer)
    }

    fun postValueFnbNewDotVisibility(isNew: Boolean) {
        fnbNewDotVisibilityLiveData.postValue(isNew)
    }

    fun removeFnbNewDotVisibilityObserver(lifecycleOwner: LifecycleOwner) {
        // Removes every observer this owner registered on the flag, not just one.
        fnbNewDotVisibilityLiveData.removeObservers(lifecycleOwner)
    }

}
