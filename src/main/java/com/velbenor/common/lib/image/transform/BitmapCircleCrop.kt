/*
 * Crops a drawable into a circle sized to a View, using Glide's CircleCrop and its shared bitmap
 * pool. The View's size comes from its layout params if those give a positive size after padding.
 * Otherwise the measured size is used, and 0 means unknown. Bitmap and vector drawables are
 * cropped. Anything else, or an unknown size, is returned as it was given.
 */
package com.velbenor.common.lib.image.transform

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.view.View

import androidx.core.graphics.drawable.toBitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.velbenor.cjmall.CJmallApplication

/**
 * Drawable 을 View 크기에 맞게 원형으로 잘라 줌.
 */
class BitmapCircleCrop(
    val imageView: View
) : CircleCrop() {

    /**
     * Returns either a new BitmapDrawable or the same sourceDrawable instance, which may be null.
     */
    fun transform(sourceDrawable: Drawable?): Drawable? {
        val width = getViewWidth(imageView)
        val height = getViewHeight(imageView)
        // A VectorDrawable is rasterized at its intrinsic size. Other drawable types and null give
        // no bitmap.
        val bitmap = when(sourceDrawable) {
            is BitmapDrawable -> {
                sourceDrawable.bitmap
            }

            is VectorDrawable -> {
                //VectortDrawable != BitmapDrawable 이나 Bitmap 은 가져오고자함
                sourceDrawable.toBitmap()
            }

            else -> {
                null
            }
        }

        // For example, a wrap_content view that is not laid out yet measures 0, so the source
        // comes back uncropped.
        return if (bitmap != null && width > 0 && height > 0) {
            val application = CJmallApplication.getInstance()
            val glide = Glide.get(application)
            val pool = glide.bitmapPool

            // Glide's CircleCrop scales the bitmap to the target width and height, then masks it
            // to a circle.
            val transferBitmap = super.transform(pool, bitmap, width, height)
            BitmapDrawable(application.resources, transferBitmap)

        } else {
            sourceDrawable
        }
    }

    private fun getViewHeight(view: View): Int {
        val paddingLayout = view.paddingTop + view.paddingBottom
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) become negative here, so the code falls back to
        // the measured height. For example, 200 with padding 10+10 gives 180.
        val layoutParamHeight = view.layoutParams.height - paddingLayout
        if (layoutParamHeight > 0) {
            return layoutParamHeight
        }

        val measureHeight = view.height - paddingLayout
        if (measureHeight > 0) {
            return measureHeight
        }

        // Returning 0 makes transform skip cropping.
        return 0
    }

    private fun getViewWidth(view: View): Int {
        val paddingLayout = view.paddingLeft + view.paddingRight
        // For example, a width of 100 with padding 8+8 gives 84. Non-positive values fall through.
        val layoutParamWidth = view.layoutParams.width - paddingLayout
        if (layoutParamWidth > 0) {
            return layoutParamWidth
        }

        val measureWidth = view.width - paddingLayout
        if (measureWidth > 0) {
            return measureWidth
        }

        return 0
    }
}
