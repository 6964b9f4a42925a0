/*
 * Reports whether the configuration's screen size class is large or extra-large; the controller
 * uses it for tablet handling.
 */
package com.soltato.magicvkeypad

import android.content.Context
import android.content.res.Configuration

class ScreenSizeChecker(private val context: Context) {
    fun isTablet(): Boolean {
        val i = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return i == Configuration.SCREENLAYOUT_SIZE_LARGE || i == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }
}
