/*
 * Shows one upcoming TV broadcast product card with benefit text, broadcast day and time, item
 * image and details, and a register/unregister alarm button pair. setData stores the item and home
 * tab id, fills the views, and sets the first alarm button from the alarm process's current
 * item-code set. onAttachedToWindow then subscribes an observer to that set so later changes flip
 * the buttons, and onDetachedFromWindow removes it. Alarm taps only post register or unregister
 * payloads to ModuleProcessManager; the buttons change only through setAlarm.
 */
package com.velbenor.cjmall.module.view.tv.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.TvPreviewProductBinding
import com.velbenor.R
import com.velbenor.cjmall.alarm.register.ItemAlarmRegister
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.alarm.AlarmModuleProcessManager
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.module.model.tv.preview.TvPreviewAModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.tv.preview.LogTvPreview
import com.velbenor.push.util.PushUtil

class TvPreviewModuleA : BaseModule, View.OnClickListener {
	private val binding: TvPreviewProductBinding
	private var model: TvPreviewAModel.TvPreviewItem? = null
	private var logGA: LogTvPreview? = null
	/**
	 * Starts true and changes only in setData, when the TV-plus alarm preference is "N". It
	 * decides whether the observer is registered on attach and whether the alarm buttons are
	 * shown.
	 */
	private var activeAlarmView = true
	/**
	 * Observer of the alarm process's registered item-code set. On each emission it checks the
	 * item code of whatever model is current at that moment, and a null set counts as not
	 * registered.
	 */
	private val alarmItemCodeSet: Observer<HashSet<String>>

	constructor(context: Context) : super(context) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.module_tv_preview_product, this, true)
		alarmItemCodeSet = Observer<HashSet<String>> { itemSet ->
			val itemCode = model?.itemInfo?.getItemCode()
			setAlarm(itemSet != null && itemSet.contains(itemCode))
		}
		initClickListener()
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.module_tv_preview_product, this, true)
		alarmItemCodeSet = Observer<HashSet<String>> { itemSet ->
			val itemCode = model?.itemInfo?.getItemCode()
			setAlarm(itemSet != null && itemSet.contains(itemCode))
		}
		initClickListener()
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.module_tv_preview_product, this, true)
		alarmItemCodeSet = Observer<HashSet<String>> { itemSet ->
			val itemCode = model?.itemInfo?.getItemCode()
			setAlarm(itemSet != null && itemSet.contains(itemCode))
		}
		initClickListener()
	}

	// Private =========================================================================================
	private fun clickAlarmOff() {
		// Runs on a tap of registerAlarmView, which setAlarm shows while the item is not
		// registered, and asks the alarm process to register the item. If the item code or item
		// type code is missing, nothing is sent.
		val data = model ?: return

		data.itemInfo?.let { itemInfo ->
			val itemCode = itemInfo.getItemCode() ?: return
			val itemTypeCode = itemInfo.getItemTypeCode() ?: return
			val itemNameForGA = itemInfo.getItemNameForGA()
			val itemImgUrl = itemInfo.itemImgUrl

			// bdStrDtm must parse as a Long before PushUtil.isNightPushTime can check it, so a
			// null or non-numeric value counts as not night time.
			val isNightPushTime = model?.bdStrDtm?.toLongOrNull()?.let(PushUtil::isNightPushTime) ?: false
			// The trailing lambda given to AlarmInfo carries the GA clickAlarmOn log; it is not
			// called here.
			val alarmInfo = ItemAlarmRegister.AlarmInfo(context, itemCode, itemTypeCode, isNightPushTime, itemNameForGA, itemImgUrl) {
				logGA?.clickAlarmOn(model?.moduleApiTuple)
			}

			// 알림 상태 변경 Module Process 전송
			val payload = HashMap<String, Any>()
			payload["event_key"] = "register"
			payload["alarm_type"] = "item"
			payload["param"] = alarmInfo
			ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, payload)
		}
	}

	private fun clickAlarmOn() {
		// Runs on a tap of unregisterAlarmView and posts an unregister request that carries only
		// the item code, leaving the other AlarmInfo fields null.
		val data = model ?: return

		data.itemInfo?.let { itemInfo ->
			val itemCode = itemInfo.getItemCode() ?: return

			// 알림 상태 변경 Module Process 전송
			val payload = HashMap<String, Any>()
			payload["event_key"] = "unregister"
			payload["alarm_type"] = "item"

			val alarmInfo = ItemAlarmRegister.AlarmInfo(context, itemCode, null, null, null, null) {
				logGA?.clickAlarmOff(model?.moduleApiTuple)
			}
			payload["param"] = alarmInfo

			ModuleProcessManager.getInstance().updateState(ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, payload)
		}
	}

	private fun getModuleProcess(): AlarmModuleProcessManager? {
		// The safe cast gives null when there is no ALARM process or it is of another type.
		// Callers then skip observing, and setData shows the register button.
		return ModuleProcessManager.getInstance().getProcess(ModuleProcessType.ALARM) as? AlarmModuleProcessManager
	}

	private fun initClickListener() {
		binding.productInfo.registerAlarmView.setOnClickListener(this)
		binding.productInfo.unregisterAlarmView.setOnClickListener(this)
	}

	private fun sendMovePageItem()  {
		val moduleTuple = model?.moduleApiTuple
		val tvInfo = model?.contDpSeq
		val itemInfo = model?.itemInfo
		val tvPgCode = model?.pgmCd
		val tvPgName = model?.pgmNm
		// Maps broadType "LIVE" and "PLUS" to their channel labels for the GA log; any other
		// value, including null, sends a null app type.
		val appType =
			if (model?.broadType == BroadType.LIVE.value) {
				"예시채널라이브"
			} else if (model?.broadType == BroadType.PLUS.value) {
				"예시채널플러스"
			} else {
				null
			}

		logGA?.sendMovePageItem(moduleTuple, mHomeTabId, tvInfo, itemInfo, tvPgCode, tvPgName, appType)
	}

	private fun setAlarm(isRegistered: Boolean) {
		if (isRegistered) {
			binding.productInfo.registerAlarmView.visibility = View.GONE
			binding.productInfo.unregisterAlarmView.visibility = View.VISIBLE
		} else {
			binding.productInfo.registerAlarmView.visibility = View.VISIBLE
			binding.productInfo.unregisterAlarmView.visibility = View.GONE
		}
	}

	private fun setBenefit(benefit1: String?, benefit2: String?) {
		binding.titleText.text = benefit1
		binding.priceText.text = benefit2
	}

	/**
	 * topMargin toggles bottomDivider and bottomMargin toggles divider; setData passes firstItem
	 * and lastItem into them.
	 */
	private fun setModuleMargin(topMargin: Boolean, bottomMargin: Boolean) {
		binding.bottomDivider.visibility = if (topMargin) VISIBLE else GONE
		binding.divider.visibility = if (bottomMargin) VISIBLE else GONE
	}

	private fun setProductImage(imgUrl: String?, imgLink: String?, tagFlagInfo: TagFlagInfo?) {
		val data = CommonItemImageInfo().apply {
			this.itemImageUrl = imgUrl
			this.itemLinkUrl = imgLink
		}
		// This instance and the root layout are passed to the image view, and setData supplies a
		// null tag flag. onClick matches this view's id to send the page-move log.
		binding.broadcastInfoView.setData(data, tagFlagInfo, CommonItemImage.Type.NONE, binding.rootLayout, this)
	}

	private fun setProductInfo(itemInfo: ItemInfo?, tagFlagInfo: TagFlagInfo?) {
		binding.itemInfoView.setData(itemInfo, tagFlagInfo, "")
		binding.itemInfoView.showBenefit(false)
		binding.itemInfoView.showBrandName(false)
		binding.itemInfoView.showComment(false)
		binding.itemInfoView.showOrderCount(false)
	}

	private fun setTvTime(dayOfWeek: String?, time: String?) {
		binding.broadcastInfoView.setText(dayOfWeek.orEmpty(), time.orEmpty())
	}

	// Override ========================================================================================
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// 알림 등록 현황에 따른 알림 view 설정 ( UnRegister / Register )
		mHomeTabId?.let {
			if (activeAlarmView) {
				// 모듈 옵저버 셋팅
				ModuleProcessManager.getInstance().onAttached(ModuleProcessType.ALARM, it, HashMap())
				// observeForever is not tied to a lifecycle, so it needs the matching removal in
				// onDetachedFromWindow; otherwise the set would keep updating a detached view.
				getModuleProcess()?.itemCodeSet?.observeForever(alarmItemCodeSet)
			}
		}

	}

	override fun onClick(view: View?) {
		// Ids of other views fall through with no action.
		when (view?.id) {
			binding.broadcastInfoView.id -> sendMovePageItem()
			binding.productInfo.registerAlarmView.id -> clickAlarmOff()
			binding.productInfo.unregisterAlarmView.id -> clickAlarmOn()
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// 옵저버 해제
		getModuleProcess()?.itemCodeSet?.removeObserver(alarmItemCodeSet)
	}
	
	// Public ==========================================================================================
	fun setData(model: TvPreviewAModel.TvPreviewItem, homeTabId: String?) {
		this.model = model
		// The logger is rebuilt on every call, so GA events carry the latest home tab id.
		logGA = LogTvPreview(homeTabId)
		mHomeTabId = homeTabId

		setBenefit(model.favrStmt1 ?: "", model.favrStmt2 ?: "")
		setTvTime(model.bdStrDyFrmt ?: "", model.bdStrTmFrmt ?: "")
		setProductImage(model.itemInfo?.itemImgUrl, model.itemInfo?.itemLinkUrl, null)
		setProductInfo(model.itemInfo, model.tagFlagInfo)

		setModuleMargin(model.firstItem, model.lastItem)
		binding.productInfoView.setViewModel(BaseModuleViewModel(model))

		//Tv플러스 알림 설정노출 값이 "N"이면 LIVE 방송에만 알림버튼 노출
		if (AppInfoSharedPreference.getEnableVisibleTvPlusAlarm(context) == "N") {
			// Example: when the preference is "N", a PLUS broadcast sets this to false and hides
			// the alarm buttons, and a LIVE one sets it to true. Any other preference value leaves
			// the previous value unchanged.
			activeAlarmView = model.broadType == BroadType.LIVE.value
		}

		if (activeAlarmView) {
			binding.productInfo.root.visibility = View.VISIBLE
			// Starts from the current registered set, and the observer updates it on later changes.
			setAlarm(getModuleProcess()?.itemCodeSet?.value?.contains(model.itemInfo?.getItemCode()) == true)
		} else {
			binding.productInfo.root.visibility = View.GONE
		}
	}

	private enum class BroadType(val value: String?) {
		LIVE("LIVE"),
		PLUS("PLUS"),
		NONE(null)
	}
}
