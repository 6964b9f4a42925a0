/*
 * Lays out the schedule filter bar and relays each tap to a FilterViewClickListener. The bar has a
 * detail-filter button, two on/off toggles and four channel items, and each tap also sends
 * analytics tagged with homeTabId and landingStack. setClickListener must run before any tap
 * reaches a handler, because every handler reads the lateinit listener. setData restores the
 * visual state without calling the listener back. showToolTip and closeToolTip add and remove a
 * full-screen layer on the BaseActivity found beneath the FragmentContextWrapper context.
 */
package com.velbenor.cjmall.schedule.view

import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.findFragment

import com.velbenor.R
import com.velbenor.cjmall.common.activity.BaseActivity
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.extention.addOnClickListener
import com.velbenor.cjmall.extention.setStyle
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.cjmall.schedule.constants.ScheduleConstants.ChannelType
import com.velbenor.cjmall.schedule.fragment.ScheduleFragment
import com.velbenor.cjmall.schedule.view.component.ScheduleChanneItemView
import com.velbenor.cjmall.schedule.view.component.ScheduleToolTipView
import com.velbenor.log.schedule.LogScheduleFilter

import app.databinding.ScheduleFilterBinding

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class ScheduleFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Read by every click handler; a tap before setClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterViewClickListener: FilterViewClickListener
    /**
     * Inflated with attachToRoot true, so the layout's children are added directly under this
     * ConstraintLayout.
     */
    private val binding: ScheduleFilterBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_schedule_filter, this, true
        )
    private var toolTipView: ScheduleToolTipView? = null

    /**
     * Set only by setData and passed to every log call; both stay null until setData runs.
     */
    private var homeTabId: String? = null
    private var landingStack: Boolean? = null

    init {
        // 배경 둥굴게.
        ViewUtil.setRoundView(
            context, binding.thirdLayout,
            ContextCompat.getColor(context, R.color.color2_13), 14
        )
        // The initial border color color2_11 is the same one setFilterCnt uses for a zero count,
        // so the button starts in its "no filters" look.
        ViewUtil.setRoundView(
            context, binding.firstLayout,
            ContextCompat.getColor(context, R.color.color2_1),
            ContextCompat.getColor(context, R.color.color2_11), 14, 1
        )
        binding.firstLayout.setOnClickListener {
            filterViewClickListener.onClickFilterLayer()
            LogScheduleFilter().sendDetailFilterClickGA(homeTabId, landingStack)
        }

        binding.groupAlarmPgm.addOnClickListener {
            // Blocks repeated taps for 777 ms; the re-enable is posted to the main looper whether
            // or not the user is logged in.
            it.isClickable = false
            Handler(Looper.getMainLooper()).postDelayed({
                it.isClickable = true
            }, 777)
            if (LoginSharedPreference.isLogin(context)) {
                // The TextView's isSelected flag holds the toggle state, so the new value is its
                // inverse; setOpenFilterSelect then writes it back.
                val select = !binding.tvAlarmPgm.isSelected
                filterViewClickListener.onClickAlarmPgm(select)
                setOpenFilterSelect(binding.tvAlarmPgm, binding.ivAlarmPgm, select)

                LogScheduleFilter().sendToggleOpenFilterClickAmplitude(
                    homeTabId,
                    landingStack,
                    "알림받는방송",
                    select
                )
            } else {
                // When logged out, nothing is toggled and a login dialog opens instead.
                // findFragment throws if this view is not inside a ScheduleFragment's view tree,
                // and the dialog is skipped once the fragment manager is destroyed.
                val dialog = LoginCheckDialog.newInstance()
                dialog.setScheduleLogin(true)
                val parentFragmentManager = this.findFragment<ScheduleFragment>().parentFragmentManager
                if (!parentFragmentManager.isDestroyed) {
                    dialog.show(parentFragmentManager)
                }
            }
            // This GA click event is sent in both the logged-in and logged-out branches.
            val logScheduleFilter = LogScheduleFilter()
            logScheduleFilter.sendAlarmFilterClickGA(homeTabId, landingStack)
        }

        binding.groupBuyOnAir.addOnClickListener {
            it.isClickable = false
            Handler(Looper.getMainLooper()).postDelayed({
                it.isClickable = true
            }, 777)
            // This toggle follows the same pattern without a login check, and its GA and Amplitude
            // events are sent on every tap.
            val select = !binding.tvBuyOnAir.isSelected
            filterViewClickListener.onClickBuyOnAir(select)
            setOpenFilterSelect(binding.tvBuyOnAir, binding.ivBuyOnAir, select)
            val logScheduleFilter = LogScheduleFilter()
            logScheduleFilter.sendBuyOnAirFilterClickGA(homeTabId, landingStack)
            logScheduleFilter.sendToggleOpenFilterClickAmplitude(
                homeTabId,
                landingStack,
                "방송중구매가능",
                select
            )
        }

        setChannelItemInit()
    }

    private fun setChannelItemInit() {
        // One listener is shared by all four channel items; it highlights the tapped item before
        // notifying filterViewClickListener.
        val channelClickListener = object : ScheduleChanneItemView.ChannelClickListener {
            override fun onChannelClick(type: ChannelType) {
                setSelectChannelItem(type)
                filterViewClickListener.onChannelClick(type)
                LogScheduleFilter().sendChannelClickGA(type, homeTabId, landingStack)
            }
        }

        // The view-to-type mapping does not follow the view names: channelItemTwo is MLC,
        // channelItemThree is TV, and channelItemFour is PLUS.
        binding.channelItemOne.setChannelType(ChannelType.ALL)
        binding.channelItemOne.setClickListener(channelClickListener)

        binding.channelItemThree.setChannelType(ChannelType.TV)
        binding.channelItemThree.setClickListener(channelClickListener)

        binding.channelItemFour.setChannelType(ChannelType.PLUS)
        binding.channelItemFour.setClickListener(channelClickListener)

        binding.channelItemTwo.setChannelType(ChannelType.MLC)
        binding.channelItemTwo.setClickListener(channelClickListener)
    }


    /**
     * A selected toggle gets a color2_2 tint and style t2b, and an unselected one gets color2_8
     * and t2. Both views store the flag, and the click handlers later read it back from tv.
     */
    private fun setOpenFilterSelect(tv: TextView, iv: ImageView, select: Boolean) {
        if (select) {
            iv.setColorFilter(
                ContextCompat.getColor(context, R.color.color2_2),
                PorterDuff.Mode.SRC_IN
            )
            tv.setStyle(R.style.t2b)
        } else {
            iv.setColorFilter(
                ContextCompat.getColor(context, R.color.color2_8),
                PorterDuff.Mode.SRC_IN
            )
            tv.setStyle(R.style.t2)
        }
        tv.isSelected = select
        iv.isSelected = select
    }

    /**
     * Exactly one item receives true; for example, TV marks only channelItemThree as selected.
     */
    private fun setSelectChannelItem(type: ChannelType) {
        binding.channelItemOne.setChannelStatus(type == ChannelType.ALL)
        binding.channelItemThree.setChannelStatus(type == ChannelType.TV)
        binding.channelItemFour.setChannelStatus(type == ChannelType.PLUS)
        binding.channelItemTwo.setChannelStatus(type == ChannelType.MLC)
    }

    /**
     * The cast to FragmentContextWrapper is a hard cast and throws ClassCastException for any
     * other context; only the cast of baseContext to BaseActivity is nullable.
     */
    fun closeToolTip() {
        // 툴팁 레이어를 닫고 필터 버튼으로 접근성 포커스를 돌려준다.
        ((context as FragmentContextWrapper).baseContext as? BaseActivity)?.removeFullLayer()
        binding.firstLayout.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    fun setClickListener(filterViewClickListener: FilterViewClickListener) {
        this.filterViewClickListener = filterViewClickListener
    }

    /**
     * This method updates visuals and stored log tags only; it never calls the listener, so
     * restoring state does not re-trigger filter callbacks.
     */
    fun setData(
        filterViewSetData: ScheduleMainView.FilterViewSetData,
        homeTabId: String?,
        landingStack: Boolean?
    ) {
        this.homeTabId = homeTabId
        this.landingStack = landingStack
        setSelectChannelItem(filterViewSetData.selectChannelType)
        setOpenFilterSelect(
            binding.tvAlarmPgm,
            binding.ivAlarmPgm,
            filterViewSetData.isAlarmPgm
        )
        setOpenFilterSelect(
            binding.tvBuyOnAir,
            binding.ivBuyOnAir,
            filterViewSetData.isPurchaseOnAir
        )

    }

    /**
     * For example, cnt 3 shows the badge "3" with a color2_2 border, while cnt 0 hides the badge
     * and uses color2_11. The text is set even when the badge is hidden.
     */
    fun setFilterCnt(cnt: Int) {
        binding.detailFilterCount.visibility = if (cnt > 0) View.VISIBLE else View.GONE
        binding.detailFilterCount.text = cnt.toString()

        val color = if (cnt > 0) R.color.color2_2 else R.color.color2_11
        ViewUtil.setRoundView(
            context, binding.firstLayout,
            ContextCompat.getColor(context, R.color.color2_1),
            ContextCompat.getColor(context, color),
            ConvertUtil.dpToPixel(context, 14), 1
        )
    }

    companion object {
        private val TAG: String = ScheduleFilterView::class.java.simpleName
    }

    interface FilterViewClickListener {
        fun onClickFilterLayer()
        fun onClickAlarmPgm(select: Boolean)
        fun onClickBuyOnAir(select: Boolean)
        fun onChannelClick(type: ChannelType)
    }

    fun showToolTip() {
        // Posting defers the work until after layout, so getLocationOnScreen returns real
        // coordinates rather than zeros.
        binding.firstLayout.post {
            val location = IntArray(2)
            binding.firstLayout.getLocationOnScreen(location)
            val x = location[0] // x 좌표
            // The y value is a Float because getDimension returns pixels as a Float. For example,
            // a screen y of 500, a navigation height of 120 and a 9dp dimension of 27px at 3x
            // density give 407f.
            val y = // y 좌표
                location[1] - // 일단 높이를 빼야한다.
                        CommonUtil.getCurrentVisibleTopNavigationHeight() +
                        context.resources.getDimension(R.dimen.size_9dp)
            // Each call creates a new tooltip and overwrites this field; the close callback
            // removes the layer through closeToolTip.
            toolTipView = ScheduleToolTipView(context)
            toolTipView?.setData(object : ScheduleToolTipView.ScheduleToolTipViewClickListener{
                override fun onClickClose() {
                    closeToolTip()
                }
            }, x.toFloat(), y)
            ((context as FragmentContextWrapper).baseContext as? BaseActivity)?.addFullLayer(toolTipView)
            // Focus is requested only after the tooltip has been added to the activity's layer.
            toolTipView?.setFocus()
        }
    }
}
