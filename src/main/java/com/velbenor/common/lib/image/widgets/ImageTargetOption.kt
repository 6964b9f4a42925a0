/*
 * Gathers one image load's settings: defaults, crop, scale, size, blur, listener and disk cache
 * strategy, plus the applyThumbor, applyBitmap and loadWithPost flags.
 */
package com.velbenor.common.lib.image.widgets

import com.bumptech.glide.load.engine.DiskCacheStrategy

data class ImageTargetOption(
    val defaultImage: DefaultImage?,
    val crop: Crop?,
    val scale: Scale?,
    val size: Size?,
    val applyThumbor: Boolean,
    val blurTransformation: BlurTransformation?,
    val imageLoadListener: ImageLoadListener?,
    val diskCacheStrategy: DiskCacheStrategy,
    val applyBitmap: Boolean,
    val loadWithPost: Boolean
)
