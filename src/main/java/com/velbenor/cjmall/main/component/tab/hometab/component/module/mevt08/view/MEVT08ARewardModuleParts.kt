package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.ModuleMevt08aRewardViewBinding
import com.velbenor.R as AppR
import com.velbenor.cjmall.common.textview.CustomTypefaceSpan
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.entity.GetUserPromotionStatusEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.GetUserPromotionStatusParameter
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08GroupInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08RewardUiModel
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mevt.MEVT08AModuleProcessManager
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mevt08.LogMEVT08A
import result.ApiResult

class MEVT08ARewardModuleParts : ConstraintLayout {
    val binding = ModuleMevt08aRewardViewBinding.inflate(LayoutInflater.from(context), this)

    private var entity: MEVT08RewardUiModel? = null

    private var fragment: HomeDisplayFragment? = null

    private var homeTabId: String? = null

    internal var promotionStatus: GetUserPromotionStatusEntity? = null

    internal var content: MEVT08GroupInfoUiModel? = null

    private var enabledToObserveCountingTime: Boolean = true

    enum class UiState {
        LOADING, SUCCESS, ERROR
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        ViewUtil.setRoundView(
            context,
            binding.rewardViewContainer,
            ContextCompat.getColor(context, AppR.color.color2_13),
            2
        )

        val marginStart = resources.getDimensionPixelSize(AppR.dimen.size_20dp)
        val marginEnd = resources.getDimensionPixelSize(AppR.dimen.size_20dp)
        val marginBottom = resources.getDimensionPixelSize(AppR.dimen.size_16dp)

        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(marginStart, 0, marginEnd, marginBottom)

        this.layoutParams = layoutParams

        binding.loadingContainer.visibility = View.VISIBLE
        binding.rewardViewContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
    }

    private fun calculateRemainTimeToken(
        countingTime: Long = 0
    ): List<String> {
        val diffTime = getContentEndMillis() - countingTime

        if (diffTime <= 0) return emptyList()

        return ConvertUtil.getMsToDDayAndTimeString(diffTime, true)
    }

    private fun getContentEndMillis(): Long {
        val contentDate = promotionStatus?.promEndDtm

        if (contentDate != null) {
            return ConvertUtil.getStringtoDate(
                contentDate, "yyyy-MM-dd'T'HH:mm:ss"
            ).time
        }
        return 0
    }

    private fun getDataFromProcessManager(): MutableLiveData<MutableMap<String, ApiResult<*>>>? {
        val process = ModuleProcessManager.getInstance().getProcess(ModuleProcessType.MEVT08A_REWARD)

        return (process as? MEVT08AModuleProcessManager)?.resultData
    }

    private fun observeViewModel() {
        val viewLifecycleOwner = ViewTreeLifecycleOwner.get(this) ?: return

        if (enabledToObserveCountingTime) {
            fragment?.countingTime?.observe(viewLifecycleOwner, countingTimeObserver)
            fragment?.startCountingTimer(context)
        }
    }

    private fun removeViewModel() {
        fragment?.countingTime?.removeObserver(countingTimeObserver)
    }

    private val countingTimeObserver = Observer<Long> {
        setRemainTimeUI(calculateRemainTimeToken(it))

        if (it < 0) {
            enabledToObserveCountingTime = false
            removeViewModel()
        }
    }

    private val resultObserver = { result: Map<String, ApiResult<*>>? ->
        OShoppingLog.DEBUG_LOG("MREC03A", "[Content] : Result Observer invoked")

        val promNo = content?.promotionInfo?.promNo ?: ""

        when (val apiResult = result?.get(promNo)) {
            is ApiResult.Success -> {
                if ("${apiResult.value}" != "$promotionStatus") {
                    (apiResult.value as GetUserPromotionStatusEntity?)?.let {
                        promotionStatus = it
                        setPromotionStatus(it)
                    }
                }
            }

            is ApiResult.Failure -> {
                setUiState(UiState.ERROR)
            }

            else -> {
                setUiState(UiState.LOADING)
            }
        }
    }

    @JvmName("applyPromotionStatus")
    internal fun setPromotionStatus(promotionStatusEntity: GetUserPromotionStatusEntity) {
        setTextWithTag(binding.rewardCondition, promotionStatusEntity.purSttusStmt)

        binding.root.setOnClickListener {
            NavigationUtil.gotoWebViewActivity(
                context, promotionStatus?.linkUrl
            )
        }
    }

    private fun setRemainTimeUI(timeValue: List<String>) {

        if (timeValue.isNotEmpty()) {
            setUiState(UiState.SUCCESS)

            val remainDate = timeValue.getOrNull(0)
            val remainTime = timeValue.getOrNull(1)

            binding.countDownDate.text = remainDate

            val splitRemainTime = remainTime?.split(":") ?: emptyList()

            binding.countDownHour.text = splitRemainTime.getOrNull(0) ?: ""
            binding.countDownMinute.text = splitRemainTime.getOrNull(1) ?: ""
            binding.countDownSecond.text = splitRemainTime.getOrNull(2) ?: ""

            val color = if (remainDate == null || remainDate.contains("D-"))
                AppR.color.color1_1 else AppR.color.color3_20

            val argb = ContextCompat.getColor(context, color)

            binding.countDownDate.setTextColor(argb)
            binding.countDownHour.setTextColor(argb)
            binding.countDownMinute.setTextColor(argb)
            binding.countDownSecond.setTextColor(argb)
            binding.divider1.setTextColor(argb)
            binding.divider2.setTextColor(argb)
            binding.countDownImg.setColorFilter(argb)
        }
    }

    // Segments between "$$" markers alternate between regular and bold fonts.
    private fun setTextWithTag(
        view: TextView,
        tit: String?
    ) {
        if (tit.isNullOrEmpty().not()) {
            val regex = "\\$\\$"

            val originalString = tit!!.replace(
                "￦￦n", "\n"
            ).replace(
                "\\\\n", "\n"
            ).replace(
                "\\n", "\n"
            ).replace(
                " ", "\u00A0"
            )

            val split = originalString!!.split(
                regex.toRegex()
            )
            var startSpan = 0

            val mappingString = originalString.replace("\$\$", "")
            val spannableString = SpannableString(mappingString)
            split.forEachIndexed { index, text ->
                val font = (if (index % 2 == 0) {
                    AppR.font.font_pretendard_regular
                } else {
                    AppR.font.font_pretendard_bold
                })
                val customTypefaceSpan = CustomTypefaceSpan(view.context, font, ContextCompat.getColor(view.context, AppR.color.color2_2))
                spannableString.setSpan(
                    customTypefaceSpan,
                    startSpan, startSpan + text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                startSpan += text.length
            }
            view.text = spannableString
        }
    }

    internal fun setUiState(state: UiState) {
        when (state) {
            UiState.LOADING -> {
                binding.loadingContainer.visibility = View.VISIBLE
                binding.rewardViewContainer.visibility = View.GONE
                binding.errorContainer.visibility = View.GONE
            }

            UiState.SUCCESS -> {
                binding.loadingContainer.visibility = View.GONE
                binding.rewardViewContainer.visibility = View.VISIBLE
                binding.errorContainer.visibility = View.GONE
            }

            UiState.ERROR -> {
                binding.loadingContainer.visibility = View.GONE
                binding.rewardViewContainer.visibility = View.GONE
                binding.errorContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun startCountingTimer() {
        context?.let {
            fragment?.setEnabledToCountTime(true)
            fragment?.startCountingTimer(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        observeViewModel()

        ViewTreeLifecycleOwner.get(this)?.let {
            getDataFromProcessManager()?.observe(it, resultObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        getDataFromProcessManager()?.removeObserver(resultObserver)
    }

    fun setData(
        entity: MEVT08RewardUiModel?,
        homeTabId: String?,
        fragment: HomeDisplayFragment?
    ) {
        this.entity = entity
        this.content = entity?.contentList?.getOrNull(0)?.groups?.getOrNull(0)
        this.homeTabId = homeTabId
        this.fragment = fragment

        setUiState(UiState.LOADING)

        startCountingTimer()

        ModuleProcessManager.getInstance().onAttached(
            ModuleProcessType.MEVT08A_REWARD,
            homeTabId ?: "",
            mapOf(
                "param_key_mevt08a" to GetUserPromotionStatusParameter(
                    AppUtil.getUserAgent(),
                    content?.promotionInfo?.promNo ?: ""
                )
            )
        )

        binding.refreshButton.setOnClickListener {
            binding.loadingContainer.visibility = View.VISIBLE
            binding.rewardViewContainer.visibility = View.GONE
            binding.errorContainer.visibility = View.GONE

            (ModuleProcessManager.getInstance().getProcess(ModuleProcessType.MEVT08A_REWARD) as? MEVT08AModuleProcessManager)?.also { manager ->
                manager.requestAPI(
                    GetUserPromotionStatusParameter(
                        AppUtil.getUserAgent(),
                        content?.promotionInfo?.promNo ?: ""
                    )
                )
            }

            LogMEVT08A().clickPromotion(
                homeTabId, entity?.moduleBaseInfo, entity?.selectedPosition ?: 0
            )
        }
    }
}
