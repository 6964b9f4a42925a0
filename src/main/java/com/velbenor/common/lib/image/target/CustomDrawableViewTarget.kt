/*
 * Shows a loaded image as a View's background instead of in an ImageView, and reports each load
 * result to an optional listener. On success the drawable becomes the background and is started if
 * animated. On failure an error resource id of 0 turns the error drawable into null. The result
 * may then be circle-cropped before being set, and the listener is called afterwards.
 */
package com.velbenor.common.lib.image.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.velbenor.common.lib.image.transform.BitmapCircleCrop
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.common.lib.image.widgets.DefaultImage
import com.velbenor.common.lib.image.widgets.ImageLoadListener

/**
 * 로드된 Drawable 을 View 의 background 로 설정하는 Target
 *      cf. DrawableImageViewTarget
 */
class CustomDrawableViewTarget(
    view: View,
    private val defaultImg: DefaultImage?,
    private val crop: Crop?,
    private val imageLoadListener: ImageLoadListener?
) : CustomViewTarget<View, Drawable>(view) {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        setDrawableIntoView(resource)
        imageLoadListener?.onResourceReady(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Load failed 인 상황 중 defaultImg?.errorImageRes 이 0 인 경우는 Drawable 이 없는 경우로 판단 후 처리
        val targetErrorDrawable = if (null != defaultImg?.errorImageRes && defaultImg.errorImageRes == 0) {
            null
        } else {
            errorDrawable
        }

        // The view is updated before the listener runs, so the listener sees the final background.
        setErrorTransform(targetErrorDrawable)
        imageLoadListener?.onLoadFailed(targetErrorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        imageLoadListener?.onResourceCleared(placeholder)
    }

    private fun setDrawableIntoView(resource: Drawable?) {
        // A null resource clears the background.
        view.background = resource
        if (resource is Animatable) {
            (resource as Animatable).start()
        }
    }

    private fun setErrorTransform(resource: Drawable?) {
        // A null crop or CENTER_CROP takes the else branch and sets the drawable as it is.
        when(crop) {
            Crop.CIRCLE_CROP -> {
                // The drawable comes back unchanged when it has no bitmap form or the view size is
                // not known yet.
                setDrawableIntoView(BitmapCircleCrop(view).transform(resource))
            }
            else -> {
                setDrawableIntoView(resource)
            }
        }
    }
}
