/*
 * Hosts one child view, chosen by a MediaType that comes from the media_view_type XML attribute at
 * construction and can be replaced later through the mediaType setter. Each assignment removes the
 * current child, builds a new one through the factory for its category and stores it in mediaView.
 * The typed getters return that child only when the current type's category matches and the child
 * casts to the requested type.
 */
package com.velbenor.cjmall.module.common.compoent.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velbenor.R
import com.velbenor.cjmall.module.common.compoent.thum.BaseProductThumbView
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04
import com.velbenor.cjmall.purpledot.view.player.PPDPlayerView
import com.velbenor.common.image.MultiImageImpl
import com.velbenor.common.image.SquareQuadImageView
import com.velbenor.common.video.view.PlayerType01View
import com.velbenor.common.video.view.PlayerType02View
import com.velbenor.common.video.view.PlayerType03View
import com.velbenor.common.video.view.base.BasePlayerTypeView
import com.velbenor.common.video.view.monitor.ParentLifecycleMonitor
import com.velbenor.common.video.youtube.YouTubePlayerView

class MediaViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) :
    FrameLayout(context, attrs, defStyle) {

    /**
     * The child currently added by addMediaView. It is null only before the first assignment of
     * mediaType.
     */
    private var mediaView: View? = null

    /**
     * The property initializer writes the backing field directly, so the setter first runs from
     * the init block. Every assignment rebuilds the child, even when the value is unchanged.
     */
    var mediaType: MediaType? = null
        set(value) {
            // The count is checked before it is incremented, and the init block's assignment
            // counts as the first. Callers can therefore reassign twice more, and the next
            // assignment, at count 3, throws.
            if (setMediaTypeCount > 2) throw IllegalStateException("MediaViewStub can only be inflated once.")
            // Null falls back to IMAGE, so after any assignment the type is non-null.
            field = value ?: MediaType.IMAGE
            // Removing the old child keeps exactly one child. Without this, the new view would be
            // stacked under the old one at index 0.
            mediaView?.let {
                removeView(it)
                mediaView = null
            }

            addMediaView()

            setMediaTypeCount++
        }

    private var setMediaTypeCount = 0

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.MediaViewStub, defStyle, 0)

        var type: MediaType? = null
        try {
            // An unset attribute yields -1, which matches no entry, so from returns IMAGE.
            type = MediaType.from(
                typedArray.getInt(R.styleable.MediaViewStub_media_view_type, -1)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
            // This is assigned in finally so the setter still runs if reading the attribute threw.
            // In that case type stays null and becomes IMAGE.
            mediaType = type
        }
    }

    private fun addMediaView() {
        // IMAGE (0x00) fails all four checks and falls through to a plain ImageView. The other
        // branches are disjoint: PLAYER_TYPE_02 (0x22), for example, passes only isPlayerType.
        val view = when {
            mediaType?.isMultiImageType() == true -> makeMultiImageView()
            mediaType?.isThumbType() == true -> makeThumbView()
            mediaType?.isPlayerType() == true -> makePlayerView()
            mediaType?.isYoutubeType() == true -> makeYoutubePlayerView()
            else -> ImageView(context)
        }

        addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        mediaView = view
    }

    /**
     * The safe cast yields null instead of throwing when the child is not a T.
     */
    private inline fun <reified T> getView(): T? {
        return mediaView as? T
    }

    private fun makeMultiImageView(): View {
        return when (mediaType) {
            MediaType.QUAD_IMAGE -> SquareQuadImageView(context, null)
            else -> ImageView(context)
        }
    }

    private fun makePlayerView(): View {
        return when (mediaType) {
            MediaType.PLAYER_TYPE_01 -> PlayerType01View(context)
            MediaType.PLAYER_TYPE_02 -> PlayerType02View(context)
            MediaType.PLAYER_TYPE_03 -> PlayerType03View(context)
            MediaType.PLAYER_TYPE_PPD -> PPDPlayerView(context)
            else -> ImageView(context)
        }
    }

    private fun makeThumbView(): View {
        return when (mediaType) {
            MediaType.THUMB_01 -> ProductThumView01(context, null)
            MediaType.THUMB_02 -> ProductThumView02(context, null)
            MediaType.THUMB_03 -> ProductThumView03(context, null)
            MediaType.THUMB_04 -> ProductThumView04(context, null)
            else -> ImageView(context)
        }
    }

    /**
     * YOUTUBE falls to the else branch and gets the PAUSE policy with autoPlayType 2 and
     * playerType 3.
     */
    private fun makeYoutubePlayerView(): YouTubePlayerView {
        return when (mediaType) {
            MediaType.YOUTUBE_PPD_PLAYER -> YouTubePlayerView(
                context = context,
                backgroundPausePolicy = ParentLifecycleMonitor.BackgroundPausePolicy.PAUSE.value,
                autoPlayType = 1,
                playerType = 2
            )

            MediaType.YOUTUBE_PPD_FEED -> YouTubePlayerView(
                context = context,
                backgroundPausePolicy = ParentLifecycleMonitor.BackgroundPausePolicy.STOP.value,
                autoPlayType = 2,
                playerType = 1
            )

            else -> YouTubePlayerView(
                context = context,
                backgroundPausePolicy = ParentLifecycleMonitor.BackgroundPausePolicy.PAUSE.value,
                autoPlayType = 2,
                playerType = 3
            )
        }
    }

    /**
     * Only IMAGE qualifies, so a QUAD_IMAGE child is reachable only through multiImageView.
     */
    val imageView: ImageView?
        get() = if (mediaType?.isImageType() != true) null else getView<ImageView>()

    val multiImageView: MultiImageImpl?
        get() = if (mediaType?.isMultiImageType() != true) null else getView<MultiImageImpl>()

    val thumbView: BaseProductThumbView?
        get() = if (mediaType?.isThumbType() != true) null else getView<BaseProductThumbView>()

    val playerView: BasePlayerTypeView?
        get() = if (mediaType?.isPlayerType() != true) null else getView<BasePlayerTypeView>()

    val youtubeView: YouTubePlayerView?
        get() = if (mediaType?.isYoutubeType() != true) null else getView<YouTubePlayerView>()

    // The high nibble of value selects the media category, the low nibble the variant.
    enum class MediaType(val value: Int) {
        IMAGE(0x00),
        QUAD_IMAGE(0x01),

        THUMB_01(0x11),
        THUMB_02(0x12),
        THUMB_03(0x13),
        THUMB_04(0x14),

        PLAYER_TYPE_01(0x21),
        PLAYER_TYPE_02(0x22),
        PLAYER_TYPE_03(0x23),
        PLAYER_TYPE_PPD(0x24),

        YOUTUBE(0x31),
        YOUTUBE_PPD_PLAYER(0x32),
        YOUTUBE_PPD_FEED(0x33),
        ;

        fun isImageType(): Boolean {
            return value == 0x00
        }

        // The range starts at 0x01, which excludes IMAGE even though its high nibble is also 0.
        fun isMultiImageType(): Boolean {
            return value in 0x01..0x0F
        }

        // THUMB_03 is 0x13, and 0x13 shr 4 = 1, so it counts as a thumb type.
        fun isThumbType(): Boolean {
            return value shr 4 == 0x01
        }

        fun isPlayerType(): Boolean {
            return value shr 4 == 0x02
        }

        fun isYoutubeType(): Boolean {
            return value shr 4 == 0x03
        }

        companion object {
            fun from(value: Int): MediaType {
                // Any value without an exact match, such as 0x15 or -1, maps to IMAGE.
                return entries.find { it.value == value } ?: IMAGE
            }
        }
    }
}
