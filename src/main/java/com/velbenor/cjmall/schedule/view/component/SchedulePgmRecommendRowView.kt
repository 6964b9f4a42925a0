/*
 * Shows a horizontal list of recommended products for a schedule module, with a one- or two-line
 * highlighted title, an optional tooltip, and loading, success and hidden states. Data arrives
 * through setData from the host, and again through the shared ScheduleRecommendManager LiveData,
 * which is observed once the view is attached and has a lifecycle owner. On success, setData
 * styles the module by apiType, sets up the tooltip and title, and passes the entity to the
 * adapter. The entity also holds the list's scroll state: it is saved on detach and restored on
 * the next successful bind.
 */
package com.velbenor.cjmall.schedule.view.component

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.textview.CustomTypefaceSpan
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.RequestApiStatus
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.SchedulePgmRecommendEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam.ApiType
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.schedule.manager.ScheduleRecommendManager
import com.velbenor.cjmall.schedule.view.component.component.SchedulePgmRecommendAdapter
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.schedule.LogScheduleRecommend
import app.databinding.SchedulePgmRecommendBinding
import app.date.TextFormatter

/**
 * 편성 > 탭 > 모듈 - 방송 추천 상품
 */
class SchedulePgmRecommendRowView : ConstraintLayout, CustomRecyclerView.OnDetectedMoveListener {

    /**
     * Inflated in init and attached to this view, so every child view is reached through it.
     */
    private val binding: SchedulePgmRecommendBinding

    /**
     * Receives each successful entity through initialized.
     */
    private val listAdapter: SchedulePgmRecommendAdapter

    /**
     * Pixel values are converted once from dp in init.
     */
    private val itemSpacing: Int

    private val moduleSpacing: Int

    /**
     * Start inset for the tooltip on RELATED modules (92dp) and the default inset (20dp) used
     * otherwise and for the other edge.
     */
    private val tooltipLeftSpacing: Int
    private val tooltipDefaultSpacing: Int

    /**
     * Last entity that was bound. onDetachedFromWindow writes the list's scroll state into it.
     */
    private var entity: SchedulePgmRecommendEntity? = null
    /**
     * Created in setData. While it is null, tooltip-click and swipe events send nothing.
     */
    private var logGA: LogScheduleRecommend? = null
    /**
     * Kept so the LiveData observer can call setData again with the same tab id and landing flag.
     */
    private var homeTabId: String? = null
    private var landingStack: Boolean? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    /**
     * Runs for both constructors before their bodies, so every instance gets the same binding and
     * list setup.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_schedule_pgm_recommend_view, this, true)

        listAdapter = SchedulePgmRecommendAdapter()

        itemSpacing = ConvertUtil.dpToPixel(context, 12)
        moduleSpacing = ConvertUtil.dpToPixel(context, 20)
        tooltipLeftSpacing = ConvertUtil.dpToPixel(context, 92)
        tooltipDefaultSpacing = ConvertUtil.dpToPixel(context, 20)

        with(binding.recommendList) {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            // The 12dp item spacing and 20dp module spacing go to the decoration; what its flags
            // and zero arguments mean is defined in that class.
            addItemDecoration(
                LinearSpacingItemDecoration(
                    itemSpacing,
                    false,
                    true,
                    0,
                    moduleSpacing,
                    0,
                    moduleSpacing
                )
            )
            hasFixedSize()
            // Horizontal moves found by the list come back through onDetectedMoveX as swipe logs.
            setOnDetectedMoveListener(this@SchedulePgmRecommendRowView)
            // No item animator, so the list does not animate changes when the adapter is set up
            // again.
            itemAnimator = null
        }

        binding.scrollWrapper.setMarginInterceptValue(ConvertUtil.dpToPixel(context, 20))

        with(binding.loadingBinding) {
            messageText.text = context.getString(R.string.common_loading_msg)
        }
    }

    /**
     * The RELATED type uses the t5b style and every other type uses t7b. Title 1 alone goes into
     * the tooltip row, both titles split across two rows, and an empty title 1 hides the whole
     * root, which this method never shows again.
     */
    private fun initTitleText(entity: SchedulePgmRecommendEntity?) {
        if (entity?.apiType == ApiType.RELATED) {
            binding.firstRowText.setTextAppearance(R.style.t5b)
            binding.titleWithToolTip.setTextAppearance(R.style.t5b)
        } else {
            binding.firstRowText.setTextAppearance(R.style.t7b)
            binding.titleWithToolTip.setTextAppearance(R.style.t7b)
        }
        if (entity?.recomTitle1.isNullOrEmpty().not() && entity?.recomTitle2.isNullOrEmpty()) {
            binding.firstRowText.visibility = View.GONE
            binding.titleWithToolTip.visibility = View.VISIBLE
            setTextWithBrTag(entity?.recomTitle1, binding.titleWithToolTip)
        } else if (entity?.recomTitle1.isNullOrEmpty().not() && entity?.recomTitle2.isNullOrEmpty().not()) {
            binding.firstRowText.visibility = View.VISIBLE
            binding.titleWithToolTip.visibility = View.VISIBLE
            setTextWithBrTag(entity?.recomTitle1, binding.firstRowText)
            setTextWithBrTag(entity?.recomTitle2, binding.titleWithToolTip)
        } else {
            binding.root.visibility = View.GONE
        }
    }

    /**
     * Tooltip use is on only when tooltipUseYn is exactly "Y". Otherwise the tooltip and close
     * views are hidden and the title's end padding is cleared to 0.
     */
    private fun initToolTip(entity: SchedulePgmRecommendEntity) {
        if (entity.tooltipUseYn == "Y") {
            binding.toolTipView.apply {
                visibility = View.VISIBLE

                if (entity.apiType == ApiType.RELATED) {
                    binding.titleWithToolTip.setPadding(0, 0, ConvertUtil.dpToPixel(context, 14), 0)
                } else {
                    binding.titleWithToolTip.setPadding(0, 0, ConvertUtil.dpToPixel(context, 16), 0)
                }

                // A null result from the converter becomes an empty string, so the tooltip is
                // never given null.
                setTooltipInfo(TextFormatter.convert(entity.tooltipContents) ?: "")
                if (entity.apiType == ApiType.RELATED) {
                    setPadding(tooltipLeftSpacing, tooltipDefaultSpacing)
                } else {
                    setPadding(tooltipDefaultSpacing, tooltipDefaultSpacing)
                }

                onClickCallBack = {
                    logGA?.sendTooltipClickGA()
                }
            }

            binding.closeView.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // The close view reuses the tooltip's own click handling rather than closing
                    // by itself.
                    binding.toolTipView.callOnClick()
                }
            }
        } else {
            binding.toolTipView.visibility = View.GONE
            binding.titleWithToolTip.setPadding(0, 0, ConvertUtil.dpToPixel(binding.toolTipView.context, 0), 0)
            binding.closeView.visibility = View.GONE
        }
    }

    /**
     * Nothing is observed if no lifecycle owner is found on the view tree. REQUEST shows the
     * loading view and hides the list and footer, SUCCESS shows the content and rebinds through
     * setData, and any other status hides the divider, list, footer and spacing views.
     */
    private fun setLiveManager() {
        ViewTreeLifecycleOwner.get(this)?.let { lifecycleOwner ->
            ScheduleRecommendManager.getInstance(context).pgmRecommendEntity.observe(lifecycleOwner) { entity ->
                when (entity.apiStatus) {
                    RequestApiStatus.REQUEST -> {
                        binding.loadingBinding.root.visibility = View.VISIBLE
                        binding.dividerView.visibility = View.VISIBLE
                        binding.footerLayout.visibility = View.GONE
                        binding.recommendList.visibility = View.GONE
                        binding.bottomView.visibility = View.VISIBLE
                        binding.topView.visibility = View.VISIBLE
                    }
                    RequestApiStatus.SUCCESS -> {
                        binding.loadingBinding.root.visibility = View.GONE
                        binding.dividerView.visibility = View.VISIBLE
                        binding.footerLayout.visibility = View.VISIBLE
                        binding.recommendList.visibility = View.VISIBLE
                        binding.bottomView.visibility = View.VISIBLE
                        binding.topView.visibility = View.VISIBLE
                        // Uses the homeTabId and landingStack saved by the last setData call,
                        // because the LiveData carries only the entity.
                        setData(entity, homeTabId, landingStack)
                    }
                    else -> {
                        binding.dividerView.visibility = View.GONE
                        binding.loadingBinding.root.visibility = View.GONE
                        binding.footerLayout.visibility = View.GONE
                        binding.recommendList.visibility = View.GONE
                        binding.topView.visibility = View.GONE
                        binding.dividerBottom.visibility = View.GONE
                        binding.bottomView.visibility = View.GONE
                        binding.spacingAppbar.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Null or empty text leaves the TextView unchanged. Text between $$ markers gets alternating
     * bold colours: even segments use color2_2 and odd segments use color1_1.
     */
    private fun setTextWithBrTag(tit: String?, textView: TextView) {
        if (!tit.isNullOrEmpty()) {
            // 줄바꿈 표기를 개행으로, 공백을 줄바꿈 없는 공백으로 바꾸고 #{name} 자리에 사용자 이름을 넣는다
            val userName = LoginSharedPreference.getUserName(context)
            val title = tit
                .replace("\uffe6\uffe6n", "\n")
                .replace("\\\\n", "\n")
                .replace("\\n", "\n")
                .replace(" ", "\u00a0")
                .replace("#{name}", userName!!)

            // $$ 로 나뉜 구간마다 색을 번갈아 적용
            val result = title.split("\$\$")
            // Span offsets follow the split segments. Because the markers are removed here, the
            // segment lengths add up to exactly the length of this text.
            val text = title.replace("\$\$", "")

            val ss = SpannableString(text)
            var start = 0

            result.forEachIndexed { i, s ->
                val span = if (i % 2 == 0) CustomTypefaceSpan(
                    context,
                    R.font.font_pretendard_bold,
                    ContextCompat.getColor(context, R.color.color2_2)
                )
                else CustomTypefaceSpan(
                    context,
                    R.font.font_pretendard_bold,
                    ContextCompat.getColor(context, R.color.color1_1)
                )

                // Example: "Top$$Kim$$ picks" splits into "Top", "Kim" and " picks". These get
                // ranges 0–3 (color2_2), 3–6 (color1_1) and 6–12 (color2_2).
                ss.setSpan(span, start, start + s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                start += s.length
            }

            textView.text = ss
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach starts observing the manager's entity again.
        setLiveManager()
    }

    override fun onDetachedFromWindow() {
        entity?.apply {
            // Saved before super so the layout manager still holds its current position. setData
            // restores it when this entity is bound again.
            state = binding.recommendList.layoutManager?.onSaveInstanceState()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Called by the list when it detects a horizontal move. It logs a product swipe once logGA
     * exists.
     */
    override fun onDetectedMoveX() {
        logGA?.sendProductSwipeGA()
    }

    /**
     * The tab id and landing flag are stored before the null check, so a null entity still updates
     * them for later LiveData rebinds.
     */
    fun setData(entity: SchedulePgmRecommendEntity?, homeTabId: String?, landingStack: Boolean?) {
        this.homeTabId = homeTabId
        this.landingStack = landingStack
        entity ?: return

        this.entity = entity
        logGA = LogScheduleRecommend(entity, homeTabId, landingStack)

        // 1. Divider
        val dividerHeight = if (entity.apiType == ApiType.RELATED) 1 else 8
        binding.dividerView.layoutParams = binding.dividerView.layoutParams.apply {
            height = ConvertUtil.dpToPixel(context, dividerHeight)
        }

        // 2. actionView 높이
        val actionSpace = if (entity.apiType == ApiType.RELATED) 12 else 14
        binding.actionView.layoutParams = binding.actionView.layoutParams.apply {
            height = ConvertUtil.dpToPixel(context, actionSpace)
        }

        // REQUEST shows only the loading view. No other status except SUCCESS changes anything
        // beyond the divider and action heights.
        if (entity.apiStatus == RequestApiStatus.REQUEST) {
            binding.loadingBinding.root.visibility = View.VISIBLE
            binding.footerLayout.visibility = View.GONE
            binding.recommendList.visibility = View.GONE
        } else if (entity.apiStatus == RequestApiStatus.SUCCESS) {
            val bgColor = ContextCompat.getColor(
                context, if (entity.apiType == ApiType.RELATED) {
                    R.color.color2_15
                } else {
                    R.color.color2_1
                }
            )
            // footer area
            binding.recommendList.setBackgroundColor(bgColor)
            binding.footerLayout.setBackgroundColor(bgColor)
            binding.topView.setBackgroundColor(bgColor)
            binding.actionView.setBackgroundColor(bgColor)
            // Only POPULAR shows the appbar spacing, and only RELATED shows the bottom divider.
            binding.spacingAppbar.visibility = if (entity.apiType == ApiType.POPULAR) View.VISIBLE else View.GONE
            binding.dividerBottom.visibility = if (entity.apiType == ApiType.RELATED) View.VISIBLE else View.GONE

            initToolTip(entity)
            initTitleText(entity)

            listAdapter.initialized(entity, homeTabId, landingStack)
            // A new entity starts at the first item. An entity whose state was saved on an earlier
            // detach returns to its previous scroll position.
            if (entity.state == null) {

                binding.recommendList.layoutManager?.scrollToPosition(0)
            } else {
                binding.recommendList.layoutManager?.onRestoreInstanceState(entity.state)
            }
        }
    }
}
