/*
 * Shows the header row of a broadcast schedule: a channel label and a start time, or a "now on
 * air" text while the programme is live. setData stores the entity, works out the live state
 * through ScheduleLiveManager and draws both texts. When the view is attached to a window it
 * observes the manager's changeLiveState and redraws the time text whenever the computed state
 * changes. When it is detached it removes that observer, so each attach leaves at most one
 * observer in place. setData must run before the observer can fire, because the observer reads the
 * lateinit entity.
 */
package com.velbenor.cjmall.schedule.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity.BroadcastType
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmTitleEntity
import com.velbenor.cjmall.schedule.constants.ScheduleConstants.BroadTimeType
import com.velbenor.cjmall.schedule.manager.ScheduleLiveManager
import com.velbenor.cjmall.schedule.view.ScheduleMainView
import app.databinding.SchedulePgmTitleBinding

/**
 * 편성표 중 헤더 부분 타이틀
 *
 */
class SchedulePgmTitleRowView : ConstraintLayout, ScheduleMainView.PgmView {
    /**
     * 편성표 타이틀 DataBinding
     */
    val binding: SchedulePgmTitleBinding

    /**
     * 편성표 정보
     */
    lateinit var entity: SchedulePgmTitleEntity

    /**
     * 편성표 라이브, 방송중, 방송 종료 판단
     */
    private var broadTimeType: BroadTimeType = BroadTimeType.PAST

    /**
     * 라이브 상태 옵저버
     */
    private var liveObserver: Observer<Any?>? = null

    /**
     * Inflates the title layout and attaches it to this view, so binding is ready before setData
     * is called.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_schedule_pgm_title_view,
            this,
            true
        )
    }

    /**
     * Same inflation as the single-argument constructor, used when the view is created from XML.
     */
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_schedule_pgm_title_view,
            this,
            true
        )
    }

    /**
     * 편성 방송시간 텍스트 만들기
     */
    private fun setBroadcastTimeString() {
        // The channel label is hidden only while the programme is live, since the live text
        // replaces the time. It is shown again when the state leaves LIVE.
        binding.channel.visibility =
            when (broadTimeType != BroadTimeType.LIVE) {
                true -> View.VISIBLE
                else -> View.GONE
            }

        // The time comes from bdStrDtm, while the live state is judged from dispBdStrDtm and
        // dispBdEndDtm. For example, a bdStrDtm ending in T21:30:00 shows 21:30. Any parse or
        // format exception shows 00:00 instead.
        val broadcastTime =
            try {
                if (broadTimeType == BroadTimeType.LIVE) {
                    "지금 방송 중"
                } else {
                    val broadcastTimeDate =
                        ConvertUtil.getStringtoDate(
                            entity.bdStrDtm,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )
                    ConvertUtil.getDateToString(
                        broadcastTimeDate,
                        "HH:mm"
                    )
                }
            } catch (e: Exception) {
                "00:00"
            }

        binding.subText.text = broadcastTime
    }

    /**
     * 채널명 텍스트 만들기
     */
    private fun setChannelText() {
        val bgColorId: Int
        val textColorId: Int

        var broadTypeString = ""

        // broadType is compared against the enum's string form. Any value other than PLUS or MLC,
        // including an unknown one, gets the same styling and text as TV.
        when {
            entity.broadType == BroadcastType.TV.toString() -> {
                bgColorId = R.color.color3_20
                textColorId = R.style.t5b
                broadTypeString = "TV"
            }
            entity.broadType == BroadcastType.PLUS.toString() -> {
                bgColorId = R.color.color3_21
                textColorId = R.style.t5b
                broadTypeString = "TV+"
            }
            entity.broadType == BroadcastType.MLC.toString() -> {
                bgColorId = R.color.color1_1
                textColorId = R.style.t4b
                broadTypeString = "라이브쇼"
            }
            else -> {
                bgColorId = R.color.color3_20
                textColorId = R.style.t5b
                broadTypeString = "TV"
            }
        }

        binding.channel.text = broadTypeString
        binding.channel.setBackgroundColor(ContextCompat.getColor(context, bgColorId))
        binding.channel.setTextAppearance(textColorId)
    }

    /**
     * 라이브 상태 관찰
     */
    private fun setLiveManager() {
        // If no lifecycle owner is found in the view tree, no observer is registered, and the row
        // keeps the state computed in setData.
        ViewTreeLifecycleOwner.get(this)?.let {
            val observer = Observer<Any?> {
                // The emitted value is ignored. Each emission recomputes the state from the
                // entity's display times and redraws only when the state differs from the stored
                // one.
                if (broadTimeType !=
                    ScheduleLiveManager.getInstance(context).checkLiveState(
                                entity.dispBdStrDtm,
                                entity.dispBdEndDtm
                            )
                ) {
                    broadTimeType =
                        ScheduleLiveManager.getInstance(context).checkLiveState(
                            entity.dispBdStrDtm,
                            entity.dispBdEndDtm
                        )
                    setBroadcastTimeString()
                }
            }
            liveObserver = observer
            ScheduleLiveManager.getInstance(context).changeLiveState.observe(it, observer)
        }
    }

    /**
     * Registers a fresh observer each time the view is attached. The detach handler removes it, so
     * observers do not pile up.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setLiveManager()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        liveObserver?.let {
            ScheduleLiveManager.getInstance(context).changeLiveState.removeObserver(it)
        }
        liveObserver = null
    }

    /**
     * The state is computed right away, so the row is drawn correctly before any live-state
     * emission arrives.
     */
    fun setData(entity: SchedulePgmTitleEntity) {
        this.entity = entity
        broadTimeType = ScheduleLiveManager.getInstance(context).checkLiveState(
            entity.dispBdStrDtm,
            entity.dispBdEndDtm
        )
        setBroadcastTimeString()
        setChannelText()
    }

    /**
     * Returns the title entity through its base type for ScheduleMainView.PgmView.
     */
    override fun getEntity(): BaseSchedulePgmEntity {
        return entity
    }
}
