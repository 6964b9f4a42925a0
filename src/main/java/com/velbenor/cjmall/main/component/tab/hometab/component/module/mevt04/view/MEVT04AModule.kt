/*
 * Shows a promotion event module on the home tab, with a purchase status area, a personal info
 * consent header, an event button, a purchase info footer and a notice area, all fed by one event
 * info object. setData checks the entity, builds two async state keys from the promotion code and
 * module fields, and reads module codes "02" and "03". For a logged-in user it then either
 * requests event info or reuses the state already stored in the host HomeDisplayFragment's async
 * view state map. Responses come back as a Pair of dpModuleId and payload. A pair whose id doesn't
 * match this module is dropped; the rest are posted to the main thread, where
 * checkSuccessEventInfo stores the result and rebuilds every section through settingComponentUI.
 * Both request methods return early while their key is Loading, and checkLoadAPITime limits
 * refetches by comparing the entity's lastCallTime with the server refreshTime.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.EventMevt04aBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.GetEventApplyInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.ApplyEventParameter
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.GetEventApplyInfoParameter
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04AActionType
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04ContentItem
import com.velbenor.cjmall.extention.convertHaxColor
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.MEVT04AButtonParts
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.NoticeViewParts
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.popup.IndividualInformationUseAgreePopup
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.common.util.OShoppingLog
import com.velbenor.log.module.hometab.mevt04.LogMEVT04A
import result.ApiResult

/**
 * Implements both impression target interfaces so the analytics layer can ask this view for module
 * and Amplitude data; it reports no item-level impression.
 */
class MEVT04AModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context, attrs, defStyle), ImpModuleTarget, ImpAmplitudeTarget {

    companion object {
        /**
         * Used only as the log tag for the setData validation errors.
         */
        private var TAG = MEVT04AModule::class.java.simpleName
    }

    /**
     * Module data from setData; this class writes its displayEventInfoEntity and lastCallTime, so
     * that state lives on the entity object, not only in the view.
     */
    private var entity: MEVT04AEntity? = null
    /**
     * Latest event apply info, first copied from entity.displayEventInfoEntity and then replaced
     * by each successful response; its refreshTime sets the throttle and its appliedYn gates the
     * header and the expected saving button.
     */
    private var eventInfoEntity: GetEventApplyInfoEntity? = null
    /**
     * Taken from the first content item's promotionInfo; setData hides the module when it is null
     * or empty, so the promNo?.let callbacks only act after a valid bind.
     */
    private var promNo: String? = null
    /**
     * True when useModuleCdList contains "02"; together with a false isUseModuleCd03 it turns the
     * purchase info footer on.
     */
    private var isUseModuleCd02 = false
    /**
     * True when useModuleCdList contains "03"; it hides the purchase parts, the consent header and
     * the footer whatever the other flags say.
     */
    private var isUseModuleCd03 = false
    /**
     * Set only when setData receives a HomeDisplayFragment; API calls, async state reads and
     * updates, dialogs and alerts all go through it.
     */
    private var fragment: HomeDisplayFragment? = null
    /**
     * First element of entity.contentList, which supplies colors, promotion info, the notice
     * agenda and dpSeq for logging.
     */
    private var content: MEVT04ContentItem? = null
    private var homeTabId: String? = null
    /**
     * Inflated with attachToRoot true, so the layout becomes this ConstraintLayout's child at
     * construction time.
     */
    private val binding: EventMevt04aBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                                                       R.layout.module_mevt04a,
                                                                       this,
                                                                       true)
    /**
     * Key for the event info request state in the fragment's map, shaped like "P1_TYPE_M9" for
     * promotion code P1, module type TYPE and module id M9.
     */
    private var viewStateKey: String? = null
    /**
     * Same key with "_event_apply" appended, so the apply request has its own Loading/Done/Error
     * state apart from the info request.
     */
    private var viewStateApplyEventKey: String? = null
    init {

        // The message is set once here; showLoadingView later only toggles the loading view's
        // visibility.
        binding.loadingView.setMessage(context.getString(R.string.laoding_event_info))
    }

    /**
         구매 정보 영역 또는 이벤트 버튼 영역이 보이면 공지 영역 상단 여백 적용
         */
    private fun addNoticeViewTopPaddingUI() {
        val params: LayoutParams = binding.noticeParts.layoutParams as LayoutParams
        // Runs last in settingComponentUI, so the footer and button visibility it reads have
        // already been set for the current data.
        params.topMargin =
            if (binding.footerBinding.layoutRoot.visibility == View.VISIBLE) {
                context.resources.getDimension(R.dimen.size_32dp).toInt()
            } else {
                if (binding.buttonParts.visibility == View.VISIBLE) {
                    context.resources.getDimension(R.dimen.size_32dp).toInt()
                } else {
                    0
                }
            }
        binding.noticeParts.layoutParams = params
    }

    /**
     * Uses the result only if this module's dpModuleId still appears in the fragment's module
     * snapshot; with no snapshot, no entity or no match, the whole module is hidden instead.
     */
    private fun checkSuccessEventInfo(result: Any?) {
        val groupDisplayList: List<ModuleModel>? =
            this.fragment?.getModuleListSnapshotData()
        val moduleData = this.entity
        if (groupDisplayList == null || moduleData == null) {
            binding.rootLayout.visibility = View.GONE
            return
        }
        // Ends as the index of the last match, for example 1 for ids [A, B, C] and module B; only
        // -1 versus any index matters below.
        var showModule = -1
        groupDisplayList.forEachIndexed { index, displayItem ->
            if (displayItem.dpModuleId == moduleData.dpModuleId) {
                showModule = index
            }
        }

        if (showModule == -1) {
            binding.rootLayout.visibility = View.GONE
        } else {
            // The info key is marked Done before the payload type is checked, so a later setData
            // treats the data as loaded.
            this.fragment?.updateAsyncViewStateMap(viewStateKey, HomeDisplayViewModel.AsyncViewState.Done)
            // A payload of another type is stored as null, which clears any earlier event info.
            this.eventInfoEntity = result as? GetEventApplyInfoEntity
            setEventInfoContents()
        }
    }

    /**
     * Called at the start of each response callback and in setEventInfoContents, so the overlay
     * does not outlive a request.
     */
    private fun hideTransparentLoading() {
        binding.progressLoadingView.hideProgressbar()
        binding.progressLoadingView.visibility = View.GONE
    }

    /**
     * The retry uses ERROR_RELOAD, which with DEFAULT is one of the two action types whose failure
     * brings the error view back.
     */
    private fun initErrorUI(promNo: String) {
        binding.errorView.initView(null) {
            requestEventInfoApi(promNo, MEVT04AActionType.ERROR_RELOAD)
        }
    }

    /**
     * True only for the Error state; a null fragment or a missing key gives false.
     */
    private fun isDataError(): Boolean {
        val state = this.fragment?.getAsyncViewState(viewStateKey)
        return state == HomeDisplayViewModel.AsyncViewState.Error
    }

    /**
     * Error counts as loaded, so setData doesn't re-request after a failure; it shows the error
     * view through isDataError instead.
     */
    private fun isDataLoaded(): Boolean {
        val state = this.fragment?.getAsyncViewState(viewStateKey)
        return state == HomeDisplayViewModel.AsyncViewState.Error
                || state == HomeDisplayViewModel.AsyncViewState.Done
    }

    /**
     * A null state, meaning no apply request has been tracked, counts as loaded, so setData only
     * shows the overlay while an apply request is actually in flight.
     */
    private fun isEventApplyLoaded(): Boolean {
        val state = this.fragment?.getAsyncViewState(viewStateApplyEventKey)
        return state == null
                || state == HomeDisplayViewModel.AsyncViewState.Error
                || state == HomeDisplayViewModel.AsyncViewState.Done
    }

    /**
     * Toggles the consent flag on the first content item: "Y" becomes "N" and any other value,
     * null included, becomes "Y", and the check icon follows the new value.
     */
    private fun onClickIndividualInfo() {
        entity?.contentList?.getOrNull(0)?.let { item ->
            val displayAgrYn =
                if (item.individualInformationInfo?.displayAgrYn == "Y") "N" else "Y"
            item.individualInformationInfo?.displayAgrYn = displayAgrYn
            binding.headerBinding.checkPersonalInfo.setImageResource(
                if (displayAgrYn == "Y") {
                    R.drawable.common_check_m_active
                } else {
                    R.drawable.common_check_m_default
                }
            )
        }
    }

    /**
     * Sends the apply request through the fragment with both state keys, keeping a full-size
     * transparent overlay over the module until the callback runs.
     */
    private fun requestApplyEvent(promNo: String, actionType: MEVT04AActionType) {
        this.fragment?.apply {
            // A second tap while the apply key is Loading is ignored, so only one apply request
            // runs at a time.
            if(this.getAsyncViewState(viewStateApplyEventKey) == HomeDisplayViewModel.AsyncViewState.Loading) {
                return
            }
            
            this@MEVT04AModule.showLoadingTransparent()
            this.updateAsyncViewStateMap(viewStateApplyEventKey, HomeDisplayViewModel.AsyncViewState.Loading)

            this.requestApi(
                AsyncApiCode.MEVT04A_APPLY_EVNET,
                ApplyEventParameter(
                    AppUtil.getUserAgent(),
                    promNo,
                    entity?.dpModuleId,
                    actionType,
                        viewStateApplyEventKey,
                        viewStateKey,
                    )
            ) {
                // The overlay is hidden before the id check, so even a pair for another module or
                // a non-pair result removes it.
                this@MEVT04AModule.hideTransparentLoading()
                (it as? Pair<*, *>)?.let { items ->
                    if (items.first != entity?.dpModuleId) return@requestApi
                    // The callback's thread isn't set here, so the UI work is posted to the main
                    // looper before touching views.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        // Only a GetEventApplyInfoEntity payload refreshes the module; any other
                        // payload leaves the current UI as it is.
                        if (items.second is GetEventApplyInfoEntity) {
                            this@MEVT04AModule.checkSuccessEventInfo(items.second)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the blank spacer module below the content only when at least one section is visible,
     * and hands it the module's base info so its styling follows this module.
     */
    private fun setBottomUI() {
        val visibleView =
            (binding.purchaseParts.visibility == View.VISIBLE
                    || binding.headerBinding.layoutRoot.visibility == View.VISIBLE
                    || binding.buttonParts.visibility == View.VISIBLE
                    || binding.footerBinding.layoutRoot.visibility == View.VISIBLE
                    || binding.noticeParts.isVisibleView()
                    )

        binding.blankModule.visibility = if (visibleView) View.VISIBLE else View.GONE

        if (visibleView) {
            val blankEntity = CommonBlankEntity().apply {
                this.moduleBaseInfo = entity?.moduleBaseInfo
            }

            binding.blankModule.setData(blankEntity)
        }
    }

    /**
     * Applies the content text color to the header texts and to the footer buttons and divider;
     * see getDefaultTextThemeColor for the fallback.
     */
    private fun setDefaultTextColorThemeUI() {
        val color = this.getDefaultTextThemeColor()
        binding.headerBinding.personalInfoTitle.setTextColor(color)
        binding.headerBinding.personalInfoDesc.setTextColor(color)
        binding.footerBinding.purchaseListButton.setTextColor(color)
        binding.footerBinding.expectedSavingButton.setTextColor(color)
        binding.footerBinding.footerDivider.setBackgroundColor(color)
    }

    /**
     * The button parts are always made visible; its callback routes an info refresh as DEFAULT, an
     * apply as APPLY_EVENT and a purchase move as MOVE_PURCHASE, each only when promNo is set.
     */
    private fun setEventButtonUI() {
        binding.buttonParts.visibility = View.VISIBLE
        binding.buttonParts.setData(entity,
                                    isUseModuleCd03,
                                    this.eventInfoEntity,
                                    this.homeTabId,
                                    this.fragment,
                                    object :
                                            MEVT04AButtonParts.MEVT04AButtonPartsCallBack {
                                        override fun onRequestEventInfo() {
                                            promNo?.let {
                                                requestEventInfoApi(it, MEVT04AActionType.DEFAULT)
                                            }
                                        }

                                        override fun onRequestApplyEvent() {
                                            promNo?.let {
                                                requestApplyEvent(
                                                    it,
                                                    MEVT04AActionType.APPLY_EVENT
                                                )
                                            }

                                        }

                                        override fun onRequestMoveToPurchaseInfo() {
                                            promNo?.let {
                                                requestEventInfoApi(
                                                    it,
                                                    MEVT04AActionType.MOVE_PURCHASE
                                                )
                                            }
                                        }
                                    })
    }

    /**
     * Clears the overlay, error and loading views, then rebuilds only once the info key is Done or
     * Error.
     */
    private fun setEventInfoContents() {
        this.hideTransparentLoading()
        binding.errorView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE

        if (this.isDataLoaded()) {
            val entity = this.entity ?: return
            this.content ?: return
            // Copies the response onto the entity so a later setData or showLoadingView can find
            // it and reuse it instead of the full loading screen.
            entity.displayEventInfoEntity = this.eventInfoEntity

            this.settingComponentUI()
        }
    }

    /**
     * Needs content to be non-null; both callers reach it only after content is checked. The
     * section shows when purStatDispTpCd is "E" or "C" and the user is logged out, or logged in
     * with showGraphYn "Y".
     */
    private fun setMyPurchaseStatus() {
        val isLogin = LoginSharedPreference.isLogin(context)
        val displayEventInfoEntity: GetEventApplyInfoEntity? = this.entity?.displayEventInfoEntity
        val content = this.content!!
        val isPurStatDispTpCd = (content.purStatDispTpCd == "E" || content.purStatDispTpCd == "C")
        val ibPurchaseEvent = isPurStatDispTpCd && !isLogin
        val obPurchaseEvent = isPurStatDispTpCd && isLogin && displayEventInfoEntity?.showGraphYn == "Y"

        // Example: "E", logged in, showGraphYn "N" makes both flags false, so the section is
        // hidden; code "03" hides it in every case.
        if (isUseModuleCd03 || (!ibPurchaseEvent && !obPurchaseEvent)) {
            binding.purchaseParts.visibility = View.GONE
        } else {
            binding.purchaseParts.visibility = View.VISIBLE
            binding.purchaseParts.setData(this.entity!!, this.fragment, this.homeTabId, this)
        }
    }

    /**
     * Always shown; expanding or collapsing the notice sends the notice log with true or false,
     * tagged with the module info, dpSeq and home tab.
     */
    private fun setNoticeUI() {
        binding.noticeParts.visibility = View.VISIBLE
        binding.noticeParts.setData(
            this.entity?.moduleBaseInfo?.modulId,
            content?.attentionAgendaInfo,
            this.homeTabId,
            object : NoticeViewParts.OnClickListener {
                override fun expendView() {
                    LogMEVT04A(
                        this@MEVT04AModule.entity?.moduleBaseInfo,
                        this@MEVT04AModule
                            .content?.dpSeq,
                        this@MEVT04AModule.homeTabId
                    )
                        .sendNotice(true)
                }

                override fun collapseView() {
                    LogMEVT04A(
                        this@MEVT04AModule.entity?.moduleBaseInfo,
                        this@MEVT04AModule
                            .content?.dpSeq,
                        this@MEVT04AModule.homeTabId
                    ).sendNotice(false)
                }
            }
        )
    }

    /**
     * The header is hidden for code "03", when the first item has no consent info or indivInfAgrYn
     * is "N", or when a logged-in user has already applied.
     */
    private fun setPersonalInfoAndAgreeUI() {
        if (isUseModuleCd03) {
            binding.headerBinding.layoutRoot.visibility = View.GONE
            return
        }

        entity?.contentList?.getOrNull(0)?.let { item ->
            item.individualInformationInfo?.indivInfAgrYn?.let { indivInfAgrYn ->
                if (indivInfAgrYn == "N") {
                    binding.headerBinding.layoutRoot.visibility = View.GONE
                    // These returns sit inside inline let blocks, so they leave the whole method
                    // and skip the final hide below.
                    return
                }

                if (LoginSharedPreference.isLogin(context)
                    && eventInfoEntity?.appliedYn == "Y") {
                    binding.headerBinding.layoutRoot.visibility = View.GONE
                    return
                }

                // At this point the header is visible only for an indivInfAgrYn of exactly "Y";
                // any other value hides it, but the click listeners below are still set.
                binding.headerBinding.layoutRoot.visibility = if (!isUseModuleCd03 && indivInfAgrYn == "Y") {
                    View.VISIBLE
                } else {
                    View.GONE
                }


                // Opens the consent popup through the activity's supportFragmentManager; when the
                // context doesn't resolve to a FragmentActivity, a tap does nothing.
                binding.headerBinding.personalInfoArea.setOnClickListener {
                    (ConvertUtil.getActivityContext(context) as? FragmentActivity)
                        ?.supportFragmentManager
                        ?.run {
                            IndividualInformationUseAgreePopup()
                                    .apply {
                                        setData(item.individualInformationInfo)
                                        initView()
                                        show(this@run, IndividualInformationUseAgreePopup.TAG)
                                    }
                        }
                }

                binding.headerBinding.checkPersonalInfo.setImageResource(
                    if (item.individualInformationInfo?.displayAgrYn == "Y") {
                        R.drawable.common_check_m_active
                    } else {
                        R.drawable.common_check_m_default
                    }
                )

                binding.headerBinding.personalInfoTitle.setOnClickListener {
                    this.onClickIndividualInfo()
                }

                binding.headerBinding.checkPersonalInfo.setOnClickListener {
                    this.onClickIndividualInfo()
                }
                // Leaving here keeps the header state chosen above; execution reaches the hide
                // after the blocks only when the first item or its consent flag is missing.
                return
            }
        }

        binding.headerBinding.layoutRoot.visibility = View.GONE
    }

    /**
     * The footer is visible only with code "02" and without "03"; the listeners are set either
     * way.
     */
    private fun setPurchaseInfoGateUI() {
        binding.footerBinding.layoutRoot
            .visibility =
            if (isUseModuleCd03 || !isUseModuleCd02) View.GONE else View.VISIBLE


        // A logged-out tap opens login with request code 1000. Otherwise the tap is logged, then
        // checkLoadAPITime either refetches with MOVE_PURCHASE or, inside the refresh window,
        // shows the purchase dialog from the current entity after a 300 ms overlay.
        binding.footerBinding.purchaseListButton.setOnClickListener {
            if (!LoginSharedPreference.isLogin(context)) {
                NavigationUtil.gotoLoginActivity(context, "", 1000)
                return@setOnClickListener
            }

            LogMEVT04A(
                entity?.moduleBaseInfo,
                content?.dpSeq,
                homeTabId
            ).sendShowMyPurchaseList()
            promNo?.let { promotionNo ->
                checkLoadAPITime { ib ->
                    if (ib) {
                        requestEventInfoApi(promotionNo, MEVT04AActionType.MOVE_PURCHASE)
                    } else {
                        fragment?.moduleHelper?.showPurchaseDialog(context, entity)
                    }
                }
            }
        }

        // Needs both a login and an appliedYn of "Y" on the current info; otherwise an alert
        // explains that the amount info can't be opened.
        binding.footerBinding.expectedSavingButton.setOnClickListener {
            if (!LoginSharedPreference.isLogin(context)) {
                NavigationUtil.gotoLoginActivity(context, "", 1000)
                return@setOnClickListener
            }

            if (eventInfoEntity?.appliedYn == "Y") {
                LogMEVT04A(
                    entity?.moduleBaseInfo, content?.dpSeq,
                    homeTabId
                ).sendShowExpectedSaving()
                promNo?.let { promotionNo ->
                    this.checkLoadAPITime { ib ->
                        if (ib) {
                            requestEventInfoApi(promotionNo, MEVT04AActionType.MOVE_EXPECTED_SAVING)
                        } else {
                            fragment?.moduleHelper?.showExpectedDialog(context, entity)
                        }
                    }
                }
            } else {
                fragment?.showMessageAlert(context.getString(R.string.invalid_move_to_amount_info_message))
            }
        }
    }

    /**
     * The order matters: each section sets its visibility first, and setBottomUI and the notice
     * padding read those visibilities last.
     */
    private fun settingComponentUI() {
        setMyPurchaseStatus()
        setPurchaseInfoGateUI()
        setPersonalInfoAndAgreeUI()
        setEventButtonUI()
        setNoticeUI()
        setBottomUI()
        this.addNoticeViewTopPaddingUI()
    }

    /**
     * When the entity already holds event info, the key is set to Done and the current UI is kept,
     * so a failed refresh doesn't replace visible content with the error view.
     */
    private fun showErrorView() {
        hideTransparentLoading()
        if(entity?.displayEventInfoEntity != null) {
            fragment?.updateAsyncViewStateMap(viewStateKey, HomeDisplayViewModel.AsyncViewState.Done)
            return
        }
        fragment?.updateAsyncViewStateMap(viewStateKey, HomeDisplayViewModel.AsyncViewState.Error)
        binding.errorView.visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE

        binding.purchaseParts.visibility = View.GONE
        binding.headerBinding.layoutRoot.visibility = View.GONE
        binding.buttonParts.visibility = View.GONE
        binding.footerBinding.layoutRoot.visibility = View.GONE
        binding.noticeParts.visibility = View.GONE
        binding.blankModule.visibility = View.GONE
    }

    /**
     * Resizes the overlay to the root's current height so it covers the whole module, and starts
     * the progress bar in a post so it begins after that layout change.
     */
    private fun showLoadingTransparent() {
        binding.progressLoadingView.visibility = View.VISIBLE

        if (binding.rootLayout.height != binding.progressLoadingView.height) {
            val params = binding.progressLoadingView.layoutParams
            params.height = binding.rootLayout.height
            binding.progressLoadingView.layoutParams = params
        }


        binding.progressLoadingView.post {
            binding.progressLoadingView.showProgressbar()
        }
    }

    /**
     * With event info already on the entity, only the transparent overlay is used; otherwise every
     * content section is hidden behind the loading and error views.
     */
    private fun showLoadingView() {
        if(entity?.displayEventInfoEntity != null) {
            this.showLoadingTransparent()
            return
        }
        binding.errorView.visibility = View.VISIBLE
        binding.loadingView.visibility = View.VISIBLE

        binding.purchaseParts.visibility = View.GONE
        binding.headerBinding.layoutRoot.visibility = View.GONE
        binding.buttonParts.visibility = View.GONE
        binding.footerBinding.layoutRoot.visibility = View.GONE
        binding.noticeParts.visibility = View.GONE
        binding.blankModule.visibility = View.GONE
    }

    // 갱신 주기(초)가 지났으면 true, 아니면 잠시 로딩 표시 후 false 전달
    fun checkLoadAPITime(next: (Boolean) -> Unit) {
        // Example: refreshTime 30 gives 30000 ms; with lastCallTime 100000 and now 125000 the
        // 25000 ms gap is not larger, so the caller gets false after the delay.
        val nowMillis = System.currentTimeMillis()
        // refreshTime is in seconds; with no event info the window is 10 seconds.
        val refTierMillis: Long = (this.eventInfoEntity?.refreshTime?.toLong() ?: 10L) * (1000)

        // lastCallTime moves forward only when true is passed on, so repeated early taps don't
        // extend the window; with no entity, the result is always false.
        this.entity?.run {
            if (nowMillis - this.lastCallTime > refTierMillis) {
                this.lastCallTime = nowMillis
                next.invoke(true)
                return
            }
        }

        this.showLoadingTransparent()
        binding.progressLoadingView.postDelayed({
                                                    this@MEVT04AModule.hideTransparentLoading()
                                                    next.invoke(false)
                                                },
                                                300)
    }

    /**
     * Reports module-level data only, tagged with the home tab code.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? =
        builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .setOnlyModuleInfo(true)
            .build()

    /**
     * Returns whatever the builder makes with no item fields set.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? =
        builder.build()

    /**
     * Converts content.textColorCd to a color, passing color2_2 as the default.
     */
    fun getDefaultTextThemeColor(): Int =
        this.content?.textColorCd.convertHaxColor(
            ContextCompat.getColor(context, R.color.color2_2)
        )

    /**
     * No item-level impression is reported for this module.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? = null

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? =
        builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()

    /**
     * Shows the loading state before the duplicate check, then returns without a new request while
     * the info key is Loading.
     */
    fun requestEventInfoApi(promNo: String, actionType: MEVT04AActionType) {
        this.showLoadingView()

        this.fragment?.apply {
            if(this.getAsyncViewState(viewStateKey) == HomeDisplayViewModel.AsyncViewState.Loading) {
                return
            }
            this.updateAsyncViewStateMap(viewStateKey, HomeDisplayViewModel.AsyncViewState.Loading)

            this.requestApi(
                AsyncApiCode.MEVT04A,
                GetEventApplyInfoParameter(
                    AppUtil.getUserAgent(),
                    promNo,
                    entity?.dpModuleId,
                    actionType,
                        viewStateKey
                )
            ) {
                this@MEVT04AModule.hideTransparentLoading()
                (it as? Pair<*, *>)?.let { items ->
                    if (items.first != entity?.dpModuleId) return@requestApi

                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        // Failures show the error view only for DEFAULT and ERROR_RELOAD; after
                        // REFRESH or the move actions the current UI stays.
                        if (items.second is ApiResult.Failure) {
                            if(actionType == MEVT04AActionType.DEFAULT
                                || actionType == MEVT04AActionType.ERROR_RELOAD) {
                                this@MEVT04AModule.showErrorView()
                            }
                        } else this@MEVT04AModule.checkSuccessEventInfo(items.second)
                    }
                }
            }
        }
    }

    /**
     * Binds new data: any missing piece hides the root and returns, and the other steps only run
     * for a HomeDisplayFragment host with a non-empty promNo and useModuleCdList.
     */
    fun setData(entity: MEVT04AEntity?, homeTabId: String?, mainFragment: MainFragment?) {
        if (entity == null ||
            entity.moduleBaseInfo == null ||
            entity.contentList.isNullOrEmpty()
        ) {
            binding.rootLayout.visibility = View.GONE
            return
        }

        // entity and homeTabId are stored before the fragment check, so they stay set even when
        // the host is rejected.
        this.entity = entity
        this.homeTabId = homeTabId

        fragment = if(mainFragment is HomeDisplayFragment) {
            mainFragment
        } else {
            binding.rootLayout.visibility = View.GONE
            return
        }

        // Both flags reset on each bind, before the keys and content for the new entity are set.
        this.isUseModuleCd02 = false
        this.isUseModuleCd03 = false
        viewStateKey = "${entity.getPromotionCode()}_${entity.moduleBaseInfo?.modulTpCd}_${entity.moduleBaseInfo?.modulId}"
        viewStateApplyEventKey = "${entity.getPromotionCode()}_${entity.moduleBaseInfo?.modulTpCd}_${entity.moduleBaseInfo?.modulId}_event_apply"

        this.content = this.entity?.contentList?.getOrNull(0)
        // Starts from the event info cached on the entity, so a rebind after a response doesn't
        // lose it.
        this.eventInfoEntity = this.entity?.displayEventInfoEntity

        this.content?.promotionInfo?.let { promotionInfo ->
            this.promNo = promotionInfo.promNo
            if (this.promNo.isNullOrEmpty()) {
                binding.rootLayout.visibility = View.GONE
                OShoppingLog.e(TAG, "Promotion Code is Null")
                return
            }

            if (this.content?.promotionInfo?.useModuleCdList.isNullOrEmpty()) {
                binding.rootLayout.visibility = View.GONE
                OShoppingLog.e(TAG, "useModuleCdList is Null")
                return
            } else {
                binding.rootLayout.visibility = View.VISIBLE
            }

            this.setDefaultTextColorThemeUI()

            binding.rootLayout.setBackgroundColor(
                ConvertUtil.stringToColor(
                    this.content?.bgColorCd,
                    ContextCompat.getColor(context, R.color.color2_1)
                )
            )

            isUseModuleCd02 =
                promotionInfo.useModuleCdList!!.contains("02")
            isUseModuleCd03 =
                promotionInfo.useModuleCdList!!.contains("03")

            val isLoggedIn = LoginSharedPreference.isLogin(context)

            // Logged-out users never call the API here; the sections are built straight from the
            // entity.
            if (isLoggedIn) {
                this.initErrorUI(this.promNo!!)
                // If the key is neither Done nor Error the request starts and the method returns;
                // the UI is then built when the response arrives.
                if (!this.isDataLoaded()) {
                    this.requestEventInfoApi(this.promNo!!, MEVT04AActionType.DEFAULT)
                    return
                }

                if (this.isDataError()) {
                    this.showErrorView()
                    return
                }

                this.hideTransparentLoading()
                binding.errorView.visibility = View.GONE
                binding.loadingView.visibility = View.GONE
                // When an apply request is still pending, the overlay is shown again over the
                // rebuilt sections.
                if (!this.isEventApplyLoaded()) {
                    this.showLoadingTransparent()
                }
            }

            settingComponentUI()
        } ?: run {
            binding.rootLayout.visibility = View.GONE
            return
        }
    }

    /**
     * Callback form of the lambda-based checkLoadAPITime, for callers that pass an object instead
     * of a function.
     */
    interface MEV04ALoadAPICallback {
        fun onComplete(isEnableAPI: Boolean)
    }

    /**
     * Exposes the bound entity, or null before a valid setData.
     */
    val module: MEVT04AEntity?
        get() = entity

    fun checkLoadAPITime(callback: MEV04ALoadAPICallback) {
        checkLoadAPITime { callback.onComplete(it) }
    }

    /**
     * Uses the passed module's promotion code rather than promNo, with REFRESH so a failure keeps
     * the current UI instead of showing the error view.
     */
    fun restartAPI(module: MEVT04AEntity) {
        module.getPromotionCode()?.let { requestEventInfoApi(it, MEVT04AActionType.REFRESH) }
    }
}
