/*
 * Adapter contract supplying the item list and sticky header view types.
 */
package com.ralnomex.ecomm.common.sticky

/***
 * 섹션, 타입 지정
 * */
interface StickyAdapterHandler{

    fun getAdapterData() : List<Any>
    fun getStickyItemViewType(position : Int) : Int
}
