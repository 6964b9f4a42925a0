/*
 * Displays one schedule program's extra product as a thumbnail, product info and a "more" button
 * that shows the extra product count. setData must run first: it stores the entity, takes the
 * current broadcast state from ScheduleLiveManager, builds the GA logger with that state and binds
 * the views. While the view is attached, an observer on the manager's live-state signal recomputes
 * the state and passes any change to the logger. Detaching removes that observer.
 */
package com.velbenor.cjmall.schedule.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmOtherEntity
import com.velbenor.cjmall.schedule.constants.ScheduleConstants
import com.velbenor.cjmall.schedule.constants.ScheduleInterface
import com.velbenor.cjmall.schedule.manager.ScheduleLiveManager
import com.velbenor.cjmall.schedule.view.ScheduleMainView
import com.velbenor.log.schedule.LogSchedulePgm
import app.databinding.SchedulePgmOtherItemBinding

/**
 * 프로그램 탭 미포함상품 아이템 뷰
 */
class SchedulePgmOtherItemRowView : ConstraintLayout, ScheduleMainView.PgmView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    private var logGA: LogSchedulePgm? = null
    /**
     * Lateinit, so getEntity or the live-state observer will throw if either runs before setData
     * has stored an entity.
     */
    private lateinit var schedulePgmOtherEntity: SchedulePgmOtherEntity

    override fun getEntity(): BaseSchedulePgmEntity {
        return schedulePgmOtherEntity
    }

    val binding: SchedulePgmOtherItemBinding
            = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_schedule_pgm_other_item_view, this, true)

    /**
     * Holds the last known state, so the observer forwards only real transitions to the logger
     * instead of every signal.
     */
    private var broadTimeType: ScheduleConstants.BroadTimeType = ScheduleConstants.BroadTimeType.PAST

    /**
     * Kept so that onDetachedFromWindow removes exactly the observer this view registered.
     */
    private var liveStateObserver: Observer<Any?>? = null

    /**
     * ItemLink에 param append해서 리턴하는 function (ItemLink가 없으면 빈 문자열)
     */
    private fun appendIsEtvItem(itemLink: String?): String {
        // The is-check on a nullable String is a null check: a null link becomes an empty string
        // rather than a link with the parameter added.
        return if (itemLink is String) {
            CommonUtil.appendParameter(itemLink, "isEtvItem", "true")
        } else {
            ""
        }
    }

    /**
     * 라이브 상태의 변화에 따라 방송 상태와 GA 상태를 갱신
     */
    private fun setLiveManager() {
        // With no lifecycle owner set on the view tree, nothing is observed and the state stays as
        // setData left it.
        val owner = ViewTreeLifecycleOwner.get(this)

        if (owner != null) {
            ScheduleLiveManager.getInstance(context)
                .changeLiveState
                .observe(owner, Observer<Any?> {
                    // The state is recomputed from the stored entity's broadcast start and end
                    // times; for example, moving from PAST to another value updates the field and
                    // the logger, while a repeated value does nothing.
                    if (broadTimeType != ScheduleLiveManager.getInstance(context).checkLiveState(schedulePgmOtherEntity.dispBdStrDtm, schedulePgmOtherEntity.dispBdEndDtm)) {
                        broadTimeType = ScheduleLiveManager.getInstance(context).checkLiveState(schedulePgmOtherEntity.dispBdStrDtm, schedulePgmOtherEntity.dispBdEndDtm)
                        logGA?.setState(broadTimeType)
                    }
                }.also { liveStateObserver = it })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setLiveManager()
    }

    override fun onDetachedFromWindow() {
        // The owner's lifecycle can outlive this view, so without this removal each attach would
        // add another observer that holds this view.
        liveStateObserver?.let {
            ScheduleLiveManager.getInstance(context).changeLiveState.removeObserver(it)
        }
        liveStateObserver = null
        super.onDetachedFromWindow()
    }

    /**
     *  프로그램 탭 미포함상품 아이템 생성
     *  @param entity : SchedulePgmOtherVO
     *  @param homeTabId : 홈 탭 id
     *  @param landingStack : GA Landing 관련 flag
     *  @param listener : 더보기 클릭 리스너
     */
    fun setData(entity: SchedulePgmOtherEntity, homeTabId: String?, landingStack: Boolean?, listener: ScheduleInterface.ScheduleMainEventListener?) {
        this.schedulePgmOtherEntity = entity

        // Seeds the state the observer compares against, and the same value goes into the logger.
        broadTimeType = ScheduleLiveManager.getInstance(context).checkLiveState(entity.dispBdStrDtm, entity.dispBdEndDtm)
        logGA = LogSchedulePgm(entity, broadTimeType, homeTabId, landingStack)

        val itemLink = appendIsEtvItem((entity.otherItem?.itemBaseInfo?.itemLink?.toString()))
        entity.otherItem?.let {
            // Writes the adjusted link back into the entity's item in place before the thumbnail
            // is bound.
            it.itemBaseInfo?.itemLink = itemLink
            binding.thumbView.setData(null, it, object : AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    logGA?.sendOtherProductClickGA()
                }
            })
        }

        // Taps on the info area are routed through the thumbnail's click handling, so both go
        // through the same listener.
        binding.itemInfo.setOnClickListener { binding.thumbView.callOnClick() }
        binding.itemInfo.setData(entity.otherItem)
        // 첫 번째와 마지막 두 항목은 기본값, 나머지 구성요소는 모두 숨김
        binding.itemInfo.setVisibleComponent(
            isVisibleBrand = false,
            isVisibleSalePrice = false,
            isVisibleRate = false,
            isVisibleBenefitFlag = false,
            isVisibleBasicFlag = false,
            isVisibleAttributeFlag = false,
            isVisibleReview = false,
            isVisibleOrderCount = false,
            isVisibleBroadSchedule = false
        )
        // A null count counts as 0, which hides the button; a count of 3 shows it.
        binding.showMoreLayout.visibility = if ((entity.otherItemCnt ?: 0) > 0) View.VISIBLE else View.GONE
        binding.titleText.setText(entity.otherItemCnt.toString())

        binding.showMoreLayout.setOnClickListener {
            // The listener may be null; the GA event is still sent in that case.
            listener?.showMoreClicked(true, entity)
            logGA?.sendShowMoreClickGA()
        }
    }
}
