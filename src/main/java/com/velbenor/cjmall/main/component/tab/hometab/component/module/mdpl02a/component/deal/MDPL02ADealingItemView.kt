/*
 * Displays one in-progress deal card with a thumbnail, item text, either a schedule box or a
 * sold-out label, and a countdown to the deal's end. setData binds an entity and the host
 * fragment. The countdown follows the fragment's countingTime LiveData, observed from attach until
 * detach, until remaining time reaches zero, or until the value goes negative. Each emission
 * either shows a day count or splits hours, minutes and seconds into three TextSwitchers. Tapping
 * the item info stores schedule info, logs and opens a web view, and four impression methods feed
 * the analytics builders.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl02a.component.deal

import textstyle.TextStyleUtil
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.DealItemViewType
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.DealPlanListEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.log.module.hometab.mdpl02.LogMDPL02A
import app.databinding.DealingItemBinding

/**
 * 빅딜_MDPL02A 진행중 아이템 뷰
 */
class MDPL02ADealingItemView : ConstraintLayout, ImpModuleTarget, ImpAmplitudeTarget {

    companion object {
        // 86,400,000 : 24시간
        private const val TWENTY_FOUR_HOUR = 86400000

        /**
         * Default text for each countdown part; the cached values and the switchers are reset to
         * it so a reused view never shows a previous deal's digits.
         */
        private const val INIT_TIME = "00"

        /**
         * Positions in the list made by splitting the formatted time on R.string.timer_divider;
         * the split must yield at least three parts or these lookups throw.
         */
        private const val HOUR_INDEX = 0
        private const val MINUTES_INDEX = 1
        private const val SECONDS_INDEX = 2

        /**
         * Set on the slide animations that all three switchers share, so each digit change scrolls
         * up over 400 ms.
         */
        private const val SLIDE_ANIM_DURATION = 400L
    }

    private val binding: DealingItemBinding
    /**
     * Last value written to each switcher; setCountDownTime compares against these so an unchanged
     * part is not set again and does not replay the slide animation.
     */
    private var countDownHour: String? = null
    private var countDownMinutes: String? = null
    private var countDownSeconds: String? = null
    /**
     * Supplies the countingTime LiveData, the timer start and the home tab code for impressions;
     * assigned only when setData gets a non-null entity.
     */
    private var fragment: HomeDisplayFragment? = null
    private var entity: DealPlanListEntity? = null

    /**
     * Internal and mutable, so other code in the module can swap the logger used for click events.
     */
    internal var logGa: LogMDPL02A = LogMDPL02A()

    /**
     * 카운트 관찰자 추가/삭제시 사용하는 플래그
     * (기능용 변수 : 카운트가 0이면 삭제하려는데 다시 추가하는 상황 고려)
     */
    private var enabledToObserveCountingTime: Boolean = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, null)
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        mediaType: MediaViewStub.MediaType? = null
    ) : super(context, attrs, defStyleAttr) {
        // With attachToRoot true the layout becomes a child of this ConstraintLayout; binding is a
        // non-null val, so it must be assigned here.
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.module_mdpl02a_dealing_item_view,
            this,
            true
        )
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        initTexSwitcher()

        // Set once in the constructor; it reads entity at click time, so it follows whatever
        // setData bound last.
        setClickListener()
        // Only the four-argument constructor can pass a mediaType; the one- and two-argument
        // constructors pass null.
        binding.thumbView.setMediaType(mediaType)
    }

    private fun initCountDownTime() {
        countDownSeconds = INIT_TIME
        countDownMinutes = INIT_TIME
        countDownHour = INIT_TIME
    }

    /**
     * 시간 textswitcher 초기화
     */
    private fun initTexSwitcher() {
        // A switcher needs its factory before setText or setCurrentText; the factory builds the
        // TextViews it alternates between. brandSwitcher shows hours, priceSwitcher minutes and
        // discountSwitcher seconds.
        binding.brandSwitcher.setFactory {
            TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                gravity = Gravity.CENTER_VERTICAL
                TextStyleUtil.applyStyle(this, R.style.t3b)
                setTextColor(ContextCompat.getColor(context, R.color.color3_29))
            }
        }

        binding.priceSwitcher.setFactory {
            TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                gravity = Gravity.CENTER_VERTICAL
                TextStyleUtil.applyStyle(this, R.style.t3b)
                setTextColor(ContextCompat.getColor(context, R.color.color3_29))
            }
        }

        binding.discountSwitcher.setFactory {
            TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                gravity = Gravity.CENTER_VERTICAL
                TextStyleUtil.applyStyle(this, R.style.t3b)
                setTextColor(ContextCompat.getColor(context, R.color.color3_29))
            }
        }

        // 애니매이션 위아래 초기화
        val slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_up)
        // One Animation of each kind is shared by all three switchers, so this duration applies to
        // every one of them.
        slideIn.duration = SLIDE_ANIM_DURATION
        val slideOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_up)
        slideOut.duration = SLIDE_ANIM_DURATION

        binding.brandSwitcher.inAnimation = slideIn
        binding.brandSwitcher.outAnimation = slideOut

        binding.priceSwitcher.inAnimation = slideIn
        binding.priceSwitcher.outAnimation = slideOut

        binding.discountSwitcher.inAnimation = slideIn
        binding.discountSwitcher.outAnimation = slideOut

        // 초기화 0으로
        initCountDownTime()
    }

    /**
     * Counting starts only when the view tree has a lifecycle owner; with none, nothing is
     * registered and the digits stay as they are until a later attach.
     */
    private fun observeViewModel() {
        val viewLifecycleOwner = ViewTreeLifecycleOwner.get(this)

        if (viewLifecycleOwner == null) {
            return
        }

        if (enabledToObserveCountingTime) {
            // The observer is tied to the view tree's owner, so LiveData also drops it when that
            // owner is destroyed; startCountingTimer runs on every successful attach.
            fragment?.countingTime?.observe(viewLifecycleOwner, countingTimeObserver)
            fragment?.startCountingTimer(context)
        }
    }

    /**
     * Called on detach, from the zero-remaining branch and from the observer; LiveData ignores
     * removal of an observer that is not registered.
     */
    private fun removeViewModel() {
        fragment?.countingTime?.removeObserver(countingTimeObserver)
    }

    private fun setClickListener() {
        binding.layoutItemInfo.setOnClickListener {
            // When moCodeInfo exists its moCodeLink is used as is, otherwise itemLink; a null or
            // empty result makes the click do nothing.
            val url = when (entity?.itemInfo?.moCodeInfo != null) {
                true -> entity?.itemInfo?.moCodeInfo?.moCodeLink
                false -> entity?.itemInfo?.itemBaseInfo?.itemLink
            }

            // URL 체크
            if (!TextUtils.isEmpty(url)) {
                val scheduleInfo = entity?.itemInfo?.scheduleInfo

                // Schedule info is saved before the web view opens; the thumbnail's adult
                // authentication click performs the same save and log.
                CommonSharedPreference.setScheduleInfo(context, scheduleInfo)

                logGa.sendProductDetailItemGAModel(
                    DealItemViewType.Dealing,
                    entity,
                    scheduleInfo
                )

                // The home tab id is formatted into APP_PATH_HOME_TAB and passed with the url as
                // the log path.
                val path = String.format(
                    LiveLogConstants.APP_PATH_HOME_TAB,
                    entity?.homeTabId
                )
                NavigationUtil.gotoWebViewActivity(context, url, path)
            }
        }
    }

    /**
     * 종료 시간을 적용한다.
     */
    @SuppressLint("StringFormatInvalid")
    private fun setCountDownTime(context: Context?, todEndDtm: String?, countingTime: Long = 0) {
        // Without a context the day and divider strings cannot be read, so the whole update is
        // skipped.
        if (context == null) {
            return
        }

        // 종료시간 - 카운트 시간
        val remainingTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(
            todEndDtm,
            "yyyy-MM-dd'T'HH:mm:ss"
        ) - countingTime

        // 남은 시간 계산
        val dayDiff = remainingTime / TWENTY_FOUR_HOUR
        // Remainder under one day in the same units. Example: remainingTime 100,000,000 gives
        // dayDiff 1 and longDiff 13,600,000; 3,600,000 gives dayDiff 0 and longDiff 3,600,000.
        val longDiff = remainingTime - dayDiff * TWENTY_FOUR_HOUR

        when {
            // Zero or negative time stops observing but keeps the last digits shown and leaves
            // enabledToObserveCountingTime as it was, so a later attach registers again.
            remainingTime <= 0 -> {
                removeViewModel()
            }
            // dayDiff comes from integer division, so 169,200,000 (47 hours) still shows as 1 day.
            dayDiff >= 1 -> {
                // 24시간 이상
                binding.txtRemainDay.text = context.getString(R.string.deal_day, dayDiff)
                binding.txtRemainDay.visibility = View.VISIBLE
                binding.layoutCountDownTime.visibility = View.GONE
            }
            else -> { // 24시간 미만
                // Below a day the day text hides and the hour/minute/second row shows; only this
                // branch formats longDiff.
                binding.txtRemainDay.visibility = View.GONE
                binding.layoutCountDownTime.visibility = View.VISIBLE

                // 시간 형식 문자열을 구분자로 나눠 시/분/초로 사용
                val resultTypeList =
                    ConvertUtil.milsecToTimeFormat(
                        longDiff.toString(),
                        true
                    ).split(context.getString(R.string.timer_divider))

                // 시간1
                if (countDownHour != resultTypeList[HOUR_INDEX]) {
                    // Each part is compared and set on its own, so a tick that changes only the
                    // seconds animates only discountSwitcher.
                    countDownHour = resultTypeList[HOUR_INDEX]
                    binding.brandSwitcher.setText(countDownHour)
                }

                // 분2
                if (countDownMinutes != resultTypeList[MINUTES_INDEX]) {
                    countDownMinutes = resultTypeList[MINUTES_INDEX]
                    binding.priceSwitcher.setText(countDownMinutes)
                }

                // 초3
                if (countDownSeconds != resultTypeList[SECONDS_INDEX]) {
                    countDownSeconds = resultTypeList[SECONDS_INDEX]
                    binding.discountSwitcher.setText(countDownSeconds)
                }
            }
        }
    }

    /**
     * Forwards to the item info area so the host can dismiss its tooltip.
     */
    fun closeToolTip() {
        binding.layoutItemInfo.closeToolTip()
    }

    /////////////////////////////////////////////////////////////////////
    // 클래스 외부에서 사용하는 함수
    /////////////////////////////////////////////////////////////////////
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        // Builds even before setData, passing null module info and tab code to the builder.
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(fragment?.homeTabId)
            .build()
    }

    /**
     * Returns null until an entity with itemInfo is bound, which leaves this view out of item
     * content impressions.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        val itemInfo = entity?.itemInfo ?: return null
        
        // Sequence is one-based: index 0 becomes "1", and a missing index also gives "1".
        return builder
            .setItemInfoEntity(itemInfo)
            .setContentSequence(*arrayOf(((entity?.index ?: 0) + 1).toString()))
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        val itemInfo = entity?.itemInfo ?: return null

        // Uses the same one-based index as getContentsInfo and adds the item's schedule info.
        return builder
            .setItemInfoEntity(itemInfo)
            .setItemIndex(((entity?.index ?: 0) + 1).toString())
            .setScheduleInfo(itemInfo.scheduleInfo)
            .build()
    }

    /**
     * Same inputs as getAmplitudeViewInfo, for the module impression builder.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(fragment?.homeTabId)
            .build()
    }

    /**
     * Observation starts here, not in setData, so a view bound while detached starts counting only
     * once attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        // The observer is removed before super; a later attach calls observeViewModel again.
        removeViewModel()
        super.onDetachedFromWindow()
    }

    /**
     * Empty hooks for the host; the countdown is managed by attach and detach instead.
     */
    fun onResume(isReturnFromBackground: Boolean /*백그라운드에서 복귀*/) {}

    fun onPause() {}

    /**
     * Binds a deal and its host fragment and may be called again on a reused view.
     */
    fun setData(entity: DealPlanListEntity?, fragment: HomeDisplayFragment?) {
        // setText 먼저 초기화
        countDownHour = INIT_TIME
        // setCurrentText changes the shown text without the slide animation, so the reset does not
        // animate.
        binding.brandSwitcher.setCurrentText(INIT_TIME)
        countDownMinutes = INIT_TIME
        binding.priceSwitcher.setCurrentText(INIT_TIME)
        countDownSeconds = INIT_TIME
        binding.discountSwitcher.setCurrentText(INIT_TIME)

        // With no entity the card hides and the earlier entity and fragment stay in the fields.
        if (entity == null) {
            binding.layoutRoot.visibility = View.GONE
            return
        }
        this.entity = entity
        this.fragment = fragment
        // A reused view that stopped for an earlier deal can count again on its next attach.
        enabledToObserveCountingTime = true
        // 영역 오픈
        binding.layoutRoot.visibility = View.VISIBLE

        // 정보 영역 바인딩 하기전 데이터 체크
        if (entity.itemInfo == null) {
            // Without itemInfo the card stays visible while the thumbnail, item text and schedule
            // box keep their earlier state.
            return
        }
        // KBF 뷰 등록
        binding.viewKbf.register(entity.itemInfo!!)

        // 썸네일 영역 바인딩
        binding.thumbView.setData(entity.moduleBaseInfo, entity.itemInfo!!, object : AdultAuthenticationView.OnClickListener {
            // Runs on the thumbnail's adult authentication click; it stores schedule info and logs
            // like the item info click but opens nothing here.
            override fun onClick() {
                val scheduleInfo = entity.itemInfo?.scheduleInfo
                CommonSharedPreference.setScheduleInfo(context, scheduleInfo)

                logGa.sendProductDetailItemGAModel(
                    DealItemViewType.Dealing,
                    entity,
                    scheduleInfo
                )
            }
        })

        // 상품 텍스트 정보 바인딩
        binding.layoutItemInfo.setData(entity.itemInfo)

        // 썸네일 반경 있는 형태로 변경, r : 2dp
        val radius = ConvertUtil.dpToPixel(context, 2).toFloat()
        // Both arrays use the same 2dp radius: the thumbnail gets it in the first four slots, the
        // schedule box in the last four, rounding the two pieces on opposite ends.
        val radiiThum: FloatArray =
            radius.let { r ->
                floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            }
        binding.thumbView.setThumbViewRadii(radiiThum)

        // 가격 영역 반경 적용
        val radiiPrice: FloatArray =
            radius.let { r ->
                floatArrayOf(0f, 0f, 0f, 0f, r, r, r, r)
            }
        // Background color and radii are applied even when the box is hidden below.
        ViewUtil.setRoundView(binding.layoutSchedule, 0, ContextCompat.getColor(context, R.color.color1_1), radiiPrice)

        // 채널코드 유무에 따라 가격 영역 노출
        if (entity.itemInfo?.itemBaseInfo?.chnCd != null) {
            // 가격 영역 View & 설정
            binding.layoutSchedule.visibility = View.VISIBLE
            // 상품설명 컴포넌트 노출 설정
            binding.layoutItemInfo.setVisibleComponent(null, null, null, null, null, null, false, false)
            // Style reset to t3 because the sold-out branch may have set t7b on this reused label
            // earlier.
            TextStyleUtil.applyStyle(binding.layoutItemInfo.singleLabel, R.style.t3)
        } else {
            // 가격 영역 View off
            binding.layoutSchedule.visibility = View.GONE
            // 상품설명 컴포넌트 노출 설정
            binding.layoutItemInfo.setVisibleComponent(null, null, null, null, null, null, false, false, isVisibleSingleLabel = true)
            // 상품설명에 품절 텍스트 표시
            binding.layoutItemInfo.singleLabel.text =
                binding.layoutItemInfo.singleLabel.context.getString(R.string.soldout_deal)
            TextStyleUtil.applyStyle(binding.layoutItemInfo.singleLabel, R.style.t7b)
            // Tooltip is hidden only in the sold-out branch; the schedule branch leaves its
            // visibility untouched.
            binding.layoutItemInfo.singleLabelToolTip.visibility = View.GONE
        }
    }

    /**
     * 카운트 시간 변경 시 해당 값을 받아서 남은 시간을 계산하는 처리
     */
    private val countingTimeObserver = Observer<Long> { countingTime ->
        setCountDownTime(context, entity?.slEndDtm, countingTime)

        // 남은 시간이 없음
        if (countingTime < 0L) {
            // Clearing the flag stops observeViewModel from re-registering on a later attach.
            // Only setData sets it back to true, so this deal's countdown stays stopped.
            enabledToObserveCountingTime = false
            // Runs even if the zero-remaining branch of setCountDownTime already removed the
            // observer; the second removal does nothing.
            removeViewModel()
        }
    }
}
