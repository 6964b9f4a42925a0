/*
 * Declares the contract for an object that exposes nullable data of type T and its class, and
 * takes edited data back.
 */
package com.velbenor.common.debug.apihistory.listener

interface IJsonEditable<T> {
    fun getData(): T?
    fun onApplyEdition(data: T)
    fun getClassInfo(): Class<T>
}
