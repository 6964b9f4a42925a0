/*
 * Fills one brand card and handles the clicks on it. setData stores the brand info and home tab
 * id, then draws the logo, the name, the flag tag, the zzim button and the zzim count.
 * setProductInfo fills up to three product images. The card, the images and the zzim button all
 * send logs through LogBrand, which read the stored repBrandInfo, so setData should run before any
 * click. When the zzim button is turned on, a Lottie animation plays and its listener completes
 * the selection. A moduleType of "DMBR05A_RECOMMENDED" switches colors, drawables, the animation
 * asset and the log labels.
 */
package com.velbenor.cjmall.brand.dmbr05.base

import android.animation.Animator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.BaseBrandItemBinding
import com.velbenor.R
import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.brand.common.log.LogBrand
import com.velbenor.cjmall.brand.dmbr05.DMBR05Model
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.common.lib.imagedownload.ImageLoader
import java.io.File

/**
 * The JvmOverloads constructors let the view be built from code or inflated from XML; all setup
 * happens in init.
 */
class DMBR05BaseBrandItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: BaseBrandItemBinding
    private val logGa = LogBrand()

    private var contentsApiTuple: DMBR05Model.ContentsApiTuple? = null
    /**
     * Null until setData runs; the click logs and setZzimImageDrawable read their values from it.
     */
    private var repBrandInfo: BrandEntities.BaseDMBR05RepBrandInfo? = null
    private var homeTabId: String? = null

    /**
     * Passed to the block given to setZzimToggleBlock; NEED_LOGIN is sent without changing the
     * button or the animation.
     */
    enum class ZzimButtonState {
        OFF,
        ON,
        NEED_LOGIN
    }

    init {
        binding = DataBindingUtil.inflate<BaseBrandItemBinding>(
                LayoutInflater.from(context),
                R.layout.view_base_brand_item,
                this,
                true)
        // Replaces any layout params with full width and wrap-content height; a parent that adds
        // this view with its own params overrides them.
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // Exposes this view to the layout's binding expressions as brandItem.
        binding.brandItem = this

        // At start the button image is cleared so only the animation shows; at end the animation
        // is hidden and setZzimButtonSelected(true) sets the selected state and restores the
        // image.
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                setZzimImageDrawable(false)
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.lottieView.visibility = View.GONE
                setZzimButtonSelected(true)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    private fun playZzimLottieAnimation() {
        binding.lottieView.visibility = View.VISIBLE
        binding.lottieView.playAnimation()
    }

    /**
     * Lets the owner stop the zzim animation; the listener's cancel callback does nothing.
     */
    fun cancelZzimLottieAnimation() {
        binding.lottieView.cancelAnimation()
    }

    fun isZzimLottieAnimating(): Boolean {
        return binding.lottieView.isAnimating
    }

    /**
     * Opens brandLinkUrl first and then logs. The ids are 1-based: a selectedIndex of 2 gives
     * click_id "3", and a missing model gives "1".
     */
    private fun sendGaForBrandDetail() {
        NavigationUtil.gotoWebViewActivity(context, repBrandInfo?.brandLinkUrl)

        val repBrandInfo = repBrandInfo
        val contsApiTuple = repBrandInfo?.contentsApiTuple
        val selectedIndex = contsApiTuple?.model?.selectedIndex ?: 0
        val click_id = (selectedIndex + 1).toString()
        // A string template of a null value yields "null", so a missing tuple or dpSeq is logged
        // as that text.
        val catcom_no = "${contsApiTuple?.dpSeq}"
        val list_id = ((repBrandInfo?.index ?: 0) + 1).toString()
        // line_id is set only for recommended brands and is null for the others.
        val line_id = if (repBrandInfo?.moduleType == "DMBR05A_RECOMMENDED") "${repBrandInfo?.dpSeq}" else null
        val catind_id = String.format("탭|%s", contsApiTuple?.contName)
        val position = if (repBrandInfo?.moduleType == "DMBR05A_RECOMMENDED") "추천" else "랭킹"

        logGa.sendBrandDetailItem(contsApiTuple?.model?.moduleApiTuple, "브랜드", repBrandInfo, homeTabId, click_id, catcom_no, list_id, line_id, catind_id, position)
    }

    /**
     * Builds the same click_id, catcom_no and catind_id as the brand detail log, and picks att_id
     * from isSet.
     */
    private fun sendGaForZzim(isSet: Boolean) {
        val repBrandInfo = repBrandInfo
        val contsApiTuple = repBrandInfo?.contentsApiTuple
        val selectedIndex = contsApiTuple?.model?.selectedIndex ?: 0
        val click_id = (selectedIndex + 1).toString()
        val catcom_no = "${contsApiTuple?.dpSeq}"
        val catind_id = String.format("탭|%s", contsApiTuple?.contName)
        val att_id = if (isSet) "찜등록" else "찜취소"

        logGa.sendClickBrandZzimButton(contsApiTuple?.model?.moduleApiTuple, homeTabId, click_id, catcom_no, catind_id, att_id)
    }

    /**
     * A null argument returns early, which leaves every view and the old card click listener
     * unchanged.
     */
    private fun setBrandInfo(repBrandInfo: BrandEntities.BaseDMBR05RepBrandInfo?) {
        if (repBrandInfo == null) {
            return
        }

        binding.cardLayout.setOnClickListener { sendGaForBrandDetail() }

        // An empty or null logo URL hides the whole info layout, so the divider is only updated
        // when a logo exists.
        if (repBrandInfo.logoImgUrl.isNullOrEmpty()) {
            binding.infoLayout.visibility = View.GONE
        } else {
            binding.infoLayout.visibility = View.VISIBLE

            ImageLoader.loadCircleImage(binding.logoImage, repBrandInfo.logoImgUrl ?: "")

            binding.divider.visibility = if (repBrandInfo.moduleType == "DMBR05A_RECOMMENDED") View.GONE else View.VISIBLE
        }

        binding.nameText.apply {
            text = repBrandInfo.repBrandNm

            // Names of 11 or more characters use font_3, shorter names use font_6; a 10-character
            // name gets font_6. getDimension returns pixels, so the size is set with
            // COMPLEX_UNIT_PX.
            val textSize = if (repBrandInfo.repBrandNm.length >= 11) R.dimen.font_3 else R.dimen.font_6
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(textSize))

            val color = if (repBrandInfo.moduleType == "DMBR05A_RECOMMENDED") R.color.color2_1 else R.color.color3_14
            setTextColor(ContextCompat.getColor(context, color))
        }

        if (repBrandInfo.moduleType == "DMBR05A_RECOMMENDED") {
            binding.imageTop.visibility = View.GONE
        } else {
            binding.imageTop.visibility = View.VISIBLE
            binding.imageTop.setColorFilter(ContextCompat.getColor(context, R.color.color2_2), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Only logs the product click. item_id is index + 1, and list_id here is the brand's dpSeq,
     * whereas the brand detail log uses index + 1.
     */
    private fun setProductInfoClick(index: Int, itemInfo: ItemInfo) {
        val repBrandInfo = repBrandInfo
        val contsApiTuple = repBrandInfo?.contentsApiTuple
        val selectedIndex = contsApiTuple?.model?.selectedIndex ?: 0
        val click_id = (selectedIndex + 1).toString()
        val catcom_no = "${contsApiTuple?.dpSeq}"
        val item_id = (index + 1).toString()
        val list_id = "${repBrandInfo?.dpSeq}"
        val catind_id = String.format("탭|%s", contsApiTuple?.contName)
        val position = if (repBrandInfo?.moduleType == "DMBR05A_RECOMMENDED") "추천" else "랭킹"

        logGa.sendProductDetailItem(contsApiTuple?.model?.moduleApiTuple, homeTabId, click_id, catcom_no, item_id, list_id, catind_id, position, itemInfo)
    }

    /**
     * Recommended brands always show the tag and fall back to the recommended string when
     * flagContText is empty; other brands show the tag only when a text is given.
     */
    private fun setRecommendedFlag(flagContText: String?, moduleType: String?) {
        // 추천 브랜드인 경우
        if (moduleType == "DMBR05A_RECOMMENDED") {
            binding.tagLayout.visibility = VISIBLE
            binding.imageBadge.setImageResource(R.drawable.ic_green_rc)
            binding.countText.setTextColor(ContextCompat.getColor(context, R.color.color3_29))

            // 추천 플래그 텍스트 지정
            binding.countText.text = if (flagContText.isNullOrEmpty())
                context.resources.getString(R.string.recommended)
            else
                flagContText
        }
        // 추천 브랜드가 아닌 경우
        else {
            // 추천 플래그가 없는 경우
            if (flagContText.isNullOrEmpty()) {
                binding.tagLayout.visibility = GONE
            } else {
                // 추천 플래그 텍스트 지정
                binding.tagLayout.visibility = VISIBLE
                binding.imageBadge.setImageResource(R.drawable.ic_black_rc)
                binding.countText.setTextColor(ContextCompat.getColor(context, R.color.color3_14))
                binding.countText.text = flagContText
            }
        }
    }

    /**
     * Resets the button image to its drawable and loads the animation for this module type from
     * the brand/<name>/<name>.json asset, with its images in brand/<name>/images.
     */
    private fun setZzimButton(moduleType: String?) {
        // 찜 버튼 셋팅 (drawable)
        setZzimImageDrawable(true)

        // 찜 버튼 셋팅 (이미지 animator)
        val animationName = if (moduleType == "DMBR05A_RECOMMENDED") {
            "ranking_zzim_white_on"
        } else {
            "ranking_zzim_brand_on"
        }

        binding.lottieView.apply {
            imageAssetsFolder = "brand${File.separator}$animationName${File.separator}images"
            setAnimation("brand${File.separator}$animationName${File.separator}$animationName.json")
        }

        // The count text color is set here, while setZzimCountString decides whether the count is
        // visible.
        val color = if (moduleType == "DMBR05A_RECOMMENDED")
            R.color.color2_1
        else
            R.color.color2_5
        binding.priceText.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Text that fails to parse counts as 0, so a value such as "abc" ends up hidden by the 100
     * threshold.
     */
    private fun setZzimCountString(zzimCountText: String?) {
        if (zzimCountText.isNullOrEmpty()) {
            binding.priceText.visibility = GONE
        } else {
            var zzimCount = 0L
            try {
                zzimCount = zzimCountText.toLong()
            } catch (e: Exception) {
                // ignore
            }
            setZzimCountTextView(zzimCount)
        }
    }

    private fun setZzimCountTextView(zzimCount: Long) {
        // Counts below 100 are hidden: 99 is hidden, while 100 is shown after formatting by
        // ConvertUtil.getCommaString.
        if (zzimCount < 100) {
            binding.priceText.visibility = GONE
        } else {
            binding.priceText.apply {
                visibility = VISIBLE
                text = ConvertUtil.getCommaString(zzimCount.toString())
            }
        }
    }

    /**
     * true picks the drawable by moduleType from the stored repBrandInfo; false clears the image
     * while the animation plays.
     */
    private fun setZzimImageDrawable(isSelected: Boolean) {
        if (isSelected) {
            val resId = if (repBrandInfo?.moduleType == "DMBR05A_RECOMMENDED") {
                R.drawable.bg_recommended_brand_zzim_btn
            } else {
                R.drawable.bg_ranking_brand_zzim_btn
            }
            binding.closeButton.setImageDrawable(AppCompatResources.getDrawable(context, resId))
        } else {
            binding.closeButton.setImageDrawable(null)
        }
    }

    /**
     * The fields are stored before drawing, because setZzimImageDrawable, reached from
     * setZzimButton, reads this.repBrandInfo.
     */
    fun setData(contsApiTuple: DMBR05Model.ContentsApiTuple?, repBrandInfo: BrandEntities.BaseDMBR05RepBrandInfo?, homeTabId: String?) {
        this.contentsApiTuple = contsApiTuple
        this.repBrandInfo = repBrandInfo
        this.homeTabId = homeTabId

        val moduleType = repBrandInfo?.moduleType

        // setZzimButton runs before setZzimCountString, so the count color is already set when the
        // count is shown.
        setBrandInfo(repBrandInfo)
        setRecommendedFlag(repBrandInfo?.flagContText, moduleType)
        setZzimButton(moduleType)
        setZzimCountString(repBrandInfo?.zzimCnt)
    }

    /**
     * Indices 0, 1 and 2 map to the main, item and second image; any other index returns without
     * doing anything.
     */
    fun setProductInfo(index: Int, imageInfo: CommonItemImageInfo, itemInfo: ItemInfo) {
        val imageView = when (index) {
            0 -> binding.mainImage
            1 -> binding.itemImage
            2 -> binding.secondImage
            else -> null
        } ?: return

        imageView.setData(imageInfo, null, null)
        imageView.setImageClickListener { setProductInfoClick(index, itemInfo) }
    }

    /**
     * The drawable is always restored with true, so the only difference between on and off is the
     * view's isSelected flag.
     */
    fun setZzimButtonSelected(isSelected: Boolean) {
        binding.closeButton.isSelected = isSelected
        setZzimImageDrawable(true)
    }

    /**
     * Applies the same 100 threshold as setData, without any text parsing.
     */
    fun setZzimCountLong(zzimCount: Long) {
        setZzimCountTextView(zzimCount)
    }

    /**
     * Sets a new click listener on the button, replacing any earlier one. The current isSelected
     * decides the new state. Turning on plays the animation, and selection becomes true only when
     * the animation ends. Turning off hides the animation and unselects at once. The zzim log is
     * sent before the block is invoked, and a null block still updates the button.
     */
    fun setZzimToggleBlock(block: ((ZzimButtonState) -> Unit)?) {
        binding.closeButton.setOnClickListener {
            val state: ZzimButtonState = when {
                !LoginSharedPreference.isLogin(context) -> ZzimButtonState.NEED_LOGIN

                else -> {
                    val isSet = !binding.closeButton.isSelected

                    if (isSet) {
                        playZzimLottieAnimation()
                    } else {
                        binding.lottieView.visibility = View.GONE
                        setZzimButtonSelected(false)
                    }

                    sendGaForZzim(isSet)

                    if (isSet) ZzimButtonState.ON else ZzimButtonState.OFF
                }
            }

            block?.invoke(state)
        }
    }
}
