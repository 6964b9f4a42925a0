/*
 * Acts as a Glide request listener that rejects decoded images whose memory size is over 100 MiB.
 * onResourceReady measures the resource by type. For an oversized or unmeasurable one it fails the
 * request itself and returns true, so Glide does not hand it to the target. Load failures pass
 * through untouched.
 */
package com.velbenor.common.lib.image.widgets

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.SingleRequest
import com.bumptech.glide.request.target.Target

import com.bumptech.glide.load.DataSource

import com.bumptech.glide.load.engine.GlideException

import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * Bitmap의 유효성을 검증한다.
 */
class ImageValidate<T : Any>: RequestListener<T> {
    companion object {
        /**
         * 100 × 1024 × 1024 = 104,857,600 bytes; kept as Long so the Int sizes compare against it
         * widened.
         */
        private const val MAX_BITMAP_SIZE = 100L * 1024 * 1024
        private const val TO_LARGE_BITMAP_MSG = "Too Large Bitmap"
    }

    private fun isOverMaxBitmapSize(bitmapSize: Int?): Boolean {
        return bitmapSize != null && bitmapSize > MAX_BITMAP_SIZE
    }

    private fun onBitmapDrawableReady(bitmapDrawable: BitmapDrawable): Boolean {
        return !isOverMaxBitmapSize(bitmapDrawable.bitmap.byteCount)
    }

    private fun onBitmapReady(bitmap: Bitmap): Boolean {
        return !isOverMaxBitmapSize(bitmap.byteCount)
    }

    private fun onGifDrawableReady(gifDrawable: GifDrawable): Boolean {
        // Estimated at 4 bytes per pixel from the intrinsic size, e.g. 6000 × 5000 × 4 =
        // 120,000,000 bytes, which is over the limit.
        val resolution = gifDrawable.intrinsicWidth * gifDrawable.intrinsicHeight * 4
        return !isOverMaxBitmapSize(resolution)
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide go on with its normal failure handling.
        return false
    }

    override fun onResourceReady(resource: T, model: Any, target: Target<T>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val isValideResource = try {
            when (resource) {
                is BitmapDrawable -> onBitmapDrawableReady(resource)
                is Bitmap -> onBitmapReady(resource)
                is GifDrawable -> onGifDrawableReady(resource)
                else -> true
            }
        } catch (e: Exception) {
            e.printStackTrace()

            onLoadFailed(target, e.message)
            return true
        }

        if (!isValideResource) {
            onLoadFailed(target, TO_LARGE_BITMAP_MSG)
        }

        return !isValideResource
    }

    private fun onLoadFailed(target: Target<*>, errorMsg: String?) {
        val request = target.request

        // Only a SingleRequest can be marked failed here; for other request types nothing happens.
        if (request is SingleRequest<*>) {
            request.onLoadFailed(GlideException(errorMsg))
        }
    }
}
