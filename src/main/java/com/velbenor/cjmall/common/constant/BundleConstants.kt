/*
 * Holds a single string key constant for passing a value in a bundle.
 */
package com.velbenor.cjmall.common.constant

object BundleConstants {
    const val DEVICE_WIDTH = "deviceWidth"
}
