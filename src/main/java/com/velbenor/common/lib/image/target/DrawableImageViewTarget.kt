/*
 * Extends Glide's ImageView target to switch the ImageView's scale type between the loading state
 * and the loaded image. Placeholder and error drawables use loadScaleType, and a loaded image uses
 * readyScale. Each state is changed before the super call that draws it. An error resource id of 0
 * means no error drawable. With CIRCLE_CROP the error drawable is circle-cropped before Glide sets
 * it. The listener is called last, after the ImageView has been updated.
 */
package com.velbenor.common.lib.image.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.transition.Transition
import com.velbenor.common.lib.image.transform.BitmapCircleCrop
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.common.lib.image.widgets.DefaultImage
import com.velbenor.common.lib.image.widgets.ImageLoadListener
import com.velbenor.common.lib.image.widgets.Scale

/**
 * ImageView 에 Drawable 을 설정하는 Target
 * cf. CustomDrawableViewTarget
 */
class DrawableImageViewTarget(
    imageView: ImageView,
    private val defaultImg: DefaultImage?,
    val scaleType: Scale?,
    private val crop: Crop?,
    private val imageLoadListener: ImageLoadListener?
) : com.bumptech.glide.request.target.DrawableImageViewTarget(imageView) {

    /**
     * The scale type is applied before super draws the placeholder, so the placeholder never
     * appears with the old scale type.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        setPlaceHolderScaleType()
        super.onLoadCleared(placeholder)
        imageLoadListener?.onResourceCleared(placeholder)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        // 이미지 로드 되기 전에 placeholder 이미지 scaletype 을 적용함.
        setPlaceHolderScaleType()
        super.onLoadStarted(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Load failed 인 상황 중 defaultImg?.errorImageRes 이 0 인 경우는 Drawable 이 없는 경우로 판단 후 처리
        val targetErrorDrawable = if (null != defaultImg?.errorImageRes && defaultImg.errorImageRes == 0) {
            null
        } else {
            errorDrawable
        }

        // The scale type must be set before setErrorTransform, because that call hands the
        // drawable to super, which draws it.
        setErrorScaleType()
        setErrorTransform(targetErrorDrawable)
        imageLoadListener?.onLoadFailed(targetErrorDrawable)
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // 이미지 로드 완료되면 이미지 scaletype 을 다시 지정함.
        setImageScaleType()
        // Super sets the drawable and runs the transition, using the readyScale already applied
        // above.
        super.onResourceReady(resource, transition)
        // The drawable is started only after it is in the view.
        if (resource is Animatable) {
            resource.start()
        }
        imageLoadListener?.onResourceReady(resource)
    }

    private fun setPlaceHolderScaleType(){
        scaleType?.let {
            (view as ImageView).scaleType = it.loadScaleType
        }
    }

    private fun setImageScaleType(){
        scaleType?.let {
            // When the scale types already match, nothing is cleared, and the current drawable
            // stays until super replaces it.
            if((view as ImageView).scaleType != it.readyScale){
                // scaletype 이 바뀌는 경우 ImageView 에 설정 되어있는 이미지를 미리 제거함.
                (view as ImageView).setImageResource(0)
            }
            (view as ImageView).scaleType = it.readyScale
        }
    }

    private fun setErrorScaleType(){
        scaleType?.let {
            (view as ImageView).scaleType = it.loadScaleType
        }
    }

    private fun setErrorTransform(resource: Drawable?) {
        when (crop) {
            Crop.CIRCLE_CROP -> {
                // Glide's onLoadFailed puts the drawable, cropped or not, into the ImageView.
                super.onLoadFailed(BitmapCircleCrop(view).transform(resource))
            }
            else -> {
                super.onLoadFailed(resource)
            }
        }
    }
}
