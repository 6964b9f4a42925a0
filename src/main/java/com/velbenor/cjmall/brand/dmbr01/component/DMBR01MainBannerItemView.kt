/*
 * Shows one banner page: a video player or a fallback image, the brand logo and name, two text
 * lines, and an optional product block with price info. setData stores the tuples and fills the
 * view, and hasVideo, which reads the stored vodInfo, gates the start, pause and release calls.
 * animateView slides and fades in the tag, badge and end-of-day text and keeps at most one running
 * set in animatorSet. The personal flag animation plays only once the tag layout is fully opaque,
 * and a canceled run restores the resting position and full alpha. Clicks open the content or
 * product link and send an analytics event.
 */
package com.velbenor.cjmall.brand.dmbr01.component

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import app.databinding.DmbrRowItemBinding

import com.velbenor.R
import com.velbenor.cjmall.brand.common.log.LogBrand
import com.velbenor.cjmall.brand.dmbr01.DMBR01Model
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.live.CommonInfiniteVideoRowView
import com.velbenor.cjmall.common.player.factory.CommonPlayerFactory
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.manager.live.OnStyleType
import com.velbenor.cjmall.module.manager.live.OnStyleVideoType
import com.velbenor.cjmall.module.manager.price.CommonItemPriceInfoManager
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.common.lib.imagedownload.ImageLoader

class DMBR01MainBannerItemView : CommonInfiniteVideoRowView {

    /**
     * Holds the latest entrance animation; animateView starts nothing while it is running, and the
     * end listener sets it back to null.
     */
    private var animatorSet: AnimatorSet? = null
    private var contentsApiTuple: DMBR01Model.ContentsApiTuple? = null
    private var moduleApiTuple: DMBR01Model.ModuleApiTuple? = null
    private var homeTabId: String? = null
    /**
     * Inflated and attached to this view before either constructor body runs, so both bodies can
     * use it.
     */
    private val binding =
        DataBindingUtil.inflate<DmbrRowItemBinding>(
            LayoutInflater.from(context),
            R.layout.view_dmbr01_row_item,
            this,
            true
        )
    private val logGa = LogBrand()

    /**
     * Fills the parent, puts this view into the layout's mainBannerItem variable, and gives the
     * base class the layout's player as videoView.
     */
    constructor(context: Context) : super(context) {
        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        binding.mainBannerItem = this
        videoView = binding.infiniteVideo
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        binding.mainBannerItem = this
        videoView = binding.infiniteVideo
    }

    /**
     * The tag layout moves from 50 px to the right into place while fading from 0 to 1; it starts
     * 300 ms after launch and runs 800 ms, so it ends at 1100 ms.
     */
    private fun animateMainText(): AnimatorSet {
        val tagAnimation =
            ObjectAnimator.ofFloat(binding.tagLayout, View.TRANSLATION_X, 50.0f, 0.0f)
        val alphaAnimation = ObjectAnimator.ofFloat(binding.tagLayout, View.ALPHA, 0.0f, 1.0f)

        val animatorSet = AnimatorSet().apply {
            startDelay = 300
            duration = 800
            playTogether(tagAnimation, alphaAnimation)
        }

        return animatorSet
    }

    /**
     * Same motion for the badge layout, but starting 100 ms later and ending at 1200 ms, so the
     * product follows the text.
     */
    private fun animateProduct(): AnimatorSet {
        val tagAnimation =
            ObjectAnimator.ofFloat(binding.badgeLayout, View.TRANSLATION_X, 50.0f, 0.0f)
        val alphaAnimation = ObjectAnimator.ofFloat(binding.badgeLayout, View.ALPHA, 0.0f, 1.0f)

        val animatorSet = AnimatorSet().apply {
            startDelay = 400
            duration = 800
            playTogether(tagAnimation, alphaAnimation)
        }

        return animatorSet
    }

    /**
     * Reads the stored tuple, so it is false before the first setData and for image-only pages.
     */
    private fun hasVideo() = contentsApiTuple?.vodInfo != null

    /**
     * Used when the entrance is canceled, so a page is not left half moved or half faded.
     */
    private fun resetView() {
        binding.tagLayout.translationX = 0.0f
        binding.badgeLayout.translationX = 0.0f
        binding.endOfDayText.setScale(1.0f, 1.0f)
        this.setAlphaToAnimatedView(1.0f)
    }

    /**
     * Sends the stored module, tab and item with two nulls and two fixed label strings.
     */
    private fun sendGAForGoToProductDetail() {
        logGa.sendProductDetailItem(
            this.moduleApiTuple,
            this.homeTabId,
            this.contentsApiTuple?.contDpSeq,
            this.contentsApiTuple?.dpSeq,
            null,
            null,
            "콘텐츠",
            "상품",
            this.contentsApiTuple?.itemInfo
        )
    }

    /**
     * An empty or missing logo URL or name hides that element, so a reused view shows nothing left
     * over from an earlier bind.
     */
    private fun setBrandInfo(item: DMBR01Model.ContentsApiTuple) {
        val thumbnail = item.repBrandInfo?.logoImgUrl

        if (thumbnail.isNullOrEmpty()) {
            binding.thumbnail.visibility = View.GONE
        } else {
            binding.thumbnail.visibility = View.VISIBLE

            ImageLoader.loadCircleImage(binding.thumbnail, thumbnail)
        }

        val title = item.repBrandInfo?.repBrandNm

        if (title.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE

            binding.title.text = title
        }
    }

    /**
     * Video and image never show together: with vodInfo the player is set up and started;
     * otherwise the image loads contImgFileUrl1, passing an empty URL when it is null, with a
     * default drawable.
     */
    private fun setContents(item: DMBR01Model.ContentsApiTuple) {

        item.vodInfo?.let { vodInfo ->
            binding.badgeImage.visibility = View.GONE
            binding.infiniteVideo.visibility = View.VISIBLE

            binding.infiniteVideo.apply {
                videoPlayerModel.apply {
                    gaModuleModel = GAModuleModel().apply {
                        setModuleEventTagData(
                            moduleApiTuple,
                            homeTabId,
                            item.contDpSeq,
                            null,
                            null
                        )
                    }
                }

                setEnabledTargetHorizontal(false)

                setData(
                    vodInfo.encVodUrlHigh,
                    true,
                    null,
                    vodInfo.vmThumbImgUrl,
                    ImageView.ScaleType.CENTER_CROP,
                    true,
                    true,
                    OnStyleType.BRAND,
                    OnStyleVideoType.VOD,
                    vodInfo.vmTotalMs,
                    moduleApiTuple?.dpModuleTpCd,
                    CommonPlayerFactory.PlayerType.EXO,
                    null
                )

                // Auto-play follows the module's admin setting and defaults to true when the
                // module or its code is missing.
                setIsNeedAutoPlay(moduleApiTuple?.adminAutoPlayTypeCode?.isAdminAutoPlay() ?: true)

                setEnablePlayerGA(true)
                // Playback is requested on every bind that has a video, not only on the current
                // page.
                playVideo()
            }


        } ?: run {
            binding.infiniteVideo.visibility = View.GONE
            binding.badgeImage.visibility = View.VISIBLE

            ImageLoader.loadImage(
                binding.badgeImage,
                item.contImgFileUrl1 ?: "",
                R.drawable.dmbr01_related_default_img
            )
        }
    }

    private fun setProductInfo(item: DMBR01Model.ContentsApiTuple) {

        // Without itemInfo, the divider and badge layout are hidden and no product data is set.
        item.itemInfo?.let { itemInfo ->
            binding.apply {
                bottomDivider.visibility = View.VISIBLE
                badgeLayout.visibility = View.VISIBLE

                CommonItemImageInfo().apply {
                    moduleType = moduleApiTuple?.dpModuleTpCd
                    homeTabId = this@DMBR01MainBannerItemView.homeTabId
                    itemLinkUrl = itemInfo.getLinkUrl()
                    itemImageUrl = itemInfo.itemImgUrl
                    harmGrade = itemInfo.itemPriceInfo?.harmGrade
                }.apply {
                    itemImage.setData(this, null, null)
                }

                itemImage.setImageClickListener {
                    sendGAForGoToProductDetail()
                }

                // The map keys name the views that the price manager fills; the name is set before
                // the price.
                CommonItemPriceInfoManager(
                    context,
                    hashMapOf<String, View>(
                        "itemName" to itemNm,
                        "customerPriceLayout" to layoutPrice,
                        "customerPrice" to customerPrice,
                        "label" to label,
                        "priceUnit" to priceUnit,
                        "singleLabel" to singleLabel
                    )
                ).apply {
                    setItemName(itemInfo.itemPriceInfo, itemInfo.mocdItemInfo)
                    setItemPrice(itemInfo)
                }
            }

        } ?: run {
            binding.bottomDivider.visibility = View.GONE
            binding.badgeLayout.visibility = View.GONE
        }
    }

    /**
     * The guard stops repeated calls from stacking runs. The text, product and end-of-day text
     * animations play together; the first two end at 1100 and 1200 ms, and the end-of-day text
     * uses its own timing arguments.
     */
    fun animateView() {

        if (animatorSet?.isRunning == true) {
            return
        }

        AnimatorSet().apply {
            playTogether(
                animateMainText(),
                animateProduct(),
                binding.endOfDayText.animateEndDayTextView(1000, 300, 100, 1000, 200)
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Clearing the field lets a later call build a fresh set; the flag plays now
                // because the tag layout has reached alpha 1.
                override fun onAnimationEnd(animation: Animator) {
                    animatorSet = null
                    playBrandFlagAnimation(true)
                }

                // The field is not cleared here, but the set is no longer running, so the next
                // animateView call still starts.
                override fun onAnimationCancel(animation: Animator) {
                    resetView()
                }

                override fun onAnimationStart(animation: Animator) {
                    // The flag is canceled at the start so it never animates over a tag that is
                    // still fading in.
                    playBrandFlagAnimation(false)
                }
            })
        }.apply {
            start()
            animatorSet = this
        }
    }

    /**
     * The root and the gradient overlay both open the content link and log the same event; the
     * product layout opens the item link; other ids do nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.layout_root -> {
                NavigationUtil.gotoWebViewActivity(context, contentsApiTuple?.contLinkUrl)
                logGa.sendContentsItem(
                    moduleApiTuple,
                    contentsApiTuple,
                    homeTabId,
                    "콘텐츠",
                    "이미지"
                )
            }
            R.id.dim_linear_gradient_view -> {
                NavigationUtil.gotoWebViewActivity(context, contentsApiTuple?.contLinkUrl)
                logGa.sendContentsItem(
                    moduleApiTuple,
                    contentsApiTuple,
                    homeTabId,
                    "콘텐츠",
                    "이미지"
                )
            }
            R.id.layout_product -> {
                NavigationUtil.gotoWebViewActivity(context, contentsApiTuple?.itemInfo?.getLinkUrl())
                sendGAForGoToProductDetail()
            }
            else -> {

            }
        }
    }

    fun pauseVideo() {
        if (hasVideo()) {
            binding.infiniteVideo.pauseVideo()
        }
    }

    fun playBrandFlagAnimation(play: Boolean) {
        // Any call without play, or while the tag alpha is below 1 (for example 0.4 midway through
        // the entrance), cancels the flag animation instead.
        if (play && binding.tagLayout.alpha == 1.0f) {
            binding.personalFlagView.playAnimation()
        } else {
            binding.personalFlagView.cancelAnimation()
        }
    }

    /**
     * Stops playback instead of pausing it, and does nothing on image-only pages.
     */
    fun releaseVideo() {
        if (hasVideo()) {
            binding.infiniteVideo.stopVideo()
        }
    }

    /**
     * Covers the three views that the entrance fades, so the pager can fade them during a scroll.
     */
    fun setAlphaToAnimatedView(alpha: Float) {
        binding.tagLayout.alpha = alpha
        binding.badgeLayout.alpha = alpha
        binding.endOfDayText.alpha = alpha
    }

    fun setData(
        contentsApiTuple: DMBR01Model.ContentsApiTuple?,
        moduleApiTuple: DMBR01Model.ModuleApiTuple?,
        homeTabId: String?
    ) {
        // A null tuple returns at once and keeps everything from the previous bind.
        contentsApiTuple ?: return

        // Assigned before setContents because it reads moduleApiTuple and homeTabId for the
        // analytics tag and the auto-play setting.
        this.moduleApiTuple = moduleApiTuple
        this.contentsApiTuple = contentsApiTuple
        this.homeTabId = homeTabId

        setContents(contentsApiTuple)

        binding.endOfDayText.setEndOfDayTextView(contentsApiTuple.flagDpEndText)
        binding.lowerText.text = contentsApiTuple.contTextCont1
        binding.brandName.text = contentsApiTuple.contTextCont2

        setBrandInfo(contentsApiTuple)
        setProductInfo(contentsApiTuple)
    }

    fun startVideo() {
        if (hasVideo()) {
            binding.infiniteVideo.playVideo()
        }
    }

    /**
     * Does nothing until setData has stored a tuple with a brand code; an absent key gives the
     * flag view null, and the animation then plays only if the tag layout is opaque.
     */
    fun updatePersonalFlag(personalFlagHashMap: HashMap<String, HashSet<String>>?) {
        contentsApiTuple?.repBrandInfo?.apply {
            repBrandCd?.apply {
                binding.personalFlagView.setPersonalFlag(personalFlagHashMap?.get(this))
                playBrandFlagAnimation(true)
            }
        }
    }
}
