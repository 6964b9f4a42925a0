/*
 * Shows one banner row in the broadcast schedule list and keeps its broadcast time state current.
 * setData stores the banner entity, derives the time type from the live manager using the entity's
 * display start and end times, builds the GA logger with that type, loads the image and wires the
 * click. While attached, the view observes the live manager's change signal and pushes any new
 * time type to the logger. setData must run before the observer can fire, because the observer
 * reads the lateinit entity.
 */
package com.velbenor.cjmall.schedule.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.ScheduleProgramBannerBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmBannerEntity
import com.velbenor.cjmall.schedule.constants.ScheduleConstants
import com.velbenor.cjmall.schedule.manager.ScheduleLiveManager
import com.velbenor.cjmall.schedule.view.ScheduleMainView
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.log.schedule.LogSchedulePgm

class SchedulePgmBannerRowView : ConstraintLayout, ScheduleMainView.PgmView {

    /**
     * Assigned only by setData; getEntity and the live-state observer read it and throw if they
     * run before setData.
     */
    private lateinit var entity: SchedulePgmBannerEntity
    private var homeTabId: String? = null
    private var landingStack: Boolean? = null
    val binding: ScheduleProgramBannerBinding

    /**
     * Holds PAST only until setData derives the real value from the entity's display times.
     */
    private var broadTimeType: ScheduleConstants.BroadTimeType =
        ScheduleConstants.BroadTimeType.PAST
    private var logGA: LogSchedulePgm? = null
    /**
     * Kept so that detaching can remove the exact observer instance that was registered on attach.
     */
    private var liveStateObserver: Observer<Any?>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_schedule_pgm_banner_view,
            this,
            true
        )
    }

    /**
     * If the view tree has no lifecycle owner, no observer is registered and the time type changes
     * only through setData.
     */
    private fun setLiveManager() {
        // Re-check the broadcast state on every live-state change and update the GA state when it differs
        ViewTreeLifecycleOwner.get(this)?.let { lifeCycleOwner ->
            val observer = Observer<Any?> {
                // The logger is updated only when the recomputed type differs from the stored one,
                // so repeated signals with no real change do nothing.
                if (broadTimeType != ScheduleLiveManager.getInstance(context)
                        .checkLiveState(entity.dispBdStrDtm, entity.dispBdEndDtm)
                ) {
                    broadTimeType =
                        ScheduleLiveManager.getInstance(context)
                            .checkLiveState(entity.dispBdStrDtm, entity.dispBdEndDtm)
                    logGA?.setState(broadTimeType)
                }
            }
            liveStateObserver = observer
            ScheduleLiveManager.getInstance(context).changeLiveState.observe(lifeCycleOwner, observer)
        }
    }

    override fun getEntity(): BaseSchedulePgmEntity {
        return entity
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach registers a new observer, and each detach removes it, so reattaching does
        // not stack observers.
        setLiveManager()
    }

    override fun onDetachedFromWindow() {
        liveStateObserver?.let {
            ScheduleLiveManager.getInstance(context).changeLiveState.removeObserver(it)
        }
        liveStateObserver = null
        super.onDetachedFromWindow()
    }

    fun setData(entity: SchedulePgmBannerEntity, homeTabId: String?, landingStack: Boolean?) {
        this.entity = entity
        this.homeTabId = homeTabId
        this.landingStack = landingStack
        broadTimeType = ScheduleLiveManager.getInstance(context)
            .checkLiveState(entity.dispBdStrDtm, entity.dispBdEndDtm)
        // A new logger is made on each setData, so later state changes and clicks go to the logger
        // for the current entity.
        logGA = LogSchedulePgm(entity, broadTimeType, homeTabId, landingStack)
        ImageLoadBuilder.getInstance(binding.bannerImg)
            .setImageUrl(entity.pgmImgUrl)
            .setScaleType(ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_CROP)
            .load()

        // The click logs the banner GA event first, then opens the entity's link URL in a web
        // view.
        binding.root.setOnClickListener {
            logGA?.sendBannerClickGA()
            NavigationUtil.gotoWebViewActivity(context, entity.pgmLinkUrl)
        }
    }
}
