/*
 * Renders one recommended-broadcast card on the schedule screen: a round program banner and name
 * that open the program page, the product's info and thumbnail views, and an alarm toggle. A host
 * calls setData with a SchedulePgmRecommendEntity and one ScheduleRecommendItemEntity, and the
 * entity's apiType switches sizes, colours and info-view flags between RELATED and other cards.
 * Alarm state comes from the shared ScheduleAlarmManager: its alarmProgramCode set is copied into
 * alarmList on bind and kept current by an observer tied to window attachment. Tapping the alarm
 * toggles registration through ItemAlarmRegister or, when logged out, first shows a login dialog.
 */
package com.velbenor.cjmall.schedule.view.component.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.ScheduleRecommendItemViewBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.alarm.register.BaseAlarmRegister
import com.velbenor.cjmall.alarm.register.ItemAlarmRegister
import com.velbenor.cjmall.common.constants.CommonConstants
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.SchedulePgmRecommendEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.ScheduleRecommendItemEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam
import com.velbenor.cjmall.eventbus.EventBusData
import com.velbenor.cjmall.eventbus.EventBusManager
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.LoginCheckDialog
import com.velbenor.cjmall.schedule.fragment.ScheduleFragment
import com.velbenor.cjmall.schedule.manager.ScheduleAlarmManager
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.schedule.LogScheduleRecommend
import com.velbenor.push.util.PushUtil
import java.util.HashSet

/**
 * 편성표 추천 방송 상품 아이템 뷰
 */
class SchedulePgmRecommendItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : RelativeLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Tag for the debug log lines written in signIn.
         */
        private val TAG = SchedulePgmRecommendItemView::class.java.simpleName
    }

    /**
     * Created on the first register or unregister and then reused by both paths.
     */
    private var mItemAlarmRegister: ItemAlarmRegister? = null

    // Data
    private val binding: ScheduleRecommendItemViewBinding
    /**
     * homeTabId and landingStack are kept even when setData returns early on a null entity, while
     * the fields below keep their previous values.
     */
    private var homeTabId: String?= null
    private var landingStack: Boolean?= null
    private var entity: SchedulePgmRecommendEntity? = null
    private var itemEntity: ScheduleRecommendItemEntity? = null
    /**
     * Zero-based slot of this card; the logging calls send position + 1, so the first card
     * (position 0) is reported as 1.
     */
    private var position: Int = 0
    private var logGA: LogScheduleRecommend? = null

    private val alarmManager: ScheduleAlarmManager
    /**
     * Item codes with an alarm set. The toggle decision in onClickPgmAlarm reads only this set,
     * which changes in setData and in alarmObserver.
     */
    private var alarmList: HashSet<String>

    /**
     * Takes each new set published by ScheduleAlarmManager and redraws the alarm button for the
     * bound item.
     */
    private val alarmObserver = Observer<HashSet<String>> {
        alarmList = it
        setAlarmButton()
    }

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout and
        // binding.root refers to it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_schedule_recommend_item_view, this /* root */, true /* attachToRoot */)
        alarmManager = ScheduleAlarmManager.getInstance()
        alarmList = HashSet()
    }

    private fun alarmOff() {
        binding.itemImage.setImageResource(AppResources.drawable.common_ic_new_alarm)
        binding.titleText.text = context.getString(AppResources.string.schedule_alarm_off)
        binding.titleText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_2))
    }

    private fun alarmOn() {
        binding.itemImage.setImageResource(AppResources.drawable.common_ic_new_alarm_fill)
        binding.titleText.text = context.getString(AppResources.string.schedule_alarm_on)
        binding.titleText.setTextColor(ContextCompat.getColor(context, AppResources.color.color3_20))
    }

    /**
     * The guard and the contains check read the itemEntity field, while register and unregister
     * receive the entity parameter. setData passes the same object to both.
     */
    private fun onClickPgmAlarm(entity: ScheduleRecommendItemEntity?) {
        // 로그인 체크
        if (itemEntity?.itemInfo?.itemBaseInfo == null) {
            return
        }

        if (LoginSharedPreference.isLogin(context)) {
            // A code already in alarmList means the alarm is on, so the tap turns it off and the
            // log call gets false. Otherwise the tap registers it and the log call gets true.
            if (alarmList.contains(itemEntity?.itemInfo?.itemBaseInfo?.itemCd)) {
                unregisterBroadcastNotification(entity)
                logGA?.sendAlarmClickGA(false, position + 1, itemEntity)
            } else {
                registerBroadcastNotification(entity)
                logGA?.sendAlarmClickGA(true, position + 1, itemEntity)
            }
        } else {
            // Logged-out users get the login flow, and only a registration follows, never an
            // unregister.
            signIn(entity)
        }
    }

    private fun onClickPgmGate() {
        logGA?.sendPgmClickGA(itemEntity, position + 1)
        NavigationUtil.gotoWebViewActivity(context, itemEntity?.pgmUrl)
    }

    /**
     * 방송 알림 설정
     */
    private fun registerBroadcastNotification(entity: ScheduleRecommendItemEntity?) {
        if (entity?.itemInfo?.itemBaseInfo == null) {
            // 상품 데이터가 없을 경우 return
            return
        }

        // findFragment needs this view to sit inside a ScheduleFragment's view hierarchy, and
        // requireActivity needs that fragment to be attached. This local context hides the view's
        // own context.
        val context = findFragment<ScheduleFragment>().requireActivity()

        // Missing code, type code and name fall back to empty strings, and the image is the first
        // URL or null. The night flag is worked out from the broadcast start time.
        val alarmInfo = ItemAlarmRegister.AlarmInfo(
            context,
            entity.itemInfo?.itemBaseInfo?.itemCd ?: "",
            entity.itemInfo?.itemBaseInfo?.itemTypeCode ?: "",
            PushUtil.isNightPushTime(entity.itemInfo?.broadcastInfo?.bdStrDtm),
            entity.itemInfo?.itemBaseInfo?.itemNm ?: "",
            entity.itemInfo?.itemBaseInfo?.imgUrlList?.firstOrNull()
        ) {}

        if (mItemAlarmRegister == null) {
            mItemAlarmRegister = ItemAlarmRegister()
        }
        mItemAlarmRegister?.run {
            executeRegisterAlarm(alarmInfo, { resultType, message ->
                when (resultType) {
                    // Only SUCCESS changes anything: the shared manager is updated and the icon is
                    // switched at once. Every other result leaves the button as it was.
                    BaseAlarmRegister.Result.SUCCESS -> {
                        alarmManager.updateAlarmData(entity.itemInfo?.itemBaseInfo?.itemCd ?: "", true)
                        alarmOn()
                    }
                    else -> {
                    }
                }
            }) {  }
        }
    }

    /**
     * 방송 알림 해제
     */
    private fun unregisterBroadcastNotification(entity: ScheduleRecommendItemEntity?) {
        if (entity?.itemInfo?.itemBaseInfo == null) {
            // 상품 데이터가 없을 경우 return
            return
        }

        val context = findFragment<ScheduleFragment>().requireActivity()

        if (mItemAlarmRegister == null) {
            mItemAlarmRegister = ItemAlarmRegister()
        }
        mItemAlarmRegister?.run {
            executeUnregisterAlarm(context, entity.itemInfo?.itemBaseInfo?.itemCd ?: "") { resultType, message ->
                when (resultType) {
                    BaseAlarmRegister.Result.SUCCESS -> {
                        // Passing false removes the code from the shared alarm data, mirroring the
                        // true passed on registration.
                        alarmManager.updateAlarmData(entity.itemInfo?.itemBaseInfo?.itemCd ?: "", false)
                        alarmOff()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun setAlarmButton() {
        binding.run {
            // Looks up itemEntity.itemCd here, while onClickPgmAlarm checks
            // itemInfo.itemBaseInfo.itemCd.
            if (alarmList.contains(itemEntity?.itemCd)) {
                alarmOn()
            } else {
                alarmOff()
            }
        }
    }

    private fun setObserver() {
        // With no lifecycle owner in the view tree the observer is not added, and alarmList is
        // then refreshed only by setData.
        val lifecycleOwner: LifecycleOwner? = ViewTreeLifecycleOwner.get(this@SchedulePgmRecommendItemView)
        lifecycleOwner?.run {
            alarmManager.alarmProgramCode.observe(this, alarmObserver)
        }
    }

    /**
     * 로그인
     */
    private fun signIn(entity: ScheduleRecommendItemEntity?) {
        OShoppingLog.DEBUG_LOG(TAG, "[signIn]")

        // EventBusData 등록
        val listener: EventBusManager.OnEventBusListener = object : EventBusManager.OnEventBusListener {
            override fun onMessage(eventBusData: EventBusData) {
                EventBusManager.getInstance().unregister(this)

                OShoppingLog.DEBUG_LOG(TAG, "[signIn] onReceive " + eventBusData.action)

                if ("intentFilterPgmLogin" == eventBusData.action
                    && LoginSharedPreference.isLogin(context)) {
                    registerBroadcastNotification(entity)
                }
            }
        }

        val intentFilterList: List<String> = listOf("intentFilterPgmLogin")
        EventBusManager.getInstance().register(listener, intentFilterList)

        // 로그인체크 팝업 노출
        val loginCheckDialog = LoginCheckDialog.newInstance()
        loginCheckDialog.setScheduleLogin(true)
        // The request code tags this login as coming from the program-alarm flow, matching the
        // action the listener waits for.
        loginCheckDialog.setPgmLogin(true, CommonConstants.REQUEST_CODE_PGM_LOGIN)
        val fragmentManager = findFragment<ScheduleFragment>().parentFragmentManager
        // Showing a dialog on a destroyed FragmentManager would throw, so the dialog is skipped in
        // that case.
        if (!fragmentManager.isDestroyed) {
            loginCheckDialog.show(fragmentManager)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Observing again on every attach keeps the button in sync after a recycled view comes
        // back on screen.
        setObserver()
    }

    override fun onDetachedFromWindow() {
        // LiveData refuses the same observer under a different lifecycle owner, so removing it
        // here lets the next attach register it under whatever owner the view tree then has.
        alarmManager.alarmProgramCode.removeObserver(alarmObserver)
        super.onDetachedFromWindow()
    }

    fun setData(
        homeTabId: String?,
        landingStack: Boolean?,
        position: Int,
        itemEntity: ScheduleRecommendItemEntity?,
        entity: SchedulePgmRecommendEntity?
    ) {
        this.homeTabId = homeTabId
        this.landingStack = landingStack
        // A null entity leaves the views showing the previous card's data.
        if (entity == null) return
        this.entity = entity
        this.itemEntity = itemEntity
        this.position = position

        logGA = LogScheduleRecommend(entity, homeTabId, landingStack)

        binding.contentLayout.layoutParams = binding.contentLayout.layoutParams.apply {
            // Example: a RELATED card gets a 253 dp content area and a 103 dp info view, while any
            // other apiType gets 299 dp and 111 dp.
            height = if (entity.apiType == ScheduleRecommendParam.ApiType.RELATED) {
                ConvertUtil.dpToPixel(context, 253)
            } else {
                ConvertUtil.dpToPixel(context, 299)
            }
        }

        // Alarm List
        alarmList = alarmManager.alarmProgramCode.value ?: HashSet()
        setAlarmButton()

        // 전체 배경 색상
        val bgColor = if (entity.apiType == ScheduleRecommendParam.ApiType.RELATED) {
            ContextCompat.getColor(context, AppResources.color.color2_15)
        } else {
            ContextCompat.getColor(context, AppResources.color.color2_1)
        }
        binding.root.setBackgroundColor(bgColor)
        // The info view gets the same colour so it blends into the card background.
        binding.infoView.setBgColor(bgColor)

        val height = resources.getDimensionPixelSize(if (entity.apiType == ScheduleRecommendParam.ApiType.RELATED) AppResources.dimen.size_103dp else AppResources.dimen.size_111dp)
        (binding.infoView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.height = height
            binding.infoView.layoutParams = it
        }

        // 방송 정보 바인딩
        ImageLoadBuilder.getInstance(binding.pgmImage)
            .setImageUrl(itemEntity?.pgmBannerImgUrl)
            .setDefaultImgRes(if (itemEntity?.pgmTypeCd == "MLC") AppResources.drawable.common_img_pgm_liveshow else AppResources.drawable.common_img_pgm_tv)
            .setCrop(Crop.CIRCLE_CROP)
            .load()

        ViewUtil.setRoundView(context, binding.iconImage, ContextCompat.getColor(context, AppResources.color.transparent), ContextCompat.getColor(context, AppResources.color.black_a05), 8 , 1)

        binding.priceText.text = itemEntity?.pgmNm

        // The empty listeners replace any listener set by an earlier setData call, so a reused
        // view whose new item has no URL does not open the old program page.
        if (itemEntity?.pgmUrl.isNullOrEmpty()) {
            binding.arrowImage.visibility = View.GONE
            binding.priceText.setOnClickListener {

            }
            binding.arrowImage.setOnClickListener {

            }
            binding.pgmImage.setOnClickListener {

            }
        } else {
            binding.arrowImage.visibility = View.VISIBLE
            binding.priceText.setOnClickListener {
                onClickPgmGate()
            }
            binding.arrowImage.setOnClickListener {
                onClickPgmGate()
            }
            binding.pgmImage.setOnClickListener {
                onClickPgmGate()
            }
        }

        // 아이템 초기화
        itemEntity?.itemInfo?.let { itemInfoEntity ->
            binding.infoView.setData(itemInfoEntity)
            if (entity.apiType == ScheduleRecommendParam.ApiType.RELATED) {
                // The two calls differ only in the sixth and eighth arguments: RELATED passes null
                // and false, and other cards pass false and null.
                binding.infoView.setVisibleComponent(null, null, null, false, false, null, false, false, false)
            } else {
                binding.infoView.setVisibleComponent(null, null, null, false, false, false, false, null, false)
            }
            binding.infoView.setOnClickListener {
                // A tap on the info area is forwarded to the thumbnail, so both areas act the
                // same.
                binding.thumbView.callOnClick()
            }
            binding.thumbView.setData(null, itemInfoEntity, object: AdultAuthenticationView.OnClickListener {
                override fun onClick() {
                    // Only the product-click log is sent here, with the 1-based position.
                    logGA?.sendProductClickGA(itemEntity, position + 1)
                }
            })
        }

        binding.alarmLayout.visibility =
            if (entity.showAlarm) View.VISIBLE
            else View.GONE
        binding.alarmLayout.setOnClickListener {
            onClickPgmAlarm(itemEntity)
        }

    }
}
