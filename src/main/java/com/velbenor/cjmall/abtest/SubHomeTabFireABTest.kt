/*
 * Adds a nullable parentMenuId to every inherited home tab field.
 */
package com.velbenor.cjmall.abtest

open class SubHomeTabFireABTest : MainHomeTabFireABTest() {
    val parentMenuId: String? = null
}
