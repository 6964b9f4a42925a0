/*
 * Optional placeholder and error drawable ids; an error id of 0 means no error image.
 */
package com.velbenor.common.lib.image.widgets

import androidx.annotation.DrawableRes

data class DefaultImage(
    @DrawableRes
    val placeholderImgRes: Int?,
    @DrawableRes
    val errorImageRes: Int?
)
