/*
 * Binds an MLC broadcast module's UI model to its view, filling the title, broadcast info, benefit
 * text, description and benefit flags from the first content item, and sending every click to a
 * web view at that item's link after logging it. setData is the entry point: it stores the
 * fragment and tab id, registers with the home fragment's module helper for broadcast live
 * updates, then runs updateData. Window attach and detach and page resume and pause report this
 * module to the same helper, keyed by hashCode(). Detach also unregisters it using the stored
 * contsId.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.FlowLayoutManager
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ABaseContentListItemUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10ABaseUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mbrd.MBRD10AMLCUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastModuleAttachParams
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastPgmType
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.manager.BroadcastLiveManager
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.component.benefitflag.MBRD10MLCBenefitFlagAdapter
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import com.velbenor.log.module.hometab.mbrd10.LogMBRD10A

/**
 * Acts as the helper's broadcast live listener and also receives page lifecycle callbacks, so it
 * can pair each attach with a detach on the helper.
 */
class MBRD10AMLCModuleParts : MBRD10ABaseModuleParts,
    BroadcastLiveManager.BroadcastLiveModuleListener, ModuleLifeCycleCallBack {

    private val flagAdapter = MBRD10MLCBenefitFlagAdapter()
    override var uiModel: MBRD10AMLCUiModel? = null

    private var _homeTabId: String? = null
    /**
     * Held only to reach the home fragment's module helper and to read the lifecycle state. It is
     * replaced on each non-null setData.
     */
    private var fragment: MainFragment? = null
    /**
     * Set only after the helper call succeeds, so an early return leaves the previous id in place
     * for the unregister at detach.
     */
    private var registeredContsId: String? = null

    /**
     * Fixes the icon state for this module: the stop icon and preview are shown and the play icon
     * is hidden.
     */
    constructor(context: Context, mediaType: MediaViewStub.MediaType) : super(context, mediaType) {
        super.binding.stopIcon.visibility = View.VISIBLE
        super.binding.playIcon.visibility = View.GONE
        super.binding.previewGroup.visibility = View.VISIBLE

        // Benefit flags flow like text but are capped at a single line.
        super.binding.tagList.let {
            it.adapter = flagAdapter
            val layoutManager = FlowLayoutManager()
            layoutManager.setIsShowOnlyAvailableItem(true)
            layoutManager.setMaxLine(1)
            it.layoutManager = layoutManager
        }
    }

    /**
     * Needs this.fragment set first. It returns silently if the fragment is not a
     * HomeDisplayFragment, the helper is null, the first item has no dispChnGbCd, or its contsId
     * is null. A null homeTabId is sent as an empty string.
     */
    private fun registerBroadcastLive(homeTabId: String?, uiModel: MBRD10ABaseUiModel) {
        val item = uiModel.contentList?.firstOrNull()

        val homeFragment = (fragment as? HomeDisplayFragment) ?: return
        val helper = homeFragment.mbrD10ModuleHelper ?: return
        val dispChnGbCd = item?.dispChnGbCd ?: return
        // The `?: return` on contsId inside the argument list exits before the helper is called,
        // so nothing is registered and registeredContsId keeps its old value.
        helper.registerBroadcastLive(
            BroadcastModuleAttachParams(
                homeTabId ?: "",
                BroadcastPgmType.ALL,
                item.broadcastType.apiValue,
                dispChnGbCd,
                item.contsId ?: return
            ),
            this
        )
        registeredContsId = item.contsId
    }

    /**
     * Rebinds all four listeners on every updateData. Each handler reads the model it captured
     * here, so a null model still navigates, just without logging.
     */
    private fun setButton(uiModel: MBRD10AMLCUiModel?) {

        super.binding.previewGroup.setOnClickListener {
            uiModel?.run { LogMBRD10A().sendMLCMediaAreaClickAction(homeTabId, this) }
            NavigationUtil.gotoWebViewActivity(context, uiModel?.contentList?.firstOrNull()?.linkUrl)
        }
        super.binding.stopIcon.setOnClickListener {
            uiModel?.run { LogMBRD10A().sendMLCMediaAreaClickAction(homeTabId, this) }
            NavigationUtil.gotoWebViewActivity(context, uiModel?.contentList?.firstOrNull()?.linkUrl)
        }
        super.binding.moreLinkText.setOnClickListener {
            uiModel?.run { LogMBRD10A().sendMLCMediaAreaClickAction(homeTabId, this) }
            NavigationUtil.gotoWebViewActivity(context, uiModel?.contentList?.firstOrNull()?.linkUrl)

        }

        // The bottom button has its own click event, while the three media-area views share one.
        super.binding.bottomButton.run {
            text = resources.getString(AppResources.string.bottom_bar_button_live)
            setOnClickListener {
                uiModel?.run { LogMBRD10A().sendMLCButtonClickAction(_homeTabId, this) }
                NavigationUtil.gotoWebViewActivity(context, uiModel?.contentList?.firstOrNull()?.linkUrl)
            }
        }
    }

    /**
     * Every field comes from the first content item cast to MBRD10ABaseContentListItemUiModel. If
     * the model is null, the list is empty or the cast fails, each field is passed as null.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder.setItemInfo((uiModel?.contentList?.firstOrNull() as? MBRD10ABaseContentListItemUiModel)?.displayedItemInfo)
            .setMlcInfo((uiModel?.contentList?.firstOrNull() as? MBRD10ABaseContentListItemUiModel)?.bdCd,
                (uiModel?.contentList?.firstOrNull() as? MBRD10ABaseContentListItemUiModel)?.bdTit)
            .setPgmInfo("쇼크라이브",
                (uiModel?.contentList?.firstOrNull() as? MBRD10ABaseContentListItemUiModel)?.pgmCd,
                (uiModel?.contentList?.firstOrNull() as? MBRD10ABaseContentListItemUiModel)?.pgmNm)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // When the cast yields null, toString() runs on the nullable value, so the sequence is
        // sent as the text "null", not as null.
        return builder.setItemInfo((uiModel?.contentList?.firstOrNull() as? MBRD10ABaseContentListItemUiModel)?.displayedItemInfo)
            .setContentSequence((uiModel?.contentList?.firstOrNull() as? MBRD10ABaseContentListItemUiModel)?.displaySequence.toString())
            .setPgmInfo("MLC",
                (uiModel?.contentList?.firstOrNull() as? MBRD10ABaseContentListItemUiModel)?.pgmCd,
                (uiModel?.contentList?.firstOrNull() as? MBRD10ABaseContentListItemUiModel)?.pgmNm)
            .build()
    }

    override val homeDisplayFragment: HomeDisplayFragment? get() {
        return (fragment as? HomeDisplayFragment)
    }

    override val homeTabId: String? get() {
        return _homeTabId
    }

    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
    }

    /**
     * A null model only hides the root view. The fragment, tab id and broadcast registration are
     * left untouched.
     */
    fun setData(uiModel: MBRD10AMLCUiModel?, fragment: MainFragment?, homeTabId: String?) {
        if (uiModel == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE

        // Copies the first item's landing URL into its displayed item link, or "" when that item
        // is not the base content type or has no URL. The assignment is skipped when the chain to
        // itemBaseInfo is null.
        uiModel.contentList?.firstOrNull()?.displayedItemInfo?.itemBaseInfo
            ?.itemLink = (uiModel.contentList?.firstOrNull() as? MBRD10ABaseContentListItemUiModel)?.itemLandingUrl ?: ""

        // Must be assigned before registerBroadcastLive, which reads the fragment field and not a
        // parameter.
        this.fragment = fragment
        this._homeTabId = homeTabId

        // 방송 라이브 연동
        registerBroadcastLive(homeTabId, uiModel)

        updateData(uiModel)
        // Cleared only after updateData, so anything reading the flag during this first bind still
        // sees its earlier value.
        uiModel.isFirstSetting = false
    }

    /**
     * The base update runs first. After that, each missing piece (model, module base info, first
     * item's displayed info) hides the content group and stops.
     */
    override fun updateData(data: MBRD10ABaseUiModel?) {
        super.updateData(data)

        // A model of the base type that is not MLC reaches setButton as null.
        setButton(data as? MBRD10AMLCUiModel)

        if (data == null) {
            binding.contentGroup.visibility = View.GONE
            return
        }

        if (data.moduleBaseInfo == null) {
            binding.contentGroup.visibility = View.GONE
            return
        }

        val displayedItemInfo = data.contentList?.firstOrNull()?.displayedItemInfo
        if (displayedItemInfo == null) {
            binding.contentGroup.visibility = View.GONE
            return
        }
        setTitle(data)
        binding.bdInfoView.setData(data)

        binding.moreLinkText.text = (data as? MBRD10AMLCUiModel)?.benefitText

        binding.mediaInfo.text = (data as? MBRD10AMLCUiModel)?.broadcastDescription

        val flags = (data as? MBRD10AMLCUiModel)?.mlcBenefitFlags
        // Null and empty both hide the tag list. The adapter still receives the value, so flags
        // from a previous model are replaced.
        if (flags.isNullOrEmpty()) {
            binding.tagList.visibility = View.GONE
        } else {
            binding.tagList.visibility = View.VISIBLE
        }
        flagAdapter.setData(flags)

        // Assigned only after every check passes. On an early return the previous uiModel stays,
        // and impression logic keeps using it.
        this.uiModel = (data as? MBRD10AMLCUiModel)
    }

    /**
     * A null fragment gives a null state, which is not RESUMED, so the helper is not notified.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // tab 의 resume 이 아니면 Broadcast Live 는 진입을 막어 놓는다.
        if (fragment?.lifecycle?.currentState != Lifecycle.State.RESUMED) return

        (fragment as? HomeDisplayFragment)?.mbrD10ModuleHelper?.onAttachedModule(hashCode())
    }

    /**
     * Unregisters with the last registered contsId before the base detach, so the
     * helper drops this listener. The same hashCode key as the attach calls pairs the detach with
     * them.
     */
    override fun onDetachedFromWindow() {
        (fragment as? HomeDisplayFragment)?.mbrD10ModuleHelper
            ?.unregisterBroadcastLive(
                this,
                registeredContsId
            )

        (fragment as? HomeDisplayFragment)?.mbrD10ModuleHelper?.onDetachedModule(hashCode())
        super.onDetachedFromWindow()
    }

    // region ### BroadcastLiveManager.BroadcastLiveModuleListener ### --
    override fun onErrorBroadcastLive() {
    }

    // endregion ### BroadcastLiveManager.BroadcastLiveModuleListener ### --

    // region ### ModuleLifeCycleCallBack ### --
    override fun onResume(isReturnFromBackground: Boolean) {
        (fragment as? HomeDisplayFragment)?.mbrD10ModuleHelper?.onAttachedModule(hashCode())
    }

    /**
     * Mirrors onResume with the same hashCode key, so a page pause releases the module the same
     * way a window detach does.
     */
    override fun onPause() {
        (fragment as? HomeDisplayFragment)?.mbrD10ModuleHelper?.onDetachedModule(hashCode())
    }
    // endregion ### ModuleLifeCycleCallBack ### --
}
