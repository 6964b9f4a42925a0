/*
 * Shows an MBNI03A content module made of a media banner, a horizontal product list, a logo image,
 * and title, text and subtitle lines, all filled from one content entity by setData. An outer list
 * drives onRecyclerScrollListener, which fades and slides the interaction layout in once per
 * content entity, because the played flag lives on the entity itself. Each time the product list
 * settles, a swipe log is sent with the last bound entity and tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni03.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni03.MBNI03AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni03.MBNI03AEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni03.view.component.MBNI03AProductAdapter
import com.velbenor.cjmall.module.common.ModuleOnRecyclerScrollSpeedCallback
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.log.module.hometab.mbni03.LogMBNI03A

import app.databinding.ModuleMbni03aViewBinding

class MBNI03AContentParts : ConstraintLayout, ModuleOnRecyclerScrollSpeedCallback {

    /**
     * This is inflated and attached to the layout as a property initializer, so it exists before
     * either constructor body runs.
     */
    val binding =
        DataBindingUtil.inflate<ModuleMbni03aViewBinding>(
            LayoutInflater.from(context),
            R.layout.module_mbni03a_view,
            this,
            true
        )

    private val itemAdapter = MBNI03AProductAdapter()

    private var entity : MBNI03AEntity? = null
    private var content : MBNI03AContentEntity? = null

    private var homeTabId : String? = null

    private val itemSpacing = ConvertUtil.dpToPixel(context, 12)

    private val moduleSpacing = ConvertUtil.dpToPixel(context, 12)

    /**
     * Delegates to the overloaded constructor with no attributes, then sets the banner's media
     * type.
     */
    constructor(context: Context, mediaType: MediaViewStub.MediaType) : this(
        context
    ) {
        binding.banner.setMediaType(mediaType)
    }


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
    ) :
            super(context, attrs, defStyleAttr) {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        with(binding.list){
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(LinearSpacingItemDecoration(itemSpacing, false, true, 0, moduleSpacing, 0, moduleSpacing))
            hasFixedSize()
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context,12))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the idle state logs, so one fling that settles sends one swipe event.
                    // Before any setData call, the module info and tab id passed are null.
                    when (newState) {
                        // 슬라이딩 후 swipe 이벤트 발생
                        RecyclerView.SCROLL_STATE_IDLE -> LogMBNI03A().sendSwipe(entity?.moduleBaseInfo, homeTabId)
                    }
                }
            })
        }
    }

    /**
     * Over 500 ms, the layout fades from transparent to opaque while it slides up from the
     * 12.toPx() offset to 0. translationY is set first so the layout does not appear at rest
     * before the first frame.
     */
    private fun animateViewOnScroll() {
        val alphaAnimation = ObjectAnimator.ofFloat(binding.interactionLayout, "alpha", 0f, 1f)
        alphaAnimation.duration = 500
        binding.interactionLayout.translationY = 12.toPx()
        val translationAnimation =
            ObjectAnimator.ofFloat(binding.interactionLayout, "translationY", 12.toPx().toFloat(), 0f)
        translationAnimation.duration = 500

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alphaAnimation, translationAnimation)
        animatorSet.start()
    }

    private fun isVideoItem() = content?.isVideoBannerItem() == true

    // 최대 두 줄, 줄마다 최대 10자로 나누어 표시
    private fun TextView.setTwoLineTenCharText(input: String) {
        // The text is split at newlines and every 10 characters, and at most two lines are kept.
        // For example, abcdefghijklm becomes abcdefghij and klm, while ab, newline, cd, newline,
        // ef stops after cd, and empty input sets empty text.
        val lines = mutableListOf<String>()
        val currentLine = StringBuilder()

        fun flushBuffer() {
            // Empty buffers are never added, so consecutive newlines make no blank lines, and once
            // two lines exist nothing more is added.
            if (currentLine.isNotEmpty() && lines.size < 2) {
                lines.add(currentLine.toString())
                currentLine.clear()
            }
        }

        for (char in input) {
            if (char == '\n') {
                flushBuffer()
            } else {
                currentLine.append(char)
                if (currentLine.length == 10) flushBuffer()
            }

            if (lines.size == 2) break
        }
        flushBuffer()

        text = lines.joinToString(separator = "\n")
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.bannerLogo.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * dx, dy and speed are ignored. Each call only checks whether more than 0.67 of the root, as
     * ViewUtil reports it, is on screen.
     */
    override fun onRecyclerScrollListener(recyclerView: RecyclerView, dx: Int, dy: Int, speed: Double ) {
        // The flag is kept on the content entity, so the animation plays at most once per entity,
        // even across rebinding.
        if (content?.displayInteractionHasPlayed == true) {
            return
        }

        var isVisible = false

        if (ViewUtil.visibleVerticalViewPercent(binding.root) > 0.67) {
            isVisible = true
        }

        if (isVisible) {
            // This is set before animating so later scroll callbacks return early. It is set for
            // video items too, even though their interaction layout is hidden.
            content?.displayInteractionHasPlayed = true
            animateViewOnScroll()
        }
    }

    fun setData(entity: MBNI03AEntity?, homeTabId: String?) {
        if(entity == null) {
            binding.root.visibility = GONE
            return
        }
        this.entity = entity

        val content = entity.content
        if(content == null) {
            binding.root.visibility = GONE
            return
        }
        // This is assigned before the block below so that isVideoItem reads this entity.
        this.content = content

        if (homeTabId == null) {
            binding.root.visibility = GONE
            return
        }
        this.homeTabId = homeTabId
        // The view is made visible again here because a recycled view may have been hidden by an
        // earlier null bind.
        binding.root.visibility = VISIBLE

        entity.content?.let { content ->

            // 배너
            binding.banner.setData(content, entity.moduleBaseInfo, homeTabId)

            content.itemInfoList?.let {
                // The product adapter is called only when itemInfoList is non-null.
                itemAdapter.setData(content, entity.moduleBaseInfo, homeTabId, it)
            }

            with(binding.interactionLayout) {
                // The layout is hidden for video banner items. Its alpha is restored to 1 when the
                // animation has already played for this content, and is otherwise set to 0 to wait
                // for it.
                visibility = if (isVideoItem()) GONE else VISIBLE
                if (content.displayInteractionHasPlayed) {
                    alpha = 1f
                } else {
                    alpha = 0f
                }
            }

            // Each text or image view below is shown only when its field is non-empty, and is set
            // only then, so a hidden view keeps whatever it showed before.
            val hasSubtitle = !content.bnrMainTit.isNullOrEmpty()
            binding.mainTitle.apply {
                visibility = if(hasSubtitle) VISIBLE else GONE
                if(hasSubtitle) content.bnrMainTit?.let {
                    text = it
                }
            }

            val hasThumbnail = !content.contsImgUrl.isNullOrEmpty()
            binding.bannerLogo.apply {
                visibility = if(hasThumbnail) VISIBLE else GONE
                if(hasThumbnail){
                    ImageLoadBuilder.getInstance(this).setImageUrl(content.contsImgUrl).apply {
                        setDefaultImgRes(0)
                        setCrop(Crop.CENTER_CROP)
                        load()
                    }
                }
            }

            val hasTitle = !content.contsMainText.isNullOrEmpty()
            binding.bannerText.apply {
                visibility = if(hasTitle) VISIBLE else GONE
                if(hasTitle) content.contsMainText?.let {
                    setTwoLineTenCharText(it)
                }
            }

            val hasDescription = !content.bnrSubTit.isNullOrEmpty()
            binding.subTitle.apply {
                visibility = if(hasDescription) VISIBLE else GONE
                if(hasDescription) content.bnrSubTit?.let {
                    text = it
                }
            }

            // This spacer sits above the subtitle. A logo or main text together with a description
            // shows it, while a description alone, or no description, hides it.
            binding.subTitleTopMargin.apply {
                visibility =  if ((hasThumbnail || hasTitle) && hasDescription) {
                    VISIBLE
                }else GONE
            }
        } ?: run {
            binding.root.visibility = GONE
        }
    }
}
