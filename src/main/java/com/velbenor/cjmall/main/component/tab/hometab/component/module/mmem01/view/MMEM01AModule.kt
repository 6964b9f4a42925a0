/*
 * Renders a home-tab member-benefit card: a greeting title with a grade badge, a subtitle, and two
 * benefit slots whose values come from the user's benefit info. setData must run first, because it
 * stores the entity and MainFragment that every later click and API request reads; it then fills
 * the static text and starts the value load and the download-tooltip check. API calls go through
 * the fragment only when it is a HomeDisplayFragment. Results update the entity's cached
 * benefitInfo, the loading and refresh layouts, and a year-month stamp in shared preferences that
 * suppresses the download tooltip for the rest of that month.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mmem01.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.model.MMEM01ACanDownloadBenefitParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.entity.MMEM01AUserBenefitEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.model.MMEM01AParam
import com.velbenor.cjmall.domain.tab.component.home.entity.mmem01.MMEM01AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mmem01.MemberBenefit
import com.velbenor.cjmall.extention.expandTouchArea
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.ImageLoadListener
import com.velbenor.common.utils.ToastUtil
import com.velbenor.log.module.hometab.mmem01.LogMMEM01A
import app.databinding.ModuleMmem01aBinding
import app.date.TextFormatter
import result.ApiResult
import textstyle.TextStyleUtil
import java.text.NumberFormat
import java.util.Locale

class MMEM01AModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Truncation caps. The main title keeps its first 10 characters and the subtitle its first
         * 25, both without an ellipsis; a user name keeps 5 characters plus "...".
         */
        private const val MAX_MAIN_TITLE_LENGTH = 10
        private const val MAX_SUB_TITLE_LENGTH = 25
        private const val MAX_NAME_LENGTH = 5
    }

    private val binding: ModuleMmem01aBinding
    /**
     * Null until setData, so the benefit click handlers do nothing before then. Its benefitInfo
     * doubles as a cache that requestUserBenefitInfo reads before calling the API.
     */
    private var entity: MMEM01AEntity? = null
    /**
     * Null before setData, so the logging calls made through ?. are skipped.
     */
    private var logGA: LogMMEM01A? = null
    /**
     * Used only after a cast to HomeDisplayFragment; any other fragment makes every API helper
     * return without requesting.
     */
    private var mainFragment: MainFragment? = null
    /**
     * Holds the state last passed to setRequestApiStatus and starts as NONE.
     */
    private var requestApiStatus: RequestApiStatus

    init {
        // Inflated with attachToRoot true, so the layout sits inside this ConstraintLayout and
        // binding.root is the inflated root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.module_mmem01a_view,
            this,
            true
        )

        requestApiStatus = RequestApiStatus.NONE

        // TextFormatter.convert can yield null, which falls back to an empty tooltip text.
        binding.manualTooltip.setTooltipInfo(
            TextFormatter.convert(
                context.getString(R.string.mmem01a_manual_tooltip)
            ) ?: ""
        )

        // The tooltip view is added once here; fetchCanDownloadBenefit and fetchDownloadBenefit
        // only toggle the visibility of benefitDownloadLayout, and a tap on the tooltip starts the
        // download.
        binding.benefitDownloadLayout.addView(
            BenefitDownloadTooltipTextView(context).apply {
                // The fixed 26dp height holds the 4dp caret band plus the rounded body drawn by
                // the custom background.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    26.toPx().toInt()
                )
                text = context.getString(R.string.mmem01a_benefit_download_tooltip)
                TextStyleUtil.applyStyle(this, R.style.t1sb)
                setTextColor(ContextCompat.getColor(context, R.color.color2_2))
                setOnClickListener {
                    onClickedDownloadBenefit()
                }
            }
        )

        binding.secondItem.run {
            // The outline reads secondItem's current width and height each time it is computed, so
            // the 2dp rounded clip follows the view's size.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    outline?.setRoundRect(
                        0, 0,
                        this@MMEM01AModule.binding.secondItem.width,
                        this@MMEM01AModule.binding.secondItem.height,
                        2.toPx()
                    )
                }
            }
            clipToOutline = true
        }

        // Acts as the retry control. The values are fetched again only when benefitInfo is null;
        // otherwise the cached info is reapplied. The tooltip check is also repeated.
        binding.buttonBar.setOnClickListener {
            setUserBenefitValue()
            showBenefitDownloadTooltip()
        }

        // The first slot (index 0) and the footer's second slot (index 1) each open their own
        // link. A tap does nothing when the list is shorter than that index.
        binding.thirdItem.setOnClickListener {
            entity?.contentList?.firstOrNull()?.memberBenefitList?.getOrNull(0)?.let {
                onClickedBenefit(it.benefitLinkUrl, it.benefitTitle, true)
            }
        }

        binding.footerLayout.setOnClickListener {
            entity?.contentList?.firstOrNull()?.memberBenefitList?.getOrNull(1)?.let {
                onClickedBenefit(it.benefitLinkUrl, it.benefitTitle, false)
            }
        }

        binding.root.setOnClickListener {
            onClickedTitle()
        }

        // Enlarges the tooltip icon's tap area by 8dp.
        expandTouchArea(binding.manualTooltip, 8.toPx().toInt())
    }

    fun setData(data: MMEM01AEntity, homeTabId: String?, mainFragment: MainFragment?) {
        this.entity = data
        this.mainFragment = mainFragment
        this.logGA = LogMMEM01A(
            data.moduleBaseInfo,
            homeTabId
        )

        setBackground(data.moduleBaseInfo)
        // The title condition reads entity, so entity must be assigned above first. When titUseYn
        // is not "Y", the empty strings passed here hide both titles.
        setMainTitle(if (entity?.moduleBaseInfo?.titUseYn == "Y") data.moduleBaseInfo?.titMainCnts else "")
        setSubTitle(if (entity?.moduleBaseInfo?.titUseYn == "Y") data.moduleBaseInfo?.titSubCnts else "")
        setFirstBenefit(data.contentList?.firstOrNull()?.memberBenefitList?.firstOrNull())
        setSecondBenefit(data.contentList?.firstOrNull()?.memberBenefitList?.getOrNull(1))

        // Runs after the slots are filled because setUserBenefitValue looks up each slot's
        // benefitCode on entity.
        setUserBenefitValue()

        showBenefitDownloadTooltip()
    }

    /**
     * "I" loads an image and "C" applies a color code; any other or null type gets the default
     * color. Inside both branches moduleBaseInfo is smart-cast non-null, because bgTpCd being
     * non-null implies it.
     */
    private fun setBackground(moduleBaseInfo: ModuleBaseInfoEntity?) {
        val bgTpCd = moduleBaseInfo?.bgTpCd
        if (bgTpCd == "I") {
            setBackgroundImage(moduleBaseInfo.bgImgUrl)
        } else if (bgTpCd == "C") {
            setBackgroundColor(moduleBaseInfo.bgColorCd)
        } else {
            setBackgroundColor(null)
        }
    }

    private fun setBackgroundColor(colorString: String?) {
        // color2_2 is passed to ConvertUtil.stringToColor as its default. The default-type path
        // and the image-failure path pass null as the color string.
        binding.root.setBackgroundColor(
            ConvertUtil.stringToColor(
                colorString,
                ContextCompat.getColor(context, R.color.color2_2)
            )
        )
    }

    /**
     * Only a failed load is handled, and it falls back to the default root color. On success,
     * backgroundImage shows the image over the root.
     */
    private fun setBackgroundImage(imgUrl: String?) {
        binding.backgroundImage.let {
            ImageLoadBuilder.getInstance(it)
                .setImageUrl(imgUrl)
                .setImageLoadListener(object : ImageLoadListener {
                    override fun onResourceReady(image: Drawable) = Unit
                    override fun onResourceCleared(placeholder: Drawable?) = Unit
                    override fun onLoadFailed(error: Drawable?) {
                        setBackgroundColor(null)
                    }
                })
                .load()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setMainTitle(mainTitle: String?) {
        // Only the two listed level codes get a badge. Any other level leaves the badge empty,
        // which hides the main title.
        val userLevel = LoginSharedPreference.getUserLevel(context)
        val badge = when (userLevel) {
            "A0104010" -> "VIP"
            "A0105010" -> "VVIP"
            else -> ""
        }

        var userNameWithAbbreviation = LoginSharedPreference.getUserName(context)
        // Example: a 7-character name becomes its first 5 characters followed by "...".
        if (userNameWithAbbreviation.length > MAX_NAME_LENGTH) {
            userNameWithAbbreviation = "${userNameWithAbbreviation.substring(0, MAX_NAME_LENGTH)}..."
        }

        // The title is shown only when the badge, the name and the module title are all non-empty.
        val isVisibility = badge.isNotEmpty() &&
                userNameWithAbbreviation.isNotEmpty() &&
                mainTitle?.isNotEmpty() == true

        if (isVisibility) {
            // The title is non-null here, because visibility required it. coerceAtMost keeps the
            // substring in range: a 14-character title keeps 10 characters, and a 6-character
            // title stays whole.
            binding.mainTitle.text = "$badge $userNameWithAbbreviation${context.getString(R.string.user_designation)} ${mainTitle?.substring(0, MAX_MAIN_TITLE_LENGTH.coerceAtMost(mainTitle.length))}"
        }
        // When hidden, the previous text is left in place.
        binding.mainTitle.isVisible = isVisibility
    }

    private fun setSubTitle(subTitle: String?) {
        // A null subtitle becomes empty and is hidden. A 30-character subtitle is cut to 25
        // characters.
        val title = subTitle?.substring(0, MAX_SUB_TITLE_LENGTH.coerceAtMost(subTitle.length)) ?: ""
        binding.subTitle.apply {
            text = title
            isVisible = title.isNotEmpty()
        }
    }

    private fun setFirstBenefit(benefit: MemberBenefit?) {
        // text1 and text3 show the slot titles; text2 and text4 hold the values set by
        // setUserBenefitValue.
        binding.text1.text = benefit?.benefitTitle ?: ""
    }

    private fun setFirstBenefitValue(value: String?) {
        binding.text2.text = value
    }

    private fun setSecondBenefit(benefit: MemberBenefit?) {
        binding.text3.text = benefit?.benefitTitle ?: ""
    }

    private fun setSecondBenefitValue(value: String?) {
        binding.text4.text = value
    }

    private fun onClickedBenefit(benefitLinkUrl: String?, benefitName: String?, isFirst: Boolean) {
        NavigationUtil.gotoWebViewActivity(context, benefitLinkUrl)
        // The log label is a per-slot tag joined to the benefit title with "|".
        val gaInfo = if (isFirst) "회원혜택1|$benefitName" else "회원혜택2|$benefitName"
        logGA?.sendBenefitClickEvent(gaInfo)
    }

    private fun onClickedDownloadBenefit() {
        // The log event is sent at once, before and regardless of the download result.
        fetchDownloadBenefit()
        logGA?.sendDownloadBenefit()
    }

    private fun onClickedTitle() {
        val linkUrl = entity?.moduleBaseInfo?.titLinkUrl

        // A null or empty link means no navigation and no log event.
        if (linkUrl?.isNotEmpty() == true) {
            NavigationUtil.gotoWebViewActivity(context, linkUrl)
            logGA?.sendTitleClickEvent()
        }
    }

    /**
     * Cached benefitInfo is answered synchronously without touching the status. Otherwise a
     * HomeDisplayFragment is required; without one, onResponse is never called and the loading and
     * refresh layouts stay as they were.
     */
    private fun requestUserBenefitInfo(
        data: MMEM01AEntity?,
        onResponse: (MMEM01AUserBenefitEntity?) -> Unit
    ) {

        if (data?.benefitInfo != null) {
            // The `?: return` only satisfies nullability; the check above already ensured a value.
            onResponse.invoke(data.benefitInfo ?: return)
        } else {
            val fragment = mainFragment as? HomeDisplayFragment ?: return

            val param = MMEM01AParam(
                AppUtil.getUserAgent()
            )

            // Set before the request so the loading layout appears while it is pending.
            setRequestApiStatus(RequestApiStatus.REQUEST)

            fragment.requestApi(AsyncApiCode.MMEM01A_BENEFIT_INFO, param) {
                when (it) {
                    is ApiResult.Success<*> -> {
                        // The result is cached on entity for later calls. A value of another type
                        // casts to null, which the caller treats as a failure.
                        entity?.benefitInfo = (it.value as? MMEM01AUserBenefitEntity)
                        onResponse.invoke(entity?.benefitInfo)
                    }
                    is ApiResult.Failure -> {
                        onResponse.invoke(null)
                    }
                }
            }
        }
    }

    private fun setUserBenefitValue() {
        requestUserBenefitInfo(this.entity) {
            // A null result, from API failure or a type mismatch, shows the refresh layout instead
            // of values.
            if (it == null) {
                setRequestApiStatus(RequestApiStatus.FAIL)
            } else {
                setUserBenefitValue(it)
                setRequestApiStatus(RequestApiStatus.SUCCESS)
            }
        }
    }

    private fun setUserBenefitValue(benefitItem: MMEM01AUserBenefitEntity?) {
        // Each slot's code is mapped on its own, so either slot can show any benefit kind. A
        // missing slot yields a null code and a blank value.
        val benefitCode1 = entity?.contentList?.firstOrNull()?.memberBenefitList?.getOrNull(0)?.benefitCode
        val benefitCode2 = entity?.contentList?.firstOrNull()?.memberBenefitList?.getOrNull(1)?.benefitCode

        setFirstBenefitValue(getBenefitValue(benefitCode1, benefitItem))
        setSecondBenefitValue(getBenefitValue(benefitCode2, benefitItem))
    }

    /**
     * Amounts are grouped with Korean number formatting and followed by the price unit; for
     * example 12345 becomes "12,345" plus the unit. The coupon count is not grouped. A null
     * userBenefit shows zeros, and an unknown or null code gives an empty string.
     */
    private fun getBenefitValue(code: String?, userBenefit: MMEM01AUserBenefitEntity?): String {
        return when (code) {
            Benefit.SAVED_MONEY.code -> {
                NumberFormat.getNumberInstance(Locale.KOREA).format(userBenefit?.saveAmtBalance ?: 0) + context.getString(R.string.price_only_unit)
            }
            Benefit.TV_SHOPPING_POINT.code -> {
                NumberFormat.getNumberInstance(Locale.KOREA).format(userBenefit?.tvPointBalance ?: 0) + context.getString(R.string.price_only_unit)
            }
            Benefit.VIP_DISCOUNT.code -> {
                NumberFormat.getNumberInstance(Locale.KOREA).format(userBenefit?.membershipDiscountBalance ?: 0) + context.getString(R.string.price_only_unit)
            }
            Benefit.COUPON.code -> {
                "${userBenefit?.couponCount ?: 0}${context.getString(R.string.count_unit)}"
            }
            else -> {
                ""
            }
        }
    }

    private fun setRequestApiStatus(status: RequestApiStatus) {
        requestApiStatus = status

        // NONE and SUCCESS hide both overlays, REQUEST shows only the loading layout, and FAIL
        // shows only the refresh layout.
        when (status) {
            RequestApiStatus.NONE -> {
                binding.layoutRefresh.isVisible = false
                binding.layoutLoading.isVisible = false
            }
            RequestApiStatus.REQUEST -> {
                binding.layoutRefresh.isVisible = false
                binding.layoutLoading.isVisible = true
            }
            RequestApiStatus.SUCCESS -> {
                binding.layoutRefresh.isVisible = false
                binding.layoutLoading.isVisible = false
            }
            RequestApiStatus.FAIL -> {
                binding.layoutRefresh.isVisible = true
                binding.layoutLoading.isVisible = false
            }
        }
    }

    private fun fetchCanDownloadBenefit() {
        val fragment = mainFragment as? HomeDisplayFragment ?: return

        val param = MMEM01ACanDownloadBenefitParam(
            AppUtil.getUserAgent(),
            LoginSharedPreference.getUserCustNO(context)
        )

        fragment.requestApi(AsyncApiCode.MMEM01A_CAN_DOWNLOAD_BENEFIT, param) {
            when (it) {
                is ApiResult.Success<*> -> {
                    // True reveals the tooltip. Any other success value stamps the current yyyyMM
                    // so showBenefitDownloadTooltip returns early for the rest of the month. A
                    // failure leaves no stamp, so the next check asks again.
                    if (it.value == true) {
                        binding.benefitDownloadLayout.isVisible = true
                    } else {
                        CommonSharedPreference.setMem01ADownloadedBenefitDate(
                            context,
                            ConvertUtil.getCurrentFormatDay("yyyyMM")
                        )
                    }
                }
                is ApiResult.Failure -> Unit
            }
        }
    }

    private fun fetchDownloadBenefit() {
        val fragment = mainFragment as? HomeDisplayFragment ?: return

        fragment.requestApi(AsyncApiCode.MMEM01A_DOWNLOAD_BENEFIT) {
            when (it) {
                is ApiResult.Success<*> -> {
                    // Clearing benefitInfo before setUserBenefitValue forces a fresh request; with
                    // the cache left set, the old amounts would be redisplayed. The month stamp
                    // then keeps the tooltip hidden.
                    if (it.value == true) {
                        binding.benefitDownloadLayout.isVisible = false
                        entity?.benefitInfo = null
                        setUserBenefitValue()
                        CommonSharedPreference.setMem01ADownloadedBenefitDate(
                            context,
                            ConvertUtil.getCurrentFormatDay("yyyyMM")
                        )
                        // A toast needs a fragment found from this view and its activity; when
                        // either is absent, no toast appears.
                        findFragmentOrNull(this)?.activity?.let { activity ->
                            ToastUtil.getInstance().makeDefaultToast(
                                activity,
                                this@MMEM01AModule.context.getString(R.string.mmem01a_download_benefit_success)
                            )?.show()
                        }
                    } else {
                        // A false result and an API failure both show the fail toast and leave the
                        // tooltip visible.
                        findFragmentOrNull(this)?.activity?.let { activity ->
                            ToastUtil.getInstance().makeDefaultToast(
                                activity,
                                this@MMEM01AModule.context.getString(R.string.mmem01a_download_benefit_fail)
                            )?.show()
                        }
                    }
                }
                is ApiResult.Failure -> {
                    findFragmentOrNull(this)?.activity?.let { activity ->
                        ToastUtil.getInstance().makeDefaultToast(
                            activity,
                            this@MMEM01AModule.context.getString(R.string.mmem01a_download_benefit_fail)
                        )?.show()
                    }
                }
            }
        }
    }

    private fun fetchIsGradeUpdating() {
        val fragment = mainFragment as? HomeDisplayFragment ?: return

        fragment.requestApi(AsyncApiCode.MMEM01A_IS_GRADE_UPDATING) {
            when (it) {
                is ApiResult.Success<*> -> {
                    // Only a false value goes on to the download-eligibility check. True or a
                    // failure skips it without stamping, so a later call checks again.
                    if (it.value == false) {
                        fetchCanDownloadBenefit()
                    }
                }
                is ApiResult.Failure -> Unit
            }
        }
    }

    private fun showBenefitDownloadTooltip() {
        // The stamp and the current value both use the yyyyMM format, so a stamp from an earlier
        // month no longer matches and the check runs again.
        if (CommonSharedPreference.getMem01ADownloadedBenefitDate(context)
            == ConvertUtil.getCurrentFormatDay("yyyyMM")
        ) {
            return
        }

        // Parses the day of month and the hour. An unparsable part becomes 0, and day 0 sends the
        // flow to the else branch.
        val currentFormatDay = ConvertUtil.getCurrentFormatDay("dd HH").split(" ")
        val currentDay = currentFormatDay.getOrNull(0)?.toIntOrNull() ?: 0
        val currentHour = currentFormatDay.getOrNull(1)?.toIntOrNull() ?: 0

        // On the first day of the month, from hour 0 through hour 9 inclusive, the grade-update
        // check comes first. For example, 09:59 on day 1 takes this branch, while 10:00 goes
        // straight to the eligibility check.
        if (currentDay == 1 && currentHour in 0..9) {
            fetchIsGradeUpdating()
        } else {
            fetchCanDownloadBenefit()
        }
    }

    /**
     * 혜택 종류
     */
    private enum class Benefit(val code: String) {
        /**
         * The codes are compared with each slot's benefitCode in getBenefitValue.
         */
        SAVED_MONEY("SAVED_MONEY"), // 적립금
        TV_SHOPPING_POINT("TV_SHOPPING_POINT"), // TV쇼핑포인트
        VIP_DISCOUNT("VIP_DISCOUNT"), // 회원할인금액
        COUPON("COUPON") // 쿠폰
    }

    /**
     * API 상태
     */
    enum class RequestApiStatus(val code: Int) {
        NONE(0), // 초기화 상태
        REQUEST(1), // 요청중 상태
        FAIL(2), // 실패 상태
        SUCCESS(3) // 성공 상태
    }

    /**
     * 다운로드 툴팁 뷰
     */
    private class BenefitDownloadTooltipTextView(context: Context): AppCompatTextView(context) {

        /**
         * All sizes are converted to pixels once. The caret occupies the top caretHeight band, and
         * the rounded body fills the rest.
         */
        private val caretHeight = 4.toPx()
        private val caretWidth = 8.toPx()
        private val cornerRadius = 12.toPx()
        private val backgroundColor = ContextCompat.getColor(context, R.color.color3_29)
        private val caretStartPadding = 16.toPx()
        private val paddingStartEnd = 12.toPx()

        private val bgPaint = Paint().apply {
            color = backgroundColor
            isAntiAlias = true
        }

        private val caretPaint = Paint().apply {
            color = backgroundColor
            style = Paint.Style.FILL
        }

        init {
            // Keeps the existing top and bottom padding but adds caretHeight on top, so the text
            // centers in the body below the caret.
            setPadding(paddingStartEnd.toInt(), paddingTop + caretHeight.toInt(), paddingStartEnd.toInt(), paddingBottom)
            gravity = Gravity.CENTER_VERTICAL
            // Bounds are set explicitly because setCompoundDrawables uses the drawable's own
            // bounds. A missing drawable leaves no end icon.
            ContextCompat.getDrawable(context, R.drawable.common_ic_new_download)?.apply {
                setBounds(0, 0, 12.toPx().toInt(), 12.toPx().toInt())
            }.also {
                setCompoundDrawables(null, null, it, null)
                compoundDrawablePadding = 2.toPx().toInt()
            }
            background = object : Drawable() {
                override fun draw(canvas: Canvas) {
                    // Sizes come from the host view at draw time, not from this drawable's bounds.
                    val width = this@BenefitDownloadTooltipTextView.width.toFloat()
                    val height = this@BenefitDownloadTooltipTextView.height.toFloat()
                    // The body starts at y = caretHeight, leaving the band above it for the caret.
                    canvas.drawRoundRect(
                        RectF(0f, caretHeight, width, height),
                        cornerRadius,
                        cornerRadius,
                        bgPaint
                    )
                    // The caret is an upward triangle with its base from 16dp to 24dp at y = 4dp
                    // and its apex at 20dp, y = 0. It shares the body's color, so it joins the
                    // body seamlessly.
                    val path = Path().apply {
                        moveTo(caretStartPadding, caretHeight)
                        lineTo(caretStartPadding + caretWidth, caretHeight)
                        lineTo(caretStartPadding + caretWidth / 2, 0f)
                        close()
                    }
                    canvas.drawPath(path, caretPaint)
                }
                // Alpha and color filters are ignored, and the drawable always reports
                // TRANSLUCENT.
                override fun setAlpha(alpha: Int) = Unit
                override fun setColorFilter(colorFilter: ColorFilter?) = Unit
                override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
            }
        }
    }
}
