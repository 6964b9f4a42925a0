/*
 * Collects optional image-loading settings through chained setters and hands them, resolved, to a
 * subclass's load(). Callers chain set calls, then call load(). The subclass reads the protected
 * options property, which builds a new ImageTargetOption on each read. Unset nullable fields fall
 * back to defaults there: the img_default drawable, the stored Thumbor flag and Glide's ALL disk
 * cache strategy.
 */
package com.velbenor.common.lib.image.widgets

import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * ImageTargetOption Builder
 * 이미지 타겟에 대한 옵션 빌더
 */
abstract class ImageTargetOptionBuilder {
    /**
     * Nullable fields mean not set; options substitutes defaults for the four that have one, and
     * passes crop, scale, size, blur and listener through as null.
     */
    private var crop: Crop? = null
    private var imgScale: Scale? = null
    private var imgSize: Size? = null
    private var applyThumbor: Boolean? = null
    private var blurTransformation: BlurTransformation? = null
    private var glideDiskCacheStrategy: DiskCacheStrategy? = null
    private var imageLoadListener: ImageLoadListener? = null
    private var placeholderImgRes: Int? = null
    private var errorImgRes: Int? = null
    /**
     * Unlike the nullable fields, these two always carry a value: bitmap off and post loading on
     * unless a setter changes them.
     */
    private var applyBitmap: Boolean = false
    private var loadWithPost: Boolean = true

    /**
     * 이미지 크기 설정
     */
    fun setSize(width: Int, height: Int): ImageTargetOptionBuilder {
        this.imgSize = Size(width, height)
        // Each setter returns this so calls can be chained before load().
        return this
    }

    /**
     * Crop 값 설정
     */
    fun setCrop(crop: Crop): ImageTargetOptionBuilder {
        this.crop = crop
        return this
    }

    /**
     * Scale 값 설정
     */
    fun setScaleType(loadScaleType: ImageView.ScaleType, readyScaleType: ImageView.ScaleType): ImageTargetOptionBuilder {
        this.imgScale = Scale(loadScaleType, readyScaleType)
        return this
    }

    /**
     * Thumbor 적용 여부 설정
     */
    fun setApplyThumbor(apply: Boolean?): ImageTargetOptionBuilder {
        // Passing null clears an earlier choice, so options goes back to the stored preference.
        this.applyThumbor = apply
        return this
    }

    /**
     * Blur 적용 값 설정
     */
    fun setBlur(radius: Int, sampling: Int): ImageTargetOptionBuilder {
        this.blurTransformation = BlurTransformation(radius, sampling)
        return this
    }

    /**
     * 기본 이미지 설정
     */
    fun setDefaultImgRes(placeholderImgRes: Int?, errorImgRes: Int?): ImageTargetOptionBuilder {
        this.placeholderImgRes = placeholderImgRes
        this.errorImgRes = errorImgRes
        return this
    }

    /**
     * Uses one resource for both placeholder and error; null makes both fall back to img_default.
     */
    fun setDefaultImgRes(@DrawableRes imgRes: Int?): ImageTargetOptionBuilder {
        return setDefaultImgRes(imgRes, imgRes)
    }

    /**
     * Bitmap 적용 여부 설정
     */
    fun setApplyBitmap(apply: Boolean): ImageTargetOptionBuilder {
        this.applyBitmap = apply
        return this
    }

    /**
     * Disk cache strategy 값 설정
     * glide api를 그대로 따른다.
     */
    fun setDiskCacheStrategy(diskCacheStrategy: DiskCacheStrategy): ImageTargetOptionBuilder {
        this.glideDiskCacheStrategy = diskCacheStrategy
        return this
    }

    /**
     * image load 후 callback을 받기 위한 설정
     */
    fun setImageLoadListener(listener: ImageLoadListener): ImageTargetOptionBuilder {
        this.imageLoadListener = listener
        return this
    }

    /**
     * post 로드 여부 설정
     */
    fun setLoadWithPost(loadWithPost: Boolean): ImageTargetOptionBuilder {
        this.loadWithPost =  loadWithPost
        return this
    }

    /**
     * 모든 설정 후 load를 호출한다.
     */
    abstract fun load()

    /**
     * 타겟 별 이미지 로드 옵션
     * 미설정 값은 기본값으로 설정 (기본 이미지는 img_default)
     */
    protected val options: ImageTargetOption get() {
        // Built fresh on each read, so settings changed after one read show up in the next, and
        // the Thumbor preference is read again every time.
        return ImageTargetOption(
            defaultImage = DefaultImage(
                placeholderImgRes = placeholderImgRes ?: defaultImgRes,
                errorImageRes = errorImgRes ?: defaultImgRes
            ),
            crop = crop,
            scale = imgScale,
            size = imgSize,
            applyThumbor = applyThumbor ?: defaultApplyThumbor,
            blurTransformation = blurTransformation,
            imageLoadListener = imageLoadListener,
            diskCacheStrategy = glideDiskCacheStrategy ?: defaultDiskCacheStrategy,
            applyBitmap = applyBitmap,
            loadWithPost = loadWithPost
        )
    }

    /**
     * Read from shared preferences through the application context at each access, not cached.
     */
    private val defaultApplyThumbor: Boolean
        get() = AppInfoSharedPreference.isEnabledThumbor(CJmallApplication.instance.applicationContext)

    private val defaultImgRes: Int
        get() = R.drawable.img_default

    private val defaultDiskCacheStrategy: DiskCacheStrategy
        get() = DiskCacheStrategy.ALL
}
