/*
 * Exposes one query: whether the implementing screen is in adult login mode.
 */
package com.velbenor.cjmall.adult

interface AdultAuthInterface {
    fun isAdultLoginType(): Boolean
}
