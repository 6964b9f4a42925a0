/*
 * A ConstraintLayout button that shows related links as a short flag label in a TextSwitcher and a
 * logo in an ImageSwitcher. setData picks the mode: an empty list hides the view, one link is
 * shown without animation, and several links rotate through at most three of them every three
 * seconds with slide and fade transitions. Rotation is scheduled through SwitcherHandler, which
 * stores one pending callback with its delay and posts it to the main looper only while the view
 * tree's lifecycle is resumed. Each rotation step calls setNextLinkItem, which schedules the next
 * step, so the cycle runs until setData or detaching cancels it.
 */
package com.velbenor.cjmall.mlc.presentation.component.rightview

import textstyle.TextStyleUtil
import util.ViewPaddingUtil
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.RelatedContentButtonBinding
import com.velbenor.R
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.mlc.common.model.MlcLinkInfo
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.ImageLoadListener
import kotlin.math.ceil
import kotlin.math.min

class MLCRelatedContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Caps how many links rotate: with five links only indices 0, 1 and 2 are ever shown.
         */
        private const val MULTI_LINK_ROLLING_COUNT = 3
        private const val DURATION_ANIM_SWITCHING = 300L
        private const val DURATION_VISIBLE = 3000L
        /**
         * ceil rounds the converted size up to a whole pixel; this is the fixed label width in
         * multi-link mode and the maximum width of each label view.
         */
        private val MAX_WIDTH = ceil(47.toPx()).toInt()
        private val MIN_WIDTH = ceil(36.toPx()).toInt()
        private val HORIZONTAL_PADDING = 4.toPx().toInt()
    }

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this view.
     */
    private val binding: RelatedContentButtonBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_mlc_related_content_button,
            this,
            true
        )

    /**
     * Position in the list of the link now shown in multi-link mode; setMultipleLink resets it to
     * 0.
     */
    private var currentLinkIndex: Int = 0

    private val switcherHandler = SwitcherHandler()

    init {
        // The factory builds the two image views the switcher alternates between, and the two
        // alpha animations crossfade them over 300 ms.
        with(binding.linkLogoIcon) {
            setFactory {
                ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }
            }

            inAnimation = AlphaAnimation(
                0F, 1F
            ).apply {
                duration = DURATION_ANIM_SWITCHING
            }
            outAnimation = AlphaAnimation(
                1F, 0F
            ).apply {
                duration = DURATION_ANIM_SWITCHING
            }
        }

        with(binding.linkFlagText) {
            setFactory {
                TextView(context).apply {
                    TextStyleUtil.applyStyle(this, R.style.t21b)
                    setTextColor(ContextCompat.getColor(context, R.color.color2_2))
                    // Pixel sizing and padding are skipped in the layout editor preview.
                    if (!this.isInEditMode) {
                        maxWidth = MAX_WIDTH
                        minWidth = MIN_WIDTH
                        ViewPaddingUtil.setPaddingStart(this, HORIZONTAL_PADDING)
                        ViewPaddingUtil.setPaddingEnd(this, HORIZONTAL_PADDING)
                    }
                    letterSpacing = -0.02f
                    maxLines = 1
                    // Labels are cut to five characters on one line, centred horizontally.
                    filters = arrayOf(InputFilter.LengthFilter(5))
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }

            // The new label slides up from one own-height below into place while the old one
            // slides out upward by its own height.
            inAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
            ).apply {
                duration = DURATION_ANIM_SWITCHING
            }

            outAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
            ).apply {
                duration = DURATION_ANIM_SWITCHING
            }
        }
    }

    /**
     * Only "G" selects the store asset; any other value, null included, selects the contents
     * asset.
     */
    private fun getDefaultIconRes(linkTpCd: String?): Int {
        return if (linkTpCd == "G") R.drawable.player_asset_store else R.drawable.player_asset_contents
    }

    /**
     * Loads into the hidden view, then showNext brings it forward with the switcher's animations.
     * The requested size is the switcher's current width and height, which are 0 before the first
     * layout.
     */
    private fun ImageSwitcher.loadImage(url: String?, defImgRes: Int) {
        val imageView = nextView as ImageView

        ImageLoadBuilder
            .getInstance(imageView)
            .setImageUrl(url)
            .setDefaultImgRes(defImgRes)
            .setSize(width, height)
            .load()

        showNext()
    }

    /**
     * Both animations are removed so showNext swaps the image at once; the listener puts them back
     * when the load succeeds or fails.
     */
    private fun ImageSwitcher.loadImageWithNonAnimation(url: String?, defImgRes: Int) {
        val imageSwitcher = this
        val inAnimation = imageSwitcher.inAnimation
        val outAnimation = imageSwitcher.outAnimation
        imageSwitcher.inAnimation = null
        imageSwitcher.outAnimation = null

        val imageView = imageSwitcher.nextView as ImageView
        ImageLoadBuilder
            .getInstance(imageView)
            .setImageUrl(url)
            .setDefaultImgRes(defImgRes)
            .setSize(imageSwitcher.width, imageSwitcher.height)
            .setImageLoadListener(object : ImageLoadListener {
                override fun onResourceReady(image: Drawable) {
                    imageSwitcher.inAnimation = inAnimation
                    imageSwitcher.outAnimation = outAnimation
                }

                override fun onLoadFailed(error: Drawable?) {
                    imageSwitcher.inAnimation = inAnimation
                    imageSwitcher.outAnimation = outAnimation
                }

                override fun onResourceCleared(placeholder: Drawable?) {}
            })
            .load()

        imageSwitcher.showNext()
    }

    /**
     * layoutParams is assigned back so the width change triggers a new layout.
     */
    private fun setFlagTextWidth(width: Int) {
        binding.linkFlagText.apply {
            val params = layoutParams
            params.width = width
            layoutParams = params
        }
    }

    private fun setLinkItem(linkInfo: MlcLinkInfo) {
        // Sets the label with no transition, then blanks the now-hidden view so it no longer holds
        // the previous label.
        binding.linkFlagText.setTextImmediately(linkInfo.flagText ?: "")
        (binding.linkFlagText.nextView as? TextView)?.text = ""
        binding.linkLogoIcon.loadImageWithNonAnimation(
            linkInfo.imgUrl,
            getDefaultIconRes(linkInfo.linkTpCd)
        )
    }

    private fun setLinkItemWithAnimation(linkInfo: MlcLinkInfo) {
        binding.linkFlagText.apply {
            setText(linkInfo.flagText ?: "")
        }

        binding.linkLogoIcon.loadImage(linkInfo.imgUrl, getDefaultIconRes(linkInfo.linkTpCd))
    }

    /**
     * Shows the first link at once and schedules the second step after 3000 ms.
     */
    private fun setMultipleLink(linkList: List<MlcLinkInfo>) {
        currentLinkIndex = 0

        setLinkItem(linkList.first())
        switcherHandler.postDelayed({ setNextLinkItem(linkList) }, DURATION_VISIBLE)
    }

    private fun setNextLinkItem(linkList: List<MlcLinkInfo>) {
        // Example: with two links, index 0 gives 1; the next step gives 2, which is at least
        // min(3, 2) = 2, so it wraps to 0. With five links it wraps after index 2.
        var nextIndex = currentLinkIndex + 1

        if (nextIndex >= min(MULTI_LINK_ROLLING_COUNT, linkList.size)) nextIndex = 0

        currentLinkIndex = nextIndex
        // If the index is not in the list, the cycle stops without scheduling another step.
        val linkInfo = linkList.getOrNull(nextIndex) ?: return

        setLinkItemWithAnimation(linkInfo)
        switcherHandler.postDelayed({ setNextLinkItem(linkList) }, DURATION_VISIBLE)
    }

    /**
     * Animations are saved, cleared and restored around setText so only this change skips the
     * transition.
     */
    private fun TextSwitcher.setTextImmediately(text: CharSequence) {
        val tempInAnimation = inAnimation
        val tempOutAnimation = outAnimation
        inAnimation = null
        outAnimation = null
        setText(text)
        inAnimation = tempInAnimation
        outAnimation = tempOutAnimation
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lifecycle brings a new observer up to its current state, so a resumed owner delivers
        // ON_RESUME and any stored step is posted. Without an owner nothing is ever posted.
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(switcherHandler)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ViewTreeLifecycleOwner.get(this)?.let { owner ->
            owner.lifecycle.removeObserver(switcherHandler)
            // Cancels posted callbacks but keeps the stored runnable, so reattaching resumes it.
            switcherHandler.onStateChanged(owner, Lifecycle.Event.ON_PAUSE)
        }
    }

    fun setData(linkList: List<MlcLinkInfo>) {
        // Cancels any rotation already running, so two cycles never run at once after new data
        // arrives.
        switcherHandler.removeAllEvent()
        if (linkList.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE

            if (linkList.size == 1) {
                // A single link keeps a content-sized label, while multiple links use the fixed
                // MAX_WIDTH.
                setFlagTextWidth(LayoutParams.WRAP_CONTENT)
                setLinkItem(linkList.first())
                (binding.linkFlagText.nextView as? TextView)?.text = ""
            } else {
                setFlagTextWidth(MAX_WIDTH)
                setMultipleLink(linkList)
            }
        }
    }

    /**
     * Holds at most one pending step and its delay, and ties posting to lifecycle events instead
     * of posting straight to the main looper.
     */
    private class SwitcherHandler : LifecycleEventObserver {
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Last lifecycle event received; it stays null until the observer is registered, so
         * nothing is posted before then.
         */
        private var currentLifecycleEvent: Lifecycle.Event? = null
        /**
         * Kept even when not posted, so restartHandler can post it later. The full delay is used
         * again, not the time that was left.
         */
        private var runnable: (() -> Unit)? = null
        private var delayMillis: Long = 0

        private fun clearHandler() {
            runnable = null
            delayMillis = 0
        }

        /**
         * The stored values are cleared before the step runs, so a step that schedules the next
         * one through postDelayed keeps its new values.
         */
        private fun doRunnable() {
            val prevRunnable = runnable
            clearHandler()
            prevRunnable?.invoke()
        }

        private fun restartHandler() {
            // Repost the pending runnable
            runnable?.let {
                handler.postDelayed({
                    doRunnable()
                }, delayMillis)
            }
        }

        override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            currentLifecycleEvent = event
            when (event) {
                // Every other event, including the ON_PAUSE sent on detach, cancels posted
                // callbacks but leaves the stored step in place.
                Lifecycle.Event.ON_RESUME -> restartHandler()
                else -> handler.removeCallbacksAndMessages(null)
            }
        }

        /**
         * The step is always stored, but it is posted now only if the last event was ON_RESUME;
         * otherwise it waits for restartHandler.
         */
        fun postDelayed(runnable: () -> Unit, delayMillis: Long) {
            this.runnable = runnable
            this.delayMillis = delayMillis

            // Run doRunnable if state is Resumed
            if (currentLifecycleEvent == Lifecycle.Event.ON_RESUME) {
                handler.postDelayed({
                    doRunnable()
                }, delayMillis)
            }
        }

        /**
         * Cancels posted callbacks and forgets the stored step, so a later ON_RESUME has nothing
         * to restart.
         */
        fun removeAllEvent() {
            handler.removeCallbacksAndMessages(null)
            clearHandler()
        }
    }
}
