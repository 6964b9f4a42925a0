/*
 * Binds a TV live-broadcast product module. setData stores the fragment and home tab id, copies
 * the landing URL into the first item's link, registers this view with the fragment helper for
 * live updates, and renders through updateData. It then settles the content group's visibility
 * from the ui model's visibility flags. updateData hides the content group when the model, the
 * first item or every broadcast time is missing; otherwise it fills the title, broadcast info,
 * product info and bottom button. Window attach and detach, and resume and pause, report this
 * view's hashCode to the helper. The impression builders read the first content item.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ABaseUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ATvUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastModuleAttachParams
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastPgmType
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.manager.BroadcastLiveManager
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.compoent.item.ProductPriceInfoManager
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastLiveConstants
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mbrd10.LogMBRD10A

/**
 * The helper receives this instance as the live listener and this view's hashCode as the module
 * key, so the attach and detach reports must come from the same instance.
 */
class MBRD10ATvLiveModuleParts @JvmOverloads constructor(
    context: Context,
    mediaType: MediaViewStub.MediaType
) : MBRD10ABaseModuleParts(context, mediaType), BroadcastLiveManager.BroadcastLiveModuleListener, ModuleLifeCycleCallBack {
    /**
     * Reassigned only at the end of updateData. When a render returns early, the previous model
     * stays in place and the impression getters keep reading it.
     */
    private var tvUiModel: MBRD10ATvUiModel? = null
    private var fragment: MainFragment? = null
    private var _hometabId: String? = null
    /**
     * Holds the content id from the last successful registration and is used to unregister on
     * detach. It is not updated when registration is skipped for a missing channel code or content
     * id.
     */
    private var registeredContsId: String? = null

    /**
     * Only productInfo is shown in this TV variant. previewGroup and tagList stay hidden.
     */
    init {
        binding.previewGroup.visibility = View.GONE
        binding.productInfo.isVisible = true
        binding.tagList.visibility = View.GONE

    }

    /**
     * Backs the base class and both impression builders, so they see the same model as the last
     * full render.
     */
    override val uiModel: MBRD10ABaseUiModel? get() {
        return tvUiModel
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // When the fragment is not yet resumed, no attach is reported here; onResume reports it
        // instead.
        if (fragment?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
            (fragment as? HomeDisplayFragment)?.mbrD10ModuleHelper?.onAttachedModule(hashCode())
        }
    }

    /**
     * The live listener is removed and the helper is told of the detach before the view leaves the
     * window, keyed by the last registered content id and this view's hash code.
     */
    override fun onDetachedFromWindow() {
        (fragment as? HomeDisplayFragment)?.mbrD10ModuleHelper?.let { helper ->
            helper.unregisterBroadcastLive(this, registeredContsId)
        }
        (fragment as? HomeDisplayFragment)?.mbrD10ModuleHelper?.onDetachedModule(hashCode())
        super.onDetachedFromWindow()
    }

    override fun onErrorBroadcastLive() {
    }

    /**
     * Registers only the first content item. A null homeTabId is sent as an empty string.
     */
    private fun registerBroadcastLive(homeTabId: String? = null, uiModel: MBRD10ABaseUiModel) {
        val contentList = uiModel.contentList?.firstOrNull()
        if(fragment is HomeDisplayFragment) {
            (fragment as HomeDisplayFragment).mbrD10ModuleHelper?.run {
                // return@run leaves only the run block, so when the channel code or content id is
                // missing, nothing is registered and registeredContsId keeps its old value.
                val dispChnGbCd = contentList?.dispChnGbCd ?: return@run
                registerBroadcastLive(
                    BroadcastModuleAttachParams(
                        homeTabId ?: "",
                        BroadcastPgmType.ALL,
                        contentList.broadcastType.apiValue,
                        dispChnGbCd,
                        contentList.contsId ?: return@run
                    ),
                    this@MBRD10ATvLiveModuleParts
                )
                this@MBRD10ATvLiveModuleParts.registeredContsId = contentList.contsId
            }
        }
    }

    private fun setButton(uiModel: MBRD10ATvUiModel?) {
        // Evaluates to null when the first item has no itemBaseInfo. A new manager with an empty
        // map is built on every call.
        val priceType: ProductPriceInfoManager.PriceUIType? =
            uiModel?.contentList?.firstOrNull()?.displayedItemInfo?.itemBaseInfo.run {
                ProductPriceInfoManager(binding.bottomButton.context, hashMapOf()).getPriceUIType(this ?: return@run null)
        }
        // A null price type is not in the list, so it falls through to the order button.
        val condition = priceType in listOf(ProductPriceInfoManager.PriceUIType.COUNSEL, ProductPriceInfoManager.PriceUIType.RENTAL)
        with(binding.bottomButton) {
            if (condition) {
                text = resources.getString(AppResources.string.shock_live_counsel)
                setOnClickListener {
                    uiModel?.also {
                        LogMBRD10A().sendTvButtonClickAction(_hometabId, it, true)
                    }
                    // itemLink here holds the landing URL that setData copied in.
                    NavigationUtil.gotoWebViewActivity(context, uiModel?.contentList?.firstOrNull()?.displayedItemInfo?.itemBaseInfo?.itemLink)
                }
            } else {
                text = resources.getString(AppResources.string.tv_order)
                setOnClickListener {
                    uiModel?.also {
                        LogMBRD10A().sendTvButtonClickAction(_hometabId, it, false)
                    }
                    // With no customer sale price, the order path falls back to the item's web
                    // page instead of the order view.
                    if(uiModel?.contentList?.firstOrNull()?.displayedItemInfo?.itemBaseInfo?.custSalePrice == null) {
                        NavigationUtil.gotoWebViewActivity(context, uiModel?.contentList?.firstOrNull()?.displayedItemInfo?.itemBaseInfo?.itemLink)
                    } else {
                        uiModel?.contentList?.firstOrNull()?.displayedItemInfo?.let {
                            moveToOrderView(it)
                        }
                    }
                }
            }
        }
    }

    override fun onResume(isReturnFromBackground: Boolean) {
        (fragment as? HomeDisplayFragment)?.mbrD10ModuleHelper?.onAttachedModule(hashCode())
    }

    override fun onPause() {
        (fragment as? HomeDisplayFragment)?.mbrD10ModuleHelper?.onDetachedModule(hashCode())
    }

    fun setData(uiModel: MBRD10ATvUiModel?, fragment: MainFragment?, homeTabId: String?) {
        if (uiModel == null) {
            binding.root.visibility = View.GONE
            return
        }
        // Only the whole root is hidden for a null model; fragment, tab id and registration are
        // left unchanged in that case.
        binding.root.visibility = View.VISIBLE

        // Must be stored before registerBroadcastLive, which reads fragment to reach the helper.
        this.fragment = fragment
        this._hometabId = homeTabId

        // Changes the shared item model in place, using an empty string when no landing URL
        // exists, so both button paths open that URL.
        if (uiModel.contentList?.firstOrNull()?.displayedItemInfo?.itemBaseInfo != null) {
            uiModel.contentList?.firstOrNull()?.displayedItemInfo?.itemBaseInfo!!.itemLink =
                uiModel.contentList?.firstOrNull()?.itemLandingUrl ?: ""
        }

        registerBroadcastLive(homeTabId, uiModel)
        // updateData may set contentGroup to VISIBLE; the checks below run after it and decide the final
        // visibility.
        updateData(uiModel)

        // A model that fails its visibility condition on its first bind is hidden, and false is
        // recorded as its previous condition.
        if (uiModel.isFirstSetting && uiModel.isVisibleCondition.not()) {
            OShoppingLog.DEBUG_LOG(
                BroadcastLiveManager.TAG,
                "[${uiModel.contentList?.firstOrNull()?.broadcastType}] 최초 세팅 시 노출 조건이 맞지 않아 숨김 처리: ${uiModel.contentList?.firstOrNull()?.pgmCd}"
            )
            uiModel.isFirstSetting = false
            uiModel.beforeVisibleCondition = uiModel.isVisibleCondition
            binding.contentGroup.visibility = View.GONE
            return
        }

        // For example, a first bind with the condition true shows the group and records true. A
        // later bind with the condition false takes the else branch, finds the recorded true and
        // keeps the group visible.
        if (uiModel.isVisibleCondition) {
            OShoppingLog.DEBUG_LOG(
                BroadcastLiveManager.TAG,
                "[${uiModel.contentList?.firstOrNull()?.broadcastType}] 이후 세팅 시 노출 처리: ${uiModel.contentList?.firstOrNull()?.pgmCd}"
            )
            uiModel.beforeVisibleCondition = (uiModel.isVisibleCondition)
            binding.contentGroup.visibility = View.VISIBLE
        } else {
            // beforeVisibleCondition is left unchanged here, so a recorded true keeps the group
            // visible across every later failing bind.
            binding.contentGroup.visibility = if (uiModel.beforeVisibleCondition) View.VISIBLE else View.GONE
        }
        uiModel.isFirstSetting = false
    }

    override fun updateData(data: MBRD10ABaseUiModel?) {
        super.updateData(data)

        // Runs before the null checks, so the button text and listener are rebound even when the
        // content group ends up hidden.
        setButton((data as? MBRD10ATvUiModel))

        if(data == null) {
            binding.contentGroup.visibility = View.GONE
            return
        }
        if(data.contentList?.firstOrNull()?.displayedItemInfo == null) {
            binding.contentGroup.visibility = View.GONE
            return
        }

        // Hides the group only when the start time, the end time and the next start time are all
        // absent; any one of them is enough to show it. The !! relies on the first-item check
        // above.
        if (data.contentList?.firstOrNull()!!.bdStrDtm.isNullOrEmpty() &&
            data.contentList?.firstOrNull()!!.bdEndDtm.isNullOrEmpty() &&
            data.contentList?.firstOrNull()!!.nextBdStrDtm == null
        ) {
            binding.contentGroup.visibility = View.GONE
            return
        }
        binding.contentGroup.visibility = View.VISIBLE

        setTitle(data)

        binding.bdInfoView.setData(data)
        binding.productInfo.setData(data.contentList?.firstOrNull()?.displayedItemInfo, 2)
        binding.productInfo.setVisibleComponent(isVisibleItemName = false, isVisibleBenefitFlag = false)
        // Tapping the product info acts like the TV button
        binding.productInfo.setOnClickListener {
            // Routes the tap through the bottom button's listener, so it sends the same click log
            // and navigation.
            binding.bottomButton.performClick()
        }

        // Stored last, so only models that pass every check above replace the one the impression
        // getters read.
        this.tvUiModel = data as? MBRD10ATvUiModel
    }

    override val homeDisplayFragment: HomeDisplayFragment?
        get() = fragment as? HomeDisplayFragment

    override val homeTabId: String?
        get() = this._hometabId

    /**
     * A TV broadcast type selects the first program label; any other type, including null, selects
     * the second.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? =
        builder.setItemInfo(uiModel?.contentList?.firstOrNull()?.displayedItemInfo)
            .setPgmInfo(if(uiModel?.contentList?.firstOrNull()?.broadcastType == BroadcastLiveConstants.ChannelType.TV) "오쇼핑라이브" else "오쇼핑플러스"
                , uiModel?.contentList?.firstOrNull()?.pgmCd
                , uiModel?.contentList?.firstOrNull()?.pgmNm
            )
            .build()

    /**
     * A null displaySequence becomes the literal string "null" through toString.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo =
        builder.setItemInfo(uiModel?.contentList?.firstOrNull()?.displayedItemInfo)
            .setContentSequence(uiModel?.contentList?.firstOrNull()?.displaySequence.toString())
            .setPgmInfo(if(uiModel?.contentList?.firstOrNull()?.broadcastType == BroadcastLiveConstants.ChannelType.TV) "TV" else "TVPLUS"
                , uiModel?.contentList?.firstOrNull()?.pgmCd
                , uiModel?.contentList?.firstOrNull()?.pgmNm
            )
            .build()
}
