/*
 * Shows a broadcast-type flag next to a remaining-time label. setData stores the schedule end time
 * and styles the flag: it sets the flag and icon widths through ConstraintSet, loads the icon and
 * rounds the background, or hides the flag for an unknown type. setRemainTime must run after
 * setData, because it subtracts the caller's current time from that stored end time and shows the
 * result, clamped at zero.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.flag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.common.lib.image.ImageLoadBuilder

import app.databinding.MvodFlagRemainTimeBinding

/**
 * 특가 스페셜 관 플래그와 남은 시간 뷰
 */
class MVOD04AFlagAndRemainTimeView: ConstraintLayout {

    private val binding: MvodFlagRemainTimeBinding

    /**
     * 스케줄 종료 시간
     */
    private var scheduleEndTime: String? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mvod04a_flag_and_remain_time, this, true)

        // The time area gets its rounded background once, at construction, with an 11dp radius;
        // setData only restyles the flag area.
        ViewUtil.setRoundView(context, binding.layoutTime, ContextCompat.getColor(context, R.color.color2_2_a35), resources.getDimension(R.dimen.size_11dp).toInt())
    }

    /**
     * The width is set by view id inside the ConstraintSet cloned from parentLayout, so targetView
     * must be a direct child of that layout. A null view or layout makes this a no-op.
     */
    private fun setConstraintWidth(width: Int, targetView: View?, parentLayout: ConstraintLayout?) {
        if (targetView == null || parentLayout == null) {
            return
        }

        val set = ConstraintSet()
        set.clone(parentLayout)
        set.constrainWidth(targetView.id, width)
        set.applyTo(parentLayout)
    }

    /**
     * 방송유형에 맞는 플래그를 표시하고 종료 시간을 저장한다
     */
    fun setData(contsTpCd: String?, scheduleEndTime: String?) {
        // Kept for setRemainTime, which is the only reader; a later setData call replaces it.
        this.scheduleEndTime = scheduleEndTime

        // The flag is made visible again on every call because the else branch may have hidden it
        // during an earlier call on this same view.
        binding.layoutFlag.visibility = View.VISIBLE

        when(contsTpCd) {
            "MLC" -> {
                // The MLC type uses a narrower flag (58dp container, 45dp icon) than TV and PLUS,
                // which both use 72dp and 52dp.
                setConstraintWidth(resources.getDimension(R.dimen.size_58dp).toInt(), binding.layoutFlag, binding.layoutTime)
                setConstraintWidth(resources.getDimension(R.dimen.size_45dp).toInt(), binding.flagIcon, binding.layoutFlag)

                ImageLoadBuilder.getInstance(binding.flagIcon)
                    .setResId(R.raw.common_flag_live_equal)
                    .setDefaultImgRes(0)
                    .load()
                ViewUtil.setRoundView(
                    context,
                    binding.layoutFlag,
                    ContextCompat.getColor(context, R.color.color1_1),
                    resources.getDimension(R.dimen.size_11dp).toInt()
                )
            }
            "TV" -> {
                setConstraintWidth(resources.getDimension(R.dimen.size_72dp).toInt(), binding.layoutFlag, binding.layoutTime)
                setConstraintWidth(resources.getDimension(R.dimen.size_52dp).toInt(), binding.flagIcon, binding.layoutFlag)

                ImageLoadBuilder.getInstance(binding.flagIcon)
                    .setResId(R.raw.common_flag_tv_equal)
                    .setDefaultImgRes(0)
                    .load()
                ViewUtil.setRoundView(
                    context,
                    binding.layoutFlag,
                    ContextCompat.getColor(context, R.color.color3_20),
                    resources.getDimension(R.dimen.size_11dp).toInt()
                )
            }
            "PLUS" -> {
                setConstraintWidth(resources.getDimension(R.dimen.size_72dp).toInt(), binding.layoutFlag, binding.layoutTime)
                setConstraintWidth(resources.getDimension(R.dimen.size_52dp).toInt(), binding.flagIcon, binding.layoutFlag)

                ImageLoadBuilder.getInstance(binding.flagIcon)
                    .setResId(R.raw.common_flag_tvplus_equal)
                    .setDefaultImgRes(0)
                    .load()
                ViewUtil.setRoundView(
                    context,
                    binding.layoutFlag,
                    ContextCompat.getColor(context, R.color.color3_21),
                    resources.getDimension(R.dimen.size_11dp).toInt()
                )
            }
            else -> {
                // Unknown codes and a null code both end up here and hide the flag. Widths, icon
                // and background from any earlier call are left as they were.
                binding.layoutFlag.visibility = View.GONE
            }
        }
    }

    /**
     * 남은 시간 설정
     *
     * @return 남은 시간 (ms), 음수이면 0
     */
    fun setRemainTime(countingTime: Long): Long {
        // For example, if the end time parses to 1,000,000 ms and countingTime is 940,000, then
        // remainTime is 60,000. A countingTime of 1,005,000 gives -5,000, which is then clamped to
        // 0.
        var remainTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(scheduleEndTime, "yyyy-MM-dd'T'HH:mm:ss") - countingTime
        if (remainTime < 0) {
            remainTime = 0
        }
        binding.remainTimeText.text = ConvertUtil.getMsToString(remainTime, true)

        // The clamped value is returned, so once the end time has passed the caller receives 0
        // rather than a negative number.
        return remainTime
    }
}
