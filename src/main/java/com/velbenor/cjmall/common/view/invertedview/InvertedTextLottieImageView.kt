/*
 * Shows either a Lottie animation, a downloaded image or plain text in one ConstraintLayout,
 * switching between them as an inverted-view animation is applied or restored. setData parses the
 * size strings, sets the Lottie view's aspect ratio and, from the URL path, loads either a JSON
 * animation or a plain image; isImageContent records whether image content applies and steers
 * every visibility change. onApplyInvert shows the text, while onRestoreInvert shows the image
 * content if there is any and the text otherwise, and the optional listener receives true or false
 * to match. Both load paths fall back to text on failure.
 */
package com.velbenor.cjmall.common.view.invertedview

import textstyle.TextStyleUtil
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.velbenor.AppResources
import com.velbenor.cjmall.common.view.invertedview.component.InvertedViewImpl
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.ImageLoadListener
import com.velbenor.common.lib.imagedownload.ImageLoader
import app.databinding.InvertedTextLottieImageBinding

class InvertedTextLottieImageView : ConstraintLayout, InvertedViewImpl {

    companion object {
        private const val FILE_EXTENSION_JSON = ".json"
    }

    /**
     * Inflated and attached to this layout when the property is initialised, which happens before
     * the constructor body below reads binding.
     */
    private val binding = DataBindingUtil.inflate<InvertedTextLottieImageBinding>(LayoutInflater.from(context), AppResources.layout.view_inverted_text_lottie_image, this, true)
    private var isImageContent: Boolean = false
    private var invertedListener: ((Boolean) -> (Unit))? = null
    /**
     * Width divided by height from the last valid setData, or -1 when no usable size or URL was
     * given; getVisibleWidthPercent uses it.
     */
    private var imageRatio: Float = 0f
    /**
     * Lets a repeated setData with the same JSON URL skip a reload; the failure listener clears it
     * so that URL can be retried.
     */
    private var loadedImageContentUrl: String? = null

    constructor(context: Context): this(context, null, -1)

    constructor(context: Context, attributeSet: AttributeSet?): this(context, attributeSet, -1)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int): super(context, attributeSet, defStyle) {
        binding.lottie.repeatCount = LottieDrawable.INFINITE
        // Clears isImageContent before hiding the Lottie view, so the hide picks GONE rather than
        // INVISIBLE.
        binding.lottie.setFailureListener {
            loadedImageContentUrl = null
            isImageContent = false
            setVisibility(binding.text, true)
            setVisibility(binding.lottie, false)
        }
        // Keeps the infinite loop playing even when system animations are turned off.
        binding.lottie.setIgnoreDisabledSystemAnimations(true)
        // Assets without an embedded bitmap are downloaded and swapped in once loaded
        binding.lottie.setImageAssetDelegate { imageData ->
            if (imageData.bitmap == null) {
                // The delegate returns null at first for such an asset; once the download
                // finishes, updateBitmap puts the bitmap into the asset with the same id.
                ImageLoader.loadImageBitmap(
                    object: ImageLoader.OnLoadBitmapListener {
                        override fun onResourceReady(resource: Bitmap?) {
                            if(resource != null) {
                                try {
                                    binding.lottie.updateBitmap(imageData.id, resource)
                                } catch(e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        override fun onLoadFailed() {
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                        }
                    }, imageData.dirName + imageData.fileName)
            }
            imageData.bitmap
        }

        val typedArray = context.obtainStyledAttributes(attributeSet, AppResources.styleable.InvertedTextLottieImageView)
        val originTextColor = typedArray.getColor(AppResources.styleable.InvertedTextLottieImageView_origin_text_color, Color.WHITE)
        val invertTextColor = typedArray.getColor(AppResources.styleable.InvertedTextLottieImageView_invert_text_color, Color.WHITE)
        // -1 when the attribute is absent; it is passed to applyStyle unchanged.
        val textStyleResId = typedArray.getResourceId(AppResources.styleable.InvertedTextLottieImageView_text_style, -1)
        typedArray.recycle()

        binding.text.setTextColor(originTextColor)
        binding.text.setInvertedTextColor(invertTextColor)
        TextStyleUtil.applyStyle(binding.text, textStyleResId)
    }

    fun setData(text: String) {
        setData(text, null, null, null, null)
    }

    fun setData(text: String, imgUrl: String?, imgWidthStr: String?, imgHeightStr: String?, onInvertedListener: ((Boolean) -> Unit)?) {
        binding.text.text = text
        invertedListener = onInvertedListener

        // A null or non-numeric string, such as "abc", gives -1, which means no size.
        val imgWidth = try {
            imgWidthStr?.toInt() ?: -1
        }
        catch(e: Exception) {
            -1
        }
        val imgHeight = try {
            imgHeightStr?.toInt() ?: -1
        }
        catch(e: Exception) {
            -1
        }

        if(imgUrl != null && imgWidth != -1 && imgHeight != -1) {
            (binding.lottie.layoutParams as ConstraintLayout.LayoutParams).apply {
                // For 160 and 90 this is "W,160:90", so the width follows the height, and
                // imageRatio becomes 160 / 90 ≈ 1.78.
                dimensionRatio = "W,$imgWidth:$imgHeight"
                binding.lottie.layoutParams = this
            }
            imageRatio = imgWidth / imgHeight.toFloat()
        } else {
            (binding.lottie.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = "W,0:0"
                binding.lottie.layoutParams = this
            }
            imageRatio = -1f
        }

        // A null or unparsable URL leaves urlPath null, so no image is loaded.
        val urlPath = try {
            Uri.parse(imgUrl).path
        } catch(e: Exception) {
            null
        }

        // Image content needs both sizes. A .json path is loaded as an animation only when the URL
        // changed, while any other non-empty path goes through the image loader on every call.
        // setData itself changes no visibility; that waits for the invert callbacks.
        if(imgWidth != -1 && imgHeight != -1) {
            if (urlPath?.endsWith(FILE_EXTENSION_JSON) == true) {
                isImageContent = true
                if (loadedImageContentUrl != imgUrl) {
                    loadedImageContentUrl = imgUrl
                    binding.lottie.setAnimationFromUrl(imgUrl)
                }
            } else if (urlPath != null && urlPath.isNotEmpty()) {
                loadedImageContentUrl = imgUrl
                isImageContent = true
                loadImage(imgUrl)
            } else {
                isImageContent = false
            }
        } else {
            isImageContent = false
        }
    }

    /**
     * Hides the Lottie view using the current isImageContent, so it stays INVISIBLE and keeps its
     * space when image content exists.
     */
    override fun onApplyInvert(animator: ValueAnimator) {
        setVisibility(binding.lottie, false)
        setVisibility(binding.text, true)
        binding.text.onApplyInvert(animator)

        invertedListener?.invoke(true)
    }

    override fun onRestoreInvert(animator: ValueAnimator) {
        // Starts the loop before the views swap back; setVisibility would also start it when it
        // shows the Lottie view.
        if(isImageContent && !binding.lottie.isAnimating) {
            binding.lottie.playAnimation()
        }
        binding.text.onRestoreInvert(animator)

        setVisibility(binding.lottie, isImageContent)
        setVisibility(binding.text, !isImageContent)

        invertedListener?.invoke(false)
    }

    fun setTextColor(color: Int) {
        binding.text.setTextColor(color)
    }

    fun getText(): String {
        return binding.text.text.toString()
    }

    /**
     * With image content showing, a Lottie height of 30, an imageRatio of 2 and a root width of
     * 200 give 30 × 2 / 200 = 0.3. For text, a text width of 50 in a root of 200 gives 0.25.
     */
    fun getVisibleWidthPercent(): Float {
        val visibleWidthPercent = if(isImageContent && binding.lottie.visibility == View.VISIBLE) {
            binding.lottie.height * imageRatio / binding.root.measuredWidth
        } else {
            binding.text.measuredWidth.toFloat() / binding.root.measuredWidth
        }
        return visibleWidthPercent
    }

    private fun loadImage(imgUrl: String?) {
        // Deferred through post, so the load starts from the view's message queue rather than
        // inside setData.
        binding.lottie.post {
            ImageLoadBuilder.getInstance(binding.lottie)
                    .setImageUrl(imgUrl)
                    .setDefaultImgRes(0)
                    .setImageLoadListener(object: ImageLoadListener {
                        // Mirrors the Lottie failure listener: it drops image content and shows
                        // the text instead.
                        override fun onLoadFailed(error: Drawable?) {
                            isImageContent = false
                            setVisibility(binding.text, true)
                            setVisibility(binding.lottie, false)
                        }

                        override fun onResourceReady(image: Drawable) {

                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                        }
                    })
                    .load()
        }
    }

    /**
     * Showing the view also starts its animation, and hiding it cancels the animation. A hidden
     * view is INVISIBLE when image content exists, so it still takes up space, and GONE otherwise.
     */
    private fun setVisibility(animationView: LottieAnimationView, isVisible: Boolean) {
        if(isVisible) {
            animationView.visibility = View.VISIBLE
            if(!animationView.isAnimating) {
                animationView.playAnimation()
            }
        } else {
            if(isImageContent) {
                animationView.visibility = View.INVISIBLE
            } else {
                animationView.visibility = View.GONE
            }
            animationView.cancelAnimation()
        }
    }

    /**
     * Uses the same INVISIBLE or GONE rule as the Lottie overload, so the caller must set
     * isImageContent before calling it.
     */
    private fun setVisibility(textView: TextView, isVisible: Boolean) {
        if(isVisible) {
            textView.visibility = View.VISIBLE
        } else {
            if (isImageContent) {
                textView.visibility = View.INVISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }
    }
}
