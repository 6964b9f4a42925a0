/*
 * Renders one brand entry of a broadcast timeline: a circle-cropped brand image, the brand name,
 * an item-count badge, and either a ring cover when selected or a dim overlay with a time label
 * when not. setData works out the entry's broadcast time type from its display start and end
 * times, stores the entity and calls setView, which reads both fields to choose visibilities, text
 * styles and icons. While attached, the view also observes the shared changeLiveState signal from
 * ScheduleLiveManager and redraws only when the recomputed type differs from the stored one.
 * setData must run before setView, because entity is lateinit.
 */
package com.velbenor.cjmall.schedule.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.Observer
import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.ScheduleTimeLineBrandEntity
import com.velbenor.cjmall.extention.setStyle
import com.velbenor.cjmall.schedule.constants.ScheduleConstants
import com.velbenor.cjmall.schedule.manager.ScheduleLiveManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import app.databinding.ScheduleTimelineBrandBinding

class ScheduleTimeLineBrandView : ConstraintLayout {
    private val binding: ScheduleTimelineBrandBinding
    /**
     * Starts as PAST; setData and the live-state observer overwrite it with whatever
     * checkLiveState returns.
     */
    var broadTimeType: ScheduleConstants.BroadTimeType = ScheduleConstants.BroadTimeType.PAST
    lateinit var entity: ScheduleTimeLineBrandEntity
    /**
     * Holds the exact observer instance registered on attach so that onDetachedFromWindow can
     * remove that same instance.
     */
    private var liveStateObserver: Observer<Any?>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                AppResources.layout.view_schedule_timeline_brand, this, true
            )
        broadTimeType = ScheduleConstants.BroadTimeType.PAST
        // Gives the count badge container and both count labels rounded, colored backgrounds once,
        // at construction; the last argument is the corner value passed to ViewUtil.setRoundView.
        ViewUtil.setRoundView(
            context,
            binding.lyCount,
            ContextCompat.getColor(context, AppResources.color.color2_15),
            8
        )
        ViewUtil.setRoundView(
            context,
            binding.tvCount1,
            ContextCompat.getColor(context, AppResources.color.color2_2),
            6
        )
        ViewUtil.setRoundView(
            context,
            binding.tvCount2,
            ContextCompat.getColor(context, AppResources.color.color2_2),
            6
        )
    }

    private fun setLiveManager() {
        // If no lifecycle owner is found in the view tree, nothing is observed and live-state
        // changes never reach this view; otherwise the observation follows that owner's lifecycle.
        this.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            this.let {
                ScheduleLiveManager.getInstance(context).changeLiveState.observe(lifecycleOwner, Observer<Any?> {
                    // On each emission the type is recomputed from the entity's times, and setView
                    // runs only when it changed (for example PAST to LIVE), so unchanged entries
                    // are not rebound.
                    if (broadTimeType != ScheduleLiveManager.getInstance(context).checkLiveState(
                            entity.dispBdStrDtm,
                            entity.dispBdEndDtm
                        )
                    ) {
                        broadTimeType =
                            ScheduleLiveManager.getInstance(context).checkLiveState(
                                entity.dispBdStrDtm,
                                entity.dispBdEndDtm
                            )
                        setView()
                    }
                }.also { liveStateObserver = it })
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here rather than in init means the view is in a tree, so
        // findViewTreeLifecycleOwner can find an owner.
        setLiveManager()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the observer on detach stops a detached view from being redrawn by later
        // live-state emissions.
        liveStateObserver?.let { ScheduleLiveManager.getInstance(context).changeLiveState.removeObserver(it) }
        liveStateObserver = null
    }

    /**
     * A null model only hides the root layout; entity and broadTimeType keep their previous
     * values.
     */
    fun setData(dataModel: ScheduleTimeLineBrandEntity?) {
        dataModel?.let {
            // The type is set before setView so the first render already shows the live or timed
            // state.
            broadTimeType = ScheduleLiveManager.getInstance(context).checkLiveState(
                dataModel.dispBdStrDtm,
                dataModel.dispBdEndDtm
            )
            entity = dataModel
            binding.layoutRoot.visibility = View.VISIBLE
            setView()
        } ?: run {
            binding.layoutRoot.visibility = View.GONE
        }
    }

    fun setView() {
        // Selected: the ring cover is shown, the dim layers and time are hidden, and the name uses
        // style t1b.
        if (entity.isSelected) {
            binding.ivCover.visibility = View.VISIBLE
            binding.ivDim.visibility = View.GONE
            binding.ivDimBorder.visibility = View.GONE
            binding.tvTime.visibility = View.GONE
            binding.tvBrand.setStyle(AppResources.style.t1b)
            if (broadTimeType == ScheduleConstants.BroadTimeType.LIVE) {
                // While live, the ring icon depends on broadType; for any other value, or a null
                // schedulePgm, the cover keeps whatever image it had before.
                when (entity.schedulePgm?.broadType) {
                    "MLC" -> {
                        binding.ivCover.setImageResource(AppResources.drawable.tvschedule_ic_ring_liveshow)
                    }
                    "TV" -> {
                        binding.ivCover.setImageResource(AppResources.drawable.tvschedule_ic_ring_tv)
                    }
                    "PLUS" -> {
                        binding.ivCover.setImageResource(AppResources.drawable.tvschedule_ic_ring_tvplus)
                    }
                }
            } else {
                binding.ivCover.setImageResource(AppResources.drawable.tvschedule_ic_ring)
            }
        } else {
            binding.ivCover.visibility = View.GONE
            binding.ivDim.visibility = View.VISIBLE
            binding.ivDimBorder.visibility = View.VISIBLE
            binding.tvTime.visibility = View.VISIBLE
            binding.tvBrand.setStyle(AppResources.style.t1)
            if (broadTimeType == ScheduleConstants.BroadTimeType.LIVE) {
                binding.tvTime.text = context.getString(AppResources.string.tv_live)
            } else {
                binding.tvTime.text = entity.dispTime
            }
        }
        // A count from 1 to 9 goes in tvCount1 and 10 or more in tvCount2 (7 shows "7" in
        // tvCount1, 12 shows "12" in tvCount2), and zero or less hides the whole badge. A null
        // schedulePgm or count leaves the badge as it was.
        entity.schedulePgm?.repItemCnt?.toInt()?.let { itemCount ->
            if (itemCount > 0) {
                if (itemCount < 10) {
                    binding.tvCount1.visibility = View.VISIBLE
                    binding.tvCount2.visibility = View.GONE
                    binding.tvCount1.text = itemCount.toString()
                } else {
                    binding.tvCount1.visibility = View.GONE
                    binding.tvCount2.visibility = View.VISIBLE
                    binding.tvCount2.text = itemCount.toString()
                }
                binding.lyCount.visibility = View.VISIBLE
            } else {
                binding.lyCount.visibility = View.GONE
                binding.tvCount1.visibility = View.GONE
                binding.tvCount2.visibility = View.GONE
            }
        }
        binding.tvBrand.text = entity.repBrandNm
        ImageLoadBuilder.getInstance(binding.ivBrand).setImageUrl(entity.dispImage!!)
            .setDefaultImgRes(AppResources.drawable.dm0040_related_default_img)
            .setCrop(Crop.CIRCLE_CROP).load()
    }
}
