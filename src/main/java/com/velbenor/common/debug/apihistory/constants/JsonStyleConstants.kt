/*
 * Defines ARGB color ints, a 12 dp text size and a hex color string; each 0xff… literal is a Long,
 * so toInt() keeps its bits as an Int.
 */
package com.velbenor.common.debug.apihistory.constants

import androidx.annotation.ColorInt

@ColorInt const val KEY_COLOR     = 0xff922799.toInt()
@ColorInt const val TEXT_COLOR    = 0xff3ab54a.toInt()
@ColorInt const val BOOLEAN_COLOR = 0xfff98280.toInt()
@ColorInt const val NULL_COLOR    = 0xffef5935.toInt()
@ColorInt const val NUMBER_COLOR  = 0xff25aae2.toInt()
const val TEXT_SIZE_DP = 12f

const val URL_COLOR = "#007AFF"
