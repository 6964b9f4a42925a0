/*
 * Loads an image from a URL, a media model or a drawable resource into either an ImageView or a
 * plain View through Glide. The getInstance overload that is called decides which of the two
 * targets is set. setImageUrl, setMediaInfo or setResId then returns an inner loader that carries
 * the options. Its load() builds a Glide request, applies the options through
 * getGlideRequestOptions, attaches ImageValidate as the listener and passes the request to
 * intoTarget. The inner loaders read the outer targets, so each loader stays bound to the builder
 * that created it.
 */
package com.velbenor.common.lib.image

import jp.wasabeef.glide.transformations.BlurTransformation

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ImageView.ScaleType

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.main.component.module.uimodel.common.MediaInfoUiModel
import com.velbenor.common.lib.image.target.CustomDrawableViewTarget
import com.velbenor.common.lib.image.target.DrawableImageViewTarget
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.common.lib.image.widgets.DefaultImage
import com.velbenor.common.lib.image.widgets.ImageLoadListener
import com.velbenor.common.lib.image.widgets.ImageTarget
import com.velbenor.common.lib.image.widgets.ImageTargetOption
import com.velbenor.common.lib.image.widgets.ImageTargetOptionBuilder
import com.velbenor.common.lib.image.widgets.ImageValidate
import com.velbenor.common.lib.image.widgets.Scale

import transform.ImageTransformation

class ImageLoadBuilder : ImageTarget {
    /**
     * Exactly one of imageViewTarget and viewTarget is non-null, depending on the constructor
     * used, and intoTarget branches on which one it is.
     */
    private val imageViewTarget: ImageView?
    private val viewTarget: View?

    companion object {
        @JvmStatic
        fun getInstance(imageView: ImageView): ImageTarget {
            return ImageLoadBuilder(imageView)
        }

        @JvmStatic
        fun getInstance(view: View): ImageTarget {
            return ImageLoadBuilder(view)
        }
    }

    private constructor(imageView: ImageView) {
        imageViewTarget = imageView
        viewTarget = null
    }

    private constructor(view: View) {
        imageViewTarget = null
        viewTarget = view
    }

    /**
     * A null url becomes empty before appendHttp, and a null result from appendHttp becomes an
     * empty string, so the loader always holds a non-null URL.
     */
    override fun setImageUrl(url: String?): ImageTargetOptionBuilder = RemoteImageLoader((CommonUtil.appendHttp(url.orEmpty()) ?: ""))

    /**
     * A null media model, or media that is not an image type, yields an empty URL. The model is
     * still passed on so that load() can check its platform.
     */
    override fun setMediaInfo(mediaInfo: MediaInfoUiModel?): ImageTargetOptionBuilder = RemoteMediaImageLoader(
        if (mediaInfo != null && mediaInfo.isImageType) (CommonUtil.appendHttp(mediaInfo.mediaUrl.orEmpty()) ?: "") else "",
        mediaInfo
    )

    override fun setResId(resId: Int): ImageTargetOptionBuilder = ResourceImageLoader(resId)

    @SuppressLint("CheckResult")
    private fun getGlideRequestOptions(options: ImageTargetOption): RequestOptions {
        val requestOption = RequestOptions()
            .diskCacheStrategy(options.diskCacheStrategy)
        options.defaultImage?.placeholderImgRes?.let {
            requestOption.placeholder(it)
        }
        options.defaultImage?.errorImageRes?.let {
            requestOption.error(it)
        }

        // All transformations go through a single transform() call, because a later transform() on
        // the same options replaces the earlier one. For CENTER_CROP with a blur, the image is
        // cropped first and then blurred.
        val transformList = ArrayList<ImageTransformation>()

        when (options.crop) {
            Crop.CENTER_CROP -> {
                // CENTER_OUTSIDE decodes the image at least as large as the target on both sides,
                // so the crop has enough pixels. The circle crop uses CENTER_INSIDE instead, which
                // fits the whole image inside the target.
                requestOption.downsample(DownsampleStrategy.CENTER_OUTSIDE)
                transformList.add(CenterCrop())
            }
            Crop.CIRCLE_CROP -> {
                requestOption.downsample(DownsampleStrategy.CENTER_INSIDE)
                transformList.add(CircleCrop())
            }
            else -> {}
        }
        options.blurTransformation?.let {
            transformList.add(BlurTransformation(it.radius, it.sampling))
        }

        if (transformList.isNotEmpty()) {
            requestOption.transform(*transformList.toTypedArray())
        }

        // Without a size, Glide takes the request size from the target.
        options.size?.let {
            requestOption.override(it.width, it.height)
        }
        return requestOption
    }

    private fun loadImage(remoteImageBuilder: RemoteImageLoader, options: ImageTargetOption) {
        // Glide.with on the application context gives a request manager that is not tied to any
        // Activity or Fragment lifecycle. The URL passes through applyTumbor, which rewrites it
        // only when options.applyThumbor is true.
        val requestBuilder = Glide.with(CJmallApplication.application())
            .load(ImageThumbor.applyTumbor(remoteImageBuilder.imgUrl, options.applyThumbor))

        loadImage(requestBuilder, options)
    }

    private fun loadImage(resourceImageBuilder: ResourceImageLoader, options: ImageTargetOption) {
        val requestBuilder = Glide.with(CJmallApplication.application())
            .load(resourceImageBuilder.resId)

        loadImage(requestBuilder, options)
    }

    @SuppressLint("CheckResult")
    private fun loadImage(requestBuilder: RequestBuilder<Drawable>, options: ImageTargetOption) {
        // listener() replaces any listener already on the builder, so ImageValidate is the only
        // request listener here. The options' imageLoadListener reaches the load through the
        // target instead.
        requestBuilder.apply(getGlideRequestOptions(options))
        requestBuilder.listener(ImageValidate())
        intoTarget(requestBuilder, options.defaultImage, options.scale, options.crop, options.imageLoadListener)
    }

    private fun intoTarget(
        requestBuilder: RequestBuilder<Drawable>,
        defaultImg: DefaultImage?,
        scale: Scale?,
        crop: Crop?,
        imageLoadListener: ImageLoadListener?
    ) {
        // An ImageView target also gets a transformation based on its scale type. A plain View
        // target goes to CustomDrawableViewTarget with no scale and no scaleType handling.
        if (imageViewTarget != null) {
            val target = DrawableImageViewTarget(imageViewTarget, defaultImg, scale, crop, imageLoadListener)
            // A readyScale given in the options takes priority over the view's current scaleType.
            setImageViewTransformation(requestBuilder, scale?.readyScale ?: imageViewTarget.scaleType)
                .into(target)
        } else if (viewTarget != null) {
            requestBuilder.into(CustomDrawableViewTarget(viewTarget, defaultImg, crop, imageLoadListener))
        }
    }

    // 지정된 변환이 없으면 scaleType에 맞는 변환을 적용
    private fun setImageViewTransformation(requestBuilder: RequestBuilder<Drawable>, imageScaleType: ScaleType?): RequestBuilder<Drawable> {
        var builder = requestBuilder
        // This runs only when getGlideRequestOptions added no transformation (no crop and no blur)
        // and the builder allows one. clone() leaves the passed builder unchanged. For example, a
        // FIT_XY ImageView with no crop gets optionalCenterInside, while MATRIX or CENTER fall to
        // the else branch and keep the builder as it is.
        if (!builder.isTransformationSet && builder.isTransformationAllowed && imageScaleType != null) {
            builder = when (imageScaleType) {
                ScaleType.CENTER_CROP -> builder.clone().optionalCenterCrop()
                ScaleType.CENTER_INSIDE -> builder.clone().optionalCenterInside()
                ScaleType.FIT_CENTER -> builder.clone().optionalFitCenter()
                ScaleType.FIT_END -> builder.clone().optionalFitCenter()
                ScaleType.FIT_START -> builder.clone().optionalFitCenter()
                ScaleType.FIT_XY -> builder.clone().optionalCenterInside()
                else -> builder
            }
        }

        return builder
    }

    open inner class RemoteImageLoader(val imgUrl: String) : ImageTargetOptionBuilder() {
        override fun load() {
            // With loadWithPost, the load is queued on the target view's message queue and runs
            // later instead of immediately.
            if (options.loadWithPost) {
                (imageViewTarget ?: viewTarget)?.post { loadImage(this@RemoteImageLoader, options) }
            } else {
                loadImage(this@RemoteImageLoader, options)
            }
        }
    }

    inner class RemoteMediaImageLoader(
        imgUrl: String,
        val mediaInfo: MediaInfoUiModel?
    ) : RemoteImageLoader(imgUrl) {
        override fun load() {
            // setApplyThumbor(true) runs before the load reads the options, so the thumbor setting
            // is already in place for SNS-platform media.
            if (mediaInfo?.isSNSPlatform == true) {
                setApplyThumbor(true)
            }

            if (options.loadWithPost) {
                (imageViewTarget ?: viewTarget)?.post { loadImage(this@RemoteMediaImageLoader, options) }
            } else {
                loadImage(this@RemoteMediaImageLoader, options)
            }
        }
    }

    inner class ResourceImageLoader(val resId: Int) : ImageTargetOptionBuilder() {
        override fun load() {
            // A resource load runs immediately and does not check loadWithPost.
            loadImage(this@ResourceImageLoader, options)
        }
    }
}
