package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.BaseGoalPurchaseBinding

import util.toLongDef

import com.velbenor.R
import com.velbenor.cjmall.common.textview.CustomTypefaceSpan
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.GetEventApplyInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.isOfferTypeGift
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04ContentItem
import com.velbenor.cjmall.extention.convertMarkThousand
import com.velbenor.cjmall.extention.convertHaxColor
import com.velbenor.cjmall.extention.convertChangeFocusMessage
import com.velbenor.cjmall.extention.toIntDef
import com.velbenor.cjmall.extention.toKorPurchaseValue
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.MEVT04AModule
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.log.module.hometab.mevt04.LogMEVT04A

/**
 * 달성형 > 나의 구매현황
 */
class MEVT04APurchaseParts @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_REFRESH_TIME = 10L
    }

    var binding: BaseGoalPurchaseBinding

    internal var entity: MEVT04AEntity? = null

    private var isExpand = false
    var moduleBaseInfo: ModuleBaseInfoEntity? = null
    private var displayEventInfoEntity: GetEventApplyInfoEntity? = null
    var viewHeight = 0
    private var isGoal: Boolean? = null
    private var fragment: HomeDisplayFragment? = null
    internal var containerView: MEVT04AModule? = null
    var content: MEVT04ContentItem? = null
    private var textColor: Int? = null
    var hometabId: String? = null
    private var isSet = false

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_mevt04_my_purchase,
            this,
            true
        )
    }

    /**
     * 하이라이트 테마
     */
    private fun getHighlightTheme() = content?.applicationButtonInfo?.actvBgColorCd.convertHaxColor(ContextCompat.getColor(context, R.color.color1_1))

    /**
     * 테마 폰트 컬러
     */
    private fun getTextColorTheme(): Int {
        if (textColor == null) {
            textColor = containerView?.getDefaultTextThemeColor()
                    ?: ContextCompat.getColor(context, R.color.color2_2)
        }
        return textColor!!
    }

    private fun getPurchaseHeight(): Int {
        var viewHeight = context.resources.getDimension(R.dimen.size_32dp).toInt()

        // 달성형 텍스트 표시 부분 유무 체크
        val showGraph = displayEventInfoEntity?.showCntGraphYn == "Y"
        binding.viewSpace.visibility = if (showGraph) View.VISIBLE else View.GONE
        viewHeight += if (showGraph) resources.getDimension(R.dimen.size_6dp).toInt() else 0

        // 달성형 시 그래프 영역
        binding.layoutGoalPurchaseCount.visibility = if (showGraph) View.VISIBLE else View.GONE
        viewHeight += if (showGraph) resources.getDimension(R.dimen.size_22dp).toInt() else 0

        val graphHeight = resources.getDimension(R.dimen.size_22dp).toInt()
        val benefitHeight = resources.getDimension(R.dimen.size_12dp).toInt()
        val btnHeight = resources.getDimension(R.dimen.size_20dp).toInt()

        viewHeight += (graphHeight + benefitHeight + btnHeight)

        return viewHeight
    }

    private fun setPurchase() {
        binding.btnAllow.setOnClickListener {
            if (!isExpand && !LoginSharedPreference.isLogin(context)) {
                moveToLoginPage()
                return@setOnClickListener
            }

            val logMEVT04A = LogMEVT04A(moduleBaseInfo,
                    content?.let { it.dpSeq }, hometabId)
            binding.layoutPurchaseInfo.post {
                if (!isExpand) {
                    // 펼치기
                    logMEVT04A.sendMyPurchaseInfo(true)
                    expandView(binding.layoutPurchaseInfo, 1, viewHeight)
                } else {
                    logMEVT04A.sendMyPurchaseInfo(false)
                    collapseView(binding.layoutPurchaseInfo, viewHeight, 1)
                }

                binding.btnAllow.setImageResource(if (isExpand) R.drawable.common_ic_new_bullet_up else R.drawable.common_ic_new_bullet_down)
            }
        }
    }

    /**
     * 로그인 페이지로 이동
     */
    private fun moveToLoginPage() {
        NavigationUtil.gotoLoginActivity(context, "", 1000)
    }

    private fun collapseView(view: View, startValue: Int, endValue: Int) {
        isExpand = false
        content?.purStatDispTpCd = "C"

        ValueAnimator.ofInt(startValue, endValue).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val layoutParams = view.layoutParams
                layoutParams.height = it.animatedValue as Int
                view.layoutParams = layoutParams
            }
            start()
            // 접힌 뒤 영역 숨김
            doOnEnd { if (!isExpand) view.visibility = View.GONE }
        }
    }

    private fun expandView(view: View, startValue: Int, endValue: Int) {
        isExpand = true
        content?.purStatDispTpCd = "E"

        var layoutParams = view.layoutParams
        layoutParams.height = 1
        view.layoutParams = layoutParams

        view.visibility = View.VISIBLE

        setGraphData()

        ValueAnimator.ofInt(startValue, endValue).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                layoutParams = view.layoutParams
                layoutParams.height = it.animatedValue as Int
                view.layoutParams = layoutParams
            }
            start()
            doOnEnd { }
        }
    }

    private fun initExpandStatusUi() {
        viewHeight = getPurchaseHeight()
        val layoutParams = binding.layoutPurchaseInfo.layoutParams
        layoutParams.height = if (isExpand) viewHeight else 1
        binding.layoutPurchaseInfo.layoutParams = layoutParams
        binding.layoutPurchaseInfo.visibility = if (isExpand) View.VISIBLE else View.GONE
        binding.btnAllow.setColorFilter(getTextColorTheme(), PorterDuff.Mode.SRC_IN)
        binding.btnAllow.setImageResource(if (isExpand) R.drawable.common_ic_new_bullet_up else R.drawable.common_ic_new_bullet_down)
    }

    private fun setGraphData() {
        if (isSet) {
            return
        }
        isSet = true

        val entity = displayEventInfoEntity ?: return

        // 달성형 진척률 설정
        if (entity.showCntGraphYn == "Y") {
            binding.layoutGoalPurchaseCount.visibility = View.VISIBLE
            var cntPercent = try {
                entity.cntPer?.toDoubleOrNull() ?: 0.0
            } catch (e: NumberFormatException) {
                0.0
            }
            if (cntPercent.isNaN()) {
                cntPercent = 0.0
            }

            val cntTotalStr = if (cntPercent >= 100) {
                entity.termOrderCntEnd
            } else {
                entity.totalOrdCnt
            } ?: "0"

            updateProgress(binding.progressLeftCount, cntTotalStr, binding.txtThumbProgressCount, binding.txtCount,
                    entity.termOrderCntEnd ?: "0",
                    true, cntPercent)

        } else {
            binding.layoutGoalPurchaseCount.visibility = View.GONE
        }

        // 달성형 진척률 설정
        var amountPercent = try {
            entity.amtPer?.toDoubleOrNull() ?: 0.0
        } catch (e: NumberFormatException) {
            0.0
        }
        if (amountPercent.isNaN()) {
            amountPercent = 0.0
        }

        val amtTotalStr = if (amountPercent >= 100) {
            entity.termAmtEnd
        } else {
            entity.totalRealOrderAmt
        } ?: "0"
        updateProgress(binding.progressLeftWon, amtTotalStr, binding.txtThumbProgressWon, binding.txtWon,
                entity.termAmtEnd ?: "0",
                false, amountPercent)
    }

    /**
     * progress 업데이트
     */
    private fun updateProgress(progressView: View, thubValue: String, thumbTextView: TextView, totalText: TextView, totalValue: String, isCountType: Boolean, percent: Double) {

        val unitStr = if (isCountType) R.string.purchase_unit else R.string.mileage_unit


        var thumbValue = thubValue.toLongDef(0).convertMarkThousand()
        val unit = context.getString(unitStr)
        val thumbValueWithUnitBuilder = StringBuffer()
        thumbValueWithUnitBuilder.append(thumbValue)
        thumbValue = thumbValueWithUnitBuilder.toString()

        val thumbValueWithUnit = thumbValueWithUnitBuilder.append(unit).toString()
        val str = SpannableString(thumbValueWithUnit)
        val strLength = thumbValueWithUnit.length
        val spliterIndex = thumbValue.length

        var lastInedx = 0
        if (spliterIndex > 0) {
            str.setSpan(
                    CustomTypefaceSpan(context, R.font.font_pretendard_bold),
                    0, thumbValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            lastInedx = thumbValue.length
        }

        if (strLength != 0 && lastInedx <= strLength) {
            str.setSpan(
                CustomTypefaceSpan(context, R.font.font_pretendard_regular),
                lastInedx, strLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            thumbTextView.text = str
        } else { //예외처리
            thumbTextView.text = ""
        }

        val unitStr2= if (isCountType) R.string.purchase_unit else R.string.mileage_unit
        totalText.text = StringBuffer().append(totalValue.toKorPurchaseValue(context)).append(context.getString(unitStr2)).toString()

        totalText.postDelayed(
            {
                var percentValue = (percent / 100).coerceAtMost(1.0)

                val isNotComplete = percentValue < 1

                totalText.visibility = if (isNotComplete) View.VISIBLE else View.GONE

                val barMaxWidth = (CommonUtil.getDisplayWidth(context) - resources.getDimension(R.dimen.size_20dp).toInt() * 2)

                // 미달성 시 총계 텍스트 너비를 제외한 영역 기준
                var barWidth = if (isNotComplete) {
                    barMaxWidth - totalText.measuredWidth - context.resources.getDimension(R.dimen.size_2dp)
                        .toInt()
                } else {

                    barMaxWidth.toInt()
                }

                barWidth = (barWidth.toDouble() * percentValue).toInt()

                // 값이 0일때 처리
                if (barWidth == 0) {
                    progressView.visibility = View.GONE
                } else {
                    progressView.visibility = View.VISIBLE
                    var layoutParams = progressView.layoutParams
                    layoutParams.width = barWidth
                    progressView.layoutParams = layoutParams
                }

                thumbTextView.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            thumbTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // 썸 텍스트를 진행바 끝 위치에 맞춤
                            val thumbWidth = thumbTextView.width
                            val thumbPosition = if (percentValue >= 1) barWidth - thumbWidth else barWidth - thumbWidth / 2
                            thumbTextView.translationX = thumbPosition.coerceAtLeast(0).toFloat()
                        }
                    }
                )
            },
            0
        )
    }

    private fun setMyPurchaseStateMessage() {
        val entity = displayEventInfoEntity ?: run {
            binding.txtPurchaseInfo.visibility = View.GONE
            return
        }

        var isCompleteEntity = true
        val goalMesSb: StringBuffer = StringBuffer()

        var amdBuy = true
        var cntBuy = false

        val cntYn = entity.showCntGraphYn

        if (cntYn == "Y") {
            val requireCnt = entity.requireCnt.toIntDef(0).coerceAtLeast(0)
            if (requireCnt != 0) {
                goalMesSb.append("$" + "$")
                goalMesSb.append(requireCnt.toLong().convertMarkThousand())
                goalMesSb.append(context.getString(R.string.purchase_unit))
                goalMesSb.append("$" + "$")
                isCompleteEntity = false
                cntBuy = true
            } else {
                // 목표 수량이 없으면 100% 처리
                displayEventInfoEntity?.cntPer = "100"
                cntBuy = false
            }
        }

        val requireAmt = entity.requireAmt.toIntDef(0).coerceAtLeast(0)

        if (requireAmt != 0) {
            goalMesSb.append("$" + "$")
            if (cntBuy) {
                goalMesSb.append(" + ")
            }
            goalMesSb.append(requireAmt.toLong().convertMarkThousand())
            goalMesSb.append(context.getString(R.string.price_only_unit))
            goalMesSb.append("$" + "$")
            isCompleteEntity = false
            amdBuy = true
        } else {
            displayEventInfoEntity?.amtPer = "100"
            amdBuy = false
        }

        isGoal = isCompleteEntity

        val baseOfferTpUnit = context.getString(R.string.price_only_unit)

        val offerTpUnitEntity = entity.offerTpUnit ?: baseOfferTpUnit
        val userBenefitDesc = entity.resultSaveAmt ?: ""

        val offerTpNm = entity.offerTpNm ?: ""

        if (userBenefitDesc.isEmpty() || offerTpNm.isEmpty()) {
            binding.txtPurchaseInfo.visibility = View.GONE
        } else if (isCompleteEntity) { //목표 달성
            binding.txtPurchaseInfo.visibility = View.VISIBLE
            goalMesSb.append(context.getString(R.string.mevnt_purchase_goal_msg1))
            goalMesSb.append("$" + "$")

            if(entity.isOfferTypeGift()) {
                goalMesSb.append(context.getString(R.string.gift))
            } else {
                goalMesSb.append(context
                        .getString(R.string.mevnt_purchase_goal_benefit, userBenefitDesc.toKorPurchaseValue(context), offerTpUnitEntity, entity.offerTpNm ?: ""))

            }

            goalMesSb.append("$" + "$")
            goalMesSb.append(context.getString(R.string.mevnt_purchase_goal_msg2))

        } else if (!amdBuy && !cntBuy) {
            binding.txtPurchaseInfo.visibility = View.GONE
        } else {
            val isEmpty = entity.offerTpNm.isNullOrEmpty()

            if (isEmpty) {
                binding.txtPurchaseInfo.visibility = View.GONE
            } else {
                binding.txtPurchaseInfo.visibility = View.VISIBLE
                goalMesSb.append(context.getString(R.string.mevnt_purchase_goal_need_msg1))
                goalMesSb.append("$" + "$")

                if(entity.isOfferTypeGift()) {
                    goalMesSb.append(context.getString(R.string.gift))
                } else {
                    goalMesSb.append(context
                            .getString(R.string.mevnt_purchase_goal_benefit, userBenefitDesc.toKorPurchaseValue(context), offerTpUnitEntity, entity.offerTpNm ?: ""))

                }
                goalMesSb.append("$" + "$")
                goalMesSb.append(context.getString(R.string.mevnt_purchase_goal_need_msg2))
            }
        }

        val goalMessage = goalMesSb.toString()

        val focusMessage = goalMessage.convertChangeFocusMessage(context, getTextColorTheme(), getHighlightTheme())

        if (focusMessage != null) {
            this.binding.txtPurchaseInfo.text = focusMessage
        }
    }

    private fun setColorTheme() {
        binding.txtTitle.setTextColor(getTextColorTheme())
        binding.txtCount.setTextColor(getTextColorTheme())
        binding.txtWon.setTextColor(getTextColorTheme())

        val leftRadius = floatArrayOf(
                10f,
                10f,
                0f, 0f,
                0f, 0f,
                10f,
                10f)

        val rightRadius = floatArrayOf(
                0f, 0f,
                10f,
                10f,
                10f,
                10f,
                0f, 0f)

        // 달성그래프
        binding.progressLeftCount.setBackgroundColor(getHighlightTheme())    // 퍼센트가 있는 뷰
        ViewUtil.setRoundView(context, binding.txtThumbProgressCount, getHighlightTheme(), 22)
        ViewUtil.setRoundView(context, binding.txtThumbProgressWon, getHighlightTheme(), 22)

        ViewUtil.setRoundView(binding.progressLeftWon, 0, getHighlightTheme(), leftRadius)
        ViewUtil.setRoundView(binding.progressRightWon, 0, getTextColorTheme(), rightRadius)

        ViewUtil.setRoundView(binding.progressLeftCount, 0, getHighlightTheme(), leftRadius)
        ViewUtil.setRoundView(binding.progressRightCount, 0, getTextColorTheme(), rightRadius)

        // 새로고침
        binding.txtRefresh.setTextColor(getTextColorTheme())
        binding.imgRefresh.setColorFilter(getTextColorTheme(), PorterDuff.Mode.SRC_IN)
    }

    /**
     * 새로고침
     */
    private fun setRefreshButton() {
        ViewUtil.setRoundView(context, binding.btnRefresh,
                ContextCompat.getColor(context, R.color.transparent),
                getTextColorTheme(), 20, 1)
        binding.btnRefresh.setOnClickListener {
            
            if(entity == null) {
                return@setOnClickListener
            }
            
            if(LoginSharedPreference.isLogin(context)) {
                containerView?.checkLoadAPITime(object: MEVT04AModule.MEV04ALoadAPICallback {
                    override fun onComplete(isEnableAPI: Boolean) {
                        if(isEnableAPI) {
                            // API 호출이 가능한 경우 다시한번 API를 불러옴
                            containerView?.module?.let {
                                containerView?.restartAPI(it)
                            }
                        } else {
                            // API 호출이 불가능할때는 Toast 메세지
                            val timeMessage = context.getString(R.string.mevnt_purchase_refresh_btn_toast_msg, DEFAULT_REFRESH_TIME)
                            Toast.makeText(context, timeMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            } else {
                moveToLoginPage()
            }
        }
    }

    /**
     * 구매 현황 데이터 설정
     */
    fun setData(entity: MEVT04AEntity, fragment: HomeDisplayFragment?, hometabId: String?, containerView: MEVT04AModule) {
        isSet = false
        this.entity = entity
        this.hometabId = hometabId
        this.fragment = fragment
        this.containerView = containerView

        val item = entity.contentList?.getOrNull(0)
        if (item != null) {
            content = item
            displayEventInfoEntity = entity.displayEventInfoEntity
            binding.layoutRoot.visibility = View.VISIBLE
            moduleBaseInfo = entity.moduleBaseInfo
            textColor = null
            isGoal = null
            isExpand = item.purStatDispTpCd == "E" && LoginSharedPreference.isLogin(context)

            initExpandStatusUi()
            setColorTheme()
            setPurchase()
            setRefreshButton()
            setMyPurchaseStateMessage()

            if (isExpand) {
                setGraphData()
            }
            return
        }

        binding.layoutRoot.visibility = View.GONE
    }

}
