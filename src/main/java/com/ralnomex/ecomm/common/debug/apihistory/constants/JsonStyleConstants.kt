/*
 * Style values for rendering JSON text: a link color, a text size and one color per kind of JSON
 * value.
 */
package com.ralnomex.ecomm.common.debug.apihistory.constants

const val URL_COLOR = "#007AFF"
const val TEXT_SIZE_DP = 12f
const val KEY_COLOR = 0x6DD866.inv()
const val TEXT_COLOR = 0xC54AB5.inv()
const val BOOLEAN_COLOR = 0x67D7F.inv()
const val NUMBER_COLOR = 0xDA551D.inv()
const val NULL_COLOR = 0x10A6CA.inv()
