/*
 * Shows a video thumbnail over a background copy of itself and a dimmed layer, all inflated from
 * one layout. setVideoThumbnail skips a URL that is already shown, sets the scale type, and puts
 * in a supplied or ratio-based placeholder when nothing is displayed. It then loads the image
 * through ImageLoader and, for most view types, records the URL as a tag and mirrors a static
 * result into the background view. A failed load clears that tag and falls back to a placeholder.
 * showThumbnailVisible toggles the view and starts or stops animated drawables.
 */
package com.velbenor.common.player.view

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.util.OShoppingLog

import app.databinding.VideoThumbnailBinding

class VideoThumbnailView : RelativeLayout {
    /**
     * Assigned in each constructor; all three inflate the same layout and attach it to this view.
     */
    private var binding: VideoThumbnailBinding
    private val TAG: String = VideoThumbnailView::class.java.simpleName

    /**
     * A caller-supplied placeholder saved by setVideoThumbnail; when it is non-null,
     * setDefaultImage uses it ahead of the ratio-based drawables.
     */
    private var defaultImage: Drawable? = null

    constructor(context: Context) :
        super(context) {
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_video_thumbnail,
                this,
                true,
            )
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_video_thumbnail,
                this,
                true,
            )
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int,
    ) : super(context, attrs, defStyle) {
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_video_thumbnail,
                this,
                true,
            )
    }

    /**
     * An empty ratio is treated as 16:9, and any ratio other than 1:1 or 9:16 also gets the 16:9
     * drawable. With useDefaultImage false the thumbnail is simply cleared, and the background
     * view is always emptied.
     */
    private fun setDefaultImage(useDefaultImage: Boolean = true, ratio: String?) {
        var thumbnailRatio = ratio
        if (TextUtils.isEmpty(thumbnailRatio)) {
            thumbnailRatio = "16:9"
        }

        val defaultThumbnail = if (useDefaultImage) {
            defaultImage ?: when (thumbnailRatio) {
                "1:1" ->
                    ContextCompat.getDrawable(context, R.drawable.player_default_thumbnail_1_1)

                "9:16" ->
                    ContextCompat.getDrawable(context, R.drawable.player_default_thumbnail_9_16)

                else ->
                    ContextCompat.getDrawable(context, R.drawable.player_default_thumbnail_16_9)
            }
        } else {
            null
        }
        binding.imvThumbnailBackground.setImageDrawable(null)
        binding.thumbnailImage.setImageDrawable(defaultThumbnail)
    }

    /**
     * Gives the three layers a rounded outline whose rect extends one radius below the view, so
     * only the top corners show as rounded. The radius is in dp and is converted on each outline
     * request.
     */
    fun setTopRoundView(radius: Int) {
        val viewList: ArrayList<View> =
            arrayListOf(binding.thumbnailImage, binding.backgroundDimmedView, binding.imvThumbnailBackground)

        viewList.forEach {
            it.outlineProvider =
                object : ViewOutlineProvider() {
                    override fun getOutline(
                        view: View,
                        outline: Outline,
                    ) {
                        val radiusPixels = ConvertUtil.dpToPixel(context, radius)
                        outline.setRoundRect(0, 0, view.width, view.height + radiusPixels.toInt(), radiusPixels.toFloat())
                    }
                }
            it.clipToOutline = true
        }
    }

    fun setVideoThumbnail(
        thumbnailUrl: String?,
        ratio: String?,
        scaleType: ImageView.ScaleType?,
        isFullBottomCrop: Boolean,
        viewType: Int?,
        defaultImage: Drawable? = null,
        defualtBgColor: Int? = null,
    ) {
        // The key is a string resource id, used only as a unique key for View.setTag.
        val imageSetTagKey = R.string.tag_image_url
        // A null URL becomes an empty string before CommonUtil.appendHttp, and a null result from
        // it also becomes empty.
        val imgUrl = CommonUtil.appendHttp(thumbnailUrl ?: "") ?: ""

        this.defaultImage = defaultImage

        // 기존 이미지와 동일한 이미지일 경우 처리 안함
        val tag: String? = binding.thumbnailImage.getTag(imageSetTagKey) as String?
        if (!TextUtils.isEmpty(tag) && TextUtils.equals(tag, imgUrl)) {
            return
        }

        try {
            if (isFullBottomCrop) {
                // Posted so the view's width and height are measured before the bottom-crop load
                // uses them; this branch sets no placeholder, background colour or tag.
                binding.thumbnailImage.post {
                    binding.thumbnailImage.scaleType = ImageView.ScaleType.MATRIX
                    ImageLoader.loadImageToImageViewBottomCrop(
                        binding.thumbnailImage,
                        imgUrl,
                        binding.thumbnailImage.width,
                        binding.thumbnailImage.height,
                    )
                }
            } else {
                if (scaleType != null) {
                    binding.thumbnailImage.scaleType = scaleType
                } else {
                    binding.thumbnailImage.scaleType = ImageView.ScaleType.FIT_CENTER
                }

                // For view type 13, setDefaultImage clears the thumbnail instead of showing a
                // placeholder.
                val useDefaultImage = viewType == null || 13 != viewType

                // 이전 이미지가 없을 경우에만 기본 이미지 처리
                if (binding.thumbnailImage.drawable == null) {
                    // View type 4 shows no placeholder at all; both image views are cleared before
                    // the load.
                    if (viewType == null || 4 != viewType) {
                        if (defaultImage != null) {
                            // 기본 이미지 적용
                            binding.imvThumbnailBackground.setImageDrawable(null)
                            binding.thumbnailImage.setImageDrawable(defaultImage)
                        } else {
                            setDefaultImage(useDefaultImage, ratio)
                        }
                    } else {
                        binding.imvThumbnailBackground.setImageDrawable(null)
                        binding.thumbnailImage.setImageDrawable(null)
                    }
                }

                if (defualtBgColor != null) {
                    binding.backgroundDimmedView.setBackgroundColor(defualtBgColor)
                }

                ImageLoader.newLoadDrawableToSimpleTarget(
                    binding.thumbnailImage,
                    object : ImageLoader.OnResourceListener {
                        override fun onResourceReady(drawable: Drawable) {
                            binding.thumbnailImage.setImageDrawable(drawable)
                            // 뷰 타입 14, 15, 17은 태그와 배경 이미지를 갱신하지 않음
                            if (viewType == null || 14 != viewType) {
                                if (viewType == null || 15 != viewType) {
                                    if (viewType == null || 17 != viewType) {
                                        binding.thumbnailImage.setTag(imageSetTagKey, imgUrl)

                                        // An animated drawable is shown only in the thumbnail,
                                        // while a static one is also set as the background image.
                                        if (drawable is Animatable) {
                                            binding.imvThumbnailBackground.setImageDrawable(null)
                                        } else {
                                            binding.imvThumbnailBackground.setImageDrawable(drawable)
                                        }
                                    }
                                }
                            }
                        }

                        // When the loader releases the resource, both views show its placeholder,
                        // which may be null.
                        override fun onResourceCleared(placeholder: Drawable?) {
                            binding.thumbnailImage.setImageDrawable(placeholder)
                            binding.imvThumbnailBackground.setImageDrawable(placeholder)
                        }

                        override fun onLoadFailed() {
                            // The tag is cleared here, so the next call will load its URL again
                            // instead of being skipped.
                            binding.thumbnailImage.setTag(imageSetTagKey, null)
                            setDefaultImage(useDefaultImage, ratio)
                        }
                    },
                    imgUrl,
                )
            }
        } catch (e: OutOfMemoryError) {
            // An OutOfMemoryError thrown while setting up the load is logged and not rethrown;
            // errors inside the later callbacks fall outside this catch.
            OShoppingLog.e(TAG, e.message)
        }
    }

    fun showThumbnailVisible(isShow: Boolean) {
        binding.root.visibility = if (isShow) VISIBLE else GONE

        // Only the drawable currently in the thumbnail is started or stopped; the background
        // view's drawable is not touched here.
        if (binding.thumbnailImage.drawable is Animatable) {
            if (isShow) {
                (binding.thumbnailImage.drawable as Animatable).start()
            } else {
                (binding.thumbnailImage.drawable as Animatable).stop()
            }
        }
    }
}
