/*
 * Renders one ranked TV-broadcast product row and its alarm toggle. setData fills the image, item
 * info, rank, broadcast time and debug module-type label from a TvRankingProductModel, and decides
 * whether the alarm toggle is shown. The alarm buttons send register or unregister requests
 * through ModuleProcessManager with CHANGED_ALARM_STATUS, each carrying a callback that logs the
 * click. The shown alarm state comes from the ALARM process's itemCodeSet: setData reads its
 * current value once, and an observer added in onAttachedToWindow and removed in
 * onDetachedFromWindow updates the buttons on later changes. The observer is added only if
 * mHomeTabId is set and activeAlarmView is true when the view is attached.
 */
package com.velbenor.cjmall.module.view.tv.ranking

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.velbenor.R
import com.velbenor.cjmall.alarm.register.ItemAlarmRegister
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.alarm.AlarmModuleProcessManager
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.tv.ranking.TvRankingModel
import com.velbenor.cjmall.module.model.tv.ranking.TvRankingProductModel
import com.velbenor.cjmall.module.util.ModuleUtil
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.log.tv.ranking.LogTvRanking
import com.velbenor.push.util.PushUtil

import app.databinding.TvRankingProductBinding

import java.util.HashSet

class TvRankingProductModule: BaseModule {

    companion object {
        /**
         * broadType value that counts as a live broadcast when the alarm preference is "N".
         */
        private const val BROADCAST_TYPE_LIVE = "LIVE"
    }

    /**
     * Set by setData; click handlers and the observer read it and return or fall back when it is
     * null.
     */
    private var model: TvRankingProductModel? = null

    /** 알람신청 UI 표시 여부 (설정값이 "N"이면 LIVE 상품일 경우만 표시) */
    private var activeAlarmView = true

    val binding: TvRankingProductBinding

    constructor(context: Context) : super(context) {
        // Inflated without a parent, cast to the concrete binding, then added to this module
        // through addModule.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.module_tv_ranking_product,
            null,
            true
        ) as TvRankingProductBinding

        addModule(binding.root)
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Bound to the "off" button, which is visible when the item is not in the alarm set, so it
     * sends a register request. It returns without doing anything if the model, ranking item, item
     * info, item code or type code is null.
     */
    private fun clickAlarmOff() {
        val model = model ?: return
        val rankingItem = model.rankingItem ?: return
        val itemInfo = rankingItem.itemInfo ?: return

        val itemCode = itemInfo.getItemCode() ?: return
        val partnerItemCode = itemInfo.getItemTypeCode() ?: return
        val itemName = itemInfo.getItemNameForGA()
        val itemImage = itemInfo.itemImgUrl
        // Takes the result of PushUtil.isNightPushTime when bdStrDtm parses as a Long; a null or
        // non-numeric value gives false.
        val alarmTime = model.rankingItem?.bdStrDtm?.toLongOrNull()?.let {
            PushUtil.isNightPushTime(it)
        } ?: false

        // The cast on the next line discards its result and throws ClassCastException only when
        // moduleApiTuple is non-null and of another type.
        val alarmCallback: () -> Unit = {
            // moduleApiTuple 타입 확인
            this@TvRankingProductModule.model?.moduleApiTuple as TvRankingModel.ModuleApiTuple?
            this@TvRankingProductModule.model?.let {
                LogTvRanking(it.homeTabId).clickAlarmOff(it.moduleApiTuple,
                    TvRankingModel.getCategoryName(it.categoryType))
            }
        }

        ModuleProcessManager.getInstance().updateState(
            ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, hashMapOf(
                "event_key" to "register",
                "alarm_type" to "item",
                "param" to ItemAlarmRegister.AlarmInfo(
                    context, itemCode, partnerItemCode, alarmTime, itemName, itemImage, alarmCallback
                )
            )
        )
    }

    /**
     * Bound to the "on" button, shown while the item is in the alarm set. It sends an unregister
     * request that needs only the context and the item code.
     */
    private fun clickAlarmOn() {
        val model = model ?: return
        val rankingItem = model.rankingItem ?: return
        val itemInfo = rankingItem.itemInfo ?: return
        val itemCode = itemInfo.getItemCode() ?: return

        ModuleProcessManager.getInstance().updateState(
            ModuleProcessUpdateCase.CHANGED_ALARM_STATUS, hashMapOf(
                "event_key" to "unregister",
                "alarm_type" to "item",
                "param" to ItemAlarmRegister.AlarmInfo(context, itemCode, null, null, null, null) {
                    this@TvRankingProductModule.model?.let {
                        LogTvRanking(it.homeTabId).clickAlarmOn(it.moduleApiTuple,
                            TvRankingModel.getCategoryName(it.categoryType))
                    }
                }
            )
        )
    }

    /**
     * Looked up again on each access. It is null when no ALARM process is registered or the
     * process is another type.
     */
    private val moduleProcess: AlarmModuleProcessManager?
        get() = ModuleProcessManager.getInstance().getProcess(ModuleProcessType.ALARM) as? AlarmModuleProcessManager

    /**
     * true shows the "on" button, which unregisters when tapped. false shows the "off" button,
     * which registers when tapped.
     */
    private fun setAlarm(isAlarm: Boolean) {
        if (isAlarm) {
            binding.alarmLayout.alarmOffButton.visibility = View.GONE
            binding.alarmLayout.alarmOnButton.visibility = View.VISIBLE
        } else {
            binding.alarmLayout.alarmOffButton.visibility = View.VISIBLE
            binding.alarmLayout.alarmOnButton.visibility = View.GONE
        }
    }

    /**
     * A null set counts as not registered. Example: set {"A1"} with item code "A1" gives true, so
     * the "on" button is shown.
     */
    private val alarmItemCodeSet: Observer<HashSet<String>> = Observer { itemCodeSet ->
        val isAlarm = itemCodeSet?.contains(model?.rankingItem?.itemInfo?.getItemCode()) ?: false
        setAlarm(isAlarm)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no tab id, neither the process attach nor the observer happens.
        val homeTabId = mHomeTabId ?: return

        // observeForever is not tied to a lifecycle. It is paired with removeObserver in
        // onDetachedFromWindow, which always removes it.
        if (activeAlarmView) {
            // Notifies the ALARM process for this tab before its itemCodeSet is observed.
            ModuleProcessManager.getInstance().onAttached(
                ModuleProcessType.ALARM, homeTabId, hashMapOf<String, Any>()
            )
            moduleProcess?.itemCodeSet?.observeForever(alarmItemCodeSet)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Runs whether or not the observer was added. LiveData ignores removal of an observer it
        // does not hold.
        moduleProcess?.itemCodeSet?.removeObserver(alarmItemCodeSet)
    }

    fun setData(model: TvRankingProductModel) {
        mHomeTabId = model.homeTabId

        this.model = model

        ModuleUtil.setModuleHorizontalMargin(binding.moduleLayout, model.modelSeq)

        // INVISIBLE rather than GONE keeps the row's space when there is no ranking item.
        binding.moduleLayout.visibility = if (model.rankingItem == null) View.INVISIBLE else View.VISIBLE

        // 보여질 데이터가 없는 모듈이라면 아래 작업 불필요
        val rankingItem = model.rankingItem
        if (rankingItem != null) {
            // 상품 이미지 영역 설정
            val commonItemImageInfo = CommonItemImageInfo(
                "DMTV04A",
                model.homeTabId,
                null,
                null,
                rankingItem.itemInfo,
                null,
                null
            )
            // The adult-authentication object returned by the image setup is stored on the model
            // so that the item-info click handler below can use it. An image tap logs
            // clickRankingProduct.
            model.adultAuthentication = binding.itemImage.setData(
                commonItemImageInfo,
                rankingItem.tagFlagInfo,
                CommonItemImage.Type.TYPE03
            ).setImageClickListener { view ->
                // 이미지 클릭 시 상품 정보 로깅
                model.rankingItem?.itemInfo?.let { itemInfo ->
                    LogTvRanking(model.homeTabId).clickRankingProduct(
                        model, itemInfo, TvRankingModel.getCategoryName(model.categoryType)
                    )
                }
            }.adultAuthentication

            // 상품 정보 설정
            binding.itemInfo.setData(rankingItem.itemInfo, rankingItem.tagFlagInfo, null).apply {
                showBrandName(false)
                showComment(false)
                // The order count stays visible only for the ORDER category.
                if (model.categoryType != TvRankingModel.CategoryType.ORDER) {
                    showOrderCount(false)
                }
                // The tap has no effect when model.adultAuthentication is null. Otherwise it opens
                // the certification page and logs the product click.
                setItemInfoClickListener { _ ->
                    // 상품 정보 클릭 시
                    model.adultAuthentication?.let { adultAuthentication ->
                        adultAuthentication.moveToCertificatedPage(this@apply.context)

                        // 해당 아이템로깅
                        model.rankingItem?.itemInfo?.run {
                            LogTvRanking(model.homeTabId).clickRankingProduct(
                                model, this, TvRankingModel.getCategoryName(model.categoryType)
                            )
                        }
                    }
                }
            }

            // 상품 순위 설정
            binding.tvRank.text = rankingItem.rank.toString()

            // 상품 방송일시 및 알람설정 정보 설정
            if (TextUtils.equals(model.rankingItem?.schdItemYn, "Y")) {
                // Only items with schdItemYn "Y" show a broadcast time and alarm area.
                binding.tvBroadcastTime.text = model.rankingItem?.bdStrDtmFrmt
                binding.tvBroadcastTime.visibility = View.VISIBLE
                binding.alarmLayout.root.visibility = View.VISIBLE

                // Listeners are reassigned on every setData, replacing those of an earlier model.
                binding.alarmLayout.alarmOnButton.setOnClickListener {
                    clickAlarmOn()
                }

                binding.alarmLayout.alarmOffButton.setOnClickListener {
                    clickAlarmOff()
                }

                // With the preference "N", only items whose broadType is "LIVE" keep the alarm
                // view; any other broadType hides it.
                if (AppInfoSharedPreference.getEnableVisibleTvPlusAlarm(context) == "N") {
                    activeAlarmView = rankingItem.broadType == BROADCAST_TYPE_LIVE
                }

                if (activeAlarmView) {
                    binding.alarmLayout.root.visibility = View.VISIBLE
                    // Starts from the current item code set; the observer updates it on change.
                    setAlarm(moduleProcess?.itemCodeSet?.value?.contains(model.rankingItem?.itemInfo?.getItemCode()) ?: false)
                } else {
                    binding.alarmLayout.root.visibility = View.GONE
                }
            } else {
                binding.tvBroadcastTime.visibility = View.GONE
                binding.alarmLayout.root.visibility = View.GONE
            }
        }

        // 모듈타입 정보 설정
        binding.tvModuleType.text = if (model.isDMTV04) "DMTV04A" else model.moduleType
        // The module-type label is a debug aid, shown only when DebugUtil.getUseModuleCd is true.
        binding.tvModuleType.visibility = if (DebugUtil.getUseModuleCd(context)) View.VISIBLE else View.GONE
    }
}
