/*
 * Holds a blur radius and a sampling value as one value object.
 */
package com.velbenor.common.lib.image.widgets

data class BlurTransformation(
    val radius: Int,
    val sampling: Int
)
