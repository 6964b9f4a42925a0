package com.kakao.ad.tracker

/**
 * A subscription: once disposed, its handler is called no more.
 */
interface Disposable {
    fun dispose()

    fun isDisposed(): Boolean
}
