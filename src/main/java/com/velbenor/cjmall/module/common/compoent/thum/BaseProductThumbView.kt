/*
 * Abstract base for product thumbnail views. It reads ratio and corner-radius attributes, loads an
 * item's image through an AdultAuthenticationView built from the item's harm grade and the stored
 * user age and adult flag, and decides adult-content access. Clicks are routed by uiType.
 * Subclasses supply the sale-status, tag, ad-flag and corner-radius drawing. The shared fields
 * uiType, itemInfo, listener and thumViewType connect image loading, navigation and click
 * handling.
 */
package com.velbenor.cjmall.module.common.compoent.thum

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.RadiusConstraintLayout
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.common.util.OShoppingLog

/**
 * 상품 썸네일 베이스 포함메소드
 */
abstract class BaseProductThumbView :
    RadiusConstraintLayout {

    /**
     * Codes run 0 to 5. Only THUM_VIEW02, 03 and 06 get a width in getWidthForThumView.
     */
    enum class ThumViewType(val code: Int) {
        THUM_VIEW01(0),
        THUM_VIEW02(1),
        THUM_VIEW03(2),
        THUM_VIEW04(3),
        THUM_VIEW05(4),
        THUM_VIEW06(5)
    }

    enum class UiType {
        TYPE_ADULT_ITEM, //성인인증 필요한 상품
        TYPE_VIDEO, // 썸네일 영상
        TYPE_IMAGE // 일반 썸네일 이미지
    }

    /**
     * Clicks for TYPE_ADULT_ITEM and TYPE_VIDEO go to onClickView in callOnClick and performClick.
     * TYPE_IMAGE, the default, keeps the normal View click dispatch.
     */
    protected var uiType: UiType = UiType.TYPE_IMAGE

    /**
     * Notified by onClickView after navigation. This field is separate from the listener parameter
     * that setImageItem forwards to the image view.
     */
    protected var listener: AdultAuthenticationView.OnClickListener? = null
    protected var itemInfo: ItemInfoUiModel? = null

    /** 판매중에 대한 ui타입 **/
    protected var saleStatusUIType: ItemInfoUiModel.SaleStatusUIType = ItemInfoUiModel.SaleStatusUIType.NORMAL

    protected var ratio: String? = null
    /**
     * Read by setImageItem. THUM_VIEW04 prefers h1ImgUrl, and THUM_VIEW05 substitutes "-1" for a
     * missing URL and passes 0 as the error image.
     */
    protected var thumViewType: ThumViewType? = null

    abstract val shortsTagView: View?

    abstract fun handleSaleStatusUi(infoEntity: ItemInfoUiModel?)

    abstract fun setTagFlag(
        moduleInfo: ModuleBaseInfoUiModel?,
        infoEntity: ItemInfoUiModel?
    )

    abstract fun setThumbViewRadius(radius: Float)

    /**
     * initSetting passes eight values, two per corner, in the order top-left, top-right,
     * bottom-right, bottom-left.
     */
    abstract fun setThumbViewRadii(radii: FloatArray)

    abstract fun getThumbViewType(): ThumViewType?

    abstract fun setVisibleAdFlog(isVislble: Boolean)


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    protected fun initSetting(attrs: AttributeSet?) {
        // ratio stays null when thumbRatio is absent from the attributes.
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CommonThumView)
        getThumbViewType()
        ratio = styledAttrs.getString(R.styleable.CommonThumView_thumbRatio)
        styledAttrs.recycle()


        // 라운드 적용
        val roundStyledAttrs = context.obtainStyledAttributes(attrs, R.styleable.RadiusConstraintLayout)
        // -1 marks an unset corner, so an explicit 0 still counts as set in the check below.
        val topLeftRadius = roundStyledAttrs.getDimensionPixelSize(R.styleable.RadiusConstraintLayout_topLeftCornerRadius, -1).toFloat()
        val topRightRadius = roundStyledAttrs.getDimensionPixelSize(R.styleable.RadiusConstraintLayout_topRightCornerRadius, -1).toFloat()
        val bottomRightRadius = roundStyledAttrs.getDimensionPixelSize(R.styleable.RadiusConstraintLayout_bottomRightCornerRadius, -1).toFloat()
        val bottomLeftRadius = roundStyledAttrs.getDimensionPixelSize(R.styleable.RadiusConstraintLayout_bottomLeftCornerRadius, -1).toFloat()

        // If any single corner is set, the per-corner path wins and the uniform cornerRadius is
        // ignored. Unset corners keep -1; with only topLeft = 8px the array is
        // [8,8,-1,-1,-1,-1,-1,-1].
        if (topLeftRadius >= 0 || topRightRadius >= 0 || bottomLeftRadius >= 0 || bottomRightRadius >= 0) {
            setThumbViewRadii(
                floatArrayOf(
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
                )
            )
        } else {
            // The uniform radius is applied only when it is above 0, so a missing or zero value
            // leaves the view's rounding unchanged.
            val roundSize = roundStyledAttrs.getDimensionPixelSize(R.styleable.RadiusConstraintLayout_cornerRadius, -1).toFloat()

            if (roundSize > 0) {
                setThumbViewRadius(roundSize)
            }
        }

        // Recycled only after every radius read, since reads after recycle are not allowed.
        roundStyledAttrs.recycle()
    }

    /**
     * 성인인증 여부 체크
     */
    fun checkCertification(info: ItemInfoUiModel): Boolean {
        // The inner return leaves the whole function, so age is only ever the elvis true. An item
        // with no harmGrade always passes.
        val age = info.itemBaseInfo?.harmGrade?.let {
            var userAge = 0
            val harmAge = ConvertUtil.convertToInt(it, 0)
            try {
                // An unreadable stored age leaves userAge at 0, which fails the logged-in check
                // for any positive harmAge.
                userAge = Integer.parseInt(LoginSharedPreference.getUserAge(context))
            } catch (e: Exception) {
                OShoppingLog.DEBUG_LOG("BaseProductThumbView", "Exception : " + e.message )
            }
            val isCertistication = LoginSharedPreference.getAdultYn(context)
            // A harmGrade that converts to 0 yields false, not true. Example: harmGrade "19",
            // logged in, age 18, adult flag true gives false; logged out with the adult flag alone
            // gives true.
            return if (harmAge != 0) {
                when {
                    //로그인이 되어있을 경우
                    //필요한 연령대와 같거나 높으면서 성인인증이 되었다면 인증 됨
                    LoginSharedPreference.isLogin(context) ->
                        when {
                            // This is an inclusive comparison. With harmAge 19, a user aged 19
                            // passes.
                            userAge >= harmAge && isCertistication -> true
                            else -> false
                        }
                    //로그인이 안 되어있을 경우
                    //성인인증이 되었다면 인증 됨
                    else -> when {
                        isCertistication -> true
                        else -> false
                    }
                }
            } else {
                false
            }
        } ?: true
        return age
    }

    /**
     * 상품 클릭시 이동처리
     */
    protected fun onClickView() {
        // Navigation to the detail page runs before the listener is notified.
        NavigationUtil.gotoItemDetailPageWebViewActivity(this.context, itemInfo)

        listener?.onClick()
    }

    /**
     * 상품 이미지 설정
     */
    protected fun setImageItem(imageView: ImageView,
                               imageScaleType: ImageView.ScaleType,
                               rootView: View,
                               info: ItemInfoUiModel,
                               index: Int = 0,
                               homeTabId: String? = null,
                               isSkipInnerMoveDetail: Boolean = false,
                               listener: AdultAuthenticationView.OnClickListener?) {
        val itemBaseInfo = info.itemBaseInfo
        // The moCode link is chosen whenever moCodeInfo exists, even if moCodeLink is null;
        // itemLink is not used as a fallback in that case.
        val link: String? = if (info.moCodeInfo != null) {
            info.moCodeInfo?.moCodeLink
        } else {
            itemBaseInfo?.itemLink
        }

        // Picks the image at the given index from the moCode list or the item list. An index past
        // the end gives null; for example, index 2 with two URLs gives null.
        val imgURL = if (isMoCodeItem(info)) {
            val imgLength = info.moCodeInfo?.moCodeImgUrlList?.size ?: 0
            if (imgLength > index) {
                info.moCodeInfo!!.moCodeImgUrlList!![index]
            } else null
        } else {
            info.itemBaseInfo?.imgUrlList?.getOrNull(index)
        }
        var loadingImgURL = imgURL

        when(thumViewType) {
            ThumViewType.THUM_VIEW04 -> {
                if (!info.h1ImgUrl.isNullOrEmpty()) {
                    loadingImgURL = info.h1ImgUrl
                }
            }
            ThumViewType.THUM_VIEW05 -> {
                if (loadingImgURL.isNullOrEmpty()) {
                    loadingImgURL = "-1"
                }
            }
            else -> {}
        }
        // This fallback applies only to null, so an empty string is kept. For THUM_VIEW05 it never
        // applies, because null and empty were already replaced. Example: index 1 with a one-image
        // item list falls back to imgUrlList[0].
        if(loadingImgURL == null) {
            info.itemBaseInfo?.imgUrlList?.takeIf { it.isNotEmpty() }?.let { imgUrlList ->
                loadingImgURL = imgUrlList[0]
            }
        }
        imageView.visibility = View.VISIBLE
        //사용자 나이정보
        val userAge = try {
            Integer.parseInt(LoginSharedPreference.getUserAge(context))
        } catch (e: Exception) {
            OShoppingLog.DEBUG_LOG("ImageViewType01", "Exception : " + e.message )
            0
        }

        // The builder receives the harm grade, user age and adult flag together with the URL and
        // link. It loads the image only through initCertificate(context), which is the final call.
        // Clicks forward to the listener parameter, not to the field.
        AdultAuthenticationView.Builder()
            .harmGrade(itemBaseInfo?.harmGrade)
            .setPlaceholderImage(R.drawable.img_default)
            .setErrorImage(if (thumViewType == ThumViewType.THUM_VIEW05) {
                0
            } else {
                R.drawable.img_default
            })
            .userAge(userAge)
            .certYn(LoginSharedPreference.getAdultYn(context))
            .imageUrl(loadingImgURL)
            .linkUrl(link)
            .imageView(imageView)
            .rowView(rootView)
            .isSkipInnerMoveDetail(isSkipInnerMoveDetail)
            .harmGradeImageRes(R.drawable.img_19_default)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP, imageScaleType)
            .clickListener(object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    listener?.onClick()
                }
            })
            .build()
            .initCertificate(context)
    }

    /** 판매상태 ui타입 셋팅처리 **/
    open fun setUiData(moduleInfo: ModuleBaseInfoUiModel?,
                       itemInfo: ItemInfoUiModel,
                       isSkipInnerMoveDetail: Boolean = false,
                       listener: AdultAuthenticationView.OnClickListener) {
        // saleStatusUIType is updated only here, so overrides must call super for
        // handleSaleStatusUi and other readers to see the current status.
        saleStatusUIType = itemInfo.getSaleStatus()
    }

    /**
     * MO코드 상품 여부
     */
    protected fun isMoCodeItem(itemInfo: ItemInfoUiModel) : Boolean {
        return itemInfo.moCodeInfo != null
    }

    /**
     * 판매준비에 대한 노출여부 체크
     */
    protected fun isOpenPrepVisible(info: ItemInfoUiModel) : Boolean{
        // Without an open-preparation date the notice is never shown.
        info.itemBaseInfo?.opnPreplnDtm ?: return false

        // 현재시간
        val currentTime = CommonUtil.getFixedTimeMillisWithServer(context)
        val openPrepTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(info.itemBaseInfo?.opnPreplnDtm, "yyyy-MM-dd'T'HH:mm:ss")

        // Either time at 0 or below counts as unknown and hides the notice. Example: current 1000
        // and open 2000 give true, while current 2000 and open 2000 give false.
        return when {
            //현재시간 또는 판매준비시간을 알 수 없다면 판매준비 문구 표시 x
            currentTime <= 0 -> false
            openPrepTime <= 0 -> false
            //현재시간이 판매준비시간보다 이전이면 판매준비 문구 표시함
            currentTime < openPrepTime -> true
            else -> false
        }
    }

    /**
     * Kept in step with performClick so that programmatic clicks follow the same adult and video
     * routing.
     */
    override fun callOnClick(): Boolean {
        return when (uiType) {
            // 커스텀 처리인 경우 따로 처리에 대하여 추가된다.
            UiType.TYPE_ADULT_ITEM, UiType.TYPE_VIDEO -> {
                onClickView()
                true
            }
            else -> super.callOnClick()
        }
    }

    /**
     * For TYPE_ADULT_ITEM and TYPE_VIDEO, any OnClickListener set on this view is bypassed and the
     * click is reported as handled.
     */
    override fun performClick(): Boolean {
        return when (uiType) {
            // 커스텀 처리인 경우 따로 처리에 대하여 추가된다.
            UiType.TYPE_ADULT_ITEM, UiType.TYPE_VIDEO -> {
                onClickView()
                true
            }
            else -> super.performClick()
        }
    }

    companion object {
        /**
         * Returns pixel widths from dimension resources, truncated to Int. All other view types
         * return 0.
         */
        fun getWidthForThumView(context: Context, thumViewType: ThumViewType): Int {
            return when (thumViewType) {
                ThumViewType.THUM_VIEW02 -> context.resources.getDimension(R.dimen.size_116dp).toInt()
                ThumViewType.THUM_VIEW03 -> context.resources.getDimension(R.dimen.size_100dp).toInt()
                ThumViewType.THUM_VIEW06 -> context.resources.getDimension(R.dimen.size_80dp).toInt()
                else -> 0
            }
        }
    }
}
