/*
 * Shows a product thumbnail in a card with two corner flags and an optional dim overlay. setData
 * applies its steps in a fixed order: scale type, the image, the item's dimension ratio, then the
 * flags. The image goes through an AdultAuthentication built from the item and the age and
 * certification cookies, and certificate(context) is called on it. Taps on the image reach the
 * listener from setImageClickListener through that object, while setOnClickListener on the view
 * itself is ignored.
 */
package com.velbenor.cjmall.module.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.module.view.interfaces.AccessibilityInterface
import com.velbenor.common.lib.imagedownload.ImageLoader

import app.databinding.CommonItemImage2ColumnBinding

/**
 * 모듈 아이템 이미지 공통 뷰
 */
open class CommonItemImage : ConstraintLayout, AccessibilityInterface {

    /**
     * 미리 보기 레이아웃 타입
     */
    enum class Type {
        TYPE01,     //기본
        TYPE02,     //확대
        TYPE03,
        TYPE04,     //확대
        TYPE05,     //작게
        TYPE06,
        NONE
    }

    /**
     * Read inside the builder's click lambda only when a click happens, so setting it after
     * setData still takes effect.
     */
    private var clickListener: OnClickListener? = null
    /**
     * Holds the object built by the CommonItemImageInfo path; the ItemInfo overload builds its own
     * and does not store it here.
     */
    var adultAuthentication: AdultAuthentication? = null

    protected val binding: CommonItemImage2ColumnBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attached to this view (last argument true), so the inflated layout becomes this view's
        // child at once.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.common_item_image_2column, this, true)

        // The XML imageRatio value is read and the attributes recycled before use; a missing or
        // empty value leaves the card's ratio unchanged.
        var a = context.obtainStyledAttributes(attrs, AppResources.styleable.CommonItemImage)
        var imageRatio = a.getString(AppResources.styleable.CommonItemImage_imageRatio)
        a.recycle()

        setImageRatio(imageRatio)
    }

    /**
     * 아이템 이미지 세팅
     * @param itemInfo 아이템 이미지 데이터
     */
    private fun setImage(itemInfo: CommonItemImageInfo) {
        setImage(itemInfo, null, null)
    }

    /**
     * 아이템 이미지 세팅
     * @param itemInfo 아이템 이미지 데이터
     * @param resListener 리스너
     */
    private fun setImage(itemInfo: CommonItemImageInfo, rowView: View?, resListener: ImageLoader.OnResourceListener?) {

        // The link is built by CommonUtil.appendRpic from the item URL and the home-tab click
        // code.
        val itemLinkUrl = CommonUtil.appendRpic(itemInfo.itemLinkUrl, itemInfo.homeTabClickCd)
        var builder = AdultAuthentication.Builder()
                .harmGrade(itemInfo.harmGrade)
                .moduleType(itemInfo.moduleType)
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())  // 19세 성인 인증 여부 쿠키
                .imageUrl(itemInfo.itemImageUrl)
                .onResourceListener(resListener)
                .linkUrl(itemLinkUrl)
                .rowView(rowView)
                .hometabClickCode(itemInfo.homeTabClickCd)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, itemInfo.homeTabId))
                .clickCode(null)
                .imageView(binding.thumbnail)
                .harmGradeImageRes(AppResources.drawable.adult_product)
                .itemInfo(itemInfo.productPreviewInfo)
                .clickListener { clickListener?.onClick(this) }

        // Built and certified right away; what the thumbnail ends up showing is left to
        // certificate.
        adultAuthentication = builder.build()
        adultAuthentication?.certificate(context)
    }

    /**
     * 데이터 셋팅
     * @param itemInfo 아이템 이미지 정보
     * @param flagInfo 플래그 정보
     * @param type 플래그 타입
     */
    fun setData(itemInfo: CommonItemImageInfo, flagInfo: TagFlagInfo?, type: Type?): CommonItemImage {

        // Delegates to the five-argument overload with no row view and no image listener.
        setData(itemInfo, flagInfo, type, null, null)

        return this
    }

    /**
     * 데이터 셋팅
     * @param itemInfo 아이템 이미지 정보
     * @param flagInfo 플래그 정보
     * @param type 플래그 타입
     * @param resListener 이미지 리스터
     */
    fun setData(itemInfo: CommonItemImageInfo, flagInfo: TagFlagInfo?, type: Type?, resListener: ImageLoader.OnResourceListener?): CommonItemImage {

        setData(itemInfo, flagInfo, type, null, resListener)

        return this
    }

    /**
     * 데이터 셋팅
     * @param itemInfo 아이템 이미지 정보
     * @param flagInfo 플래그 정보
     * @param type 플래그 타입
     * @param resListener 이미지 리스터
     */
    fun setData(itemInfo: CommonItemImageInfo, flagInfo: TagFlagInfo?, type: Type?, rowVew: View?, resListener: ImageLoader.OnResourceListener?): CommonItemImage {
        // Scale type is set before the image loads. An empty item ratio keeps whatever ratio the
        // card had before, such as the XML one or one from earlier data when the view is reused.
        setScaleType(type)

        setImage(itemInfo, rowVew, resListener)
        setImageRatio(itemInfo.ratio)
        // A null flagInfo leaves the flags from earlier data in place.
        setFlagInfo(type, flagInfo)

        return this
    }

    /**
     * 이미지 클릭 리스너
     */
    fun setImageClickListener(listener: OnClickListener): CommonItemImage {
        clickListener = listener

        return this
    }

    fun setCardRadius(radius: Float) {
        binding.cardView.radius = radius
    }

        /**
         * 스케일 타입 설정
         * @param type scale type
         */
    fun setScaleType(type: Type?) {
        // A null type leaves the current scale type untouched; NONE falls to the else branch and
        // gets CENTER_CROP.
        if (type == null) {
            return
        }

        when (type) {
            Type.TYPE01, Type.TYPE02, Type.TYPE06 -> binding.thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP

            Type.TYPE03, Type.TYPE04, Type.TYPE05 -> binding.thumbnail.scaleType = ImageView.ScaleType.FIT_CENTER

            else -> binding.thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * 비율 설정
     * @param ratio 비율 ( 숫자 or 숫자:숫자 )
     */
    private fun setImageRatio(ratio: String?) {
        if (ratio == null || ratio.length == 0) {
            return
        }

        // Assumes the card's parent is a ConstraintLayout; otherwise the cast throws. Reassigning
        // the params requests a new layout with the ratio, for example "16:9".
        val params = binding.cardView.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = ratio
        binding.cardView.layoutParams = params
    }

    /**
     * 플래그 정보 셋팅
     */
    private fun setFlagInfo(type: Type?, flagInfo: TagFlagInfo?) {
        if (flagInfo == null) return

        setLeftTopFlag(type, flagInfo.imageTagInfo)
        setLeftBottomFlag(flagInfo.autoTagList)
    }

    fun clearImage() {
        // Posted to the thumbnail's message queue, so the clear runs after work already queued
        // there.
        binding.thumbnail.post { binding.thumbnail.setImageResource(android.R.color.transparent) }
    }

    companion object {

        /**
         * Flag sizes in dp, converted to pixels through ConvertUtil.dpToPixel.
         */
        const val DEFAULT_IMAGE_SIZE = 60
        const val IMAGE_SIZE_74 = 74
        const val IMAGE_SIZE_50 = 50
    }

    /**
     * 좌측 상단 이미지 플래그 셋팅
     */
    private fun setLeftTopFlag(type: Type?, info: TagFlagInfo.ImageTagInfo?) {
        // Forced visible on each call; a missing URL clears the image with resource 0 instead of
        // hiding the view.
        binding.cartImage.visibility = View.VISIBLE

        if (info?.imgFileUrl == null) {
            binding.cartImage.setImageResource(0)
            return
        }

        val lp = binding.cartImage.layoutParams

        // TYPE02 and TYPE04 give 74dp, TYPE05 and TYPE06 give 50dp, and any other type, including
        // null, gives 60dp.
        when (type) {
            Type.TYPE02, Type.TYPE04    // 큰사이즈
            -> {
                lp.width = ConvertUtil.dpToPixel(context, IMAGE_SIZE_74)
                lp.height = ConvertUtil.dpToPixel(context, IMAGE_SIZE_74)
            }

            Type.TYPE05, Type.TYPE06    // 작은사이즈
            -> {
                lp.width = ConvertUtil.dpToPixel(context, IMAGE_SIZE_50)
                lp.height = ConvertUtil.dpToPixel(context, IMAGE_SIZE_50)
            }

            else    //기본
            -> {
                lp.width = ConvertUtil.dpToPixel(context, DEFAULT_IMAGE_SIZE)
                lp.height = ConvertUtil.dpToPixel(context, DEFAULT_IMAGE_SIZE)
            }
        }

        binding.cartImage.layoutParams = lp

        ImageLoader.loadImage(binding.cartImage, info.imgFileUrl)
    }

    /**
     * 좌측 하단 이미지 플래그 셋팅
     */
    private fun setLeftBottomFlag(autoTagList: ArrayList<String>?) {
        // Reset to visible each time flags are set, which undoes an earlier
        // showLeftBottomFlag(false); call that method after setData.
        binding.heartImage.visibility = View.VISIBLE

        if (autoTagList == null || autoTagList.size == 0) {
            binding.heartImage.setImageResource(0)
            return
        }

        // Only the first tag is checked; any other value clears the flag image.
        when (autoTagList[0]) {
            "001"   //방송
            -> binding.heartImage.setImageResource(AppResources.drawable.flag_broadcast)

            else
            -> binding.heartImage.setImageResource(0)
        }
    }

    /**
     * 좌측 하단 플래그 보여줄건지 Set
     */
    fun showLeftBottomFlag(show: Boolean) {
        binding.heartImage.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The !! on itemPriceInfo throws if it is null. No module type, row view, image listener or
     * preview info is passed here.
     */
    private fun setImage(itemInfo: ItemInfo, hometabClickCd: String?, hometabId: String?) {
        val itemLinkUrl = CommonUtil.appendRpic(itemInfo.itemLinkUrl, hometabClickCd)
        var builder = AdultAuthentication.Builder()
                        .harmGrade(itemInfo.itemPriceInfo!!.harmGrade)
                        .userAge(CookieUtil.getUserAge())
                        .certYn(CookieUtil.isAdultYn())  // 19세 성인 인증 여부 쿠키
                        .imageUrl(itemInfo.itemImgUrl)
                        .linkUrl(itemLinkUrl)
                        .hometabClickCode(hometabClickCd)
                        .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, hometabId))
                        .imageView(binding.thumbnail)
                        .harmGradeImageRes(AppResources.drawable.adult_product)
                        .clickListener { clickListener?.onClick(this) }

        builder.build().certificate(context)
    }

    /**
     * 이미지에 접근성 포커스 이벤트 전송
     */
    override fun setAccessibilityFocusView() {
        // Posted, so the focus event is sent after the work already queued on the thumbnail.
        binding.thumbnail.post { binding.thumbnail.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }
    }

    /**
     * 이미지 딤 숨김 여부
     */
    fun showLightDim(isShow: Boolean) {
        val visibility = if (isShow) View.VISIBLE else View.GONE

        binding.badgeImage.visibility = visibility
    }

    fun callClickEvent() {
        // Runs the thumbnail's own click listener if one is attached, without touch feedback;
        // nothing happens if none is attached.
        binding.thumbnail.callOnClick()
    }

    /**
     * Because super is never called, even a null listener has no effect here.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // 뷰 자체 클릭 리스너는 무시 (setImageClickListener 사용)
    }
}
