/*
 * Pairs the scale type used while loading with the one once ready.
 */
package com.velbenor.common.lib.image.widgets

import android.widget.ImageView

data class Scale(
        val loadScaleType: ImageView.ScaleType,
        val readyScale: ImageView.ScaleType
)
