/*
 * Exposes a typed value with its Class and accepts an edited replacement value.
 */
package com.ralnomex.ecomm.common.debug.apihistory.listener

interface IJsonEditable<T> {
    val data: T
    val classInfo: Class<T>
    fun onApplyEdition(data: T)
}
